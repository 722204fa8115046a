/*
 * Feeds the journal screen two LiveData streams: the spreads used to name and draw each entry, and
 * the saved spreads themselves. It also runs the import of the old journal file through
 * JournalUtilsBase and publishes the outcome in oldJournalImportResult. The import and the deletes
 * run in viewModelScope, so their coroutines are cancelled when the view model is cleared.
 */
package com.vellevo.len.journal

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vellevo.len.common.JournalUtilsBase
import com.vellevo.len.database.JournalRepository
import com.vellevo.len.database.SpreadsRepository
import com.vellevo.len.models.SavedSpreadModel
import com.vellevo.len.models.SpreadModel
import kotlinx.coroutines.launch

class JournalViewModel(
    private val repository: SpreadsRepository,
    private val journalRepository: JournalRepository
) : ViewModel() {

    /**
     * All spreads, to name each saved spread and show its icon
     */
    val spreadModels: LiveData<List<SpreadModel>> = repository.loadSpreadModelsLive()

    val journalItems: LiveData<List<SavedSpreadModel>> = journalRepository.getSavedSpreadsLive()

    /**
     * Set when an old journal has been imported: true if some of its records could not be
     * imported, false if all were. Stays unset when there is no old journal.
     */
    val oldJournalImportResult = MutableLiveData<Boolean?>()

    fun importOldJournal(context: Context) {
        val journalUtils = JournalUtilsBase(context)
        // Tested on the calling thread, before any coroutine is started.
        if (!journalUtils.hasOldJournal()) return

        viewModelScope.launch {
            journalUtils.importOldJournal(repository, journalRepository)
            // Set directly rather than posted, because viewModelScope runs on the main thread. The
            // value is read only after importOldJournal has returned.
            oldJournalImportResult.value = journalUtils.oldJournalImportError
        }
    }

    fun deleteSavedSpread(model: SavedSpreadModel) {
        viewModelScope.launch {
            journalRepository.deleteSpread(model)
        }
    }

    /**
     * The old journal is deleted once the upload has finished.
     */
    fun uploadAndDeleteOldJournal(context: Context) {
        JournalUtilsBase(context).uploadOldJournal { deleteOldJournal(context) }
    }

    fun deleteOldJournal(context: Context) {
        JournalUtilsBase(context).deleteOldJournal()
    }
}
