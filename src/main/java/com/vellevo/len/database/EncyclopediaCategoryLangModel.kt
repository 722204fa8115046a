package com.vellevo.len.database

/**
 * Holds the name, in language lang, for the category whose id is category_id.
 */
data class EncyclopediaCategoryLangModel(
    val id: Int,
    val category_id: Int,
    val name: String,
    val lang: String
)
