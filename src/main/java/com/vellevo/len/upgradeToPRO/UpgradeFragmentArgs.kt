/*
 * Holds the upgrade screen's single navigation argument, continueToMain, and converts it to and
 * from a Bundle or a SavedStateHandle under the key "continueToMain". Both readers fall back to
 * false when the key is absent, which matches the constructor default, so a screen opened without
 * arguments behaves as if continueToMain were false.
 */
package com.vellevo.len.upgradeToPRO

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UpgradeFragmentArgs(
    val continueToMain: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpgradeFragmentArgs {
            bundle.setClassLoader(UpgradeFragmentArgs::class.java.classLoader)
            val __continueToMain : Boolean
            if (bundle.containsKey("continueToMain")) {
                __continueToMain = bundle.getBoolean("continueToMain")
            } else {
                __continueToMain = false
            }

            return UpgradeFragmentArgs(
                __continueToMain
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UpgradeFragmentArgs {
            val __continueToMain : Boolean?
            if (savedStateHandle.contains("continueToMain")) {
                __continueToMain = savedStateHandle["continueToMain"]
                // A null value stored under the key is rejected with an exception, unlike a
                // missing key, which quietly becomes false.
                if (__continueToMain == null) {
                    throw IllegalArgumentException("Argument \"continueToMain\" of type boolean does not support null values")
                }
            } else {
                __continueToMain = false
            }

            return UpgradeFragmentArgs(
                __continueToMain
            )
        }
    }

    /**
     * The key is always written, so passing the result to fromBundle yields an instance equal to
     * this one.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
            result.putBoolean("continueToMain", this.continueToMain)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("continueToMain", this.continueToMain)
        return result
    }

}
