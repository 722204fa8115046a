/*
 * Passes each drag, move or tap of a card to one implementer, along with that CardView.
 */
package com.vellevo.len.spread

import com.vellevo.len.common.CardView

/**
 * Receives the touch events of the cards on the spread's field
 */
interface CardViewEventsHandler {
    fun onCardViewDragged(cardView: CardView)
    fun onCardViewMoving(cardView: CardView)
    fun onCardViewTapped(cardView: CardView)
}
