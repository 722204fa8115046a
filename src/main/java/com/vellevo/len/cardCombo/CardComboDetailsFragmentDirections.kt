/*
 * Lists the global navigation actions reachable from the combo details screen. Each function
 * passes its arguments unchanged to the matching NavGraphXmlDirections action and returns the
 * NavDirections that action builds. The private constructor leaves the companion functions as the
 * only entry points.
 */
package com.vellevo.len.cardCombo

import androidx.navigation.NavDirections
import com.vellevo.len.NavGraphXmlDirections

class CardComboDetailsFragmentDirections private constructor() {
  companion object {
    /**
     * The combo ID has no default and must be supplied, like the required cardComboID argument of
     * the details screen.
     */
    fun actionGlobalCardComboDetailsFragment(cardComboID: Int): NavDirections =
        NavGraphXmlDirections.actionGlobalCardComboDetailsFragment(cardComboID)

    /**
     * Defaults to tag 1, no selectedCardNums, a zero savedSpreadID and every flag false.
     */
    fun actionGlobalDailySpreadFragment(
      tag: Int = 1,
      selectedCardNums: IntArray? = null,
      autoSelect: Boolean = false,
      fromNotification: Boolean = false,
      savedSpreadID: Long = 0L,
      fromOnboarding: Boolean = false
    ): NavDirections = NavGraphXmlDirections.actionGlobalDailySpreadFragment(tag,
        selectedCardNums, autoSelect, fromNotification, savedSpreadID,
        fromOnboarding)

    /**
     * The NY variant takes only a tag, which defaults to 1 as in actionGlobalDailySpreadFragment.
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
     * symbolID is required and has no default.
     */
    fun actionGlobalEncyclopediaDetailsFragment(symbolID: Int): NavDirections =
        NavGraphXmlDirections.actionGlobalEncyclopediaDetailsFragment(symbolID)

    /**
     * Takes no arguments, so every call builds the same action to the main screen.
     */
    fun actionGlobalMainFragment(): NavDirections = NavGraphXmlDirections.actionGlobalMainFragment()

    /**
     * Unlike the daily spread, tag has no default and must always be passed.
     */
    fun actionGlobalSpreadFragment(
      tag: Int,
      selectedCardNums: IntArray? = null,
      autoSelect: Boolean = false,
      fromNotification: Boolean = false,
      savedSpreadID: Long = 0L,
      fromOnboarding: Boolean = false
    ): NavDirections = NavGraphXmlDirections.actionGlobalSpreadFragment(tag,
        selectedCardNums, autoSelect, fromNotification, savedSpreadID,
        fromOnboarding)

    /**
     * Has the same parameters and defaults as actionGlobalSpreadFragment, with tag again required,
     * but forwards to the NY action.
     */
    fun actionGlobalSpreadFragmentNY(
      tag: Int,
      selectedCardNums: IntArray? = null,
      autoSelect: Boolean = false,
      fromNotification: Boolean = false,
      savedSpreadID: Long = 0L,
      fromOnboarding: Boolean = false
    ): NavDirections = NavGraphXmlDirections.actionGlobalSpreadFragmentNY(tag,
        selectedCardNums, autoSelect, fromNotification, savedSpreadID,
        fromOnboarding)

    /**
     * Without an argument the upgrade screen opens with continueToMain false.
     */
    fun actionGlobalUpgradeFragment(continueToMain: Boolean = false): NavDirections =
        NavGraphXmlDirections.actionGlobalUpgradeFragment(continueToMain)
  }
}
