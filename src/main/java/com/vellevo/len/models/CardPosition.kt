/*
 * Serializable placement of a card, given as top and left offsets plus a rotation.
 */
package com.vellevo.len.models

import kotlinx.serialization.Serializable

@Serializable
data class CardPosition(
    val top: Float,
    val left: Float,
    val rotation: Float
)
