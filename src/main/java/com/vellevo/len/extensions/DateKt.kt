/*
 * Helpers that convert between Date values and strings and change single calendar fields. Each
 * call builds a fresh Calendar or formatter. Each uses the default locale, unless a locale is
 * passed to defaultFormat.
 */
package com.vellevo.len.extensions

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Date.custom(field: Int, value: Int) : Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    // field is a Calendar constant such as Calendar.MONTH. Out-of-range values roll over under the
    // default lenient calendar, so day 31 set on a February date lands in March.
    calendar.set(field, value)
    return calendar.time
}

fun dateFromString(dateStr: String) : Date {
    val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    // Text that cannot be parsed as yyyy-MM-dd makes parse throw ParseException. It does not reach
    // the Date(0) fallback.
    val date = formatter.parse(dateStr)
    return date ?: Date(0)
}

fun Date.defaultFormat(locale: Locale = Locale.getDefault()): String {
    val formatter = SimpleDateFormat("yyyy-MM-dd", locale)
    return formatter.format(this)
}

fun Date.formatPattern(pattern: String): String {
    val formatter = SimpleDateFormat(pattern, Locale.getDefault())
    return formatter.format(this)
}

fun Date.mediumDateTimeDefaultFormat(): String {
    val dateFormat = DateFormat.getDateTimeInstance(
        DateFormat.MEDIUM,
        DateFormat.MEDIUM,
        Locale.getDefault()
    )
    return dateFormat.format(this)
}

fun Date.mediumDefaultFormat() : String {
    val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())
    return dateFormat.format(this)
}

/**
 * The receiver is a timestamp in seconds; gives the weekday's name in the default locale.
 */
fun Long.dayOfWeekName(): String = Date(this * 1000).formatPattern("EEEE")
