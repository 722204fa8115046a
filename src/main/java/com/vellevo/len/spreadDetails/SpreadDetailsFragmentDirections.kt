package com.vellevo.len.spreadDetails

import androidx.navigation.NavDirections
import com.vellevo.len.NavGraphXmlDirections

/**
 * Holds only static factories. Each one delegates to the graph's global actions, so these
 * destinations are the same as from any other screen.
 */
class SpreadDetailsFragmentDirections private constructor() {
  companion object {
    /**
     * readingID defaults to 1, the value used for the everyday spread. By default there are no
     * card IDs, every flag is off and historyReadingResult is 0.
     */
    fun actionGlobalDailySpreadFragment(
      readingID: Int = 1,
      cardReadingID: IntArray? = null,
      isPreview: Boolean = false,
      isHistory: Boolean = false,
      historyReadingResult: Long = 0L,
      proRequired: Boolean = false
    ): NavDirections =
        NavGraphXmlDirections.actionGlobalDailySpreadFragment(readingID, cardReadingID, isPreview,
        isHistory, historyReadingResult, proRequired)

    /**
     * This NY daily action takes only readingID, which also defaults to 1.
     */
    fun actionGlobalDailySpreadFragmentNY(readingID: Int = 1): NavDirections =
        NavGraphXmlDirections.actionGlobalDailySpreadFragmentNY(readingID)

    /**
     * cardID, readingID and cardPos are required. readingName may be null, and isExternal defaults
     * to true.
     */
    fun actionGlobalDetailedCardFragment(
      cardID: Int,
      readingID: Int,
      cardPos: Int,
      readingName: String? = null,
      isExternal: Boolean = true
    ): NavDirections =
        NavGraphXmlDirections.actionGlobalDetailedCardFragment(cardID, readingID, cardPos,
        readingName, isExternal)

    /**
     * tag is required. The optional arguments have the same defaults as the daily action.
     */
    fun actionGlobalSpreadFragment(
      tag: Int,
      cardReadingID: IntArray? = null,
      isPreview: Boolean = false,
      isHistory: Boolean = false,
      historyReadingResult: Long = 0L,
      proRequired: Boolean = false
    ): NavDirections =
        NavGraphXmlDirections.actionGlobalSpreadFragment(tag, cardReadingID, isPreview, isHistory,
        historyReadingResult, proRequired)

    fun actionGlobalSpreadFragmentNY(
      tag: Int,
      cardReadingID: IntArray? = null,
      isPreview: Boolean = false,
      isHistory: Boolean = false,
      historyReadingResult: Long = 0L,
      proRequired: Boolean = false
    ): NavDirections =
        NavGraphXmlDirections.actionGlobalSpreadFragmentNY(tag, cardReadingID, isPreview, isHistory,
        historyReadingResult, proRequired)

    fun actionGlobalUpgradeFragment(proRequired: Boolean = false): NavDirections =
        NavGraphXmlDirections.actionGlobalUpgradeFragment(proRequired)

    fun actionGlobalCardComboDetailsFragment(cardId: Int): NavDirections =
        NavGraphXmlDirections.actionGlobalCardComboDetailsFragment(cardId)

    fun actionGlobalEncyclopediaDetailsFragment(cardId: Int): NavDirections =
        NavGraphXmlDirections.actionGlobalEncyclopediaDetailsFragment(cardId)

    fun actionGlobalMainFragment(): NavDirections = NavGraphXmlDirections.actionGlobalMainFragment()
  }
}
