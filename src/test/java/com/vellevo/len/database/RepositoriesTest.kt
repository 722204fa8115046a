/*
 * Checks the repositories against the bundled database. Card texts follow the default locale and
 * fall back to the base texts when a translation row is missing or empty. The journal repository
 * counts saved spreads and reloads a spread equal to the one saved. Locale.setDefault is global,
 * so restoreLocale puts back the locale captured at construction; suspend calls run inside
 * runBlocking.
 */
package com.vellevo.len.database

import com.vellevo.len.LenApplication
import com.vellevo.len.TestApp
import com.vellevo.len.models.SavedSpreadModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {
    private val locale = Locale.getDefault()
    private val app get() = RuntimeEnvironment.getApplication() as LenApplication

    @Before
    fun setUp() = TestApp.reset()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    @Test
    fun textsInDeviceLanguageFallBackToBaseTexts() = runBlocking {
        Locale.setDefault(Locale.ENGLISH)
        assertEquals("Rider", app.repository.loadCardModel(1)?.name)

        Locale.setDefault(Locale.GERMAN)
        // Under German both the name and the description come from the German row.
        val rider = app.repository.loadCardModel(1)!!
        assertEquals("Reiter", rider.name)
        assertEquals("Neuigkeiten und Besuch sind unterwegs.", rider.description)
        // card 2 has a German row with empty texts
        val clover = app.repository.loadCardModel(2)!!
        assertEquals("Clover", clover.name)
        assertTrue(clover.description!!.startsWith("A small piece of luck"))
    }

    @Test
    fun journalCountsAndReloadsSavedSpreadWithItsCards() = runBlocking {
        val journal = app.journalRepository
        // Starts at zero because TestApp.reset runs before each test.
        assertEquals(0, journal.numberOfSavedSpreads())

        journal.saveSpread(SavedSpreadModel(spread_tag = 2, notes = "first", timestamp = 1L, selectedCardNums = listOf(7)))
        // The card numbers are deliberately out of order, so the reload must keep the saved order.
        val saved = SavedSpreadModel(spread_tag = 3, notes = "my notes", timestamp = 2L, selectedCardNums = listOf(30, 5, 12, 1, 36))
        val id = journal.saveSpread(saved)

        assertEquals(2, journal.numberOfSavedSpreads())
        // saveSpread returns the new id and also writes it into the model passed in.
        assertEquals(id, saved.id)
        assertEquals(saved, journal.loadSavedSpreadModel(id))
    }
}
