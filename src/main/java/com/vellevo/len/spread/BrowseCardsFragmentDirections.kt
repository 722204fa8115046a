package com.vellevo.len.spread

import androidx.navigation.NavDirections
import com.vellevo.len.NavGraphXmlDirections

/**
 * Not instantiable; navigation is reached only through the companion functions.
 */
class BrowseCardsFragmentDirections private constructor() {
    companion object {
        /**
         * Each function delegates to the matching global action in NavGraphXmlDirections, so the
         * destinations and arguments are defined there.
         */
        fun actionGlobalCardComboDetailsFragment(cardComboId: Int): NavDirections =
                NavGraphXmlDirections.actionGlobalCardComboDetailsFragment(cardComboId)

        /**
         * spreadId defaults to 1 here. In actionGlobalSpreadFragment and
         * actionGlobalSpreadFragmentNY it must be passed explicitly.
         */
        fun actionGlobalDailySpreadFragment(
            spreadId: Int = 1,
            range: IntArray? = null,
            startWithDealer: Boolean = false,
            notificationSpread: Boolean = false,
            notificationPushTimestamp: Long = 0,
            newModelDaily: Boolean = false
        ): NavDirections = NavGraphXmlDirections.actionGlobalDailySpreadFragment(
                spreadId,
                range,
                startWithDealer,
                notificationSpread,
                notificationPushTimestamp,
                newModelDaily
        )

        fun actionGlobalDailySpreadFragmentNY(spreadId: Int = 1): NavDirections =
                NavGraphXmlDirections.actionGlobalDailySpreadFragmentNY(spreadId)

        /**
         * spreadNeedsToBeRequested defaults to true, and journalAnswer defaults to null.
         */
        fun actionGlobalDetailedCardFragment(
            themeId: Int,
            gridPosition: Int,
            spreadId: Int,
            journalAnswer: String? = null,
            spreadNeedsToBeRequested: Boolean = true
        ): NavDirections = NavGraphXmlDirections.actionGlobalDetailedCardFragment(
                themeId,
                gridPosition,
                spreadId,
                journalAnswer,
                spreadNeedsToBeRequested
        )

        fun actionGlobalSpreadFragment(
            spreadId: Int,
            range: IntArray? = null,
            startWithDealer: Boolean = false,
            notificationSpread: Boolean = false,
            notificationPushTimestamp: Long = 0,
            newModelDaily: Boolean = false
        ): NavDirections = NavGraphXmlDirections.actionGlobalSpreadFragment(
                spreadId,
                range,
                startWithDealer,
                notificationSpread,
                notificationPushTimestamp,
                newModelDaily
        )

        fun actionGlobalSpreadFragmentNY(
            spreadId: Int,
            range: IntArray? = null,
            startWithDealer: Boolean = false,
            notificationSpread: Boolean = false,
            notificationPushTimestamp: Long = 0,
            newModelDaily: Boolean = false
        ): NavDirections = NavGraphXmlDirections.actionGlobalSpreadFragmentNY(
                spreadId,
                range,
                startWithDealer,
                notificationSpread,
                notificationPushTimestamp,
                newModelDaily
        )

        /**
         * startedFromSpread defaults to false, so callers inside a spread have to pass true
         * themselves.
         */
        fun actionGlobalUpgradeFragment(startedFromSpread: Boolean = false): NavDirections =
                NavGraphXmlDirections.actionGlobalUpgradeFragment(startedFromSpread)

        fun actionGlobalEncyclopediaDetailsFragment(cardId: Int): NavDirections =
                NavGraphXmlDirections.actionGlobalEncyclopediaDetailsFragment(cardId)

        fun actionGlobalMainFragment(): NavDirections = NavGraphXmlDirections.actionGlobalMainFragment()
    }
}
