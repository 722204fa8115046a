/*
 * Serializable hint placement on one card side, where every tuning field defaults to null when
 * omitted.
 */
package com.vellevo.len.models

import kotlinx.serialization.Serializable

@Serializable
data class CardHintPosition(
    val side: CardHintSide,
    val left_offset: Float? = null,
    val top_offset: Float? = null,
    val rotation: Float? = null,
    val text_scale: Float? = null,
    val text_ref: Int? = null,
)
