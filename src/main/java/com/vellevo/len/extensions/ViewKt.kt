/*
 * View helpers for fading by alpha, turning off clipping along the ancestor chain, setting
 * clickability across a whole subtree, and hiding the soft keyboard. Unlike the Button versions,
 * these fade helpers leave clickability alone.
 */
@file:JvmName("ViewKt")

package com.vellevo.len.extensions

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

fun View.hide() {
    this.alpha = 0f
}

fun View.hideAnimated(action: (() -> Unit)? = null) {
    this.animate()
        .alpha(0f)
        .withEndAction(action)
}

fun View.show() {
    this.alpha = 1f
}

fun View.showAnimated(action: (() -> Unit)? = null) {
    this.animate()
        .alpha(1f)
        .withEndAction(action)
}

/**
 * Lets the view draw outside its parents, e.g. a card flying across the screen.
 */
fun View.disableClipOnAllParents() {
    var parentView = parent
    // Climbs until the parent is no longer a ViewGroup, such as the view root at the top of the
    // hierarchy.
    while (parentView is ViewGroup) {
        parentView.clipChildren = false
        parentView.clipToPadding = false
        parentView = parentView.parent
    }
}

fun disableClick(view: View) = setClickableWithChildren(view, false)

fun enableClick(view: View) = setClickableWithChildren(view, true)

private fun setClickableWithChildren(view: View, clickable: Boolean) {
    view.isClickable = clickable
    if (view is ViewGroup) {
        // Recurses depth-first, so every descendant gets the same flag, not only the direct
        // children.
        for (i in 0 until view.childCount) setClickableWithChildren(view.getChildAt(i), clickable)
    }
}

fun Activity.hideKeyboard(view: View) {
    (getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}
