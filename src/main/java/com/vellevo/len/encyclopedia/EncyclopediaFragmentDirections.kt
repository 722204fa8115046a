package com.vellevo.len.encyclopedia

import androidx.navigation.NavDirections
import com.vellevo.len.NavGraphXmlDirections

/**
 * Private constructor; only the companion factories are usable. Each one returns the matching
 * graph-wide action from NavGraphXmlDirections unchanged.
 */
class EncyclopediaFragmentDirections private constructor() {
  companion object {
    /**
     * spreadType defaults to 1 here, whereas actionGlobalSpreadFragment requires it. dateCreated
     * defaults to 0L.
     */
    fun actionGlobalDailySpreadFragment(
      spreadType: Int = 1,
      cardList: IntArray? = null,
      reversed: Boolean = false,
      archived: Boolean = false,
      dateCreated: Long = 0L,
      detailed: Boolean = false
    ): NavDirections = NavGraphXmlDirections.actionGlobalDailySpreadFragment(spreadType,
        cardList, reversed, archived, dateCreated, detailed)

    fun actionGlobalDailySpreadFragmentNY(spreadType: Int = 1): NavDirections =
        NavGraphXmlDirections.actionGlobalDailySpreadFragmentNY(spreadType)

    /**
     * reversed defaults to true here, while the spread actions default it to false.
     */
    fun actionGlobalDetailedCardFragment(
      symbolID: Int,
      set: Int,
      position: Int,
      orientation: String? = null,
      reversed: Boolean = true
    ): NavDirections = NavGraphXmlDirections.actionGlobalDetailedCardFragment(symbolID, set,
        position, orientation, reversed)

    fun actionGlobalSpreadFragment(
      spreadType: Int,
      cardList: IntArray? = null,
      reversed: Boolean = false,
      archived: Boolean = false,
      dateCreated: Long = 0L,
      detailed: Boolean = false
    ): NavDirections = NavGraphXmlDirections.actionGlobalSpreadFragment(spreadType, cardList,
        reversed, archived, dateCreated, detailed)

    fun actionGlobalSpreadFragmentNY(
      spreadType: Int,
      cardList: IntArray? = null,
      reversed: Boolean = false,
      archived: Boolean = false,
      dateCreated: Long = 0L,
      detailed: Boolean = false
    ): NavDirections = NavGraphXmlDirections.actionGlobalSpreadFragmentNY(spreadType, cardList,
        reversed, archived, dateCreated, detailed)

    fun actionGlobalUpgradeFragment(carousel: Boolean = false): NavDirections =
        NavGraphXmlDirections.actionGlobalUpgradeFragment(carousel)

    fun actionGlobalCardComboDetailsFragment(symbolID1: Int): NavDirections =
        NavGraphXmlDirections.actionGlobalCardComboDetailsFragment(symbolID1)

    fun actionGlobalEncyclopediaDetailsFragment(symbolID: Int): NavDirections =
        NavGraphXmlDirections.actionGlobalEncyclopediaDetailsFragment(symbolID)

    fun actionGlobalMainFragment(): NavDirections = NavGraphXmlDirections.actionGlobalMainFragment()
  }
}
