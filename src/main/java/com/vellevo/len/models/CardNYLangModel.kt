package com.vellevo.len.models

/**
 * One language's description for the card with card_id; it may be null.
 */
data class CardNYLangModel(
    val id: Int,
    val card_id: Int,
    val lang: String,
    val description: String?
)
