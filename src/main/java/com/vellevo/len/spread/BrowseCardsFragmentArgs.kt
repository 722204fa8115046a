/*
 * Carries one integer argument, tag, between navigation and this fragment, either as a Bundle or
 * as a SavedStateHandle. All four conversions use the key "tag" and the default 360, so they must
 * stay in step.
 */
package com.vellevo.len.spread

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class BrowseCardsFragmentArgs(
    val tag: Int = 360
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("tag", this.tag)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("tag", this.tag)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrowseCardsFragmentArgs {
            bundle.setClassLoader(BrowseCardsFragmentArgs::class.java.classLoader)
            val __tag : Int
            // A missing key falls back to the default rather than to the Bundle's own value of 0.
            if (bundle.containsKey("tag")) {
                __tag = bundle.getInt("tag")
            } else {
                __tag = 360
            }
            return BrowseCardsFragmentArgs(__tag)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                BrowseCardsFragmentArgs {
            val __tag : Int?
            if (savedStateHandle.contains("tag")) {
                __tag = savedStateHandle["tag"]
                // A key that is present but holds null is rejected, since tag is a non-null Int.
                if (__tag == null) {
                    throw IllegalArgumentException("Argument \"tag\" of type integer does not support null values")
                }
            } else {
                __tag = 360
            }
            return BrowseCardsFragmentArgs(__tag)
        }
    }
}
