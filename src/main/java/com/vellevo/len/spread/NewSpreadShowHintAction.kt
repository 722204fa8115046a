/*
 * Final step of the sequence: shows the hint layout animated, but only while the weak reference
 * still yields the fragment.
 */
package com.vellevo.len.spread

import com.vellevo.len.extensions.showAnimated
import java.lang.ref.WeakReference

class NewSpreadShowHintAction(val weakThis: WeakReference<SpreadFragmentBase>) : () -> Unit {
    override fun invoke() {
        weakThis.get()?.hintLayout?.showAnimated()
    }
}
