/*
 * Room row for a spread category that supplies SpreadItem's id and name and adds pos.
 */
package com.vellevo.len.models

import androidx.room.Entity

@Entity(tableName = "category", primaryKeys = ["id"])
data class SpreadCategoryModel(
    override val id: Int,
    override val name: String,
    val pos: Int
): SpreadItem()
