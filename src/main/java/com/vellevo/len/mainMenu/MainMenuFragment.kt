/*
 * Builds the main menu screen. It binds the layout and wires each button to a handler that logs an
 * analytics event, then either navigates through the NavController or asks the host activity to
 * act. Feature flags from LenConfig hide the promo, encyclopedia and browse-cards buttons. The
 * ad-consent button is hidden only when the activity reports a consent status of NOT_REQUIRED.
 * Because binding casts _binding, setupBinding has to assign it before setupView reads any view.
 */
package com.vellevo.len.mainMenu

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import androidx.navigation.fragment.findNavController
import com.google.android.ump.ConsentInformation
import com.vellevo.len.BaseFragment
import com.vellevo.len.R
import com.vellevo.len.common.Common
import com.vellevo.len.common.LenConfig
import com.vellevo.len.databinding.FragmentMainBinding
import com.vellevo.len.extensions.navigateSafe

/**
 * layoutId defaults to the standard menu, but setupBinding always binds with FragmentMainBinding,
 * so any layout passed in must contain the view ids that binding looks up.
 */
open class MainMenuFragment(val layoutId: Int = R.layout.fragment_main): BaseFragment(layoutId) {
    /**
     * This is an unchecked cast, so reading it before setupBinding has assigned _binding throws
     * instead of returning null.
     */
    open val binding get() = _binding as FragmentMainBinding


    init{
        // The flag is set at construction, before any view is created for this fragment.
        hideBottomBanner = true
    }

    override fun setupBinding(view: View) {
        super.setupBinding(view)
        _binding = FragmentMainBinding.bind(view)
    }

    override fun setupView(view: View) {
        super.setupView(view)

        binding.spreadsButton.setOnClickListener { spreadsButtonTapped() }
        binding.browseCardsButton.setOnClickListener { browseCardsButtonTapped() }
        binding.encyclopediaButton.setOnClickListener { encyclopediaButtonTapped() }
        binding.journalButton.setOnClickListener { journalButtonTapped() }
        binding.moreAppsButton.setOnClickListener { moreAppsButtonTapped() }


        if (LenConfig.hasFeature(mContext, R.bool.appfeat_mainmenu_promo_button)){
            binding.promoButton.setOnClickListener { promoButtonTapped() }
            // The pulse animation runs only for users who are not PRO, but the click listener is
            // attached either way.
            if(!mainViewModel.isPRO){
                binding.promoButton.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.slow_pulse))
            }
        }
        else{
           binding.promoButton.setVisibility(View.GONE)
        }

        if(!LenConfig.hasFeature(mContext, R.bool.appfeat_encyclopedia)){
            binding.encyclopediaButton.setVisibility(View.GONE)
        }

        if(!LenConfig.hasFeature(mContext, R.bool.appfeat_browse_cards)){
            binding.browseCardsButton.setVisibility(View.GONE)
        }

        // Clips the promo image to its view's outline shape.
        binding.promoImageView.setClipToOutline(true)

        // hide the ad settings button when no consent is required
        // If mainActivity or its consent information is null, this is false and the consent button
        // stays visible.
        val consentNotRequired = mainActivity?.consentInformation?.consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED
        if(consentNotRequired){
            binding.adsConsentButton.setVisibility(View.GONE)
        }
        else{
            binding.adsConsentButton.setVisibility(View.VISIBLE)
            // The listener is attached only in this branch, so a hidden button never has a
            // handler.
            binding.adsConsentButton.setOnClickListener { adSettingsButtonTapped() }
        }

        // The event is logged each time the view is set up, not once per fragment instance.
        logEvent("MainShow")
    }

    open fun promoButtonTapped()
    {
        logEvent("MainAppPromoButtonTapped")
        mainActivity?.showAppPromo()
    }
    private fun spreadsButtonTapped(){
        logEvent("MainSpreadsButtonTapped")
        findNavController().navigateSafe(R.id.action_MainFragment_to_spreadListFragment)
    }

    private fun journalButtonTapped(){
        logEvent("MainJournalButtonTapped")
        findNavController().navigateSafe(R.id.action_MainFragment_to_journalFragment)
    }

    private fun moreAppsButtonTapped(){
        logEvent("MainMoreAppsButtonTapped")
        mainActivity?.showMoreApps()
    }

    private fun browseCardsButtonTapped(){
        logEvent("MainBrowseCardsButtonTapped")
        findNavController().navigateSafe(R.id.action_MainFragment_to_browseCardsFragment)
    }

    private fun encyclopediaButtonTapped(){
        logEvent("MainEncyclopediaButtonTapped")
        findNavController().navigateSafe(R.id.action_MainFragment_to_encyclopediaFragment)
    }

    private fun adSettingsButtonTapped(){
        logEvent("MainAdSettingsButtonTapped")
        this.showAdsConsentForm()
    }

    private fun showAdsConsentForm(){
       // The true flag and the lambda go to the activity's checkConsent. The lambda shows an error
       // alert, and skips it when either string resolves to null or empty so that no blank dialog
       // appears.
       mainActivity?.checkConsent(true,  {
           val updateFailError= getStringSafe(R.string.ERROR_LOADING_SETTINGS)
           val okMessage = getStringSafe(R.string.OK)
           if(!updateFailError.isNullOrEmpty() && !okMessage.isNullOrEmpty()){
               Common.alertDialog(mContext, "", updateFailError, okMessage)
           }

       })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The flag is reset before the alert is shown, so the saved-spread message appears on one
        // attach only, not on every later return to the menu.
        if(mainViewModel.onboardingSpreadSaved){
            mainViewModel.onboardingSpreadSaved = false
            val alertTitle = getString(R.string.ONBOARDING_YOUR_SPREAD)
            val alertMessage = getString(R.string.ONBOARDING_YOUR_SPREAD_IS_SAVED)
            val okMessage = getString(R.string.OK)
            Common.alertDialog(mContext,alertTitle, alertMessage, okMessage)
        }

    }
}
