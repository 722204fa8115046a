package com.vellevo.len.extensions

import android.view.View

/**
 * Only alpha changes, so the view keeps its layout space and still receives touches.
 */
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
