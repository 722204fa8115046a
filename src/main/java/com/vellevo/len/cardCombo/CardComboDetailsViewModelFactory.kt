/*
 * Supplies the repository and combo id that CardComboDetailsViewModel needs, which the default
 * ViewModelProvider factory cannot pass.
 */
package com.vellevo.len.cardCombo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vellevo.len.database.SpreadsRepository

class CardComboDetailsViewModelFactory(
    private val repository: SpreadsRepository,
    private val comboId: Int
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype such as ViewModel; any unrelated
        // class throws.
        if (modelClass.isAssignableFrom(CardComboDetailsViewModel::class.java)) {
            return CardComboDetailsViewModel(repository, comboId) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
