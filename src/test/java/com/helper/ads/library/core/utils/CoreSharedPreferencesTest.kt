/*
 * Checks two parts of CoreSharedPreferences after tryInit. The stored purchase flag follows each
 * setPurchaseState call. Fullscreen-show listeners are told a running count.
 */
package com.helper.ads.library.core.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CoreSharedPreferencesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun purchaseFlagIsUnpaidUntilAPurchaseIsStored() {
        // Each test calls tryInit itself before it uses the preferences.
        CoreSharedPreferences.tryInit(context)
        CoreSharedPreferences.setPurchaseState(context, false)
        assertFalse(CoreSharedPreferences.purchaseIsActive)
        CoreSharedPreferences.setPurchaseState(context, true)
        assertTrue(CoreSharedPreferences.purchaseIsActive)
        CoreSharedPreferences.setPurchaseState(context, false)
        assertFalse(CoreSharedPreferences.purchaseIsActive)
    }

    @Test
    fun fullscreenListenersGetTheRunningCount() {
        CoreSharedPreferences.tryInit(context)
        val seen = mutableListOf<Int>()
        CoreSharedPreferences.addFullscreenItemShowListener { seen.add(it) }
        CoreSharedPreferences.onFullscreenItemShown()
        CoreSharedPreferences.onFullscreenItemShown()
        assertEquals(2, seen.size)
        // Only the step of 1 between the two shows is checked, not the starting count, since the
        // shared object may already have counted shows before.
        assertEquals(seen[0] + 1, seen[1])
    }
}
