package com.vellevo.len.database

/**
 * Bit values for spread.flags; a spread may carry several of them.
 */
enum class SpreadFlags(val value: Int) {
    HIDDEN(1),
    IS_FREE(2),
    IS_NY(4),
    IS_NY_MONTHLY(8)
}
