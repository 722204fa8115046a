/*
 * Must keep its package, class name, field names and types and serialVersionUID, because Java
 * deserialization matches the stored stream against them.
 */
package com.vellevo.len.journal

import java.io.Serializable
import java.util.Date

/**
 * A spread saved by the old journal. The old "journalfile" holds a Java-serialized ArrayList of
 * these; order holds the numbers of the drawn cards.
 */
class JournalRecord(
    val spreadID: Int,
    val order: ArrayList<Int>?,
    val date: Date?,
    val comment: String?,
    val fileName: String?
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
