package com.vellevo.len.database

import androidx.room.Entity

/**
 * Row of the symbol table; the screens read symbols as SymbolDisplayModel.
 */
@Entity(tableName = "symbol", primaryKeys = ["id"])
data class SymbolModel(
    val id: Int,
    val category_id: Int,
    val name: String,
    val description: String,
    val pos: Int
)
