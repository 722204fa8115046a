/*
 * Holds the five navigation arguments of the detailed-card screen and converts them to and from
 * the two containers a destination receives: a Bundle and a SavedStateHandle. Both readers require
 * cardNum, cardIndex and spreadTag, and throw IllegalArgumentException when any of them is absent.
 * When the optional keys are missing, both readers fall back to null for customHintTitle and true
 * for showSymbols. The writers store all five values under the same keys the readers look up, so
 * toBundle followed by fromBundle, or toSavedStateHandle followed by fromSavedStateHandle,
 * rebuilds an equal instance.
 */
package com.vellevo.len.detailedCard

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The constructor defaults (null and true) match the fallbacks written out in both readers, so all
 * three must change together or an omitted argument will read differently depending on the path
 * that built the object.
 */
data class DetailedCardFragmentArgs(
    val cardNum: Int,
    val cardIndex: Int,
    val spreadTag: Int,
    val customHintTitle: String? = null,
    val showSymbols: Boolean = true
) : NavArgs {

    companion object {

        /**
         * On this path a key that is present but mapped to null is rejected for the three Ints and
         * for showSymbols, while customHintTitle accepts null.
         */
        @JvmStatic
        fun fromSavedStateHandle(
            savedStateHandle: SavedStateHandle
        ): DetailedCardFragmentArgs {
            val __cardNum : Int?
            if (savedStateHandle.contains("cardNum")) {
                __cardNum = savedStateHandle["cardNum"]
                if (__cardNum == null) {
                    throw IllegalArgumentException("Argument \"cardNum\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardNum\" is missing and does not have an android:defaultValue")
            }
            val __cardIndex : Int?
            if (savedStateHandle.contains("cardIndex")) {
                __cardIndex = savedStateHandle["cardIndex"]
                if (__cardIndex == null) {
                    throw IllegalArgumentException("Argument \"cardIndex\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardIndex\" is missing and does not have an android:defaultValue")
            }
            val __spreadTag : Int?
            if (savedStateHandle.contains("spreadTag")) {
                __spreadTag = savedStateHandle["spreadTag"]
                if (__spreadTag == null) {
                    throw IllegalArgumentException("Argument \"spreadTag\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"spreadTag\" is missing and does not have an android:defaultValue")
            }
            val __customHintTitle : String?
            if (savedStateHandle.contains("customHintTitle")) {
                __customHintTitle = savedStateHandle["customHintTitle"]
            } else {
              // A missing key and a key stored with a null value both end up as a null title.
              __customHintTitle = null
            }
            val __showSymbols : Boolean?
            if (savedStateHandle.contains("showSymbols")) {
                __showSymbols = savedStateHandle["showSymbols"]
                if (__showSymbols == null) {
                    throw IllegalArgumentException("Argument \"showSymbols\" of type boolean does not support null values")
                }
            } else {
              // The key is absent, so this takes the same true default the constructor declares.
              __showSymbols = true
            }
            return DetailedCardFragmentArgs(__cardNum, __cardIndex, __spreadTag, __customHintTitle, __showSymbols)
        }

        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailedCardFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.setClassLoader(DetailedCardFragmentArgs::class.java.classLoader)
            val __cardNum : Int
            if (bundle.containsKey("cardNum")) {
                // The containsKey check comes first because getInt on a missing key quietly
                // returns 0 instead of failing.
                __cardNum = bundle.getInt("cardNum")
            } else {
                throw IllegalArgumentException("Required argument \"cardNum\" is missing and does not have an android:defaultValue")
            }
            val __cardIndex : Int
            if (bundle.containsKey("cardIndex")) {
                __cardIndex = bundle.getInt("cardIndex")
            } else {
                throw IllegalArgumentException("Required argument \"cardIndex\" is missing and does not have an android:defaultValue")
            }
            val __spreadTag : Int
            if (bundle.containsKey("spreadTag")) {
                __spreadTag = bundle.getInt("spreadTag")
            } else {
                throw IllegalArgumentException("Required argument \"spreadTag\" is missing and does not have an android:defaultValue")
            }
            val __customHintTitle : String?
            if (bundle.containsKey("customHintTitle")) {
                __customHintTitle = bundle.getString("customHintTitle")
            } else {
              __customHintTitle = null
            }
            val __showSymbols : Boolean
            if (bundle.containsKey("showSymbols")) {
                // Without the containsKey check, getBoolean would return false for a missing key
                // and lose the true default.
                __showSymbols = bundle.getBoolean("showSymbols")
            } else {
              __showSymbols = true
            }
            return DetailedCardFragmentArgs(__cardNum, __cardIndex, __spreadTag,
                __customHintTitle, __showSymbols)
        }
    }

    /**
     * Writes every key, even a null customHintTitle, so fromBundle finds the key present, reads
     * null and gives the same result as an absent key.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putInt("cardNum", this.cardNum)
        __result.putInt("cardIndex", this.cardIndex)
        __result.putInt("spreadTag", this.spreadTag)
        __result.putString("customHintTitle", this.customHintTitle)
        __result.putBoolean("showSymbols", this.showSymbols)
        return __result
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle accepts every handle built here.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["cardNum"] = this.cardNum
        __result["cardIndex"] = this.cardIndex
        __result["spreadTag"] = this.spreadTag
        __result["customHintTitle"] = this.customHintTitle
        __result["showSymbols"] = this.showSymbols
        return __result
    }
}
