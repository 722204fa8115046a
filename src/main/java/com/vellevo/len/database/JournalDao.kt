/*
 * Reads and writes rows of saved_spread. Each suspend call runs once and must be called from a
 * coroutine, while loadAll and loadLive return LiveData that Room re-runs after writes to the
 * table.
 */
package com.vellevo.len.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.vellevo.len.models.SavedSpreadModel

/**
 * Saved spreads of the journal, newest first.
 */
@Dao
interface JournalDao {
    /**
     * Returns the new row's rowid.
     */
    @Insert
    suspend fun save(model: SavedSpreadModel): Long

    @Delete
    suspend fun delete(model: SavedSpreadModel)

    /**
     * Rows with equal timestamps come out higher id first, so the order stays fixed on ties.
     */
    @Query("SELECT * FROM saved_spread ORDER BY timestamp DESC, id DESC")
    fun loadAll(): LiveData<List<SavedSpreadModel>>

    @Query("SELECT * FROM saved_spread WHERE id = :id")
    suspend fun load(id: Long): SavedSpreadModel?

    @Query("SELECT * FROM saved_spread WHERE id = :id")
    fun loadLive(id: Long): LiveData<SavedSpreadModel?>

    @Query("SELECT COUNT(*) FROM saved_spread")
    suspend fun count(): Int

    /**
     * Matches the row by primary key; if no row matches, nothing changes.
     */
    @Update
    suspend fun update(model: SavedSpreadModel)
}
