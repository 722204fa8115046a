/*
 * Exposes the global navigation actions available from the spread details screen as companion
 * functions. Each one forwards its arguments unchanged to NavGraphXmlDirections and returns the
 * resulting NavDirections. The private constructor prevents instances, so callers use only the
 * companion. Default values let callers pass just the required arguments, and any argument they
 * omit reaches the destination with that default.
 */
package com.vellevo.len.spreadDetails

import androidx.navigation.NavDirections
import com.vellevo.len.NavGraphXmlDirections

class SpreadDetailsFragmentDirections private constructor() {
  companion object {
    /**
     * tag defaults to 1, the value used for the everyday spread. By default there are no
     * selectedCardNums, every flag is off and savedSpreadID is 0.
     */
    fun actionGlobalDailySpreadFragment(
      tag: Int = 1,
      selectedCardNums: IntArray? = null,
      autoSelect: Boolean = false,
      fromNotification: Boolean = false,
      savedSpreadID: Long = 0L,
      fromOnboarding: Boolean = false
    ): NavDirections =
        NavGraphXmlDirections.actionGlobalDailySpreadFragment(tag, selectedCardNums, autoSelect,
        fromNotification, savedSpreadID, fromOnboarding)

    /**
     * This NY daily action takes only tag, which also defaults to 1.
     */
    fun actionGlobalDailySpreadFragmentNY(tag: Int = 1): NavDirections =
        NavGraphXmlDirections.actionGlobalDailySpreadFragmentNY(tag)

    /**
     * cardNum, cardIndex and spreadTag are required. customHintTitle may be null, and showSymbols
     * defaults to true.
     */
    fun actionGlobalDetailedCardFragment(
      cardNum: Int,
      cardIndex: Int,
      spreadTag: Int,
      customHintTitle: String? = null,
      showSymbols: Boolean = true
    ): NavDirections =
        NavGraphXmlDirections.actionGlobalDetailedCardFragment(cardNum, cardIndex, spreadTag,
        customHintTitle, showSymbols)

    /**
     * Unlike the daily action, tag has no default here, so callers must name the spread; the other
     * defaults match actionGlobalDailySpreadFragment.
     */
    fun actionGlobalSpreadFragment(
      tag: Int,
      selectedCardNums: IntArray? = null,
      autoSelect: Boolean = false,
      fromNotification: Boolean = false,
      savedSpreadID: Long = 0L,
      fromOnboarding: Boolean = false
    ): NavDirections =
        NavGraphXmlDirections.actionGlobalSpreadFragment(tag, selectedCardNums, autoSelect, fromNotification,
        savedSpreadID, fromOnboarding)

    /**
     * Takes the same parameters and defaults as actionGlobalSpreadFragment but forwards to the NY
     * action.
     */
    fun actionGlobalSpreadFragmentNY(
      tag: Int,
      selectedCardNums: IntArray? = null,
      autoSelect: Boolean = false,
      fromNotification: Boolean = false,
      savedSpreadID: Long = 0L,
      fromOnboarding: Boolean = false
    ): NavDirections =
        NavGraphXmlDirections.actionGlobalSpreadFragmentNY(tag, selectedCardNums, autoSelect, fromNotification,
        savedSpreadID, fromOnboarding)

    /**
     * continueToMain is false unless given.
     */
    fun actionGlobalUpgradeFragment(continueToMain: Boolean = false): NavDirections =
        NavGraphXmlDirections.actionGlobalUpgradeFragment(continueToMain)

    /**
     * This and the next action each take one required id and have no defaults.
     */
    fun actionGlobalCardComboDetailsFragment(cardComboID: Int): NavDirections =
        NavGraphXmlDirections.actionGlobalCardComboDetailsFragment(cardComboID)

    fun actionGlobalEncyclopediaDetailsFragment(symbolID: Int): NavDirections =
        NavGraphXmlDirections.actionGlobalEncyclopediaDetailsFragment(symbolID)

    /**
     * Takes no arguments.
     */
    fun actionGlobalMainFragment(): NavDirections = NavGraphXmlDirections.actionGlobalMainFragment()
  }
}
