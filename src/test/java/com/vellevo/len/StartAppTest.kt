package com.vellevo.len

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.vellevo.len.onboarding.OnboardingFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app from its manifest's launcher activity and prints what its first screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartAppTest {
    @Test
    fun firstRunShowsOnboarding() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = currentFragment(activity)
        println("Screen: ${fragment.javaClass.name}")
        texts(fragment.requireView()).forEach { println("  $it") }
        assertTrue(fragment is OnboardingFragment)
    }

    companion object {
        fun currentFragment(activity: MainActivity): Fragment {
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            return host.childFragmentManager.primaryNavigationFragment!!
        }

        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ImageView && view.contentDescription != null -> listOf("[${view.contentDescription}]")
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
