/*
 * Walks from the main menu to the spreads list, then to the details of The Cross and on to its
 * spread screen. Along the way it checks the list rows, icons, details text, schema image and the
 * tag passed onward. The h1200dp qualifier gives a tall screen so that the RecyclerView lays out
 * every row as a child view. The local waitUntil idles through TestApp and returns without failing
 * when its rounds run out, leaving the assertions that follow to report what is missing.
 */
package com.vellevo.len.spreadsList

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.vellevo.len.R
import com.vellevo.len.TestApp
import com.vellevo.len.spread.SpreadFragment
import com.vellevo.len.spreadDetails.SpreadDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class SpreadsListTest {
    @Before
    fun setUp() {
        TestApp.reset()
        RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", Context.MODE_PRIVATE)
            .edit().putBoolean("onboarding_completed", true).commit()
    }

    /** Idles the main looper until Room's background queries have delivered. */
    private fun waitUntil(condition: () -> Boolean) {
        // Up to 200 rounds of idling and 10 ms sleeps, about 2 s of real time.
        repeat(200) {
            TestApp.idle()
            if (condition()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun mainMenuSpreadsListThenDetailsThenSpread() {
        val activity = TestApp.launch().get()
        TestApp.currentFragment(activity).requireView().findViewById<View>(R.id.spreadsButton).performClick()
        TestApp.idle()
        val recycler = TestApp.currentFragment(activity).requireView()
            .findViewById<RecyclerView>(R.id.spreadsRecyclerView)
        waitUntil { recycler.childCount > 0 }
        // The row views are captured once after the first load, and the later checks use this
        // snapshot.
        val rows = (0 until recycler.childCount).map { recycler.getChildAt(it) }

        // categories by pos, their spreads by pos, the hidden browse spread left out
        assertEquals(
            listOf("Everyday", "Card of the Day", "Readings", "Past, Present, Future", "The Cross",
                "New Year", "New Year Star", "Year Ahead"),
            rows.map { TestApp.texts(it).joinToString().trim() })
        // icons as Glide loads them
        val icons = rows.mapNotNull { it.findViewById<ImageView>(R.id.spreadIcon) }
        // Glide delivers the icons asynchronously, so idling continues until every icon row has a
        // drawable.
        waitUntil { icons.all { it.drawable != null } }
        icons.forEach { assertNotNull(it.drawable) }

        // The row's only text ends with a space. This exact comparison keeps it, while the list
        // check above trims it.
        rows.first { TestApp.texts(it) == listOf("The Cross ") }.performClick()
        waitUntil { TestApp.texts(TestApp.currentFragment(activity).requireView()).contains("The Cross") }
        val details = TestApp.currentFragment(activity).requireView()
        assertTrue(TestApp.currentFragment(activity) is SpreadDetailsFragment)
        // startsWith is used because the description continues past this opening.
        assertTrue(TestApp.texts(details).any { it.startsWith("Five cards in a cross") })
        val schema = details.findViewById<ImageView>(R.id.schemaImageView)
        // The drawable's shadow records its resource id, which shows the schema was set from
        // spread 3's image.
        assertEquals(R.drawable.spread_3, shadowOf(schema.drawable).createdFromResId)

        details.findViewById<View>(R.id.showSpreadButton).performClick()
        TestApp.idle()
        val spread = TestApp.currentFragment(activity)
        assertTrue(spread is SpreadFragment)
        // The spread fragment receives The Cross's tag, 3, as its "tag" argument.
        assertEquals(3, spread.requireArguments().getInt("tag"))
    }
}
