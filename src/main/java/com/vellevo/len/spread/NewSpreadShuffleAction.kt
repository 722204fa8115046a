/*
 * Shuffles the deck and passes NewSpreadShowHintAction on; does nothing once the fragment has been
 * collected.
 */
package com.vellevo.len.spread

import java.lang.ref.WeakReference

class NewSpreadShuffleAction(val weakThis: WeakReference<SpreadFragmentBase>) : () -> Unit {
    override fun invoke() {
        weakThis.get()?.shuffleDeck(NewSpreadShowHintAction(weakThis))
    }
}
