/*
 * Supplies the fragment's arguments bundle on demand, throwing IllegalStateException when the
 * fragment has no arguments.
 */
package com.vellevo.len.spread

import android.os.Bundle
import androidx.fragment.app.Fragment

class SpreadFragmentNavArgsProducer(val fragment: Fragment): () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?:
            throw IllegalStateException("Fragment $fragment has null arguments")
}
