/*
 * Migrates an older serialized journal in the app's files directory into the journal repository.
 * importOldJournal drives it: it loads cards and spreads, has loadOldJournal deserialize the file
 * and turn each valid record into an ImportedSavedSpread, then saves each one through
 * importSavedSpread, which also moves any attached image onto the saved spread. An unreadable file
 * or any record that fails checkJournalRecord sets oldJournalImportError, which callers can read
 * after the import. The journal file itself is not removed by the import; deleteOldJournal does
 * that when called separately.
 */
package com.vellevo.len.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.vellevo.len.R
import com.vellevo.len.database.JournalRepository
import com.vellevo.len.database.SpreadsRepository
import com.vellevo.len.journal.JournalRecord
import com.vellevo.len.journal.JournalRecord2
import com.vellevo.len.journal.OldJournalInputStream
import com.vellevo.len.journal.OldSpreadIDs
import com.vellevo.len.models.CardModel
import com.vellevo.len.models.SavedSpreadModel
import com.vellevo.len.models.SpreadModel
import java.io.File
import java.io.FileInputStream

open class JournalUtilsBase(val context: Context) {
    // no errors during import
    var oldJournalImportError: Boolean = false

    open suspend fun importOldJournal(spreadsRepository: SpreadsRepository, journalRepository: JournalRepository) {
        // With no journal file, this returns without logging any event.
        if (!hasOldJournal()){
            return
        }

        //Prepare all the required data
        val cards = spreadsRepository.loadCards()
        val spreads = spreadsRepository.loadAllSpreads()
        // Cards and spreads are loaded first because every record is checked against them and
        // mapped onto a spread tag.
        val savedSpreads = loadOldJournal(spreads, cards)

        for (savedSpread in savedSpreads) {
            importSavedSpread(journalRepository, savedSpread)
        }

        // The logged count is the number of converted records, which can be lower than the number
        // in the file because invalid records are dropped.
        Common.logEvent(context, "JournalImport", listOf("count" to savedSpreads.size))
    }

    open suspend fun importSavedSpread(journalRepository: JournalRepository, importedSpreadData: ImportedSavedSpread) : Long {
        val savedSpread = importedSpreadData.savedSpreadModel
        // The spread is saved before the image is attached, so the model already carries the id
        // returned by saveSpread when setImage is called.
        val spreadId = journalRepository.saveSpread(savedSpread)
        savedSpread.id = spreadId

        // The old image file is deleted whether or not loadOldBitmap produced a bitmap.
        if (importedSpreadData.imageFileName != null) {
            loadOldBitmap(importedSpreadData.imageFileName)?.also {
                savedSpread.setImage(it, context)
            }
            // Delete old Bitmap
            FileUtils.deleteFile(context, importedSpreadData.imageFileName)
        }

        // importOldJournal does not use this returned id.
        return spreadId
    }

    /**
     * Validate JournalRecord before we can import it
     */
    open fun checkJournalRecord(journalRecord: JournalRecord, allSpreads: List<SpreadModel>, allCards: List<CardModel>) : Boolean {
        // i) order must be non-null
        // ii) SpreadID must be found in SpreadIDs.map
        // iii) Must be able to find spreadID in allSpreads
        // iv) cards.count == allSpreads.last { it.tag == SpreadTag }.cardsCount
        // v) Each cardNumber in 'cards' must be found in allCards
        // If any of (i) - (v) fails we cannot migrate
        val cards = journalRecord.order
        // Every failed check below logs the same JournalImportError event and records an exception
        // that names the failing value, then rejects the record.
        if (cards == null) {
            Common.logEvent(context, "JournalImportError")
            val e = Exception("JournalImportError: Missing [cards]")
            FirebaseCrashlytics.getInstance().recordException(e)
            return false
        }

        val spreadTag = OldSpreadIDs.spreadIDMap[journalRecord.spreadID]
        if (spreadTag == null) {
            Common.logEvent(context, "JournalImportError")
            val e = Exception("JournalImportError: Unable to find tag for spreadID [${journalRecord.spreadID}]")
            FirebaseCrashlytics.getInstance().recordException(e)
            return false
        }

        // Find the matching spread
        val spreadModel = allSpreads.lastOrNull { it.tag == spreadTag }
        // If several spreads share the tag, the last one in allSpreads is the one compared
        // against.
        if (spreadModel == null) {
            Common.logEvent(context, "JournalImportError")
            val e = Exception("JournalImportError: Unable to find SpreadModel for tag[$spreadTag]")
            FirebaseCrashlytics.getInstance().recordException(e)
            return false
        }

        // does spreadModel.number_of_cards == cards.count
        if (spreadModel.number_of_cards != cards.size) {
            Common.logEvent(context, "JournalImportError")
            val e = Exception("JournalImportError: SpreadModel.number_of_cards[${spreadModel.number_of_cards}] != JournalRecord.order.count[${cards.size}]")
            FirebaseCrashlytics.getInstance().recordException(e)
            return false
        }

        // Check if cards is empty
        if (cards.size == 0) {
            // This is reached only when number_of_cards is also 0, because the previous check
            // already required the two sizes to match.
            Common.logEvent(context, "JournalImportError")
            val e = Exception("JournalImportError: No cards found in JournalRecord")
            FirebaseCrashlytics.getInstance().recordException(e)
            return false
        }

        // Check if each cardNum in cards can be found in allCards
        for (cardNum in cards) {
            // Each card number needs a linear search, so validation makes up to cards.size ×
            // allCards.size comparisons; repeated card numbers are each checked on their own.
            val cardModel = allCards.firstOrNull { it.num == cardNum }
            if (cardModel == null) {
                Common.logEvent(context, "JournalImportError")
                val e = Exception("JournalImportError: Unable to find cardNum[$cardNum] in allCards")
                FirebaseCrashlytics.getInstance().recordException(e)
                return false
            }
        }

        return true
    }

    open fun deleteOldJournal() {
        FileUtils.deleteFile(context, "journalfile")
    }

    open fun hasOldJournal() : Boolean {
        // The same file name is used by deleteOldJournal, loadOldJournal and uploadOldJournal.
        val file = File(context.filesDir, "journalfile")
        return file.exists()
    }

    open fun loadOldBitmap(imgFileName: String?) : Bitmap? {
        if (imgFileName == null) {
            return null
        }
        // The name is resolved relative to filesDir; BitmapFactory.decodeFile returns null when
        // the file cannot be decoded as an image.
        val file = File(context.filesDir, imgFileName)
        if (file.exists()) {
            return BitmapFactory.decodeFile(file.absolutePath)
        }
        return null
    }

    /**
     * Loads all the records from old journal file
     *
     * @return List<ImportedSavedSpread>
     */
    open fun loadOldJournal(allSpreads: List<SpreadModel>, allCards: List<CardModel>) : List<ImportedSavedSpread> {

        val file = File(context.filesDir, "journalfile")
        val savedSpreads = mutableListOf<ImportedSavedSpread>()
        if (file.exists()) {
            // The whole list is read by a single readObject call, so the stream is closed in
            // finally straight after it.
            val fis = FileInputStream(file)
            val objectList: List<Any?>?
            try {
                val ois = OldJournalInputStream(fis)
                // A top-level object that is not a list gives an empty result without setting the
                // error flag, while a thrown exception does set it.
                objectList = ois.readObject() as? ArrayList<*>
                if (objectList == null) {
                    return savedSpreads
                }
            } catch (e: Exception) {
                val msg = "Journal import error: ${e.message}"
                // Only the message is kept in the recorded exception, not the original stack
                // trace.
                FirebaseCrashlytics.getInstance().recordException(Exception(msg))
                oldJournalImportError = true
                return savedSpreads
            } finally {
                fis.close()
            }

            // JournalRecord2 is converted first so both record kinds pass through the same checks;
            // any other element is skipped without setting the error flag.
            objectList.forEach {
                val jrecord = when (it) {
                    is JournalRecord2 -> it.toJournalRecord()
                    is JournalRecord -> it
                    else -> null
                }
                // continue if the object was neither JournalRecord nor JournalRecord2
                if (jrecord == null) {
                    return@forEach
                }
                if (!checkJournalRecord(jrecord, allSpreads, allCards)) {
                    oldJournalImportError = true
                    return@forEach
                }

                // checkJournalRecord has already required a tag and a non-null order, so these
                // fallbacks only satisfy nullability; a tag that maps to 0 is dropped without
                // setting the error flag.
                val spreadTag = OldSpreadIDs.spreadIDMap[jrecord.spreadID] ?: 0 //TODO: 0 is invalid tag
                val order = jrecord.order ?: return@forEach
                if (spreadTag == 0) {
                    return@forEach
                }
                // Timestamps are stored in seconds, so a date of 1,700,000,000,123 ms becomes
                // 1,700,000,000; a missing date falls back to the current time.
                val date = (jrecord.date?.time ?: System.currentTimeMillis()) / 1000
                val comment = jrecord.comment ?: ""

                val savedSpreadModel = SavedSpreadModel(
                    id = null,
                    spread_tag = spreadTag,
                    notes = comment,
                    timestamp = date,
                    selectedCardNums = order.toList()
                )
                // The image file name travels with the model so that importSavedSpread can attach
                // it and then delete it after saving.
                savedSpreads.add(ImportedSavedSpread(savedSpreadModel, jrecord.fileName))
            }
        }

        return savedSpreads
    }

    open fun uploadOldJournal(callback: (() -> Unit)? = null) {
        val file = File(context.filesDir, "journalfile")
        // The upload name joins the package name with a fixed suffix, and the destination comes
        // from a string resource.
        val timestamp = "${context.packageName}-22051301"
        val serverURL = context.getString(R.string.OldJournalImportError_Upload_URL)
        FileUtils.uploadFile(file ,timestamp, serverURL, callback)
    }
}
