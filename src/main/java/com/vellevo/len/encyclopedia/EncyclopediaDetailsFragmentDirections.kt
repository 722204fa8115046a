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
         * Defaults are deckTypeID 1, no modifiers, nothing locked, layoutIDLocked 0L and hints
         * off, so callers pass only what differs.
         */
        fun actionGlobalDailySpreadFragment(
            deckTypeID: Int = 1,
            modifiers: IntArray? = null,
            positionLocked: Boolean = false,
            modifiersLocked: Boolean = false,
            layoutIDLocked: Long = 0L,
            showHints: Boolean = false
        ) = NavGraphXmlDirections.actionGlobalDailySpreadFragment(deckTypeID, modifiers, positionLocked,
            modifiersLocked, layoutIDLocked, showHints)

        /**
         * Same defaults as the daily spread action, except spreadID, which has no default and must
         * always be given.
         */
        fun actionGlobalSpreadFragment(
            spreadID: Int,
            modifiers: IntArray? = null,
            positionLocked: Boolean = false,
            modifiersLocked: Boolean = false,
            layoutIDLocked: Long = 0L,
            showHints: Boolean = false
        ) = NavGraphXmlDirections.actionGlobalSpreadFragment(spreadID, modifiers,
            positionLocked, modifiersLocked, layoutIDLocked, showHints)

        /**
         * Same parameters and defaults as actionGlobalSpreadFragment; only the target action
         * differs.
         */
        fun actionGlobalSpreadFragmentNY(
            spreadID: Int,
            modifiers: IntArray? = null,
            positionLocked: Boolean = false,
            modifiersLocked: Boolean = false,
            layoutIDLocked: Long = 0L,
            showHints: Boolean = false
        ) = NavGraphXmlDirections.actionGlobalSpreadFragmentNY(spreadID, modifiers,
            positionLocked, modifiersLocked, layoutIDLocked, showHints)

        /**
         * Only the deck type is passed, defaulting to 1.
         */
        fun actionGlobalDailySpreadFragmentNY(
            deckTypeID: Int = 1
        ) = NavGraphXmlDirections.actionGlobalDailySpreadFragmentNY(deckTypeID)

        fun actionGlobalCardComboDetailsFragment(
            lenormandCardId: Int
        ) = NavGraphXmlDirections.actionGlobalCardComboDetailsFragment(lenormandCardId)

        fun actionGlobalEncyclopediaDetailsFragment(
            symbolID: Int
        ) = NavGraphXmlDirections.actionGlobalEncyclopediaDetailsFragment(symbolID)

        /**
         * Only interpretationFilter (null) and changeTemporaryCardIDs (true) have defaults. The
         * card ID, displayed count and deck type must always be given.
         */
        fun actionGlobalDetailedCardFragment(
            tempCardID: Int,
            cardsDisplayedCount: Int,
            cardDeckTypeID: Int,
            interpretationFilter: String? = null,
            changeTemporaryCardIDs: Boolean = true
        ) = NavGraphXmlDirections.actionGlobalDetailedCardFragment(tempCardID, cardsDisplayedCount,
            cardDeckTypeID, interpretationFilter, changeTemporaryCardIDs)

        /**
         * upgradeToLifetime defaults to false.
         */
        fun actionGlobalUpgradeFragment(
            upgradeToLifetime: Boolean = false
        ) = NavGraphXmlDirections.actionGlobalUpgradeFragment(upgradeToLifetime)
    }
}
