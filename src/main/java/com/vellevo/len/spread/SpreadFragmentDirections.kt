/*
 * Gathers the navigation actions used from spread screens as companion functions that pass every
 * argument unchanged to NavGraphXmlDirections and return the NavDirections it builds. The private
 * constructor leaves the companion as the only way in. Defaults are applied here, so an omitted
 * argument reaches the graph action as the value written in these signatures.
 */
package com.vellevo.len.spread

import androidx.navigation.NavDirections
import com.vellevo.len.NavGraphXmlDirections

class SpreadFragmentDirections private constructor() {
  companion object {
    /**
     * By default this uses tag 1, no selectedCardNums, savedSpreadID 0, and autoSelect,
     * fromNotification and fromOnboarding false.
     */
    fun actionGlobalDailySpreadFragment(
      tag: Int = 1,
      selectedCardNums: IntArray? = null,
      autoSelect: Boolean = false,
      fromNotification: Boolean = false,
      savedSpreadID: Long = 0,
      fromOnboarding: Boolean = false
    ): NavDirections =
        NavGraphXmlDirections.actionGlobalDailySpreadFragment(tag,
        selectedCardNums, autoSelect, fromNotification, savedSpreadID,
        fromOnboarding)

    /**
     * Only tag is passed for this destination.
     */
    fun actionGlobalDailySpreadFragmentNY(tag: Int = 1): NavDirections =
        NavGraphXmlDirections.actionGlobalDailySpreadFragmentNY(tag)

    /**
     * customHintTitle may be null, and showSymbols is true unless false is passed.
     */
    fun actionGlobalDetailedCardFragment(
      cardNum: Int,
      cardIndex: Int,
      spreadTag: Int,
      customHintTitle: String? = null,
      showSymbols: Boolean = true
    ): NavDirections =
        NavGraphXmlDirections.actionGlobalDetailedCardFragment(cardNum, cardIndex,
        spreadTag, customHintTitle, showSymbols)

    /**
     * Unlike the daily action, tag has no default and must be given.
     */
    fun actionGlobalSpreadFragment(
      tag: Int,
      selectedCardNums: IntArray? = null,
      autoSelect: Boolean = false,
      fromNotification: Boolean = false,
      savedSpreadID: Long = 0,
      fromOnboarding: Boolean = false
    ): NavDirections =
        NavGraphXmlDirections.actionGlobalSpreadFragment(tag,
        selectedCardNums, autoSelect, fromNotification, savedSpreadID,
        fromOnboarding)

    /**
     * Takes the same arguments and defaults as actionGlobalSpreadFragment, with a required tag,
     * but targets the NY destination. For example, actionGlobalSpreadFragmentNY(3) passes tag 3,
     * null selectedCardNums, savedSpreadID 0, and all three flags false.
     */
    fun actionGlobalSpreadFragmentNY(
      tag: Int,
      selectedCardNums: IntArray? = null,
      autoSelect: Boolean = false,
      fromNotification: Boolean = false,
      savedSpreadID: Long = 0,
      fromOnboarding: Boolean = false
    ): NavDirections =
        NavGraphXmlDirections.actionGlobalSpreadFragmentNY(tag,
        selectedCardNums, autoSelect, fromNotification, savedSpreadID,
        fromOnboarding)

    /**
     * continueToMain defaults to false, so a bare call opens the upgrade screen without that flag
     * set.
     */
    fun actionGlobalUpgradeFragment(continueToMain: Boolean = false): NavDirections =
        NavGraphXmlDirections.actionGlobalUpgradeFragment(continueToMain)

    /**
     * The combo ID has no default and is forwarded as given.
     */
    fun actionGlobalCardComboDetailsFragment(cardComboID: Int): NavDirections =
        NavGraphXmlDirections.actionGlobalCardComboDetailsFragment(cardComboID)

    /**
     * The symbol ID is required and is forwarded unchanged.
     */
    fun actionGlobalEncyclopediaDetailsFragment(symbolID: Int): NavDirections =
        NavGraphXmlDirections.actionGlobalEncyclopediaDetailsFragment(symbolID)

    /**
     * Takes no arguments, so the graph action alone fixes the destination.
     */
    fun actionGlobalMainFragment(): NavDirections = NavGraphXmlDirections.actionGlobalMainFragment()
  }
}
