/*
 * Begins the new-spread sequence: hides the promo and save button, clears hints, then shows the
 * deck with NewSpreadReturnAction as its callback.
 */
package com.vellevo.len.spread

import com.vellevo.len.extensions.hideAnimated
import java.lang.ref.WeakReference

class NewSpreadClearAction(val weakThis: WeakReference<SpreadFragmentBase>) : () -> Unit {
    override fun invoke() {
        weakThis.get()?.hidePromo()
        weakThis.get()?.saveSpreadButton?.hideAnimated()
        weakThis.get()?.clearHints()
        weakThis.get()?.showDeck(NewSpreadReturnAction(weakThis))
    }
}
