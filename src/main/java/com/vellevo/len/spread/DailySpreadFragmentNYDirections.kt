/*
 * Exposes the navigation actions reachable from the daily NY spread screen as companion functions.
 * Each forwards every argument unchanged to NavGraphXmlDirections, so this class only adds the
 * caller-side defaults. The private constructor leaves the companion as the only entry point.
 */
package com.vellevo.len.spread

import androidx.navigation.NavDirections
import com.vellevo.len.NavGraphXmlDirections

class DailySpreadFragmentNYDirections private constructor() {
  companion object {
    /**
     * Called with no arguments, this passes tag 1, a null card list, false for the three flags and
     * savedSpreadID 0L.
     */
    fun actionGlobalDailySpreadFragment(
        tag: Int = 1,
        selectedCardNums: IntArray? = null,
        autoSelect: Boolean = false,
        fromNotification: Boolean = false,
        savedSpreadID: Long = 0L,
        fromOnboarding: Boolean = false
    ): NavDirections = NavGraphXmlDirections.actionGlobalDailySpreadFragment(
        tag, selectedCardNums, autoSelect, fromNotification, savedSpreadID, fromOnboarding)

    fun actionGlobalDailySpreadFragmentNY(tag: Int = 1): NavDirections =
        NavGraphXmlDirections.actionGlobalDailySpreadFragmentNY(tag)

    /**
     * The three indexes have no defaults and must be supplied. Only the hint title (null) and
     * showSymbols (true) default.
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
     * Unlike the daily variants, tag has no default here, so each caller chooses the spread.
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

    /**
     * Takes the same parameters and defaults as actionGlobalSpreadFragment but forwards them to
     * the NY action instead.
     */
    fun actionGlobalSpreadFragmentNY(
        tag: Int,
        selectedCardNums: IntArray? = null,
        autoSelect: Boolean = false,
        fromNotification: Boolean = false,
        savedSpreadID: Long = 0L,
        fromOnboarding: Boolean = false
    ): NavDirections = NavGraphXmlDirections.actionGlobalSpreadFragmentNY(tag, selectedCardNums,
        autoSelect, fromNotification, savedSpreadID, fromOnboarding)

    fun actionGlobalUpgradeFragment(continueToMain: Boolean = false): NavDirections =
        NavGraphXmlDirections.actionGlobalUpgradeFragment(continueToMain)

    fun actionGlobalCardComboDetailsFragment(cardComboID: Int): NavDirections =
        NavGraphXmlDirections.actionGlobalCardComboDetailsFragment(cardComboID)

    fun actionGlobalEncyclopediaDetailsFragment(symbolID: Int): NavDirections =
        NavGraphXmlDirections.actionGlobalEncyclopediaDetailsFragment(symbolID)

    fun actionGlobalMainFragment(): NavDirections = NavGraphXmlDirections.actionGlobalMainFragment()
  }
}
