/*
 * Room entity for symbol_lang rows holding a symbol name and description in one language; only id
 * is the key, so one symbol_id may appear in several rows.
 */
package com.vellevo.len.database

import androidx.room.Entity

@Entity(tableName = "symbol_lang", primaryKeys = ["id"])
data class SymbolLangModel(
    val id: Int,
    val symbol_id: Int,
    val lang: String,
    val name: String,
    val description: String,
)
