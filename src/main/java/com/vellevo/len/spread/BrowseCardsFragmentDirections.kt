/*
 * Lists the navigation actions reachable from this fragment. Each function forwards its arguments
 * unchanged to the matching global action in NavGraphXmlDirections, so the destinations and
 * argument handling are defined there. The private constructor leaves the companion functions as
 * the only entry points.
 */
package com.vellevo.len.spread

import androidx.navigation.NavDirections
import com.vellevo.len.NavGraphXmlDirections

class BrowseCardsFragmentDirections private constructor() {
    companion object {
        /**
         * The combo id has no default and must always be supplied.
         */
        fun actionGlobalCardComboDetailsFragment(cardComboID: Int): NavDirections =
                NavGraphXmlDirections.actionGlobalCardComboDetailsFragment(cardComboID)

        /**
         * tag defaults to 1 here. In actionGlobalSpreadFragment and
         * actionGlobalSpreadFragmentNY it must be passed explicitly.
         */
        fun actionGlobalDailySpreadFragment(
            tag: Int = 1,
            selectedCardNums: IntArray? = null,
            autoSelect: Boolean = false,
            fromNotification: Boolean = false,
            savedSpreadID: Long = 0,
            fromOnboarding: Boolean = false
        ): NavDirections = NavGraphXmlDirections.actionGlobalDailySpreadFragment(
                tag,
                selectedCardNums,
                autoSelect,
                fromNotification,
                savedSpreadID,
                fromOnboarding
        )

        /**
         * This variant takes only the tag and forwards none of the other spread arguments.
         */
        fun actionGlobalDailySpreadFragmentNY(tag: Int = 1): NavDirections =
                NavGraphXmlDirections.actionGlobalDailySpreadFragmentNY(tag)

        /**
         * showSymbols defaults to true, and customHintTitle defaults to null.
         */
        fun actionGlobalDetailedCardFragment(
            cardNum: Int,
            cardIndex: Int,
            spreadTag: Int,
            customHintTitle: String? = null,
            showSymbols: Boolean = true
        ): NavDirections = NavGraphXmlDirections.actionGlobalDetailedCardFragment(
                cardNum,
                cardIndex,
                spreadTag,
                customHintTitle,
                showSymbols
        )

        /**
         * Apart from tag, every argument has a default: no preselected cards, no auto-select, not
         * from a notification or onboarding, and saved spread id 0.
         */
        fun actionGlobalSpreadFragment(
            tag: Int,
            selectedCardNums: IntArray? = null,
            autoSelect: Boolean = false,
            fromNotification: Boolean = false,
            savedSpreadID: Long = 0,
            fromOnboarding: Boolean = false
        ): NavDirections = NavGraphXmlDirections.actionGlobalSpreadFragment(
                tag,
                selectedCardNums,
                autoSelect,
                fromNotification,
                savedSpreadID,
                fromOnboarding
        )

        /**
         * Same argument list and defaults as actionGlobalSpreadFragment, but it targets the NY
         * destination.
         */
        fun actionGlobalSpreadFragmentNY(
            tag: Int,
            selectedCardNums: IntArray? = null,
            autoSelect: Boolean = false,
            fromNotification: Boolean = false,
            savedSpreadID: Long = 0,
            fromOnboarding: Boolean = false
        ): NavDirections = NavGraphXmlDirections.actionGlobalSpreadFragmentNY(
                tag,
                selectedCardNums,
                autoSelect,
                fromNotification,
                savedSpreadID,
                fromOnboarding
        )

        /**
         * continueToMain defaults to false, so callers have to pass true
         * themselves.
         */
        fun actionGlobalUpgradeFragment(continueToMain: Boolean = false): NavDirections =
                NavGraphXmlDirections.actionGlobalUpgradeFragment(continueToMain)

        /**
         * The symbol id is required and is passed straight through.
         */
        fun actionGlobalEncyclopediaDetailsFragment(symbolID: Int): NavDirections =
                NavGraphXmlDirections.actionGlobalEncyclopediaDetailsFragment(symbolID)

        /**
         * Takes no arguments and leads to the main destination.
         */
        fun actionGlobalMainFragment(): NavDirections = NavGraphXmlDirections.actionGlobalMainFragment()
    }
}
