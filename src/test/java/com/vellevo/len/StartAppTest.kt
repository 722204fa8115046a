/*
 * Runs the app's start under Robolectric. TestApp.reset first clears static state left by other
 * tests, then launch starts MainActivity and idles the main looper. The test checks that the
 * navigation host's current screen is an OnboardingFragment.
 */
package com.vellevo.len

import com.vellevo.len.onboarding.OnboardingFragment
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app from its manifest's launcher activity and prints what its first screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartAppTest {
    @Before
    fun setUp() = TestApp.reset()

    @Test
    fun firstRunShowsOnboarding() {
        val activity = TestApp.launch().get()
        val fragment = TestApp.currentFragment(activity)
        println("Screen: ${fragment.javaClass.name}")
        TestApp.texts(fragment.requireView()).forEach { println("  $it") }
        assertTrue(fragment is OnboardingFragment)
    }
}
