/*
 * Given to showDeck; it returns the selected cards to the deck, passing NewSpreadShuffleAction
 * along as the next callback.
 */
package com.vellevo.len.spread

import java.lang.ref.WeakReference

class NewSpreadReturnAction(val weakThis: WeakReference<SpreadFragmentBase>) : () -> Unit {
    override fun invoke() {
        weakThis.get()?.returnSelectedCardsToDeck(NewSpreadShuffleAction(weakThis))
    }
}
