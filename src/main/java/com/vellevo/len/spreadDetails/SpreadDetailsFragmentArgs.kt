/*
 * Carries the single required Int argument tag for SpreadDetailsFragment and converts it to and
 * from a Bundle or SavedStateHandle under the key "tag". Equality and hashing use only tag, so
 * SpreadDetailsFragmentArgs(3) passed through toBundle and then fromBundle equals the original.
 */
package com.vellevo.len.spreadDetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SpreadDetailsFragmentArgs(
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

    other as SpreadDetailsFragmentArgs

    if (tag != other.tag) return false

    return true
  }

  override fun hashCode(): Int {
    // The hash is the tag itself; for example, tag 5 hashes to 5.
    var result = tag
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SpreadDetailsFragmentArgs {
      // Set before any read so that the bundle's contents are unparceled with this class's loader.
      bundle.classLoader = SpreadDetailsFragmentArgs::class.java.classLoader
      val __tag : Int
      // The key is checked first because getInt would return 0 for a missing key instead of
      // failing.
      if (bundle.containsKey("tag")) {
        __tag = bundle.getInt("tag")
      } else {
        throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
      }
      return SpreadDetailsFragmentArgs(__tag)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SpreadDetailsFragmentArgs {
      val __tag : Int?
      if (savedStateHandle.contains("tag")) {
        __tag = savedStateHandle["tag"]
        // A stored null still passes contains, so it is rejected separately.
        if (__tag == null) {
          throw IllegalArgumentException("Argument \"tag\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
      }
      return SpreadDetailsFragmentArgs(__tag)
    }
  }
}
