/*
 * A lambda that always returns the fragment it was constructed with.
 */
package com.vellevo.len.spread

import androidx.fragment.app.Fragment

class SpreadFragmentSelfProducer(val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment = fragment
}
