/*
 * Holds the same fields as JournalRecord for Java deserialization. toJournalRecord copies them one
 * to one, sharing the order list instead of copying it.
 */
package com.vellevo.len.journal

import java.io.Serializable
import java.util.Date

/**
 * The second record type of the old journal file, imported as a [JournalRecord].
 */
class JournalRecord2(
    val spreadID: Int,
    val order: ArrayList<Int>?,
    val date: Date?,
    val comment: String?,
    val fileName: String?
) : Serializable {
    fun toJournalRecord() = JournalRecord(spreadID, order, date, comment, fileName)

    companion object {
        private const val serialVersionUID = 1L
    }
}
