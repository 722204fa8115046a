/*
 * Room row giving one hint's name and description in a single language, linked by hint_id.
 */
package com.vellevo.len.models

import androidx.room.Entity

@Entity(tableName = "hint_lang", primaryKeys = ["id"])
data class HintLangModel(
    val id: Int,
    val hint_id: Int,
    val lang: String,
    var name: String,
    val description: String
)
