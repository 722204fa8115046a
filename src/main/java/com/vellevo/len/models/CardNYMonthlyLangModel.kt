package com.vellevo.len.models

/**
 * Localized description for one card in one language; description may be null.
 */
data class CardNYMonthlyLangModel(
    val id: Int,
    val card_id: Int,
    val lang: String,
    val description: String?
)
