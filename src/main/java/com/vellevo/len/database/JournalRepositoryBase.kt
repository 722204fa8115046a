package com.vellevo.len.database

import android.content.Context
import androidx.lifecycle.LiveData
import com.vellevo.len.models.SavedSpreadModel

/**
 * A collection of methods for querying and modifying the data stored in the journal dao
 */
open class JournalRepositoryBase(private val journalDao: JournalDao, private val context: Context) {

    /**
     * Save the spread
     * @param model Spread model to save
     * @return The id of the saved spread
     */
    suspend fun saveSpread(model: SavedSpreadModel): Long {
        val id = journalDao.save(model)
        // The generated id is written back so that later update or delete calls on this same
        // object address the stored row.
        model.id = id
        return id
    }

    /**
     * Delete the spread and any associated images
     * @param model Spread model to delete
     */
    open suspend fun deleteSpread(model: SavedSpreadModel) {
        // The image is removed before the row. If deleteImage throws, the row stays in the
        // database.
        model.deleteImage(context)
        journalDao.delete(model)
    }

    /**
     * Retrieve all saved spreads
     * @return Live data list of saved spreads
     */
    fun getSavedSpreadsLive(): LiveData<List<SavedSpreadModel>> {
        return journalDao.loadAll()
    }

    /**
     * Retrieve a saved spread
     * @param id Spread id to retrieve
     * @return The requested spread or null if no spread is found at the specified id
     */
    suspend fun loadSavedSpreadModel(id: Long): SavedSpreadModel? {
        return journalDao.load(id)
    }

    /**
     * Retrieve a saved spreads and wrap it into a live data object.
     * Note that this is suitable for detecting and observing changes, but not for synchronously
     * accessing the current state of an object in the database. Whenever possible, use the
     * synchronous method of loading [loadSavedSpreadModel]
     * @param id Spread id to retrieve
     * @return Live data object containing the requested spread, or null if no spread is found at
     *         the specified id
     */
    fun loadSavedSpreadModelLive(id: Long): LiveData<SavedSpreadModel?> {
        // LiveData emits again whenever this row changes, and emits null if the row is absent.
        return journalDao.loadLive(id)
    }

    /**
     * Get the number of spreads saved in the journal
     * @return Number of spreads
     */
    suspend fun numberOfSavedSpreads(): Int {
        return journalDao.count()
    }

    /**
     * Update a saved spread
     * @param model The saved spread to update
     */
    suspend fun updateSavedSpread(model: SavedSpreadModel) {
        return journalDao.update(model)
    }

}
