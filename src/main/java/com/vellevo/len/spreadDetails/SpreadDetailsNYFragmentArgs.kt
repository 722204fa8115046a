/*
 * Holds the required Int argument tag for SpreadDetailsNYFragment and moves it in and out of a
 * Bundle or SavedStateHandle under the key "tag". Reading fails with IllegalArgumentException when
 * the key is absent, and two instances are equal exactly when their tags match.
 */
package com.vellevo.len.spreadDetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SpreadDetailsNYFragmentArgs(
  val tag: Int
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("tag", this.tag)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["tag"] = this.tag
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as SpreadDetailsNYFragmentArgs

    if (tag != other.tag) return false

    return true
  }

  override fun hashCode(): Int {
    // hashCode returns tag unchanged, so tag 12 hashes to 12 and equal args hash alike.
    var result = tag
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SpreadDetailsNYFragmentArgs {
      // Assigned before any read so that unparceling uses this class's loader.
      bundle.classLoader = SpreadDetailsNYFragmentArgs::class.java.classLoader
      val __tag : Int
      // Without this check, a missing key would silently yield 0 from getInt.
      if (bundle.containsKey("tag")) {
        __tag = bundle.getInt("tag")
      } else {
        throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
      }
      return SpreadDetailsNYFragmentArgs(__tag)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SpreadDetailsNYFragmentArgs {
      val __tag : Int?
      if (savedStateHandle.contains("tag")) {
        __tag = savedStateHandle["tag"]
        // contains is true even for a stored null, hence this separate check.
        if (__tag == null) {
          throw IllegalArgumentException("Argument \"tag\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
      }
      return SpreadDetailsNYFragmentArgs(__tag)
    }
  }
}
