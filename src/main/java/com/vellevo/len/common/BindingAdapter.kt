/*
 * Starts the slow pulse animation on a text view unless animation is turned off.
 */
package com.vellevo.len.common

import android.view.animation.AnimationUtils
import android.widget.TextView
import com.vellevo.len.R

object BindingAdapter {
    /**
     * Callable as a static method from Java.
     */
    @JvmStatic
    fun setupWAY(
        textView: TextView,
        animate: Boolean = true
    ) {
        if (animate) {
            val pulse = AnimationUtils.loadAnimation(textView.context, R.anim.slow_pulse)
            textView.startAnimation(pulse)
        }
    }
}
