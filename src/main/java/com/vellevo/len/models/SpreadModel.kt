/*
 * Room entity row for a spread whose card layout arrives as a JSON string and is decoded into the
 * inherited cards_positions list when the object is built.
 */
package com.vellevo.len.models

import androidx.room.Entity
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

@Entity(tableName = "spread", primaryKeys = ["id"])
data class SpreadModel(
    override val id: Int,
    val category_id: Int,
    override val name: String,
    val description: String,
    val pos: Int,
    override val tag: Int,
    var number_of_cards: Int,
    val cards_size: Float,
    override var cards_positions_json: String,
    override val flags: Int
) : SpreadModelBase() {
    /**
     * Invalid JSON makes decodeFromString throw, so constructing the row fails rather than leaving
     * cards_positions unset.
     */
    init {
        // Card layout is stored as JSON and parsed once on creation
        cards_positions = Json.decodeFromString<List<CardPosition>>(cards_positions_json)
    }
}
