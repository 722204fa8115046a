/*
 * Holds the six navigation arguments of the daily spread screen and converts them to and from a
 * Bundle or a SavedStateHandle. All four conversions use the same string keys, so renaming a key
 * in one place breaks the round trip. Each argument has a default (tag 1, no card numbers, false
 * flags, saved ID 0), which the readers use whenever a key is missing. The SavedStateHandle reader
 * also rejects an explicit null for every argument except selectedCardNums.
 */
package com.vellevo.len.spread

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class property, the IntArray is compared by reference in equals, so two instances
 * holding equal card numbers in different arrays are not equal.
 */
data class DailySpreadFragmentArgs(
    val tag: Int = 1,
    val selectedCardNums: IntArray? = null,
    val autoSelect: Boolean = false,
    val fromNotification: Boolean = false,
    val savedSpreadID: Long = 0L,
    val fromOnboarding: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Every field is written, defaults included, so fromBundle reads the stored values back
        // rather than falling back to its own defaults.
        val result = Bundle()
        result.putInt("tag", this.tag)
        // A null array is still stored under the key, and fromBundle then reads it back as null.
        result.putIntArray("selectedCardNums", this.selectedCardNums)
        result.putBoolean("autoSelect", this.autoSelect)
        result.putBoolean("fromNotification", this.fromNotification)
        result.putLong("savedSpreadID", this.savedSpreadID)
        result.putBoolean("fromOnboarding", this.fromOnboarding)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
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
        fun fromBundle(bundle: Bundle): DailySpreadFragmentArgs {
            bundle.setClassLoader(DailySpreadFragmentArgs::class.java.getClassLoader())
            val __tag : Int
            // containsKey matters here: getInt returns 0 for a missing key, but the default is 1,
            // so a bundle without "tag" gives 1.
            if (bundle.containsKey("tag")) {
                __tag = bundle.getInt("tag")
            } else {
                __tag = 1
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
            // The same containsKey pattern keeps a missing ID at 0L.
            if (bundle.containsKey("savedSpreadID")) {
                __savedSpreadID = bundle.getLong("savedSpreadID")
            } else {
                __savedSpreadID = 0L
            }
            val __fromOnboarding : Boolean
            if (bundle.containsKey("fromOnboarding")) {
                __fromOnboarding = bundle.getBoolean("fromOnboarding")
            } else {
                __fromOnboarding = false
            }
            return DailySpreadFragmentArgs(__tag, __selectedCardNums, __autoSelect, __fromNotification, __savedSpreadID, __fromOnboarding)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DailySpreadFragmentArgs {
            // The nullable type lets a stored null be detected instead of being unboxed.
            val __tag : Int?
            if (savedStateHandle.contains("tag")) {
                // Example: a handle that maps "tag" to null throws below, while a handle with no
                // "tag" key yields 1.
                __tag = savedStateHandle["tag"]
                if (__tag == null) {
                    throw IllegalArgumentException("Argument \"tag\" of type integer does not support null values")
                }
            } else {
                __tag = 1
            }
            val __selectedCardNums : IntArray?
            if (savedStateHandle.contains("selectedCardNums")) {
                // There is no null check, because this argument is nullable and a stored null
                // passes through like a missing key.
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
                // The Long must be stored boxed, and a null value throws just as it does for the
                // other non-nullable arguments.
                __savedSpreadID = savedStateHandle["savedSpreadID"]
                if (__savedSpreadID == null) {
                    throw IllegalArgumentException("Argument \"savedSpreadID\" of type long does not support null values")
                }
            } else {
                __savedSpreadID = 0L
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
            return DailySpreadFragmentArgs(__tag, __selectedCardNums, __autoSelect, __fromNotification, __savedSpreadID, __fromOnboarding)
        }
    }
}
