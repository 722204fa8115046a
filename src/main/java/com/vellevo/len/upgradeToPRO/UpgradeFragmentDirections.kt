/*
 * Lists the navigation graph's global actions that can be reached from the upgrade screen; each
 * function forwards its arguments unchanged to the matching NavGraphXmlDirections function. The
 * private constructor leaves the companion functions as the only way in. The default values here
 * decide what a caller gets when it leaves an argument out.
 */
package com.vellevo.len.upgradeToPRO

import com.vellevo.len.NavGraphXmlDirections

class UpgradeFragmentDirections private constructor() {
    companion object {
        /**
         * cardNum, cardIndex and spreadTag are required; the hint title defaults to null and
         * symbols are shown by default.
         */
        fun actionGlobalDetailedCardFragment(
            cardNum: Int,
            cardIndex: Int,
            spreadTag: Int,
            customHintTitle: String? = null,
            showSymbols: Boolean = true
        ) =
            NavGraphXmlDirections.actionGlobalDetailedCardFragment(cardNum, cardIndex,
                    spreadTag, customHintTitle, showSymbols)

        /**
         * Here savedSpreadID defaults to 0 and selectedCardNums to null, the same as in the daily spread
         * actions.
         */
        fun actionGlobalSpreadFragment(
            tag: Int,
            selectedCardNums: IntArray? = null,
            autoSelect: Boolean = false,
            fromNotification: Boolean = false,
            savedSpreadID: Long = 0,
            fromOnboarding: Boolean = false
        ) =
            NavGraphXmlDirections.actionGlobalSpreadFragment(tag, selectedCardNums,
                    autoSelect, fromNotification, savedSpreadID, fromOnboarding)

        /**
         * Uses the same defaults as actionGlobalSpreadFragment but targets the NY variant of the
         * destination.
         */
        fun actionGlobalSpreadFragmentNY(
            tag: Int,
            selectedCardNums: IntArray? = null,
            autoSelect: Boolean = false,
            fromNotification: Boolean = false,
            savedSpreadID: Long = 0,
            fromOnboarding: Boolean = false
        ) =
            NavGraphXmlDirections.actionGlobalSpreadFragmentNY(tag, selectedCardNums,
                    autoSelect, fromNotification, savedSpreadID, fromOnboarding)

        /**
         * tag defaults to 1 when no spread is given.
         */
        fun actionGlobalDailySpreadFragmentNY(tag : Int = 1) =
            NavGraphXmlDirections
                    .actionGlobalDailySpreadFragmentNY(tag)

        /**
         * Unlike the NY daily variant, which takes only tag, this one accepts the full set of
         * spread arguments with the same defaults as the spread actions.
         */
        fun actionGlobalDailySpreadFragment(tag : Int = 1, selectedCardNums: IntArray? = null, autoSelect: Boolean = false, fromNotification: Boolean = false, savedSpreadID: Long = 0, fromOnboarding: Boolean = false) =
            NavGraphXmlDirections
                .actionGlobalDailySpreadFragment(tag, selectedCardNums, autoSelect, fromNotification, savedSpreadID, fromOnboarding)

        /**
         * The false default matches UpgradeFragmentArgs, so the upgrade screen closes normally
         * instead of going on to the main screen.
         */
        fun actionGlobalUpgradeFragment(continueToMain: Boolean = false) =
            NavGraphXmlDirections.actionGlobalUpgradeFragment(continueToMain)

        fun actionGlobalMainFragment() = NavGraphXmlDirections.actionGlobalMainFragment()

        /**
         * symbolID has no default and must always be supplied.
         */
        fun actionGlobalEncyclopediaDetailsFragment(symbolID: Int) = NavGraphXmlDirections.actionGlobalEncyclopediaDetailsFragment(symbolID)

        /**
         * cardComboID has no default and is passed through unchanged.
         */
        fun actionGlobalCardComboDetailsFragment(cardComboID: Int)
                = NavGraphXmlDirections.actionGlobalCardComboDetailsFragment(cardComboID)
    }
}
