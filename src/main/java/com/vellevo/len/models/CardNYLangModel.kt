/*
 * Room entity storing one language's description for a card, keyed by row id.
 */
package com.vellevo.len.models

import androidx.room.Entity

@Entity(tableName = "card_ny_lang", primaryKeys = ["id"])
data class CardNYLangModel(
    val id: Int,
    val card_id: Int,
    val lang: String,
    val description: String?
)
