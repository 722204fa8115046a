/*
 * Runs a guided first spread on top of SpreadFragment, revealing one control at a time until the
 * user can finish onboarding. Flags in OnboardingSpreadViewModel record whether a detailed card,
 * the symbols menu and the combos menu have been opened. The overridden hooks set these flags and
 * then call showDoneButton, which offers symbols first, then combos, and the done button once
 * neither applies. Tooltip text goes to a large tooltip holder. Finishing marks onboarding
 * completed, saves the spread to the journal with a screenshot and opens the main fragment.
 */
package com.vellevo.len.onboarding

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.vellevo.len.R
import com.vellevo.len.common.AdsHelper
import com.vellevo.len.common.CardView
import com.vellevo.len.common.LenConfig
import com.vellevo.len.extensions.hideAnimated
import com.vellevo.len.extensions.navigateSafe
import com.vellevo.len.extensions.runOnUiThread
import com.vellevo.len.extensions.showAnimated
import com.vellevo.len.spread.SpreadFragment
import androidx.fragment.app.viewModels

open class OnboardingSpreadFragmentBase(contentLayoutId: Int = R.layout.fragment_spread) :
    SpreadFragment(contentLayoutId) {
    /**
     * Holds the onboarding progress flags; the factory supplies the instance the first time the
     * property is read.
     */
    val obSpreadViewModel by viewModels<OnboardingSpreadViewModel>(factoryProducer = {
        OnboardingSpreadViewModelFactory()
    })

    /**
     * Assigned in setupView, so showDoneButton's last branch needs setupView to have run first.
     */
    private lateinit var doneButton: Button
    private var tooltipLargeTextView: TextView? = null

    /**
     * Sent as the continueToMain argument in showUpgradeFragment, which resets it to false after
     * each navigation.
     */
    private var continueToMain = false

    init {
        // Runs at construction, before any view exists, so the base fragment's bottom banner stays
        // hidden.
        hideBottomBanner = true
    }

    override fun showUpgradeFragment() {
        findNavController().navigateSafe(
            R.id.action_global_upgradeFragment, bundleOf(
                "continueToMain" to continueToMain
            )
        )
        continueToMain = false
    }

    override fun showSymbolsButton() {
        // The symbols button stays hidden until a detailed card has been opened at least once.
        if (!obSpreadViewModel.detailedCardShown) {
            return
        }
        super.showSymbolsButton()

        setTooltip(resources.getString(R.string.ONBOARDING_SPREAD_SYMBOLS))
        // Once the menu has been opened, shouldShowSymbolsButton is false, so showDoneButton moves
        // on to combos or done instead of calling back here.
        if (obSpreadViewModel.symbolsMenuShown) {
            showDoneButton()
        } else {
            animateSymbolsButton(true)
        }
    }

    override fun showSymbolsMenu() {
        // The flag is set before super so that later showDoneButton calls skip past symbols.
        obSpreadViewModel.symbolsMenuShown = true
        animateSymbolsButton(false)
        super.showSymbolsMenu()
    }

    /**
     * Left empty so cards are never locked during onboarding.
     */
    override fun lockCards() {
    }

    /**
     * false stops the pulse, and true starts it again from the pulse animation resource.
     */
    private fun animateSymbolsButton(animate: Boolean = true) {
        if (!animate) {
            symbolsButton?.clearAnimation()
            return
        }
        val pulseAnim = AnimationUtils.loadAnimation(mContext, R.anim.pulse)
        symbolsButton?.startAnimation(pulseAnim)
    }

    private fun animateCombosButton(animate: Boolean = true) {
        if (!animate) {
            combosButton?.clearAnimation()
            return
        }
        val pulseAnim = AnimationUtils.loadAnimation(mContext, R.anim.pulse)
        combosButton?.startAnimation(pulseAnim)
    }


    /**
     * The journal callback attaches a screenshot of the selected cards when one can be taken,
     * flags the main view model, then leaves for the main fragment.
     */
    private fun doneButtonClicked() {
        logEvent("SpreadDoneButtonTapped")
        logEvent("OnboardingCompleted")
        LenConfig.setOnboardingCompleted(true)

        spreadViewModel.saveToJournal(mContext, "") { model ->
            val bitmap = fieldScreenshot(cardViewsSelected())
            if (bitmap != null)
                model.setImage(bitmap, mContext)
            mainViewModel.onboardingSpreadSaved = true
            showMainFragment()
        }
    }

    /**
     * True only when the feature is enabled, at least one combo was loaded and the combos menu has
     * not been opened yet.
     */
    private fun shouldShowCombosButton(): Boolean {
        return LenConfig.hasFeature(mContext, R.bool.appfeat_spread_card_combos)
                && spreadViewModel.loadedCombosCount > 0
                && !obSpreadViewModel.combosMenuShown
    }

    private fun shouldShowSymbolsButton(): Boolean {
        return LenConfig.hasFeature(mContext, R.bool.appfeat_spread_symbols)
                && spreadViewModel.loadedSymbolsCount > 0
                && !obSpreadViewModel.symbolsMenuShown
    }


    override fun showCombosButton() {
        // Combos wait behind symbols: while symbols still qualify, nothing is shown here.
        if (!obSpreadViewModel.detailedCardShown || shouldShowSymbolsButton()) {
            return
        }
        super.showCombosButton()
        setTooltip(resources.getString(R.string.ONBOARDING_SPREAD_COMBOS))
        if (obSpreadViewModel.combosMenuShown) {
            showDoneButton()
        } else {
            animateCombosButton(true)
        }
    }

    private fun showDoneButton() {
        // Order is symbols, combos, then done. Example: with 2 symbols and 0 combos loaded, once
        // the symbols menu has been opened both checks are false, so the done button appears.
        when {
            shouldShowSymbolsButton() -> {
                showSymbolsButton()
            }
            shouldShowCombosButton() -> {
                showCombosButton()
            }
            else -> {
                // Alpha is set to 0 before the view becomes visible, so showAnimated fades it in
                // from transparent.
                runOnUiThread {
                    doneButton.alpha = 0f
                    doneButton.visibility = View.VISIBLE
                    doneButton.showAnimated()
                    hideTooltip()
                }
            }
        }
    }

    /**
     * Left empty so no rating prompt appears during onboarding.
     */
    override fun askForRating() {
    }

    private fun showMainFragment() {
        // The interstitial display is forced before navigating to the main fragment.
        AdsHelper.forceInterstitialDisplay()
        showInterstitial()
        findNavController().navigateSafe(R.id.action_global_MainFragment)
    }


    /**
     * Closing the detailed card moves on to the next onboarding step.
     */
    override fun onDetailedCardClosed() {
        super.onDetailedCardClosed()
        showDoneButton()
    }

    override fun showCombosMenu() {
        obSpreadViewModel.combosMenuShown = true
        animateCombosButton(false)
        super.showCombosMenu()
    }

    override fun onCombosMenuHidden() {
        super.onCombosMenuHidden()
        showDoneButton()
    }


    override fun onSymbolsMenuHidden() {
        super.onSymbolsMenuHidden()
        showDoneButton()
    }

    override fun setMoreAppsButton() {
        moreAppsButton?.visibility = View.GONE
        premiumButton?.visibility = View.GONE
        appPromoButton?.visibility = View.GONE
    }

    override fun showDetailedFragment(cardView: CardView, position: Int, animated: Boolean) {
        // The flag is set before super, so showSymbolsButton and showCombosButton stop returning
        // early.
        obSpreadViewModel.detailedCardShown = true
        super.showDetailedFragment(cardView, position, animated)
    }

    /**
     * Back presses are ignored, so onboarding cannot be left with the back key.
     */
    override fun onBackPressed() {
        return
    }

    /**
     * Hides the base buttons that onboarding does not use. The done button stays gone until
     * showDoneButton reveals it, and the large tooltip starts fully opaque with the deck tip text.
     */
    override fun setupView(view: View) {
        super.setupView(view)
        newSpreadButton?.visibility = View.GONE
        moreAppsButton?.visibility = View.GONE
        saveSpreadButton?.visibility = View.GONE
        premiumButton?.visibility = View.GONE
        tooltipTextView?.visibility = View.INVISIBLE

        doneButton = view.findViewById(R.id.SpreadFragment_DoneButton)

        doneButton.visibility = View.GONE
        doneButton.setOnClickListener {
            doneButtonClicked()
        }

        tooltipLargeHolder?.alpha = 1f

        tooltipLargeTextView = view.findViewById<TextView>(R.id.tooltipLarge)
        tooltipLargeTextView?.text = getString(R.string.SPREAD_VC_DECKTIP_LABEL)

    }


    /**
     * The text is swapped in the callback passed to hideAnimated, then the holder is shown again,
     * so the change happens while the tooltip is hidden.
     */
    override fun setTooltip(text: String?) {
        tooltipLargeHolder?.hideAnimated {
            tooltipLargeTextView?.text = text
            tooltipLargeHolder?.showAnimated()
        }
    }

    override fun hideTooltip() {
        tooltipLargeHolder?.hideAnimated()
    }

}
