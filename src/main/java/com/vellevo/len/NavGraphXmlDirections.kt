/*
 * Typed builders for the navigation graph's global actions. Each companion factory returns a data
 * class: its getActionId names the action, and its getArguments writes every field into a new
 * Bundle under the argument's name. A NavController reads both when it navigates. The one
 * exception is actionGlobalMainFragment, which carries an action id and no arguments. Factory
 * defaults repeat the constructor defaults, so a factory and its constructor called with the same
 * arguments omitted build equal objects.
 */
package com.vellevo.len

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Never instantiated; the global actions of nav_graph come from the companion factories.
 */
class NavGraphXmlDirections private constructor() {
  /**
   * tag is the only argument without a default. selectedCardNums is an IntArray, so the generated
   * equals compares it by reference: two directions whose equal card lists sit in different arrays
   * are not equal.
   */
  data class ActionGlobalSpreadFragment(
    public val tag: Int,
    public val selectedCardNums: IntArray? = null,
    public val autoSelect: Boolean = false,
    public val fromNotification: Boolean = false,
    public val savedSpreadID: Long = 0L,
    public val fromOnboarding: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_spreadFragment

    /**
     * Writes all six keys every time, defaults included. For example,
     * actionGlobalSpreadFragment(5) yields tag 5, selectedCardNums null, the three booleans false
     * and savedSpreadID 0. The keys must match the argument names in the graph, or the destination
     * will not find the values.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("tag", this.tag)
      // A null array is still put under its key, so the key exists with a null value.
      result.putIntArray("selectedCardNums", this.selectedCardNums)
      result.putBoolean("autoSelect", this.autoSelect)
      result.putBoolean("fromNotification", this.fromNotification)
      // Stored as a long, so it must be read back with getLong.
      result.putLong("savedSpreadID", this.savedSpreadID)
      result.putBoolean("fromOnboarding", this.fromOnboarding)
      return result
    }
  }

  /**
   * Same arguments and keys as ActionGlobalSpreadFragment under a different action id; a change to
   * one argument list is not carried over to the other.
   */
  data class ActionGlobalSpreadFragmentNY(
    public val tag: Int,
    public val selectedCardNums: IntArray? = null,
    public val autoSelect: Boolean = false,
    public val fromNotification: Boolean = false,
    public val savedSpreadID: Long = 0L,
    public val fromOnboarding: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_spreadFragmentNY

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("tag", this.tag)
      result.putIntArray("selectedCardNums", this.selectedCardNums)
      result.putBoolean("autoSelect", this.autoSelect)
      result.putBoolean("fromNotification", this.fromNotification)
      result.putLong("savedSpreadID", this.savedSpreadID)
      result.putBoolean("fromOnboarding", this.fromOnboarding)
      return result
    }
  }

  /**
   * tag defaults to 1 here, so every argument is optional: actionGlobalDailySpreadFragment()
   * navigates with tag 1 and the same other defaults as the spread action.
   */
  data class ActionGlobalDailySpreadFragment(
    public val tag: Int = 1,
    public val selectedCardNums: IntArray? = null,
    public val autoSelect: Boolean = false,
    public val fromNotification: Boolean = false,
    public val savedSpreadID: Long = 0L,
    public val fromOnboarding: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_dailySpreadFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("tag", this.tag)
      result.putIntArray("selectedCardNums", this.selectedCardNums)
      result.putBoolean("autoSelect", this.autoSelect)
      result.putBoolean("fromNotification", this.fromNotification)
      result.putLong("savedSpreadID", this.savedSpreadID)
      result.putBoolean("fromOnboarding", this.fromOnboarding)
      return result
    }
  }

  /**
   * Carries only tag, defaulting to 1; none of the other spread arguments are put in its Bundle.
   */
  data class ActionGlobalDailySpreadFragmentNY(
    public val tag: Int = 1
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_dailySpreadFragmentNY

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("tag", this.tag)
      return result
    }
  }

  /**
   * cardNum, cardIndex and spreadTag are required. showSymbols defaults to true, the only boolean
   * in this file whose default is true.
   */
  data class ActionGlobalDetailedCardFragment(
    public val cardNum: Int,
    public val cardIndex: Int,
    public val spreadTag: Int,
    public val customHintTitle: String? = null,
    public val showSymbols: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_detailedCardFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("cardNum", this.cardNum)
      result.putInt("cardIndex", this.cardIndex)
      result.putInt("spreadTag", this.spreadTag)
      // A null customHintTitle is put as a null string under its key.
      result.putString("customHintTitle", this.customHintTitle)
      result.putBoolean("showSymbols", this.showSymbols)
      return result
    }
  }

  data class ActionGlobalCardComboDetailsFragment(
    public val cardComboID: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_cardComboDetailsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("cardComboID", this.cardComboID)
      return result
    }
  }

  data class ActionGlobalEncyclopediaDetailsFragment(
    public val symbolID: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_encyclopediaDetailsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("symbolID", this.symbolID)
      return result
    }
  }

  /**
   * continueToMain defaults to false, so actionGlobalUpgradeFragment() puts false under that key.
   */
  data class ActionGlobalUpgradeFragment(
    public val continueToMain: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_upgradeFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("continueToMain", this.continueToMain)
      return result
    }
  }

  /**
   * Every factory returns NavDirections, so callers see only the action id and Bundle, not the
   * typed fields.
   */
  public companion object {
    public fun actionGlobalSpreadFragment(
      tag: Int,
      selectedCardNums: IntArray? = null,
      autoSelect: Boolean = false,
      fromNotification: Boolean = false,
      savedSpreadID: Long = 0L,
      fromOnboarding: Boolean = false
    ): NavDirections = ActionGlobalSpreadFragment(tag, selectedCardNums, autoSelect,
        fromNotification, savedSpreadID, fromOnboarding)

    public fun actionGlobalSpreadFragmentNY(
      tag: Int,
      selectedCardNums: IntArray? = null,
      autoSelect: Boolean = false,
      fromNotification: Boolean = false,
      savedSpreadID: Long = 0L,
      fromOnboarding: Boolean = false
    ): NavDirections = ActionGlobalSpreadFragmentNY(tag, selectedCardNums, autoSelect,
        fromNotification, savedSpreadID, fromOnboarding)

    public fun actionGlobalDailySpreadFragment(
      tag: Int = 1,
      selectedCardNums: IntArray? = null,
      autoSelect: Boolean = false,
      fromNotification: Boolean = false,
      savedSpreadID: Long = 0L,
      fromOnboarding: Boolean = false
    ): NavDirections = ActionGlobalDailySpreadFragment(tag, selectedCardNums, autoSelect,
        fromNotification, savedSpreadID, fromOnboarding)

    public fun actionGlobalDailySpreadFragmentNY(tag: Int = 1): NavDirections =
        ActionGlobalDailySpreadFragmentNY(tag)

    public fun actionGlobalDetailedCardFragment(
      cardNum: Int,
      cardIndex: Int,
      spreadTag: Int,
      customHintTitle: String? = null,
      showSymbols: Boolean = true
    ): NavDirections = ActionGlobalDetailedCardFragment(cardNum, cardIndex, spreadTag,
        customHintTitle, showSymbols)

    public fun actionGlobalCardComboDetailsFragment(cardComboID: Int): NavDirections =
        ActionGlobalCardComboDetailsFragment(cardComboID)

    public fun actionGlobalEncyclopediaDetailsFragment(symbolID: Int): NavDirections =
        ActionGlobalEncyclopediaDetailsFragment(symbolID)

    public fun actionGlobalUpgradeFragment(continueToMain: Boolean = false): NavDirections =
        ActionGlobalUpgradeFragment(continueToMain)

    /**
     * ActionOnlyNavDirections carries just the action id, and its arguments Bundle is empty.
     */
    public fun actionGlobalMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_MainFragment)
  }
}
