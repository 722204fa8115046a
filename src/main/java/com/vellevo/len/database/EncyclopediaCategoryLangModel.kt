/*
 * Room entity for enc_category_lang rows holding a category name in one language; only id is the
 * key, so one category_id may appear in several rows.
 */
package com.vellevo.len.database

import androidx.room.Entity

@Entity(tableName = "enc_category_lang", primaryKeys = ["id"])
data class EncyclopediaCategoryLangModel(
    val id: Int,
    val category_id: Int,
    val name: String,
    val lang: String
)
