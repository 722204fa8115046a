/*
 * Unit-tests, without Android, how SpreadModel and HintModel turn the JSON strings they are built
 * with into card positions and hint positions.
 */
package com.vellevo.len.spread

import com.vellevo.len.models.CardHintPosition
import com.vellevo.len.models.CardHintSide
import com.vellevo.len.models.CardPosition
import com.vellevo.len.models.HintModel
import com.vellevo.len.models.SpreadModel
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The card positions and hint positions that spreads store as JSON.
 */
class SpreadJsonTest {
    @Test
    fun cardPositionsAreReadInOrder() {
        // The ninth argument is the positions JSON. Each object's top, left and rotation become
        // one CardPosition, kept in array order.
        val spread = SpreadModel(1, 1, "", "", 1, 2, 2, 0.2f,
            """[{"top": 0.35, "left": 0.2, "rotation": 0}, {"top": 0.6, "left": 0.8, "rotation": -8}]""", 0)
        assertEquals(listOf(CardPosition(0.35f, 0.2f, 0f), CardPosition(0.6f, 0.8f, -8f)), spread.cards_positions)
    }

    @Test
    fun hintPositionIsReadWithItsOptionalValues() {
        val hint = HintModel(1, 3, 0, "The past", "", """{"side": "LEFT", "top_offset": 4, "text_ref": 2}""")
        // top_offset is read as a float and text_ref as an int. Fields absent from the JSON keep
        // CardHintPosition's defaults.
        assertEquals(CardHintPosition(CardHintSide.LEFT, top_offset = 4f, text_ref = 2), hint.hintPosition)
    }

    @Test
    fun malformedHintPositionFallsBackToBottom() {
        // Broken JSON, an unknown side name and an empty string all yield the same BOTTOM position
        // with zero offsets, and none of them throws.
        listOf("{side: LEFT", """{"side": "SIDEWAYS"}""", "").forEach { json ->
            val hint = HintModel(1, 3, 0, "The past", "", json)
            assertEquals(CardHintPosition(CardHintSide.BOTTOM, 0f, 0f, 0f), hint.hintPosition)
        }
    }
}
