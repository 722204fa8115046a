package com.vellevo.len.spread

import androidx.navigation.NavDirections
import com.vellevo.len.NavGraphXmlDirections

/**
 * Cannot be instantiated; every function passes its arguments unchanged to the matching global
 * action in NavGraphXmlDirections.
 */
class SpreadFragmentDirections private constructor() {
  companion object {
    /**
     * By default this uses spreadIndex 1, no preselected cards, savedSpreadId 0, and a spread that
     * is not finished and not closable.
     */
    fun actionGlobalDailySpreadFragment(
      spreadIndex: Int = 1,
      selectedCardTags: IntArray? = null,
      isFromDeepLinkSpread: Boolean = false,
      isSpreadFinished: Boolean = false,
      savedSpreadId: Long = 0,
      isSpreadClosable: Boolean = false
    ): NavDirections =
        NavGraphXmlDirections.actionGlobalDailySpreadFragment(spreadIndex,
        selectedCardTags, isFromDeepLinkSpread, isSpreadFinished, savedSpreadId,
        isSpreadClosable)

    /**
     * Only spreadIndex is passed for this destination.
     */
    fun actionGlobalDailySpreadFragmentNY(spreadIndex: Int = 1): NavDirections =
        NavGraphXmlDirections.actionGlobalDailySpreadFragmentNY(spreadIndex)

    /**
     * reading may be null, and the detailed spread button is visible unless false is passed.
     */
    fun actionGlobalDetailedCardFragment(
      cardId: Int,
      spreadId: Int,
      position: Int,
      reading: String? = null,
      isDetailedSpreadButtonVisible: Boolean = true
    ): NavDirections =
        NavGraphXmlDirections.actionGlobalDetailedCardFragment(cardId, spreadId,
        position, reading, isDetailedSpreadButtonVisible)

    /**
     * Unlike the daily action, spreadIndex has no default and must be given.
     */
    fun actionGlobalSpreadFragment(
      spreadIndex: Int,
      selectedCardTags: IntArray? = null,
      isFromDeepLinkSpread: Boolean = false,
      isSpreadFinished: Boolean = false,
      savedSpreadId: Long = 0,
      isSpreadClosable: Boolean = false
    ): NavDirections =
        NavGraphXmlDirections.actionGlobalSpreadFragment(spreadIndex,
        selectedCardTags, isFromDeepLinkSpread, isSpreadFinished, savedSpreadId,
        isSpreadClosable)

    /**
     * Takes the same arguments as actionGlobalSpreadFragment but targets the NY destination.
     */
    fun actionGlobalSpreadFragmentNY(
      spreadIndex: Int,
      selectedCardTags: IntArray? = null,
      isFromDeepLinkSpread: Boolean = false,
      isSpreadFinished: Boolean = false,
      savedSpreadId: Long = 0,
      isSpreadClosable: Boolean = false
    ): NavDirections =
        NavGraphXmlDirections.actionGlobalSpreadFragmentNY(spreadIndex,
        selectedCardTags, isFromDeepLinkSpread, isSpreadFinished, savedSpreadId,
        isSpreadClosable)

    fun actionGlobalUpgradeFragment(isPostOnboardingClosable: Boolean = false): NavDirections =
        NavGraphXmlDirections.actionGlobalUpgradeFragment(isPostOnboardingClosable)

    fun actionGlobalCardComboDetailsFragment(cardId: Int): NavDirections =
        NavGraphXmlDirections.actionGlobalCardComboDetailsFragment(cardId)

    fun actionGlobalEncyclopediaDetailsFragment(cardId: Int): NavDirections =
        NavGraphXmlDirections.actionGlobalEncyclopediaDetailsFragment(cardId)

    fun actionGlobalMainFragment(): NavDirections = NavGraphXmlDirections.actionGlobalMainFragment()
  }
}
