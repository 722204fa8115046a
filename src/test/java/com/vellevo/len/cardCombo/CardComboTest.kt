/*
 * Checks card combinations both through the UI and through the repository query. The UI test draws
 * a spread, waits for the combos button to appear, and taps the first row of the combos list to
 * reach the combo details. comboIds calls loadCardComboModelsLive directly and returns the ids
 * once the LiveData holds a value.
 */
package com.vellevo.len.cardCombo

import android.view.View
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.vellevo.len.LenApplication
import com.vellevo.len.R
import com.vellevo.len.TestApp
import com.vellevo.len.detailedCard.SpreadSteps
import com.vellevo.len.detailedCard.SpreadSteps.screen
import com.vellevo.len.detailedCard.SpreadSteps.texts
import com.vellevo.len.detailedCard.SpreadSteps.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CardComboTest {
    @Before
    fun setUp() = TestApp.reset()


    @Test
    fun comboInSpreadMenuOpensItsTwoCardsDescriptionAndKeywords() {
        val activity = SpreadSteps.startOnMainMenu()
        val spread = SpreadSteps.drawSpread(activity, 2, 27, 1, 24)
        waitUntil { spread.combosButton?.visibility == View.VISIBLE }
        spread.combosButton!!.performClick()
        TestApp.idle()
        spread.requireView().findViewById<RecyclerView>(R.id.SpreadFragment_combosRecyclerView).getChildAt(0).performClick()

        // Waits for exactly four texts, so the assertion sees the fully bound details screen.
        waitUntil { screen(activity) is CardComboDetailsFragment && texts(activity).size == 4 }
        assertEquals(listOf("Rider", "Letter", "message, letter, speed", "News arrives in writing, soon."), texts(activity))
    }

    private fun comboIds(vararg cards: Int): List<Int> {
        val live: LiveData<List<com.vellevo.len.models.CardComboDisplayModel>> =
            (RuntimeEnvironment.getApplication() as LenApplication).repository.loadCardComboModelsLive(cards.toList())
        // LiveData only delivers to active observers, and this empty observer keeps it active so
        // value gets filled.
        live.observeForever {}
        waitUntil { live.value != null }
        return live.value!!.map { it.id }
    }

    @Test
    fun comboQueryMatchesEitherCardOrderAndOnlyDrawnPairs() {
        // Combo 1 pairs cards 1 and 27 and is found in either order. A query holding only one card
        // of a pair, or a single card, gives an empty list.
        assertEquals(listOf(1), comboIds(1, 27))
        assertEquals(listOf(1), comboIds(27, 1))
        assertEquals(listOf(2, 3), comboIds(25, 3, 24, 22))
        assertEquals(emptyList<Int>(), comboIds(1, 24, 3))
        assertEquals(emptyList<Int>(), comboIds(27))
    }
}
