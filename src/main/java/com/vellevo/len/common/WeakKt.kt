/*
 * Wraps a value in a WeakReference, whose get() returns null once the value is collected.
 */
package com.vellevo.len.common

import java.lang.ref.WeakReference

fun <T> weak(obj: T) = WeakReference(obj)
