/*
 * Holds the single tag argument for the daily NY spread screen and converts it to and from a
 * Bundle or SavedStateHandle under the key "tag". Both readers fall back to 1 when the key is
 * absent, so a missing tag and an explicit 1 give equal objects.
 */
package com.vellevo.len.spread

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DailySpreadFragmentNYArgs(
  val tag: Int = 1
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
    fun fromBundle(bundle: Bundle): DailySpreadFragmentNYArgs {
      bundle.setClassLoader(DailySpreadFragmentNYArgs::class.java.classLoader)
      val __tag : Int
      if (bundle.containsKey("tag")) {
        __tag = bundle.getInt("tag")
      } else {
        __tag = 1
      }
      return DailySpreadFragmentNYArgs(__tag)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        DailySpreadFragmentNYArgs {
      val __tag : Int?
      if (savedStateHandle.contains("tag")) {
        __tag = savedStateHandle["tag"]
        // A key that is present but holds null is rejected instead of defaulted. An absent key is
        // handled differently and becomes 1.
        if (__tag == null) {
          throw IllegalArgumentException("Argument \"tag\" of type integer does not support null values")
        }
      } else {
        __tag = 1
      }
      return DailySpreadFragmentNYArgs(__tag)
    }
  }
}
