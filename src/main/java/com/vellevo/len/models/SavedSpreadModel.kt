/*
 * Room row for a saved spread. Its id stays null until Room generates one on insert, and that id
 * names the screenshot file.
 */
package com.vellevo.len.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "saved_spread")
data class SavedSpreadModel(
    @PrimaryKey(autoGenerate = true) override var id: Long? = null,
    val spread_tag: Int,
    val notes: String,
    val timestamp: Long,
    val selectedCardNums: List<Int>
) : SavedSpreadModelBase()
