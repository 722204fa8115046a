package com.vellevo.len.upgradeToPRO

import com.vellevo.len.NavGraphXmlDirections

/**
 * The private constructor means these actions are reached only through the companion.
 */
class UpgradeFragmentDirections private constructor() {
    companion object {
        /**
         * Every function forwards to NavGraphXmlDirections with unchanged arguments and keeps the
         * same default values.
         */
        fun actionGlobalDetailedCardFragment(
            cardNumber: Int,
            cardId: Int,
            spreadId: Int,
            cardName: String? = null,
            isReversed: Boolean = true
        ) =
            NavGraphXmlDirections.actionGlobalDetailedCardFragment(cardNumber, cardId,
                    spreadId, cardName, isReversed)

        /**
         * Here date defaults to 0 and highlightCardsIds to null, the same as in the daily spread
         * actions.
         */
        fun actionGlobalSpreadFragment(
            spreadId: Int,
            highlightCardsIds: IntArray? = null,
            shouldFlipCards: Boolean = false,
            shouldLoadNewSpread: Boolean = false,
            date: Long = 0,
            showDatePicker: Boolean = false
        ) =
            NavGraphXmlDirections.actionGlobalSpreadFragment(spreadId, highlightCardsIds,
                    shouldFlipCards, shouldLoadNewSpread, date, showDatePicker)

        fun actionGlobalSpreadFragmentNY(
            spreadId: Int,
            highlightCardsIds: IntArray? = null,
            shouldFlipCards: Boolean = false,
            shouldLoadNewSpread: Boolean = false,
            date: Long = 0,
            showDatePicker: Boolean = false
        ) =
            NavGraphXmlDirections.actionGlobalSpreadFragmentNY(spreadId, highlightCardsIds,
                    shouldFlipCards, shouldLoadNewSpread, date, showDatePicker)

        /**
         * spreadId defaults to 1 when no spread is given.
         */
        fun actionGlobalDailySpreadFragmentNY(spreadId : Int = 1) =
            NavGraphXmlDirections
                    .actionGlobalDailySpreadFragmentNY(spreadId)

        fun actionGlobalDailySpreadFragment(spreadId : Int = 1, highlightCardsIds: IntArray? = null, shouldFlipCards: Boolean = false, shouldLoadNewSpread: Boolean = false, date: Long = 0, showDatePicker: Boolean = false) =
            NavGraphXmlDirections
                .actionGlobalDailySpreadFragment(spreadId, highlightCardsIds, shouldFlipCards, shouldLoadNewSpread, date, showDatePicker)

        /**
         * The default false matches UpgradeFragmentArgs, so opening the upgrade screen without an
         * argument takes the plain close path.
         */
        fun actionGlobalUpgradeFragment(continueToMain: Boolean = false) =
            NavGraphXmlDirections.actionGlobalUpgradeFragment(continueToMain)

        fun actionGlobalMainFragment() = NavGraphXmlDirections.actionGlobalMainFragment()

        fun actionGlobalEncyclopediaDetailsFragment(cardId: Int) = NavGraphXmlDirections.actionGlobalEncyclopediaDetailsFragment(cardId)

        fun actionGlobalCardComboDetailsFragment(card1: Int)
                = NavGraphXmlDirections.actionGlobalCardComboDetailsFragment(card1)
    }
}
