/*
 * Holds the six navigation arguments of the spread screen and converts them to and from a Bundle
 * or SavedStateHandle, using the property names as keys. Only tag is required: both readers throw
 * IllegalArgumentException when it is absent. Every other key falls back to the same default that
 * the constructor declares, so writing with toBundle and reading back with fromBundle gives back
 * the same values, including a null card array.
 */
package com.vellevo.len.spread

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Because selectedCardNums is an IntArray, this data class's equals and hashCode compare it by
 * reference. Two args holding matching card numbers in different arrays are therefore not equal.
 */
data class SpreadFragmentArgs(
  val tag: Int,
  val selectedCardNums: IntArray? = null,
  val autoSelect: Boolean = false,
  val fromNotification: Boolean = false,
  val savedSpreadID: Long = 0,
  val fromOnboarding: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("tag", this.tag)
    // putIntArray accepts null, so a null selection is stored under its key and read back as null.
    result.putIntArray("selectedCardNums", this.selectedCardNums)
    result.putBoolean("autoSelect", this.autoSelect)
    result.putBoolean("fromNotification", this.fromNotification)
    result.putLong("savedSpreadID", this.savedSpreadID)
    result.putBoolean("fromOnboarding", this.fromOnboarding)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("tag", this.tag)
    result.set("selectedCardNums", this.selectedCardNums)
    result.set("autoSelect", this.autoSelect)
    result.set("fromNotification", this.fromNotification)
    result.set("savedSpreadID", this.savedSpreadID)
    result.set("fromOnboarding", this.fromOnboarding)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SpreadFragmentArgs {
      // The class loader is set before any read, so values unparcelled from the bundle resolve
      // against this class's loader.
      bundle.setClassLoader(SpreadFragmentArgs::class.java.classLoader)
      val __tag : Int
      if (bundle.containsKey("tag")) {
        // getInt is only reached when the key exists, so its 0 fallback for a missing key never
        // applies here.
        __tag = bundle.getInt("tag")
      } else {
        throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
      }
      val __selectedCardNums : IntArray?
      if (bundle.containsKey("selectedCardNums")) {
        __selectedCardNums = bundle.getIntArray("selectedCardNums")
      } else {
        __selectedCardNums = null
      }
      val __autoSelect : Boolean
      if (bundle.containsKey("autoSelect")) {
        __autoSelect = bundle.getBoolean("autoSelect")
      } else {
        __autoSelect = false
      }
      val __fromNotification : Boolean
      if (bundle.containsKey("fromNotification")) {
        __fromNotification = bundle.getBoolean("fromNotification")
      } else {
        __fromNotification = false
      }
      val __savedSpreadID : Long
      if (bundle.containsKey("savedSpreadID")) {
        __savedSpreadID = bundle.getLong("savedSpreadID")
      } else {
        __savedSpreadID = 0
      }
      val __fromOnboarding : Boolean
      if (bundle.containsKey("fromOnboarding")) {
        __fromOnboarding = bundle.getBoolean("fromOnboarding")
      } else {
        __fromOnboarding = false
      }
      return SpreadFragmentArgs(__tag, __selectedCardNums, __autoSelect, __fromNotification,
          __savedSpreadID, __fromOnboarding)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SpreadFragmentArgs {
      val __tag : Int?
      if (savedStateHandle.contains("tag")) {
        __tag = savedStateHandle["tag"]
        // A tag key that holds null is rejected with its own message, separate from the
        // missing-key error below.
        if (__tag == null) {
          throw IllegalArgumentException("Argument \"tag\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
      }
      val __selectedCardNums : IntArray?
      if (savedStateHandle.contains("selectedCardNums")) {
        // selectedCardNums is the only nullable argument, so a stored null passes straight
        // through. The other keys reject null even when present.
        __selectedCardNums = savedStateHandle["selectedCardNums"]
      } else {
        __selectedCardNums = null
      }
      val __autoSelect : Boolean?
      if (savedStateHandle.contains("autoSelect")) {
        __autoSelect = savedStateHandle["autoSelect"]
        if (__autoSelect == null) {
          throw IllegalArgumentException("Argument \"autoSelect\" of type boolean does not support null values")
        }
      } else {
        __autoSelect = false
      }
      val __fromNotification : Boolean?
      if (savedStateHandle.contains("fromNotification")) {
        __fromNotification = savedStateHandle["fromNotification"]
        if (__fromNotification == null) {
          throw IllegalArgumentException("Argument \"fromNotification\" of type boolean does not support null values")
        }
      } else {
        __fromNotification = false
      }
      val __savedSpreadID : Long?
      if (savedStateHandle.contains("savedSpreadID")) {
        __savedSpreadID = savedStateHandle["savedSpreadID"]
        if (__savedSpreadID == null) {
          throw IllegalArgumentException("Argument \"savedSpreadID\" of type long does not support null values")
        }
      } else {
        __savedSpreadID = 0
      }
      val __fromOnboarding : Boolean?
      if (savedStateHandle.contains("fromOnboarding")) {
        __fromOnboarding = savedStateHandle["fromOnboarding"]
        if (__fromOnboarding == null) {
          throw IllegalArgumentException("Argument \"fromOnboarding\" of type boolean does not support null values")
        }
      } else {
        __fromOnboarding = false
      }
      // For a handle holding only tag 3, every optional branch takes its default, giving tag 3,
      // null cards, false for all three flags and savedSpreadID 0.
      return SpreadFragmentArgs(__tag, __selectedCardNums, __autoSelect, __fromNotification,
          __savedSpreadID, __fromOnboarding)
    }
  }
}
