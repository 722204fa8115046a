/*
 * Carries the single required integer argument, cardComboID, between this screen's navigation
 * arguments and a Bundle or SavedStateHandle, under the key "cardComboID" in all four conversions;
 * for example, args with ID 7 written by toBundle come back as 7 from fromBundle.
 */
package com.vellevo.len.cardCombo

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CardComboDetailsFragmentArgs(
  val cardComboID: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("cardComboID", this.cardComboID)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("cardComboID", this.cardComboID)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardComboDetailsFragmentArgs {
      bundle.classLoader = CardComboDetailsFragmentArgs::class.java.classLoader
      val __cardComboID : Int
      // A missing key throws instead of defaulting, since getInt would otherwise return 0 for an
      // absent key.
      if (bundle.containsKey("cardComboID")) {
        __cardComboID = bundle.getInt("cardComboID")
      } else {
        throw IllegalArgumentException("Required argument \"cardComboID\" is missing and does not have an android:defaultValue")
      }
      return CardComboDetailsFragmentArgs(__cardComboID)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CardComboDetailsFragmentArgs {
      val __cardComboID : Int?
      if (savedStateHandle.contains("cardComboID")) {
        __cardComboID = savedStateHandle["cardComboID"]
        // A key that is present but maps to null is rejected, because the argument is a non-null
        // Int.
        if (__cardComboID == null) {
          throw IllegalArgumentException("Argument \"cardComboID\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardComboID\" is missing and does not have an android:defaultValue")
      }
      return CardComboDetailsFragmentArgs(__cardComboID)
    }
  }
}
