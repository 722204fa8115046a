package com.vellevo.len.models

/**
 * Localized category name, tied to category_id and lang.
 */
data class SpreadCategoryLangModel(
    val id: Int,
    val category_id: Int,
    val lang: String,
    val name: String
)
