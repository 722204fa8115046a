/*
 * Room entity storing a card combo's description and keywords for one language, keyed by row id.
 */
package com.vellevo.len.models

import androidx.room.Entity

@Entity(tableName = "card_combo_lang", primaryKeys = ["id"])
data class CardComboLangModel(
    val id: Int,
    val card_combo_id: Int,
    val lang: String,
    val description: String?,
    val keywords: String?
)
