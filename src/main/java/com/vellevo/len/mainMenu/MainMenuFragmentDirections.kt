package com.vellevo.len.mainMenu

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vellevo.len.NavGraphXmlDirections
import com.vellevo.len.R

/**
 * Never instantiated; all directions come from the companion factories.
 */
class MainMenuFragmentDirections private constructor() {
  /**
   * Sends "tag" to the browse cards destination, 360 unless a caller gives another value.
   */
  data class ActionMainFragmentToBrowseCardsFragment(
    public val tag: Int = 360
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_MainFragment_to_browseCardsFragment

    /**
     * A fresh Bundle is built on each read, so changes to one copy never reach the directions
     * object.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("tag", this.tag)
        return result
      }
  }

  public companion object {
    /**
     * Global actions delegate to NavGraphXmlDirections, so this fragment reaches those
     * destinations without its own action ids.
     */
    public fun actionGlobalMainFragment(): NavDirections =
        NavGraphXmlDirections.actionGlobalMainFragment()

    public fun actionGlobalSpreadFragment(
      id: Int,
      cardsIds: IntArray? = null,
      askQuestion: Boolean = false,
      hasError: Boolean = false,
      cardIDsTimestamp: Long = 0,
      changeableCardsHistory: Boolean = false
    ): NavDirections = NavGraphXmlDirections.actionGlobalSpreadFragment(id, cardsIds, askQuestion,
        hasError, cardIDsTimestamp, changeableCardsHistory)

    public fun actionGlobalSpreadFragmentNY(
      id: Int,
      cardsIds: IntArray? = null,
      askQuestion: Boolean = false,
      hasError: Boolean = false,
      cardIDsTimestamp: Long = 0,
      changeableCardsHistory: Boolean = false
    ): NavDirections = NavGraphXmlDirections.actionGlobalSpreadFragmentNY(id, cardsIds,
        askQuestion, hasError, cardIDsTimestamp, changeableCardsHistory)

    /**
     * Unlike the other spread actions, the NY daily spread takes only an id, which defaults to 1.
     */
    public fun actionGlobalDailySpreadFragmentNY(id: Int = 1): NavDirections =
        NavGraphXmlDirections.actionGlobalDailySpreadFragmentNY(id)

    public fun actionGlobalDailySpreadFragment(
      id: Int = 1,
      cardsIds: IntArray? = null,
      askQuestion: Boolean = false,
      hasError: Boolean = false,
      cardIDsTimestamp: Long = 0,
      changeableCardsHistory: Boolean = false
    ): NavDirections = NavGraphXmlDirections.actionGlobalDailySpreadFragment(id, cardsIds,
        askQuestion, hasError, cardIDsTimestamp, changeableCardsHistory)

    public fun actionGlobalDetailedCardFragment(
      cardId: Int,
      reversal: Int,
      fromSpread: Int,
      id: String? = null,
      synchronizeWithGallery: Boolean = true
    ): NavDirections = NavGraphXmlDirections.actionGlobalDetailedCardFragment(cardId, reversal,
        fromSpread, id, synchronizeWithGallery)

    public fun actionGlobalUpgradeFragment(fromOnboarding: Boolean = false): NavDirections =
        NavGraphXmlDirections.actionGlobalUpgradeFragment(fromOnboarding)

    public fun actionMainFragmentToBrowseCardsFragment(tag: Int = 360): NavDirections =
        ActionMainFragmentToBrowseCardsFragment(tag)

    /**
     * These actions carry no arguments, so ActionOnlyNavDirections with the action id is enough.
     */
    public fun actionMainFragmentToEncyclopediaFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_MainFragment_to_encyclopediaFragment)

    public fun actionMainFragmentToJournalFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_MainFragment_to_journalFragment)

    public fun actionMainFragmentToSpreadListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_MainFragment_to_spreadListFragment)

    public fun actionGlobalCardComboDetailsFragment(comboId: Int): NavDirections =
        NavGraphXmlDirections.actionGlobalCardComboDetailsFragment(comboId)

    public fun actionGlobalEncyclopediaDetailsFragment(cardId: Int): NavDirections =
        NavGraphXmlDirections.actionGlobalEncyclopediaDetailsFragment(cardId)
  }
}
