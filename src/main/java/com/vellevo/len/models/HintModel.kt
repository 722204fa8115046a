/*
 * Room row for a hint tied to a card number within a spread, with its placement kept as JSON text.
 */
package com.vellevo.len.models

import androidx.room.Entity
import androidx.room.Ignore
import kotlinx.serialization.json.Json

@Entity(tableName = "hint", primaryKeys = ["id"])
data class HintModel(
    val id: Int,
    val spread_id: Int,
    val card_num: Int,
    var name: String,
    val description: String,
    val hint_position_json: String,
) {
    /**
     * Room does not store this field; it is decoded once when the object is built. Any decode
     * failure prints the raw text and falls back to the bottom side with three zero values.
     */
    @Ignore
    val hintPosition = try {
        Json.decodeFromString<CardHintPosition>(hint_position_json)
    }
    catch (ex: Exception) {
        println("error decoding: $hint_position_json")
        CardHintPosition(CardHintSide.BOTTOM, 0f, 0f, 0f)
    }
}
