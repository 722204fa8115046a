package com.vellevo.len.cardCombo

import androidx.navigation.NavDirections
import com.vellevo.len.NavGraphXmlDirections

/**
 * Not instantiable; each function just forwards to the matching global action in
 * NavGraphXmlDirections, so every destination can be reached from here.
 */
class CardComboDetailsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalCardComboDetailsFragment(cardComboID: Int): NavDirections =
        NavGraphXmlDirections.actionGlobalCardComboDetailsFragment(cardComboID)

    /**
     * Defaults to spread 1, no preset shuffle indexes, a zero date stamp and every flag false.
     */
    fun actionGlobalDailySpreadFragment(
      spreadNumber: Int = 1,
      shuffleSpreadCardIndexes: IntArray? = null,
      autoRequestInterpretation: Boolean = false,
      enterWithOtpn: Boolean = false,
      dateStampSaved: Long = 0L,
      adsCheckScratchSpreadId: Boolean = false
    ): NavDirections = NavGraphXmlDirections.actionGlobalDailySpreadFragment(spreadNumber,
        shuffleSpreadCardIndexes, autoRequestInterpretation, enterWithOtpn, dateStampSaved,
        adsCheckScratchSpreadId)

    fun actionGlobalDailySpreadFragmentNY(spreadNumber: Int = 1): NavDirections =
        NavGraphXmlDirections.actionGlobalDailySpreadFragmentNY(spreadNumber)

    /**
     * enterWithOtpn defaults to true here, while the spread actions default it to false.
     */
    fun actionGlobalDetailedCardFragment(
      id: Int,
      isReversed: Int,
      spreadNumber: Int,
      titleMessage: String? = null,
      enterWithOtpn: Boolean = true
    ): NavDirections = NavGraphXmlDirections.actionGlobalDetailedCardFragment(id, isReversed,
        spreadNumber, titleMessage, enterWithOtpn)

    fun actionGlobalEncyclopediaDetailsFragment(cardId: Int): NavDirections =
        NavGraphXmlDirections.actionGlobalEncyclopediaDetailsFragment(cardId)

    fun actionGlobalMainFragment(): NavDirections = NavGraphXmlDirections.actionGlobalMainFragment()

    /**
     * Unlike the daily spread, spreadNumber has no default and must always be passed.
     */
    fun actionGlobalSpreadFragment(
      spreadNumber: Int,
      shuffleSpreadCardIndexes: IntArray? = null,
      autoRequestInterpretation: Boolean = false,
      enterWithOtpn: Boolean = false,
      dateStampSaved: Long = 0L,
      adsCheckScratchSpreadId: Boolean = false
    ): NavDirections = NavGraphXmlDirections.actionGlobalSpreadFragment(spreadNumber,
        shuffleSpreadCardIndexes, autoRequestInterpretation, enterWithOtpn, dateStampSaved,
        adsCheckScratchSpreadId)

    /**
     * Takes the same parameters and defaults as actionGlobalSpreadFragment.
     */
    fun actionGlobalSpreadFragmentNY(
      spreadNumber: Int,
      shuffleSpreadCardIndexes: IntArray? = null,
      autoRequestInterpretation: Boolean = false,
      enterWithOtpn: Boolean = false,
      dateStampSaved: Long = 0L,
      adsCheckScratchSpreadId: Boolean = false
    ): NavDirections = NavGraphXmlDirections.actionGlobalSpreadFragmentNY(spreadNumber,
        shuffleSpreadCardIndexes, autoRequestInterpretation, enterWithOtpn, dateStampSaved,
        adsCheckScratchSpreadId)

    /**
     * Without an argument the upgrade screen opens with enterWithOneTimePurchase false.
     */
    fun actionGlobalUpgradeFragment(enterWithOneTimePurchase: Boolean = false): NavDirections =
        NavGraphXmlDirections.actionGlobalUpgradeFragment(enterWithOneTimePurchase)
  }
}
