/*
 * Holds a card's width and height as integers.
 */
package com.vellevo.len.common

data class CardSize(val width: Int, val height: Int)
