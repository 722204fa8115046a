/*
 * Lists where a hint caption can go. Renaming a constant breaks decoding of any JSON that holds
 * the old name.
 */
package com.vellevo.len.models

import kotlinx.serialization.Serializable

/**
 * Side of the card a hint caption is placed on; the JSON names are the constant names.
 */
@Serializable
enum class CardHintSide {
    TOP,
    BOTTOM,
    INVISIBLE,
    LEFT,
    RIGHT,
    TOP2,
    BOTTOM2,
    TOP4,
    BOTTOM4
}
