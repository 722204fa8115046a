/*
 * Exposes the navigation actions reachable from the daily spread screen as static factories. Each
 * one passes its parameters unchanged to the matching NavGraphXmlDirections function and returns
 * that function's NavDirections. The private constructor allows use only through the companion.
 * Defaults here decide what callers get when they leave arguments out.
 */
package com.vellevo.len.spread

import androidx.navigation.NavDirections
import com.vellevo.len.NavGraphXmlDirections

class DailySpreadFragmentDirections private constructor() {
    companion object {
        /**
         * Here tag must be given, unlike the daily spread actions, where it defaults to 1.
         */
        fun actionGlobalSpreadFragment(
            tag: Int,
            selectedCardNums: IntArray? = null,
            autoSelect: Boolean = false,
            fromNotification: Boolean = false,
            savedSpreadID: Long = 0L,
            fromOnboarding: Boolean = false
        ): NavDirections = NavGraphXmlDirections.actionGlobalSpreadFragment(tag, selectedCardNums,
                autoSelect, fromNotification, savedSpreadID, fromOnboarding)

        fun actionGlobalSpreadFragmentNY(
            tag: Int,
            selectedCardNums: IntArray? = null,
            autoSelect: Boolean = false,
            fromNotification: Boolean = false,
            savedSpreadID: Long = 0L,
            fromOnboarding: Boolean = false
        ): NavDirections = NavGraphXmlDirections.actionGlobalSpreadFragmentNY(tag, selectedCardNums, autoSelect,
                fromNotification, savedSpreadID, fromOnboarding)

        /**
         * Only tag is passed on this path, so any other arguments come from the navigation graph's
         * defaults.
         */
        fun actionGlobalDailySpreadFragmentNY(tag: Int = 1): NavDirections =
                NavGraphXmlDirections.actionGlobalDailySpreadFragmentNY(tag)

        /**
         * The detailed card needs cardNum, cardIndex and spreadTag. customHintTitle and showSymbols are optional.
         */
        fun actionGlobalDetailedCardFragment(
            cardNum: Int,
            cardIndex: Int,
            spreadTag: Int,
            customHintTitle: String? = null,
            showSymbols: Boolean = true
        ): NavDirections = NavGraphXmlDirections.actionGlobalDetailedCardFragment(cardNum, cardIndex,
                spreadTag, customHintTitle, showSymbols)

        /**
         * These defaults match DailySpreadFragmentArgs, so a call with no arguments gives the same
         * values that fromBundle produces for an empty bundle.
         */
        fun actionGlobalDailySpreadFragment(
            tag: Int = 1,
            selectedCardNums: IntArray? = null,
            autoSelect: Boolean = false,
            fromNotification: Boolean = false,
            savedSpreadID: Long = 0L,
            fromOnboarding: Boolean = false
        ): NavDirections = NavGraphXmlDirections.actionGlobalDailySpreadFragment(tag, selectedCardNums,
                autoSelect, fromNotification, savedSpreadID, fromOnboarding)

        fun actionGlobalCardComboDetailsFragment(cardComboID: Int): NavDirections =
                NavGraphXmlDirections.actionGlobalCardComboDetailsFragment(cardComboID)

        fun actionGlobalMainFragment(): NavDirections = NavGraphXmlDirections.actionGlobalMainFragment()

        fun actionGlobalEncyclopediaDetailsFragment(symbolID: Int): NavDirections =
                NavGraphXmlDirections.actionGlobalEncyclopediaDetailsFragment(symbolID)

        /**
         * continueToMain is false unless the caller sets it.
         */
        fun actionGlobalUpgradeFragment(continueToMain: Boolean = false): NavDirections =
                NavGraphXmlDirections.actionGlobalUpgradeFragment(continueToMain)
    }
}
