/*
 * Cuts text near its middle. For example, "Ab. Cd ef." has length 10 and middle 5; it has no ". "
 * from index 5 on, so it splits at the space at 6 into "Ab. Cd" and "ef.".
 */
package com.vellevo.len.extensions

/**
 * Splits at the first sentence end at or after the middle, or else at the first space after it.
 * With neither, the whole text is the first part and the second is null.
 */
fun String.splitInHalf(): Pair<String, String?> {
    val middle = length / 2
    var index = indexOf(". ", middle)
    if (index < 0) index = indexOf(' ', middle)
    if (index < 0) return Pair(this, null)
    return Pair(substring(0, index + 1).trim(), substring(index + 1).trim())
}
