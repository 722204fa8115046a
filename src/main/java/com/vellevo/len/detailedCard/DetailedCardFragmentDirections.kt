/*
 * Offers, as static factories, the navigation actions that can start from the detailed-card
 * screen. Each one forwards its arguments unchanged to the function of the same name on
 * NavGraphXmlDirections and returns the NavDirections built there. The private constructor means
 * callers only use the companion. A caller that leaves out an argument gets the default written
 * here, which is applied before forwarding.
 */
package com.vellevo.len.detailedCard

import androidx.navigation.NavDirections

import com.vellevo.len.NavGraphXmlDirections

class DetailedCardFragmentDirections private constructor() {
    companion object {
        /**
         * The parameters and defaults match DetailedCardFragmentArgs, so from this screen a caller
         * can open the detail of another card.
         */
        fun actionGlobalDetailedCardFragment(
            cardNum: Int,
            cardIndex: Int,
            spreadTag: Int,
            customHintTitle: String? = null,
            showSymbols: Boolean = true
        ): NavDirections =
                NavGraphXmlDirections.actionGlobalDetailedCardFragment(cardNum, cardIndex, spreadTag, customHintTitle, showSymbols)

        /**
         * tag defaults to 1 here, while actionGlobalSpreadFragment makes the caller supply it; the
         * other defaults are the same in both.
         */
        fun actionGlobalDailySpreadFragment(
            tag: Int = 1,
            selectedCardNums: IntArray? = null,
            autoSelect: Boolean = false,
            fromNotification: Boolean = false,
            savedSpreadID: Long = 0L,
            fromOnboarding: Boolean = false
        ): NavDirections =
            NavGraphXmlDirections.actionGlobalDailySpreadFragment(
                tag,
                selectedCardNums,
                autoSelect,
                fromNotification,
                savedSpreadID,
                fromOnboarding,
            )

        /**
         * Only tag is forwarded; with no argument it uses 1, like actionGlobalDailySpreadFragment.
         */
        fun actionGlobalDailySpreadFragmentNY(tag: Int = 1): NavDirections =
                NavGraphXmlDirections.actionGlobalDailySpreadFragmentNY(tag)

        fun actionGlobalSpreadFragment(
            tag: Int,
            selectedCardNums: IntArray? = null,
            autoSelect: Boolean = false,
            fromNotification: Boolean = false,
            savedSpreadID: Long = 0L,
            fromOnboarding: Boolean = false
        ): NavDirections =
            NavGraphXmlDirections.actionGlobalSpreadFragment(
                tag,
                selectedCardNums,
                autoSelect,
                fromNotification,
                savedSpreadID,
                fromOnboarding
            )

        /**
         * Takes the same parameters as actionGlobalSpreadFragment but forwards them to the NY
         * action.
         */
        fun actionGlobalSpreadFragmentNY(
            tag: Int,
            selectedCardNums: IntArray? = null,
            autoSelect: Boolean = false,
            fromNotification: Boolean = false,
            savedSpreadID: Long = 0L,
            fromOnboarding: Boolean = false
        ): NavDirections =
            NavGraphXmlDirections.actionGlobalSpreadFragmentNY(
                tag,
                selectedCardNums,
                autoSelect,
                fromNotification,
                savedSpreadID,
                fromOnboarding
            )

        fun actionGlobalMainFragment(): NavDirections =
                NavGraphXmlDirections.actionGlobalMainFragment()

        fun actionGlobalEncyclopediaDetailsFragment(symbolID: Int): NavDirections =
                NavGraphXmlDirections.actionGlobalEncyclopediaDetailsFragment(symbolID)

        fun actionGlobalCardComboDetailsFragment(cardComboID: Int): NavDirections =
                NavGraphXmlDirections.actionGlobalCardComboDetailsFragment(cardComboID)

        /**
         * Passing no argument sends continueToMain as false.
         */
        fun actionGlobalUpgradeFragment(continueToMain: Boolean = false): NavDirections =
                NavGraphXmlDirections.actionGlobalUpgradeFragment(continueToMain)
    }
}
