/*
 * Gives the NY spread screen the app's global navigation actions under its own class, each
 * returning what NavGraphXmlDirections builds. Defaults fill the optional arguments before they
 * are passed on, so callers give only what differs. For example, actionGlobalSpreadFragment(5)
 * sends tag 5, no selected cards, autoSelect, fromNotification and fromOnboarding all false, and
 * savedSpreadID 0.
 */
package com.vellevo.len.spread

import androidx.navigation.NavDirections
import com.vellevo.len.NavGraphXmlDirections

/**
 * Cannot be instantiated; every function passes its arguments unchanged to the matching global
 * action in NavGraphXmlDirections.
 */
class SpreadFragmentNYDirections private constructor() {
  companion object {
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
    ): NavDirections = NavGraphXmlDirections.actionGlobalSpreadFragmentNY(tag, selectedCardNums,
        autoSelect, fromNotification, savedSpreadID, fromOnboarding)

    /**
     * Only the daily actions give the tag a default, which is 1; the other spread actions need
     * one.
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

    /**
     * Takes only a tag, so no cards, flags or saved spread id reach the daily NY screen through
     * it.
     */
    fun actionGlobalDailySpreadFragmentNY(tag: Int = 1): NavDirections =
        NavGraphXmlDirections.actionGlobalDailySpreadFragmentNY(tag)

    /**
     * cardNum, cardIndex and spreadTag have no defaults. customHintTitle defaults to null and
     * showSymbols to true.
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
     * continueToMain is false unless the caller asks for it.
     */
    fun actionGlobalUpgradeFragment(continueToMain: Boolean = false): NavDirections =
        NavGraphXmlDirections.actionGlobalUpgradeFragment(continueToMain)

    /**
     * The id is passed on as given; whether it exists is not tested here.
     */
    fun actionGlobalCardComboDetailsFragment(cardComboID: Int): NavDirections =
        NavGraphXmlDirections.actionGlobalCardComboDetailsFragment(cardComboID)

    fun actionGlobalEncyclopediaDetailsFragment(symbolID: Int): NavDirections =
        NavGraphXmlDirections.actionGlobalEncyclopediaDetailsFragment(symbolID)

    fun actionGlobalMainFragment(): NavDirections = NavGraphXmlDirections.actionGlobalMainFragment()
  }
}
