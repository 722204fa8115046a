/*
 * Holds the single symbolID navigation argument and converts it to and from a Bundle or
 * SavedStateHandle, both under the key "symbolID". Reading throws IllegalArgumentException if the
 * key is absent, and for SavedStateHandle also if the stored value is null. As a result,
 * fromBundle(args.toBundle()) gives back an equal object.
 */
package com.vellevo.len.encyclopedia

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation args.
 *
 * Use arguments bundle in [EncyclopediaDetailsFragment] to retrieve arguments
 */
data class EncyclopediaDetailsFragmentArgs(
    val symbolID: Int
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putInt("symbolID", symbolID)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        this["symbolID"] = symbolID
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EncyclopediaDetailsFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = EncyclopediaDetailsFragmentArgs::class.java.classLoader
            val __symbolID : Int
            if (bundle.containsKey("symbolID")) {
                __symbolID = bundle.getInt("symbolID")
            } else {
                throw IllegalArgumentException("Required argument \"symbolID\" is missing and does not have an android:defaultValue")
            }
            return EncyclopediaDetailsFragmentArgs(__symbolID)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EncyclopediaDetailsFragmentArgs {
            // Nullable because a SavedStateHandle lookup can return null even when the key exists.
            val __symbolID : Int?
            if (savedStateHandle.contains("symbolID")) {
                __symbolID = savedStateHandle["symbolID"]
                // A stored null is rejected here, so only a non-null Int reaches the constructor.
                if (__symbolID == null) {
                    throw IllegalArgumentException("Argument \"symbolID\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"symbolID\" is missing and does not have an android:defaultValue")
            }
            return EncyclopediaDetailsFragmentArgs(__symbolID)
        }
    }
}
