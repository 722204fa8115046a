package com.vellevo.len.models

/**
 * Category variant of SpreadItem; pos is an extra field beside the overridden id and name.
 */
data class SpreadCategoryModel(
    override val id: Int,
    override val name: String,
    val pos: Int
): SpreadItem()
