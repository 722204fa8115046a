/*
 * Checks the repository query that finds the combos within a set of card numbers, using the
 * database shipped with the app. Every pair that appears anywhere in the set yields its combo id.
 * Fewer than two cards of the same combo yield an empty list.
 */
package com.vellevo.len.spread

import com.vellevo.len.LenApplication
import com.vellevo.len.TestApp
import com.vellevo.len.models.CardComboDisplayModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The combos among a spread's cards, from the shipped database: 1-27, 24-25, 3-22, ...
 */
@RunWith(RobolectricTestRunner::class)
class CardCombosQueryTest {
    @Before
    fun setUp() = TestApp.reset()

    private fun combos(vararg cardNums: Int): List<Int> {
        // The query returns LiveData. observeForever subscribes without a lifecycle, and waitUntil
        // advances the main looper until Room's background query delivers a list.
        val live = (RuntimeEnvironment.getApplication() as LenApplication).repository.loadCardComboModelsLive(cardNums.toList())
        var result: List<CardComboDisplayModel>? = null
        live.observeForever { result = it }
        SpreadSteps.waitUntil { result != null }
        return result!!.map { it.id }
    }

    @Test
    fun combosOfAnyTwoOfTheCardsInEitherOrder() {
        // By the class comment, 1-27 and 3-22 are combos 1 and 3. Both pairs lie inside 22, 27, 5,
        // 3, 1 even though their cards are not next to each other.
        assertEquals(listOf(1, 3), combos(22, 27, 5, 3, 1))
        assertEquals(listOf(2), combos(25, 24))
    }

    @Test
    fun noCombosForFewerThanTwoMatchingCards() {
        assertEquals(emptyList<Int>(), combos(1))
        // Cards 1, 24 and 3 each belong to some combo, but no two of them belong to the same one,
        // so nothing is found.
        assertEquals(emptyList<Int>(), combos(1, 24, 3))
    }
}
