/*
 * Saves quiz progress through ProgressViewModel on a fresh QuizProgressDb and watches the
 * completed-quiz LiveData for every change. forgetDatabase runs before and after each test: it
 * closes the shared database instance and clears it, so the view model opens a new one. waitFor
 * drains the main looper until the observed lists show the expected state, then asserts that
 * state.
 */
package com.example.quizmodule.progressdb

import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProgressViewModelTest {

    @Before
    @After
    fun forgetDatabase() = QuizProgressDbs.forget()

    @Test
    fun progressIsSavedAndReadBackCappedAtHundred() {
        val viewModel = ProgressViewModel(RuntimeEnvironment.getApplication())
        val seen = mutableListOf<List<QuizProgressItem>>()
        viewModel.completedQuizzes().observeForever { seen.add(it) }

        // The row is added before loadProgress(1), and the test waits until it is counted before
        // adding any progress.
        viewModel.addItem(QuizProgressItem(1, 0f, "icon-1", "Quiz 2"))
        viewModel.loadProgress(1)
        waitFor { runBlocking { viewModel.getCompletedCount() } == 1 }
        // Three additions of 40 would reach 120, but the stored value stops at 100.
        repeat(3) { viewModel.addProgress(40f) }

        waitFor { seen.lastOrNull()?.singleOrNull()?.progress == 100f }
        assertEquals(QuizProgressItem(1, 100f, "icon-1", "Quiz 2"), seen.last().single())

        // Starting the quiz again replaces its row with a fresh one.
        viewModel.addItem(QuizProgressItem(1, 0f, "icon-1", "Quiz 2"))
        waitFor { seen.last().single().progress == 0f }
        assertEquals(1, runBlocking { viewModel.getCompletedCount() })
    }

    /**
     * Polls for up to 10 seconds, then asserts the condition, so a timeout fails here.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(true, condition())
    }
}

/** Drops the process-wide database so each test opens its own. */
object QuizProgressDbs {
    fun forget() {
        // Reads QuizProgressDb's private static instance field by reflection. get(null) and
        // set(null, null) act on the static value, and nothing is closed when no database was
        // opened.
        val field = QuizProgressDb::class.java.getDeclaredField("instance")
        field.isAccessible = true
        (field.get(null) as QuizProgressDb?)?.close()
        field.set(null, null)
    }
}
