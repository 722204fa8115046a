/*
 * Gives list rows one common type, with each subclass supplying the id and name.
 */
package com.vellevo.len.models

/**
 * A row of the spreads list: a category header or a spread.
 */
abstract class SpreadItem {
    abstract val id: Int
    abstract val name: String
}
