package com.vellevo.len.database

import androidx.room.Entity

/**
 * Links a symbol to a card by the card's number.
 */
@Entity(tableName = "symbols_cards", primaryKeys = ["symbol_id", "card_num"])
data class SymbolCardModel(
    val symbol_id: Int,
    val card_num: Int
)
