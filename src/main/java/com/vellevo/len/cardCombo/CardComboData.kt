package com.vellevo.len.cardCombo

import com.vellevo.len.models.CardComboDisplayModel

/**
 * A card combo with the names of its two cards.
 */
data class CardComboData(
    val cardComboDisplayModel: CardComboDisplayModel?,
    val card1Name: String?,
    val card2Name: String?
)
