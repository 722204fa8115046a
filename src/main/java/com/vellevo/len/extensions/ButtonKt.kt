/*
 * Extensions that fade a Button in and out by alpha while switching whether it is clickable. The
 * animated versions turn clicks off before fading out, but turn them back on only after fading in.
 */
package com.vellevo.len.extensions

import android.view.View
import android.widget.Button

fun Button.hide() {
    this.alpha = 0f
    this.isClickable = false
}

fun Button.hideAndDisable() {
    this.hide()
    this.isClickable = false
}

fun Button.hideAnimated(action: (() -> Unit)? = null) {
    this.isClickable = false
    this.animate()
        .alpha(0f)
        .withEndAction(action)
}

fun Button.show() {
    this.visibility = View.VISIBLE
    this.isClickable = true
    this.alpha = 1f
}

fun Button.showAndEnable() {
    this.show()
    this.isClickable = true
}

/**
 * Clicks stay off until the fade-in completes. After that, the optional action runs.
 */
fun Button.showAnimated(action: (() -> Unit)? = null) {
    this.animate()
        .alpha(1f)
        .withEndAction { this.isClickable = true; action?.invoke() }
}
