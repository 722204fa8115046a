/*
 * Covers the import of the legacy journal: an ArrayList of record objects serialized into
 * "journalfile" with a PNG beside it. When every record passes checkJournalRecord, the journal
 * turns them into saved spreads and deletes the file and the old image. Otherwise a dialog
 * appears: OK uploads the file, and Cancel leaves it untouched. The UploadUrlResources shadow
 * answers the upload URL string from a static field that setUp fills after starting the server.
 * Record validation and the multipart request are also tested directly.
 */
package com.vellevo.len.journal

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.vellevo.len.LenApplication
import com.vellevo.len.MainActivity
import com.vellevo.len.R
import com.vellevo.len.TestApp
import com.vellevo.len.common.FileUtils
import com.vellevo.len.common.JournalUtilsBase
import com.vellevo.len.journal.JournalTest.Companion.waitUntil
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowResources
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import java.io.File
import java.io.ObjectOutputStream
import java.util.Date
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * A legacy journal file, written here with the record classes, imported when the journal opens.
 * The upload URL string answers the local [server].
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OldJournalImportTest.UploadUrlResources::class])
class OldJournalImportTest {
    private val app get() = RuntimeEnvironment.getApplication() as LenApplication
    /**
     * JUnit creates a new instance for each test, so each test gets its own server.
     */
    private val server = MockWebServer()
    private val journalFile get() = File(app.filesDir, "journalfile")

    @Before
    fun setUp() {
        TestApp.reset()
        app.getSharedPreferences("MainActivity", Context.MODE_PRIVATE).edit()
            .putBoolean("onboarding_completed", true).commit()
        server.start()
        // Set before any launch, so the app's first read of the upload string already returns this
        // server's address.
        UploadUrlResources.uploadUrl = server.url("/upload").toString()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun validJournalIsImportedOnce() {
        // Two records, The Cross and a one-card record of the second record class with no notes or
        // image. They become the rows "The Cross" and "Card of the Day", in that order.
        writeOldJournal(cross, JournalRecord2(2, arrayListOf(9), Date(1_500_000_000_000), null, null))
        val activity = TestApp.launch().get()
        val list = openJournal(activity)
        // Waiting for the file's deletion as well ensures the import finished, not only that the
        // rows appeared.
        waitUntil { list.childCount == 2 && !journalFile.exists() }
        assertEquals(listOf("The Cross", "Card of the Day"), (0..1).map { TestApp.texts(list.getChildAt(it))[0] })
        // The old image name is gone and a SavedSpread_ file stands in the files directory
        // instead. A valid file raises no dialog.
        assertFalse(File(app.filesDir, "old_spread.png").exists())
        assertTrue(app.filesDir.list()!!.any { it.startsWith("SavedSpread_") })
        assertNull(ShadowDialog.getLatestDialog())

        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { TestApp.currentFragment(activity) !is JournalFragment }
        val again = openJournal(activity)
        waitUntil { again.childCount > 0 }
        // The second opening still shows two rows, because the deleted file leaves nothing to
        // import again.
        assertEquals(2, again.childCount)
    }

    @Test
    fun brokenJournalIsUploadedAfterOk() {
        // A record with no card order fails checkJournalRecord, case i below, so opening the
        // journal shows the error dialog.
        writeOldJournal(cross, JournalRecord(3, null, Date(), "", null))
        val list = openJournal(TestApp.launch().get())
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The response is queued before OK is pressed, because the upload starts with the click.
        server.enqueue(MockResponse())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        TestApp.idle()
        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("/upload", request.path)
        // The valid Cross record still becomes the one row, and the file is removed once the
        // upload is answered.
        waitUntil { !journalFile.exists() && list.childCount == 1 }
    }

    @Test
    fun failedUploadKeepsTheJournalAndCrashesNothing() {
        writeOldJournal(cross, JournalRecord(3, null, Date(), "", null))
        openJournal(TestApp.launch().get())
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Any uncaught exception on any thread counts the latch down, so a three-second wait that
        // times out shows that nothing crashed.
        val crashed = CountDownLatch(1)
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, _ -> crashed.countDown() }
        try {
            // With the server shut down, the upload cannot connect and must fail without taking
            // the file away.
            server.shutdown()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            TestApp.idle()
            assertFalse(crashed.await(3, TimeUnit.SECONDS))
        } finally {
            // The previous handler is restored even if an assertion throws, so later tests crash
            // as usual.
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertTrue(journalFile.exists())
    }

    @Test
    fun brokenJournalIsKeptOnCancel() {
        // Id 99 has no tag, so the only record is broken. Cancel must keep the file and send no
        // request.
        writeOldJournal(JournalRecord(99, arrayListOf(1), Date(), "", null))
        openJournal(TestApp.launch().get())
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        waitUntil { true }
        assertTrue(journalFile.exists())
        assertEquals(0, server.requestCount)
    }

    @Test
    fun checkJournalRecordRefusesEachBadRecord() {
        // The same spreads and cards from the app's database that the import checks records
        // against.
        val spreads = runBlocking { app.repository.loadAllSpreads() }
        val cards = runBlocking { app.repository.loadCards() }
        val utils = JournalUtilsBase(app)
        fun record(id: Int, order: ArrayList<Int>?) = JournalRecord(id, order, Date(), "", null)
        // The full five-card Cross record passes, so each record below fails for its own reason
        // only.
        assertTrue(utils.checkJournalRecord(cross, spreads, cards))
        // i) no cards, ii) an old id without a tag, iii) a tag without a spread (old 4 is tag 5),
        // iv) fewer cards than the spread's, v) a card not in the deck
        listOf(
            record(3, null), record(99, arrayListOf(1)), record(4, arrayListOf(1, 2, 3, 4, 5)),
            record(3, arrayListOf(1, 2, 3)), record(3, arrayListOf(1, 2, 3, 4, 37))
        ).forEach { assertFalse(utils.checkJournalRecord(it, spreads, cards)) }
    }

    @Test
    fun uploadSendsTheFileAsMultipartField() {
        // The bytes 1 to 4 must reach the server unchanged as the body of the multipart field.
        val file = File(app.filesDir, "journalfile").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val done = CountDownLatch(1)
        server.enqueue(MockResponse())
        FileUtils.uploadFile(file, "com.vellevo.len-22051301", UploadUrlResources.uploadUrl) { done.countDown() }
        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("POST", request.method)
        // The boundary is read from the request header so the body can be compared exactly.
        val boundary = request.getHeader("Content-Type")!!.substringAfter("multipart/form-data; boundary=")
        val body = request.body.readByteArray()
        val head = "--$boundary\r\nContent-Disposition: form-data; name=\"uploaded_file\"; " +
            "filename=\"com.vellevo.len-22051301\"\r\n"
        assertTrue(String(body, Charsets.ISO_8859_1).startsWith(head))
        assertTrue(String(body, Charsets.ISO_8859_1).endsWith("\r\n\u0001\u0002\u0003\u0004\r\n--$boundary--\r\n"))
        // The callback is awaited after the request arrives, so the upload's completion is checked
        // too.
        assertTrue(done.await(10, TimeUnit.SECONDS))
    }

    /** A spread of The Cross (old id 3) with its image in the old file name. */
    private val cross = JournalRecord(3, arrayListOf(5, 17, 25, 33, 36), Date(1_600_000_000_000), "Old notes", "old_spread.png")

    private fun writeOldJournal(vararg records: Any) {
        // The image goes under the file name the cross record refers to, and the import is
        // expected to delete it.
        File(app.filesDir, "old_spread.png").outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // Java serialization of an ArrayList, so records of both record classes can share one
        // file.
        ObjectOutputStream(journalFile.outputStream()).use { it.writeObject(arrayListOf(*records)) }
    }

    private fun openJournal(activity: MainActivity): RecyclerView {
        TestApp.currentFragment(activity).requireView().findViewById<View>(R.id.journalButton).performClick()
        waitUntil { TestApp.currentFragment(activity) is JournalFragment }
        return TestApp.currentFragment(activity).requireView().findViewById(R.id.recyclerView)
    }

    /** Resources whose upload URL string is [uploadUrl]; every other string is the app's. */
    @Implements(Resources::class)
    class UploadUrlResources : ShadowResources() {
        /**
         * Robolectric injects the Resources object this shadow intercepts.
         */
        @RealObject
        private lateinit var resources: Resources

        @Implementation
        protected fun getString(id: Int): String =
            if (id == R.string.OldJournalImportError_Upload_URL) uploadUrl
            else reflector(ResourcesReflector::class.java, resources).getString(id)

        @ForType(Resources::class)
        interface ResourcesReflector {
            @Direct
            fun getString(id: Int): String
        }

        companion object {
            /**
             * Static, so every shadow instance Robolectric creates reads the value setUp stored.
             */
            var uploadUrl = ""
        }
    }
}
