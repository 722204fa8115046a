package com.vellevo.len.models

/**
 * One language's texts for a card combo; description and keywords may be null.
 */
data class CardComboLangModel(
    val id: Int,
    val card_combo_id: Int,
    val lang: String,
    val description: String?,
    val keywords: String?
)
