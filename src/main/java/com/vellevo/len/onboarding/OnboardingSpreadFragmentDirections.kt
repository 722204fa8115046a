/*
 * Gives this screen a named function for each global navigation action, each forwarding its
 * arguments unchanged to NavGraphXmlDirections. The private constructor leaves the companion
 * functions as the only entry points. Optional arguments carry defaults, so callers pass only what
 * they need.
 */
package com.vellevo.len.onboarding

import com.vellevo.len.NavGraphXmlDirections

/**
 * No instances are made, and callers use only the companion members.
 */
class OnboardingSpreadFragmentDirections private constructor() {
  companion object {
    /**
     * Defaults match the global action: tag 1, no selectedCardNums, all flags false and savedSpreadID 0.
     */
    public fun actionGlobalDailySpreadFragment(
      tag: Int = 1,
      selectedCardNums: IntArray? = null,
      autoSelect: Boolean = false,
      fromNotification: Boolean = false,
      savedSpreadID: Long = 0L,
      fromOnboarding: Boolean = false
    ) = NavGraphXmlDirections.actionGlobalDailySpreadFragment(tag, selectedCardNums, autoSelect,
        fromNotification, savedSpreadID, fromOnboarding)

    /**
     * Only the tag reaches this variant, and the other spread options are not accepted.
     */
    public fun actionGlobalDailySpreadFragmentNY(tag: Int = 1) =
        NavGraphXmlDirections.actionGlobalDailySpreadFragmentNY(tag)

    /**
     * showSymbols defaults to true, unlike the other boolean flags here, which default to false.
     */
    public fun actionGlobalDetailedCardFragment(
      cardNum: Int,
      cardIndex: Int,
      spreadTag: Int,
      customHintTitle: String? = null,
      showSymbols: Boolean = true
    ) = NavGraphXmlDirections.actionGlobalDetailedCardFragment(cardNum, cardIndex, spreadTag,
        customHintTitle, showSymbols)

    /**
     * The combo ID is forwarded without any check.
     */
    public fun actionGlobalCardComboDetailsFragment(cardComboID: Int) =
        NavGraphXmlDirections.actionGlobalCardComboDetailsFragment(cardComboID)

    public fun actionGlobalEncyclopediaDetailsFragment(symbolID: Int) =
        NavGraphXmlDirections.actionGlobalEncyclopediaDetailsFragment(symbolID)

    public fun actionGlobalMainFragment() = NavGraphXmlDirections.actionGlobalMainFragment()

    /**
     * Here tag has no default, unlike actionGlobalDailySpreadFragment, where it defaults to 1.
     */
    public fun actionGlobalSpreadFragment(
      tag: Int,
      selectedCardNums: IntArray? = null,
      autoSelect: Boolean = false,
      fromNotification: Boolean = false,
      savedSpreadID: Long = 0L,
      fromOnboarding: Boolean = false
    ) = NavGraphXmlDirections.actionGlobalSpreadFragment(tag, selectedCardNums, autoSelect, fromNotification,
        savedSpreadID, fromOnboarding)

    /**
     * Takes the same parameters and defaults as actionGlobalSpreadFragment, but targets the NY
     * action.
     */
    public fun actionGlobalSpreadFragmentNY(
      tag: Int,
      selectedCardNums: IntArray? = null,
      autoSelect: Boolean = false,
      fromNotification: Boolean = false,
      savedSpreadID: Long = 0L,
      fromOnboarding: Boolean = false
    ) = NavGraphXmlDirections.actionGlobalSpreadFragmentNY(tag, selectedCardNums, autoSelect, fromNotification,
        savedSpreadID, fromOnboarding)

    /**
     * continueToMain defaults to false. OnboardingSpreadFragmentBase.showUpgradeFragment passes
     * its own flag as a bundle argument instead.
     */
    public fun actionGlobalUpgradeFragment(continueToMain: Boolean = false) =
        NavGraphXmlDirections.actionGlobalUpgradeFragment(continueToMain)
  }
}
