/*
 * Observes the spread data model; each change launches a main-dispatcher coroutine that calls the
 * fragment's onModelLoaded, ignoring the emitted value itself.
 */
package com.vellevo.len.spread

import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SpreadDataObserver(val fragment: SpreadFragmentBase): Observer<SpreadDataModelBase> {
    override fun onChanged(t: SpreadDataModelBase) {
        CoroutineScope(Dispatchers.Main).launch {
            fragment.onModelLoaded()
        }
    }
}
