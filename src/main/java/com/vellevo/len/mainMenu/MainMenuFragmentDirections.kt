/*
 * Provides NavDirections factories for leaving the main menu, each returning an action id plus an
 * optional argument Bundle for NavController. Global actions delegate unchanged to
 * NavGraphXmlDirections. The encyclopedia, journal and spread-list actions carry only an id
 * through ActionOnlyNavDirections. Browse-cards uses its own data class so it can pass a tag. The
 * private constructor leaves the companion object as the only entry point.
 */
package com.vellevo.len.mainMenu

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vellevo.len.NavGraphXmlDirections
import com.vellevo.len.R

class MainMenuFragmentDirections private constructor() {
  /**
   * Because this is a data class, two directions with the same tag compare equal.
   */
  data class ActionMainFragmentToBrowseCardsFragment(
    public val tag: Int = 360
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_MainFragment_to_browseCardsFragment

    /**
     * Returns a new Bundle on each call holding only the tag under the key "tag", for example 360
     * when the default is used.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("tag", this.tag)
        return result
      }
  }

  public companion object {
    public fun actionGlobalMainFragment(): NavDirections =
        NavGraphXmlDirections.actionGlobalMainFragment()

    /**
     * Only tag is required. By default there are no preselected cards, savedSpreadID is 0 and all
     * flags are false, and every argument is forwarded in the same order.
     */
    public fun actionGlobalSpreadFragment(
      tag: Int,
      selectedCardNums: IntArray? = null,
      autoSelect: Boolean = false,
      fromNotification: Boolean = false,
      savedSpreadID: Long = 0,
      fromOnboarding: Boolean = false
    ): NavDirections = NavGraphXmlDirections.actionGlobalSpreadFragment(tag, selectedCardNums, autoSelect,
        fromNotification, savedSpreadID, fromOnboarding)

    public fun actionGlobalSpreadFragmentNY(
      tag: Int,
      selectedCardNums: IntArray? = null,
      autoSelect: Boolean = false,
      fromNotification: Boolean = false,
      savedSpreadID: Long = 0,
      fromOnboarding: Boolean = false
    ): NavDirections = NavGraphXmlDirections.actionGlobalSpreadFragmentNY(tag, selectedCardNums,
        autoSelect, fromNotification, savedSpreadID, fromOnboarding)

    /**
     * Unlike the other spread actions, the NY daily spread takes only a tag, which defaults to 1.
     */
    public fun actionGlobalDailySpreadFragmentNY(tag: Int = 1): NavDirections =
        NavGraphXmlDirections.actionGlobalDailySpreadFragmentNY(tag)

    /**
     * This takes the same arguments as actionGlobalSpreadFragment, except that tag is optional and
     * defaults to 1.
     */
    public fun actionGlobalDailySpreadFragment(
      tag: Int = 1,
      selectedCardNums: IntArray? = null,
      autoSelect: Boolean = false,
      fromNotification: Boolean = false,
      savedSpreadID: Long = 0,
      fromOnboarding: Boolean = false
    ): NavDirections = NavGraphXmlDirections.actionGlobalDailySpreadFragment(tag, selectedCardNums,
        autoSelect, fromNotification, savedSpreadID, fromOnboarding)

    /**
     * customHintTitle may be null, and showSymbols defaults to true, unlike the boolean flags on
     * the spread actions, which default to false.
     */
    public fun actionGlobalDetailedCardFragment(
      cardNum: Int,
      cardIndex: Int,
      spreadTag: Int,
      customHintTitle: String? = null,
      showSymbols: Boolean = true
    ): NavDirections = NavGraphXmlDirections.actionGlobalDetailedCardFragment(cardNum, cardIndex,
        spreadTag, customHintTitle, showSymbols)

    public fun actionGlobalUpgradeFragment(continueToMain: Boolean = false): NavDirections =
        NavGraphXmlDirections.actionGlobalUpgradeFragment(continueToMain)

    /**
     * The default of 360 matches the data class default, so calling this with no argument equals
     * ActionMainFragmentToBrowseCardsFragment().
     */
    public fun actionMainFragmentToBrowseCardsFragment(tag: Int = 360): NavDirections =
        ActionMainFragmentToBrowseCardsFragment(tag)

    /**
     * These three actions carry no arguments, and their ids are the same ones MainMenuFragment
     * passes directly to navigateSafe.
     */
    public fun actionMainFragmentToEncyclopediaFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_MainFragment_to_encyclopediaFragment)

    public fun actionMainFragmentToJournalFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_MainFragment_to_journalFragment)

    public fun actionMainFragmentToSpreadListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_MainFragment_to_spreadListFragment)

    public fun actionGlobalCardComboDetailsFragment(cardComboID: Int): NavDirections =
        NavGraphXmlDirections.actionGlobalCardComboDetailsFragment(cardComboID)

    public fun actionGlobalEncyclopediaDetailsFragment(symbolID: Int): NavDirections =
        NavGraphXmlDirections.actionGlobalEncyclopediaDetailsFragment(symbolID)
  }
}
