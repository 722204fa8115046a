/*
 * Posts work to the main thread through the fragment's activity. The top-level form, under its own
 * JVM name, serves Java callers.
 */
@file:JvmName("FragmentKt")

package com.vellevo.len.extensions

import androidx.fragment.app.Fragment

/**
 * Does nothing when the fragment has no activity.
 */
fun Fragment.runOnUiThread(action: () -> Unit) {
    activity?.runOnUiThread(action)
}

@JvmName("runOnUiThreadOf")
fun runOnUiThread(fragment: Fragment, action: () -> Unit) = fragment.runOnUiThread(action)
