/*
 * Builds the navigation requests the spread list makes. Two local actions carry a spread tag to
 * the regular or the NY details screen, and the app's global actions pass unchanged to
 * NavGraphXmlDirections. Each local action is a data class pairing an action id with a Bundle that
 * holds the tag under the key "tag", so two requests with the same tag compare equal.
 */
package com.vellevo.len.spreadsList

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vellevo.len.NavGraphXmlDirections
import com.vellevo.len.R

/**
 * Never instantiated; all directions come from the companion factories.
 */
class SpreadsListFragmentDirections private constructor() {
  /**
   * Sends "tag" to the spread details destination.
   */
  data class ActionSpreadListFragmentToSpreadDetailsFragment(
    public val tag: Int
  ) : NavDirections {
    /**
     * NavController looks this id up among the actions of the current destination and its
     * enclosing graphs.
     */
    override fun getActionId(): Int = R.id.action_spreadListFragment_to_spreadDetailsFragment

    override fun getArguments(): Bundle {
      // A new Bundle is built on each call, so changes one caller makes to it do not reach the
      // next.
      val result = Bundle()
      result.putInt("tag", this.tag)
      return result
    }
  }

  /**
   * Sends "tag" to the NY spread details destination.
   */
  data class ActionSpreadListFragmentToSpreadDetailsNYFragment(
    public val tag: Int
  ) : NavDirections {
    /**
     * Same as the regular action except for the action id; the argument key is still "tag".
     */
    override fun getActionId(): Int = R.id.action_spreadListFragment_to_spreadDetailsNYFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("tag", this.tag)
      return result
    }
  }

  public companion object {
    /**
     * Returned as NavDirections, so callers need not know the data class behind it.
     */
    public fun actionSpreadListFragmentToSpreadDetailsFragment(tag: Int): NavDirections =
        ActionSpreadListFragmentToSpreadDetailsFragment(tag)

    public fun actionSpreadListFragmentToSpreadDetailsNYFragment(tag: Int): NavDirections =
        ActionSpreadListFragmentToSpreadDetailsNYFragment(tag)

    /**
     * The global actions match those of SpreadFragmentNYDirections, defaults included. For
     * example, tag defaults to 1 only in the two daily actions.
     */
    public fun actionGlobalSpreadFragment(
      tag: Int,
      selectedCardNums: IntArray? = null,
      autoSelect: Boolean = false,
      fromNotification: Boolean = false,
      savedSpreadID: Long = 0L,
      fromOnboarding: Boolean = false
    ): NavDirections = NavGraphXmlDirections.actionGlobalSpreadFragment(tag, selectedCardNums,
        autoSelect, fromNotification, savedSpreadID, fromOnboarding)

    public fun actionGlobalSpreadFragmentNY(
      tag: Int,
      selectedCardNums: IntArray? = null,
      autoSelect: Boolean = false,
      fromNotification: Boolean = false,
      savedSpreadID: Long = 0L,
      fromOnboarding: Boolean = false
    ): NavDirections = NavGraphXmlDirections.actionGlobalSpreadFragmentNY(tag, selectedCardNums,
        autoSelect, fromNotification, savedSpreadID, fromOnboarding)

    public fun actionGlobalDailySpreadFragment(
      tag: Int = 1,
      selectedCardNums: IntArray? = null,
      autoSelect: Boolean = false,
      fromNotification: Boolean = false,
      savedSpreadID: Long = 0L,
      fromOnboarding: Boolean = false
    ): NavDirections = NavGraphXmlDirections.actionGlobalDailySpreadFragment(tag, selectedCardNums,
        autoSelect, fromNotification, savedSpreadID, fromOnboarding)

    public fun actionGlobalDailySpreadFragmentNY(tag: Int = 1): NavDirections =
        NavGraphXmlDirections.actionGlobalDailySpreadFragmentNY(tag)

    /**
     * For example, actionGlobalDetailedCardFragment(3, 0, 7) sends cardNum 3, cardIndex 0 and
     * spreadTag 7, with no custom hint title and showSymbols true.
     */
    public fun actionGlobalDetailedCardFragment(
      cardNum: Int,
      cardIndex: Int,
      spreadTag: Int,
      customHintTitle: String? = null,
      showSymbols: Boolean = true
    ): NavDirections = NavGraphXmlDirections.actionGlobalDetailedCardFragment(cardNum, cardIndex,
        spreadTag, customHintTitle, showSymbols)

    /**
     * continueToMain is false unless it is given.
     */
    public fun actionGlobalUpgradeFragment(continueToMain: Boolean = false): NavDirections =
        NavGraphXmlDirections.actionGlobalUpgradeFragment(continueToMain)

    public fun actionGlobalCardComboDetailsFragment(cardComboID: Int): NavDirections =
        NavGraphXmlDirections.actionGlobalCardComboDetailsFragment(cardComboID)

    public fun actionGlobalEncyclopediaDetailsFragment(symbolID: Int): NavDirections =
        NavGraphXmlDirections.actionGlobalEncyclopediaDetailsFragment(symbolID)

    public fun actionGlobalMainFragment(): NavDirections =
        NavGraphXmlDirections.actionGlobalMainFragment()
  }
}
