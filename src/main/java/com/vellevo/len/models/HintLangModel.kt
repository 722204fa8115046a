package com.vellevo.len.models

/**
 * Localized text for one hint; only name can be reassigned.
 */
data class HintLangModel(
    val id: Int,
    val hint_id: Int,
    val lang: String,
    var name: String,
    val description: String
)
