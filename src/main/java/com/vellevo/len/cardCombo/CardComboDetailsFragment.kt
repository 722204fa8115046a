/*
 * Shows one card combo. The fragment hides the keyword and card views, then observes a view model
 * built from the repository and the combo ID passed as a navigation argument. When combo data with
 * a display model arrives, it fills those views and animates them in. It also enables
 * interstitials and logs show and exit events tagged with the combo ID. For non-PRO users it adds
 * a medium-rectangle banner to a holder that is otherwise gone.
 */
package com.vellevo.len.cardCombo

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.gms.ads.AdSize
import com.vellevo.len.BaseFragment
import com.vellevo.len.R
import com.vellevo.len.common.AdsHelper
import com.vellevo.len.common.Common
import com.vellevo.len.common.LenConfig
import com.vellevo.len.databinding.FragmentCardcomboDetailsBinding
import com.vellevo.len.extensions.hide
import com.vellevo.len.extensions.showAnimated

class CardComboDetailsFragment : BaseFragment(R.layout.fragment_cardcombo_details) {

    /**
     * Casts the base class's _binding on every read, so it throws if no binding has been stored by
     * setupBinding.
     */
    private val binding: FragmentCardcomboDetailsBinding
        get() = _binding as FragmentCardcomboDetailsBinding

    private val args: CardComboDetailsFragmentArgs by navArgs()

    /**
     * The factory runs lazily on first access, which is the observe call in setupView, so the
     * combo ID is read from the arguments only then.
     */
    private val cardComboDetailsViewModel: CardComboDetailsViewModel by viewModels {
        CardComboDetailsViewModelFactory(
            lenApplication.repository,
            args.cardComboID
        )
    }

    init {
        interstitialsEnabled = true
        hideBottomBanner = false
    }

    override fun setupBinding(view: View) {
        super.setupBinding(view)
        _binding = FragmentCardcomboDetailsBinding.bind(view)
    }

    override fun setupView(view: View) {
        // Set before super.setupView, so the ad unit ID is already in place if the base setup
        // reads it.
        interstitialAdUnitID = mContext.getString(R.string.CardComboFragment_Interstitial_AdUnitID)
        super.setupView(view)

        binding.card1ImageView.clipToOutline = true
        binding.card2ImageView.clipToOutline = true

        // Hidden until the combo data arrives, then revealed with an animation
        val viewsToAnimate = listOf(
            binding.keywordsTextView,
            binding.card1ImageView,
            binding.card1TextView,
            binding.card2ImageView,
            binding.card2TextView
        )
        viewsToAnimate.forEach { it.hide() }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so they
        // cannot reach a released binding.
        cardComboDetailsViewModel.cardComboDataLive.observe(viewLifecycleOwner) { cardComboData ->
            onCardComboModelLoaded(cardComboData, viewsToAnimate)
        }
        logEvent("CardComboDetailsShow")
        Common.logEvent(
            mContext, "CardComboDetailsShow", "cardComboID" to args.cardComboID
        )
        binding.comboDetailBannerHolder.visibility = View.GONE
        // PRO users keep the holder gone and never get a banner.
        if (!mainViewModel.isPRO) {
            setupBanner()

        }
    }

    private fun onCardComboModelLoaded(
        cardComboData: CardComboData, viewsToAnimate: List<View>
    ) {
        // With a null display model nothing is set and the five views stay hidden; the description
        // is filled here but is not in the animated list.
        cardComboData.cardComboDisplayModel?.let { model ->
            binding.apply {
                card1ImageView.setImageResource(model.cardIcon(mContext, card = 1))
                card1TextView.text = cardComboData.card1Name

                card2ImageView.setImageResource(model.cardIcon(mContext, card = 2))
                card2TextView.text = cardComboData.card2Name

                keywordsTextView.text = model.keywords
                descriptionTextView.text = model.description
            }
            viewsToAnimate.forEach { it.showAnimated() }
        }
    }

    private fun setupBanner() {
        val banner = AdsHelper.createAdView(
            mContext, AdSize.MEDIUM_RECTANGLE, LenConfig.cardComboBannerAdUnitID(mContext)
        )
        binding.comboDetailBannerHolder.apply {
            visibility = View.VISIBLE
            addView(banner)
        }
        AdsHelper.loadBanner(banner)
    }

    override fun showInterstitial(adsTag: String?): Boolean {
        val shown = super.showInterstitial(adsTag)
        if (shown) {
            this.logEvent("CardComboDetailsInterstitialAdShow")
        }
        return shown
    }

    override fun onDestroyView() {
        // Detaches the banner before super.onDestroyView runs, while the binding is still
        // readable.
        binding.comboDetailBannerHolder.removeAllViews()

        super.onDestroyView()
    }

    override fun onDetach() {
        Common.logEvent(
            mContext, "CardComboDetailExit", "cardComboID" to args.cardComboID
        )
        super.onDetach()
    }
}
