package com.vellevo.len.onboarding

import com.vellevo.len.NavGraphXmlDirections

/**
 * Private constructor: only the companion functions are used. Every call forwards to the global
 * action of the same name in NavGraphXmlDirections with unchanged arguments.
 */
class OnboardingSpreadFragmentDirections private constructor() {
  companion object {
    /**
     * Defaults match the global action: spreadId 1, no card ids, all flags false and timestamp 0.
     */
    public fun actionGlobalDailySpreadFragment(
      spreadId: Int = 1,
      cardIds: IntArray? = null,
      horoscope: Boolean = false,
      punchCard: Boolean = false,
      timestamp: Long = 0L,
      tarot: Boolean = false
    ) = NavGraphXmlDirections.actionGlobalDailySpreadFragment(spreadId, cardIds, horoscope,
        punchCard, timestamp, tarot)

    public fun actionGlobalDailySpreadFragmentNY(spreadId: Int = 1) =
        NavGraphXmlDirections.actionGlobalDailySpreadFragmentNY(spreadId)

    /**
     * isYNDeck defaults to true, unlike the other boolean flags here, which default to false.
     */
    public fun actionGlobalDetailedCardFragment(
      cardId: Int,
      deckPosition: Int,
      spreadId: Int,
      reading: String? = null,
      isYNDeck: Boolean = true
    ) = NavGraphXmlDirections.actionGlobalDetailedCardFragment(cardId, deckPosition, spreadId,
        reading, isYNDeck)

    public fun actionGlobalCardComboDetailsFragment(comboId: Int) =
        NavGraphXmlDirections.actionGlobalCardComboDetailsFragment(comboId)

    public fun actionGlobalEncyclopediaDetailsFragment(itemId: Int) =
        NavGraphXmlDirections.actionGlobalEncyclopediaDetailsFragment(itemId)

    public fun actionGlobalMainFragment() = NavGraphXmlDirections.actionGlobalMainFragment()

    public fun actionGlobalSpreadFragment(
      spreadId: Int,
      cardIds: IntArray? = null,
      horoscope: Boolean = false,
      punchCard: Boolean = false,
      timestamp: Long = 0L,
      tarot: Boolean = false
    ) = NavGraphXmlDirections.actionGlobalSpreadFragment(spreadId, cardIds, horoscope, punchCard,
        timestamp, tarot)

    public fun actionGlobalSpreadFragmentNY(
      spreadId: Int,
      cardIds: IntArray? = null,
      horoscope: Boolean = false,
      punchCard: Boolean = false,
      timestamp: Long = 0L,
      tarot: Boolean = false
    ) = NavGraphXmlDirections.actionGlobalSpreadFragmentNY(spreadId, cardIds, horoscope, punchCard,
        timestamp, tarot)

    public fun actionGlobalUpgradeFragment(noAds: Boolean = false) =
        NavGraphXmlDirections.actionGlobalUpgradeFragment(noAds)
  }
}
