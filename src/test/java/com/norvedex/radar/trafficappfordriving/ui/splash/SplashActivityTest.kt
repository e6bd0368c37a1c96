/*
 * Checks where the splash screen leads: to onboarding while the stored IS_FIRST_SESSION flag is
 * absent, and to the main screen once it is false. nextScreenAfterSplash builds a splash activity,
 * lets 20 seconds of main-looper time pass and reports the class of the next activity started. The
 * flag is written through CoreSharedPreferences itself, so both splash runs read it from the same
 * preferences holder.
 */
package com.norvedex.radar.trafficappfordriving.ui.splash

import android.os.Looper
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.norvedex.radar.trafficappfordriving.ui.main.MainActivity
import com.norvedex.radar.trafficappfordriving.ui.onboarding.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private fun nextScreenAfterSplash(): String? {
        // setup() runs create, start and resume, which begins the splash's timing.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Twenty one-second idles let posts delayed by up to 20 seconds fire.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        // nextStartedActivity takes the intent off Robolectric's queue, so the second call sees
        // only the second splash's start.
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className
    }

    @Test
    fun firstSessionOpensOnboardingLaterSessionsOpenMain() {
        // The preferences holder is opened once per process, so the test sets the flag through it.
        CoreSharedPreferences.tryInit(RuntimeEnvironment.getApplication())
        // Clearing everything removes the flag, which counts as a first session.
        CoreSharedPreferences.pref!!.edit().clear().commit()
        assertEquals(OnBoardingActivity::class.java.name, nextScreenAfterSplash())

        // The main screen ends the first session (it stores IS_FIRST_SESSION = false).
        CoreSharedPreferences.pref!!.edit().putBoolean("IS_FIRST_SESSION", false).commit()
        assertEquals(MainActivity::class.java.name, nextScreenAfterSplash())
    }
}
