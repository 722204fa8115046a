/*
 * Stores two card numbers with the meaning of the pair. It turns either number into an image
 * resource through CardModel's lookups, passing the context on as given.
 */
package com.vellevo.len.models

import android.content.Context
import androidx.room.Entity
import androidx.room.Ignore

/**
 * A pair of cards with its meaning; also the row of the card_combo table.
 */
@Entity(tableName = "card_combo", primaryKeys = ["id"])
data class CardComboDisplayModel(
    val id: Int,
    val card1_num: Int,
    val card2_num: Int,
    val description: String,
    val keywords: String?
) {
    @Ignore
    var locked: Boolean = false

    /**
     * which 1 gives the small image of the first card, any other value that of the second.
     */
    fun smallCardIcon(context: Context?, which: Int): Int {
        return CardModel.smallImage(context, if (which == 1) card1_num else card2_num)
    }

    /**
     * card 1 gives the image of the first card, any other value that of the second.
     */
    fun cardIcon(context: Context?, card: Int): Int {
        return CardModel.image(context, if (card == 1) card1_num else card2_num)
    }
}
