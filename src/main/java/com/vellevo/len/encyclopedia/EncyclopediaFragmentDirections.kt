/*
 * Builds navigation actions by passing each call straight to the matching global action in
 * NavGraphXmlDirections, adding Kotlin default arguments on top. Every function returns a
 * NavDirections that a caller hands to a NavController. Apart from those defaults, nothing here is
 * computed or checked.
 */
package com.vellevo.len.encyclopedia

import androidx.navigation.NavDirections
import com.vellevo.len.NavGraphXmlDirections

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class EncyclopediaFragmentDirections private constructor() {
  companion object {
    /**
     * tag defaults to 1 here, whereas actionGlobalSpreadFragment requires it. savedSpreadID
     * defaults to 0L.
     */
    fun actionGlobalDailySpreadFragment(
      tag: Int = 1,
      selectedCardNums: IntArray? = null,
      autoSelect: Boolean = false,
      fromNotification: Boolean = false,
      savedSpreadID: Long = 0L,
      fromOnboarding: Boolean = false
    ): NavDirections = NavGraphXmlDirections.actionGlobalDailySpreadFragment(tag,
        selectedCardNums, autoSelect, fromNotification, savedSpreadID, fromOnboarding)

    /**
     * Takes only the tag, which defaults to 1 just like the non-NY daily action.
     */
    fun actionGlobalDailySpreadFragmentNY(tag: Int = 1): NavDirections =
        NavGraphXmlDirections.actionGlobalDailySpreadFragmentNY(tag)

    /**
     * showSymbols defaults to true here, while the spread actions' flags default to false.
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
     * Only tag has no default, so callers must choose the spread. The remaining five arguments
     * default exactly as in the daily variant.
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
     * Has the same parameters and defaults as actionGlobalSpreadFragment but targets the NY action
     * instead.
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

    /**
     * Called with no argument, this passes continueToMain as false.
     */
    fun actionGlobalUpgradeFragment(continueToMain: Boolean = false): NavDirections =
        NavGraphXmlDirections.actionGlobalUpgradeFragment(continueToMain)

    /**
     * The combo ID is forwarded unchanged, with no default and no check.
     */
    fun actionGlobalCardComboDetailsFragment(cardComboID: Int): NavDirections =
        NavGraphXmlDirections.actionGlobalCardComboDetailsFragment(cardComboID)

    /**
     * The symbol ID is forwarded unchanged, with no default and no check.
     */
    fun actionGlobalEncyclopediaDetailsFragment(symbolID: Int): NavDirections =
        NavGraphXmlDirections.actionGlobalEncyclopediaDetailsFragment(symbolID)

    /**
     * Takes no arguments, so each call yields an equal action.
     */
    fun actionGlobalMainFragment(): NavDirections = NavGraphXmlDirections.actionGlobalMainFragment()
  }
}
