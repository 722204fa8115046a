/*
 * Follows one saved spread through the journal screen: the empty state, a save through the
 * repository with its screenshot, the row it produces, opening it as a laid-out spread with its
 * notes, then a cancelled and a confirmed delete. Each step waits through the companion's
 * waitUntil, which OldJournalImportTest imports as well. Before each launch, app state is reset
 * and the onboarding flag is written.
 */
package com.vellevo.len.journal

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.vellevo.len.LenApplication
import com.vellevo.len.MainActivity
import com.vellevo.len.R
import com.vellevo.len.TestApp
import com.vellevo.len.models.SavedSpreadModel
import com.vellevo.len.spread.SpreadFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The journal run from the main menu: the saved spreads listed, one opened and deleted.
 */
@RunWith(RobolectricTestRunner::class)
class JournalTest {
    private val app get() = RuntimeEnvironment.getApplication() as LenApplication

    @Before
    fun setUp() {
        TestApp.reset()
        app.getSharedPreferences("MainActivity", Context.MODE_PRIVATE).edit()
            .putBoolean("onboarding_completed", true).commit()
    }

    @Test
    fun savedSpreadRoundTrip() {
        val activity = TestApp.launch().get()
        var journal = openJournal(activity)
        val emptyView = journal.requireView().findViewById<View>(R.id.noSavedSpreadsView)
        // The empty view is judged by its alpha, not its visibility: 1 when shown and 0 once a row
        // exists.
        waitUntil { emptyView.alpha == 1f }

        // A null id leaves the id to the database. 3 selects the spread listed below as "The
        // Cross", and the five numbers are the card order checked on the spread screen.
        val saved = SavedSpreadModel(null, 3, "Ask again in spring", 1_650_000_000, listOf(7, 12, 1, 30, 22))
        runBlocking { app.journalRepository.saveSpread(saved) }
        // The screenshot is written to the files directory under the name screenShotFileName
        // returns, which is checked next and again after each delete.
        saved.setImage(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), app)
        val image = File(app.filesDir, saved.screenShotFileName()!!)
        assertTrue(image.exists())
        var list = journal.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { list.childCount == 1 && emptyView.alpha == 0f }
        // The icon is set after the row binds, so the row texts are read only once its drawable
        // exists.
        waitUntil { list.getChildAt(0).findViewById<ImageView>(R.id.SavedSpread_spreadIcon).drawable != null }
        val row = TestApp.texts(list.getChildAt(0))
        assertEquals("The Cross", row[0])
        // The timestamp is checked only for its year in the second text, so the exact format does
        // not matter.
        assertTrue(row[1].contains("2022"))

        list.getChildAt(0).performClick()
        waitUntil { (TestApp.currentFragment(activity) as? SpreadFragment)?.cardViewsSelected()?.size == 5 }
        val journalModel = ViewModelProvider(journal)[JournalViewModel::class.java]
        // The same view model the fragment used comes back from ViewModelProvider with the
        // fragment as owner. Leaving the journal must have removed every observer of both
        // LiveData.
        assertFalse(journalModel.journalItems.hasObservers() || journalModel.spreadModels.hasObservers())
        val spread = TestApp.currentFragment(activity) as SpreadFragment
        assertEquals(listOf(7, 12, 1, 30, 22), spread.cardViewsSelected().map { it.num })
        spread.cardViewsSelected().forEachIndexed { index, card ->
            val position = spread.cardPositionXY(spread.cardPos(index))
            assertTrue(card.isFaceDisplayed)
            // Each selected card must be face up and within half a pixel of the position its slot
            // in the spread gives.
            assertEquals(position.x, card.translationX, 0.5f)
            assertEquals(position.y, card.translationY, 0.5f)
        }
        spread.requireView().findViewById<View>(R.id.SpreadFragment_NotesButton).performClick()
        TestApp.idle()
        // The notes button opens a dialog whose texts include the saved notes.
        assertTrue(TestApp.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Ask again in spring"))
        ShadowDialog.getLatestDialog().dismiss()

        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { TestApp.currentFragment(activity) is JournalFragment }
        journal = TestApp.currentFragment(activity) as JournalFragment
        list = journal.requireView().findViewById(R.id.recyclerView)
        waitUntil { list.childCount == 1 }
        list.getChildAt(0).findViewById<View>(R.id.SavedSpread_deleteIcon).performClick()
        TestApp.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // A single round of idling lets the cancelled dialog close. The row and its screenshot
        // must both survive the cancel.
        waitUntil { true }
        assertEquals(1, list.childCount)
        assertTrue(image.exists())

        list.getChildAt(0).findViewById<View>(R.id.SavedSpread_deleteIcon).performClick()
        TestApp.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val empty = journal.requireView().findViewById<View>(R.id.noSavedSpreadsView)
        waitUntil { list.childCount == 0 && empty.alpha == 1f }
        // Confirming the delete removes the row, brings the empty view back and deletes the
        // screenshot file.
        assertFalse(image.exists())
    }

    private fun openJournal(activity: MainActivity): JournalFragment {
        TestApp.currentFragment(activity).requireView().findViewById<View>(R.id.journalButton).performClick()
        waitUntil { TestApp.currentFragment(activity) is JournalFragment }
        return TestApp.currentFragment(activity) as JournalFragment
    }

    companion object {
        /** Room answers on its own threads: lets them and the main looper run until [condition]. */
        fun waitUntil(condition: () -> Boolean) {
            repeat(100) {
                // idleFor advances the main looper's clock by 100 ms per round, so delayed posts
                // and animations run. The sleep then gives other threads time to deliver.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                if (condition()) return
                Thread.sleep(20)
            }
            // After 100 rounds the condition is checked once more, and the test fails with "timed
            // out" if it still does not hold.
            assertTrue("timed out", condition())
        }
    }
}
