/*
 * Runs the same flows in the New Year edition and in the default build. The compared outcomes are
 * the onboarding and main menu classes, what the promo button does, and the details and spread
 * classes. The hint caption colour, the card texts and the upgrade screen behind a locked card are
 * compared too. Each edition test gives its own qualifiers, which replace the class-level ones in
 * Robolectric, so h1200dp is named again beside mcc001. Helpers go from the main menu to the
 * spreads list and a named row, show the spread, then pick cards in order and open card 1.
 */
package com.vellevo.len.ny

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vellevo.len.MainActivity
import com.vellevo.len.R
import com.vellevo.len.TestApp
import com.vellevo.len.common.HintView
import com.vellevo.len.detailedCard.DetailedCardFragment
import com.vellevo.len.mainMenu.MainMenuFragment
import com.vellevo.len.mainMenu.MainMenuNYFragment
import com.vellevo.len.onboarding.OnboardingFragment
import com.vellevo.len.onboarding.OnboardingNYFragment
import com.vellevo.len.spread.DailySpreadFragmentNY
import com.vellevo.len.spread.SpreadFragment
import com.vellevo.len.spread.SpreadFragmentBase
import com.vellevo.len.spread.SpreadFragmentNY
import com.vellevo.len.spread.SpreadSteps
import com.vellevo.len.spreadDetails.SpreadDetailsFragment
import com.vellevo.len.spreadDetails.SpreadDetailsNYFragment
import com.vellevo.len.upgradeToPRO.UpgradeFragment
import com.vellevo.len.upgradeToPRO.UpgradeNYFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The New Year edition is the app with the resources of the mcc001 qualifier; the default build
 * shows none of it. h1200dp lays out the whole spreads list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class NYEditionTest {
    @Before
    fun setUp() = TestApp.reset()

    private fun screen(activity: MainActivity) = TestApp.currentFragment(activity)

    private fun texts(activity: MainActivity) = TestApp.texts(screen(activity).requireView())

    /** Main menu -> spreads -> the row named [name]; returns the details screen once it shows. */
    private fun openDetails(activity: MainActivity, name: String): SpreadDetailsFragment {
        activity.findViewById<View>(R.id.spreadsButton).performClick()
        TestApp.idle()
        val list = screen(activity).requireView().findViewById<RecyclerView>(R.id.spreadsRecyclerView)
        // Rows match when their only text is the name plus a trailing space. first throws if no
        // bound row carries it.
        SpreadSteps.waitUntil { list.childCount > 0 }
        (0 until list.childCount).map { list.getChildAt(it) }.first { TestApp.texts(it) == listOf("$name ") }.performClick()
        // The details screen counts as shown once its texts include the spread's name.
        SpreadSteps.waitUntil { name in texts(activity) }
        return screen(activity) as SpreadDetailsFragment
    }

    private fun show(activity: MainActivity, details: SpreadDetailsFragment): SpreadFragmentBase {
        details.requireView().findViewById<View>(R.id.showSpreadButton).performClick()
        return SpreadSteps.spreadScreen(activity)
    }

    /** The colour of each hint caption of the spread. */
    private fun hintColors(spread: SpreadFragmentBase) = spread.hintViews.flatMap { hint: HintView ->
        (0 until hint.childCount).map { (hint.getChildAt(it) as TextView).currentTextColor }
    }.distinct()

    /**
     * The literal exceeds Int.MAX_VALUE, so Kotlin types it as Long. toInt keeps the same 32 bits,
     * which is what currentTextColor returns.
     */
    private val nyHintColor = 0xFFFFEBEE.toInt()

    /** Card 1 of a spread picked in order 1..[count]; its details once [text] shows. */
    private fun pickAndOpenFirstCard(activity: MainActivity, spread: SpreadFragmentBase, count: Int, text: String) {
        // Card numbers 1 to count are picked in order, for example 1 to 5 for the five-card star
        // or 1 to 12 for the monthly spread. Card 1 is then opened.
        SpreadSteps.shuffleAndPick(spread, *(1..count).toList().toIntArray())
        SpreadSteps.tap(SpreadSteps.card(spread, 1))
        SpreadSteps.waitUntil { screen(activity) is DetailedCardFragment && text in texts(activity) }
        // Back returns to the spread, so callers can read its hints and tap further cards.
        activity.onBackPressed()
        SpreadSteps.idle(5000)
    }

    @Test
    @Config(qualifiers = "mcc001-h1200dp")
    fun nyEditionStartsOnNYOnboardingThenNYMainMenuWhosePromoOpensTheNewYearSpread() {
        val activity = TestApp.launch().get()
        // Comparing javaClass demands the exact class, so a subclass of the default fragment would
        // not pass.
        assertEquals(OnboardingNYFragment::class.java, screen(activity).javaClass)
        activity.findViewById<View>(R.id.skipButton).performClick()
        TestApp.idle()
        assertEquals(MainMenuNYFragment::class.java, screen(activity).javaClass)

        activity.findViewById<View>(R.id.promoButton).performClick()
        TestApp.idle()
        assertEquals(SpreadFragmentNY::class.java, screen(activity).javaClass)
        // The promo opens the New Year spread directly and passes its tag as an argument, without
        // going through the details screen.
        assertEquals(202212, screen(activity).requireArguments().getInt("tag"))
    }

    @Test
    @Config(qualifiers = "mcc001-h1200dp")
    fun nyEditionNewYearSpreadHasNYDetailsHintsAndTextsAndItsLockedCardOpensNYUpgrade() {
        SpreadSteps.skipOnboarding()
        val activity = TestApp.launch().get()
        val details = openDetails(activity, "New Year Star")
        assertEquals(SpreadDetailsNYFragment::class.java, details.javaClass)
        val spread = show(activity, details)
        assertEquals(SpreadFragmentNY::class.java, spread.javaClass)
        pickAndOpenFirstCard(activity, spread, 5, "News arrives early in the year and sets the tone for what follows.")
        // distinct folds the captions to one entry each per colour, so every caption must carry
        // the single New Year colour.
        assertEquals(listOf(nyHintColor), hintColors(spread))

        // every second card is locked for a non-PRO user
        SpreadSteps.tap(SpreadSteps.card(spread, 2))
        // The New Year edition has its own upgrade screen, whose texts are checked next.
        assertEquals(UpgradeNYFragment::class.java, screen(activity).javaClass)
        assertTrue(texts(activity).containsAll(listOf("Upgrade to PRO for the New Year", "New Year spreads", "100% ads free")))
    }

    @Test
    @Config(qualifiers = "mcc001-h1200dp")
    fun nyEditionMonthlySpreadShowsItsNYTextAndMonthlyCardText() {
        SpreadSteps.skipOnboarding()
        val activity = TestApp.launch().get()
        val details = openDetails(activity, "Year Ahead")
        assertEquals(SpreadDetailsNYFragment::class.java, details.javaClass)
        val spread = show(activity, details)
        // This text view shows only in the edition; the default-build test expects it absent or
        // hidden.
        assertTrue(spread.requireView().findViewById<View>(R.id.SpreadFragment_nyTextView).isShown)
        pickAndOpenFirstCard(activity, spread, 12, "This month brings news.")
    }

    @Test
    @Config(qualifiers = "mcc001-h1200dp")
    fun nyEditionDailySpreadOpensFromNYDetailsWithNYHintsAndPromo() {
        SpreadSteps.skipOnboarding()
        val activity = TestApp.launch().get()
        val details = openDetails(activity, "Card of the Day")
        assertEquals(SpreadDetailsNYFragment::class.java, details.javaClass)
        val spread = show(activity, details)
        assertEquals(DailySpreadFragmentNY::class.java, spread.javaClass)
        SpreadSteps.shuffleAndPick(spread, 7)
        assertEquals(listOf(nyHintColor), hintColors(spread))
        // promoTextView is nullable, so the !! fails the test if the daily spread has none.
        assertEquals(activity.getString(R.string.SPREAD_PROMO_NY), spread.promoTextView!!.text.toString())
    }

    @Test
    fun defaultBuildShowsNoneOfTheNYEdition() {
        val activity = TestApp.launch().get()
        assertEquals(OnboardingFragment::class.java, screen(activity).javaClass)
        activity.findViewById<View>(R.id.skipButton).performClick()
        TestApp.idle()
        assertEquals(MainMenuFragment::class.java, screen(activity).javaClass)
        // the promo is the app's market page, not the New Year spread
        activity.findViewById<View>(R.id.promoButton).performClick()
        TestApp.idle()
        // The default promo starts an external view intent and leaves the app on the main menu.
        assertEquals(MainMenuFragment::class.java, screen(activity).javaClass)
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity.application).nextStartedActivity.action)

        val details = openDetails(activity, "New Year Star")
        assertEquals(SpreadDetailsFragment::class.java, details.javaClass)
        val spread = show(activity, details)
        assertEquals(SpreadFragment::class.java, spread.javaClass)
        pickAndOpenFirstCard(activity, spread, 5, "News arrives early in the year and sets the tone for what follows.")
        // The same spread in the default build must not use the New Year colour for any caption.
        assertTrue(nyHintColor !in hintColors(spread))
        // ?.isShown != true passes whether the view is missing from the layout or present but
        // hidden.
        assertTrue(spread.requireView().findViewById<View>(R.id.SpreadFragment_nyTextView)?.isShown != true)

        SpreadSteps.tap(SpreadSteps.card(spread, 2))
        // The locked second card opens the default upgrade screen, not the New Year one.
        assertEquals(UpgradeFragment::class.java, screen(activity).javaClass)
    }
}
