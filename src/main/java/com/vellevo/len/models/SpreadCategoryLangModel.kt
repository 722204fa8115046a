/*
 * Room row holding one spread category's name for a single language.
 */
package com.vellevo.len.models

import androidx.room.Entity

@Entity(tableName = "category_lang", primaryKeys = ["id"])
data class SpreadCategoryLangModel(
    val id: Int,
    val category_id: Int,
    val lang: String,
    val name: String
)
