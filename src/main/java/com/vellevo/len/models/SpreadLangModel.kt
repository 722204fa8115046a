package com.vellevo.len.models

/**
 * Localized name and description of one spread, selected by lang.
 */
data class SpreadLangModel(
    val id: Int,
    val spread_id: Int,
    val lang: String,
    val name: String,
    val description: String,
)
