/*
 * Converts between dp and pixels using the system display density. For example, at density 2,
 * 10f.toPx is 20f and 20f.toDp is 10f.
 */
package com.vellevo.len.extensions

import android.content.res.Resources
import android.util.Range

val Float.toPx: Float
    get() = this * Resources.getSystem().displayMetrics.density

val Float.toDp: Float
    get() = this / Resources.getSystem().displayMetrics.density

/**
 * Number of values in an inclusive range, e.g. 1..8 gives 8.
 */
fun Range<Int>.length(): Int = upper - lower + 1
