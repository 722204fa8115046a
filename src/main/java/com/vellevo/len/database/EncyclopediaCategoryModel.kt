/*
 * Room entity for enc_category that is also an EncyclopediaItem, supplying its id and name
 * alongside a position and an integer of flags.
 */
package com.vellevo.len.database

import androidx.room.Entity

@Entity(tableName = "enc_category", primaryKeys = ["id"])
data class EncyclopediaCategoryModel (
    override val id: Int,
    override val name: String,
    val pos: Int,
    val flags: Int,
) : EncyclopediaItem() {

    /**
     * LOCKED and HIDDEN use separate bits, 1 and 2.
     */
    enum class Flags(val value: Int) {
        LOCKED(1),
        HIDDEN(2)
    }
}
