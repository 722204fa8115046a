/*
 * Lets ViewModelProvider build JournalViewModel with its two repositories. A requested class that
 * JournalViewModel cannot be assigned to throws IllegalArgumentException.
 */
package com.vellevo.len.journal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vellevo.len.database.JournalRepository
import com.vellevo.len.database.SpreadsRepository

class JournalViewModelFactory(
    private val repository: SpreadsRepository,
    private val journalRepository: JournalRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(JournalViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }

        // Unchecked, but the test above ensures T is JournalViewModel or a supertype of it.
        return JournalViewModel(repository, journalRepository) as T
    }
}
