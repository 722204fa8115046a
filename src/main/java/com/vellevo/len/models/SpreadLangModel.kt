/*
 * Room entity row holding a language code, name and description linked through spread_id, keyed by
 * id.
 */
package com.vellevo.len.models

import androidx.room.Entity

@Entity(tableName = "spread_lang", primaryKeys = ["id"])
data class SpreadLangModel(
    val id: Int,
    val spread_id: Int,
    val lang: String,
    val name: String,
    val description: String,
)
