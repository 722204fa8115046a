package com.vellevo.len.encyclopedia

import com.vellevo.len.NavGraphXmlDirections

/**
 * Never instantiated. Each companion function forwards its arguments unchanged to the same-named
 * NavGraphXmlDirections action.
 */
class EncyclopediaDetailsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalMainFragment() = NavGraphXmlDirections.actionGlobalMainFragment()

        /**
         * Defaults are tag 1, no selectedCardNums, autoSelect and fromNotification false,
         * savedSpreadID 0L and fromOnboarding false, so callers pass only what differs.
         */
        fun actionGlobalDailySpreadFragment(
            tag: Int = 1,
            selectedCardNums: IntArray? = null,
            autoSelect: Boolean = false,
            fromNotification: Boolean = false,
            savedSpreadID: Long = 0L,
            fromOnboarding: Boolean = false
        ) = NavGraphXmlDirections.actionGlobalDailySpreadFragment(tag, selectedCardNums, autoSelect,
            fromNotification, savedSpreadID, fromOnboarding)

        /**
         * Same defaults as the daily spread action, except tag, which has no default and must
         * always be given.
         */
        fun actionGlobalSpreadFragment(
            tag: Int,
            selectedCardNums: IntArray? = null,
            autoSelect: Boolean = false,
            fromNotification: Boolean = false,
            savedSpreadID: Long = 0L,
            fromOnboarding: Boolean = false
        ) = NavGraphXmlDirections.actionGlobalSpreadFragment(tag, selectedCardNums,
            autoSelect, fromNotification, savedSpreadID, fromOnboarding)

        /**
         * Same parameters and defaults as actionGlobalSpreadFragment; only the target action
         * differs.
         */
        fun actionGlobalSpreadFragmentNY(
            tag: Int,
            selectedCardNums: IntArray? = null,
            autoSelect: Boolean = false,
            fromNotification: Boolean = false,
            savedSpreadID: Long = 0L,
            fromOnboarding: Boolean = false
        ) = NavGraphXmlDirections.actionGlobalSpreadFragmentNY(tag, selectedCardNums,
            autoSelect, fromNotification, savedSpreadID, fromOnboarding)

        /**
         * Only the tag is passed, defaulting to 1.
         */
        fun actionGlobalDailySpreadFragmentNY(
            tag: Int = 1
        ) = NavGraphXmlDirections.actionGlobalDailySpreadFragmentNY(tag)

        fun actionGlobalCardComboDetailsFragment(
            cardComboID: Int
        ) = NavGraphXmlDirections.actionGlobalCardComboDetailsFragment(cardComboID)

        fun actionGlobalEncyclopediaDetailsFragment(
            symbolID: Int
        ) = NavGraphXmlDirections.actionGlobalEncyclopediaDetailsFragment(symbolID)

        /**
         * Only customHintTitle (null) and showSymbols (true) have defaults. cardNum, cardIndex
         * and spreadTag must always be given.
         */
        fun actionGlobalDetailedCardFragment(
            cardNum: Int,
            cardIndex: Int,
            spreadTag: Int,
            customHintTitle: String? = null,
            showSymbols: Boolean = true
        ) = NavGraphXmlDirections.actionGlobalDetailedCardFragment(cardNum, cardIndex,
            spreadTag, customHintTitle, showSymbols)

        /**
         * continueToMain defaults to false.
         */
        fun actionGlobalUpgradeFragment(
            continueToMain: Boolean = false
        ) = NavGraphXmlDirections.actionGlobalUpgradeFragment(continueToMain)
    }
}
