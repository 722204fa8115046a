/*
 * Room row holding one card's description for one language; the description may be null.
 */
package com.vellevo.len.models

import androidx.room.Entity

@Entity(tableName = "card_nymonthly_lang", primaryKeys = ["id"])
data class CardNYMonthlyLangModel(
    val id: Int,
    val card_id: Int,
    val lang: String,
    val description: String?
)
