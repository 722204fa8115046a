/*
 * Room entity holding a card's name, descriptions and keywords in one language, keyed by row id.
 */
package com.vellevo.len.models

import androidx.room.Entity

@Entity(tableName = "card_lang", primaryKeys = ["id"])
data class CardLangModel(
    val id: Int,
    val card_id: Int,
    val lang: String,
    val name: String?,
    val description: String?,
    val shortDescription: String?,
    val keywords: String?
)
