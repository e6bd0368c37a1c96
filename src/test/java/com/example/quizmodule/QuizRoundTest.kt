/*
 * Plays whole quiz rounds in QuizMainActivity against a local QuizServer whose URL goes into
 * remote config. The progress database is forgotten before and after each test, and the network is
 * reported as online. openQuiz launches the activity, waits for the two quiz tiles, taps one and
 * waits for the first question page. The other helpers then reach into the ViewPager2 page
 * fragment for answer rows and into ShareResultsDialog for results. Every launched controller is
 * kept in screens so stop can take each one through pause, stop and destroy. Clicks and waits
 * advance the main looper in 50 ms steps while background work runs in real time.
 */
package com.example.quizmodule

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.ClickGuard
import app.quiz.ScoreViewModel
import app.core.RemoteConfig
import com.example.quizmodule.api.QuizRetrofitClient
import com.example.quizmodule.progressdb.QuizProgressDbs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import quiz.R
import androidx.recyclerview.widget.ItemTouchHelper
import questions.QuestionFragment
import quiz.dialog.ExitTestDialogFragment
import quiz.dialog.ShareResultsDialog
import quiz.ui.ReorderCallback
import servers.QuizServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class QuizRoundTest {
    /**
     * Created for each test instance and started in start, before remote config points the quiz
     * client at its url.
     */
    private val server = QuizServer()
    private val screens = mutableListOf<org.robolectric.android.controller.ActivityController<QuizMainActivity>>()

    @Before
    fun start() {
        QuizProgressDbs.forget()
        server.start()
        RemoteConfig.initialize(RuntimeEnvironment.getApplication(), mapOf(QuizRetrofitClient.URL_KEY to server.url))
        // Any media a question opens reports a 500 ms duration and no preparation delay, so
        // playback finishes within looper time.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        // The device is online: its network offers internet access.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The internet capability is set on whichever network the connectivity shadow reports as
        // active.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun stop() {
        // Every launched activity is destroyed before the server stops and the database is
        // forgotten.
        screens.forEach { it.pause().stop().destroy() }
        server.stop()
        QuizProgressDbs.forget()
        // Ad calls made here must not hold back the next test's first ad call.
        ClickGuard.lastClickTime = 0
    }

    /**
     * Advances the main looper clock by ms in 50 ms steps, with at least one step. The default of
     * 100 gives two steps and 300 gives six. The 5 ms sleeps give background threads real time
     * between steps.
     */
    private fun idle(ms: Long = 100) {
        repeat((ms / 50).toInt().coerceAtLeast(1)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    /**
     * Fails with the message what if the condition still does not hold after 10 seconds.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) idle()
        assertTrue(what, condition())
    }

    /**
     * lastClickTime is cleared before every click so the previous click's time cannot hold this
     * one back. performClick returns true only when a click listener ran, so the assertion catches
     * a view that is not wired up yet.
     */
    private fun click(view: View) {
        ClickGuard.lastClickTime = 0
        assertTrue(view.performClick())
        idle()
    }

    private fun openQuiz(tile: Int): QuizMainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), QuizMainActivity::class.java)
            .putExtra("projectId", "test").putExtra("endPointId", "quiz_us")
        val activity = Robolectric.buildActivity(QuizMainActivity::class.java, intent).setup().also { screens.add(it) }.get()
        val home = activity.findViewById<RecyclerView>(R.id.home_recycler)
        // The quiz has exactly two tiles, and the target tile's view holder must be bound before
        // it can be clicked.
        waitUntil("quiz tiles shown") { home.adapter?.itemCount == 2 && home.findViewHolderForAdapterPosition(tile) != null }
        click(home.findViewHolderForAdapterPosition(tile)!!.itemView)
        waitUntil("quiz page shown") { answers(activity)?.findViewHolderForAdapterPosition(0) != null }
        return activity
    }

    /**
     * ViewPager2's fragment adapter tags each page "f" plus its item id, here taken from the
     * current item. The chain returns null until the host, the pager and the page view all exist,
     * which the waits rely on.
     */
    private fun answers(activity: QuizMainActivity): RecyclerView? =
        activity.findViewById<View>(R.id.quiz_pager)?.let { pager ->
            val page = (pager as androidx.viewpager2.widget.ViewPager2).currentItem
            activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
                ?.firstOrNull()?.childFragmentManager?.findFragmentByTag("f$page")?.view
                ?.findViewById(R.id.answer_recycler)
        }

    private fun answer(activity: QuizMainActivity, position: Int) {
        click(answers(activity)!!.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    private fun text(activity: QuizMainActivity, id: Int) = activity.findViewById<TextView>(id)?.text?.toString()

    /**
     * Returns null until a ShareResultsDialog fragment has been added and has a view.
     */
    private fun results(activity: QuizMainActivity): View? =
        activity.supportFragmentManager.fragments.filterIsInstance<ShareResultsDialog>().firstOrNull()?.view

    private fun resultText(activity: QuizMainActivity, id: Int) = results(activity)?.findViewById<TextView>(id)?.text?.toString()

    @Test
    fun roundWithFiftyFiftyAndSkipScoresAndSavesProgress() {
        val activity = openQuiz(0)
        // A ViewModelProvider on the activity returns the activity-scoped ScoreViewModel, whose
        // lives, timeLeft, combo and bonus values the assertions read.
        val score = androidx.lifecycle.ViewModelProvider(activity)[ScoreViewModel::class.java]
        assertEquals("1/2", text(activity, R.id.text_indicator))

        // 50-50 on the first page hides two wrong answers; the right one (position 1) stays.
        click(activity.findViewById(R.id.fifty_joker_layout))
        val rows = answers(activity)!!
        // Exactly two of the four answer rows are hidden, and the joker's label then reads (1).
        assertEquals(2, (0 until 4).count { rows.findViewHolderForAdapterPosition(it)!!.itemView.visibility == View.INVISIBLE })
        assertEquals(View.VISIBLE, rows.findViewHolderForAdapterPosition(1)!!.itemView.visibility)
        assertEquals("(1)", text(activity, R.id.fifty_joker))

        answer(activity, 1)
        // A right answer adds 100 points.
        assertEquals("100", text(activity, R.id.current_point))
        waitUntil("second page") { text(activity, R.id.text_indicator) == "2/2" }

        // Skipping the last page ends the round.
        click(activity.findViewById(R.id.skipp_joker_layout))
        assertEquals("(2)", text(activity, R.id.pass_joker))
        waitUntil("results shown") { results(activity) != null }
        // Another 300 ms of looper time passes before the dialog's values are read.
        idle(300)
        assertEquals("1", resultText(activity, R.id.count_correct_ans))
        assertEquals("0", resultText(activity, R.id.count_wrong_ans))
        assertEquals("100", resultText(activity, R.id.point_earn))
        assertEquals(1, score.lives.value)
        assertEquals(2, score.timeLeft.value)
        // No wrong answer in a round of 2 tiles raises the total by 50.
        waitUntil("total saved") { text(activity, R.id.total_quiz_progress) == "%50" }
        assertEquals("%50", resultText(activity, R.id.total_score_point))

        // Turning the device while the results show saves the round's progress only once.
        val turned = screens.last().recreate().get()
        // recreate reuses the same controller in screens, so stop still destroys the rebuilt
        // activity.
        waitUntil("results shown again") { results(turned) != null }
        idle(300)
        assertEquals("%50", resultText(turned, R.id.total_score_point))

        // The finished quiz is listed with the progress its right answer earned.
        click(results(turned)!!.findViewById(R.id.close_btn_dialog))
        click(turned.findViewById(R.id.completed_test_text))
        waitUntil("completed list") {
            turned.findViewById<RecyclerView>(R.id.progress_rw)?.findViewHolderForAdapterPosition(0) != null
        }
        assertEquals("%50", text(turned, R.id.test_progress_percantage))
    }

    @Test
    fun wrongAnswerAndOrderedFillQuestionAreCounted() {
        // The second tile holds a sound question followed by a fill question.
        val activity = openQuiz(1)
        val score = androidx.lifecycle.ViewModelProvider(activity)[ScoreViewModel::class.java]

        // The sound question's right answer is the first; the second is wrong.
        answer(activity, 1)
        assertEquals(1, score.combo.value)
        assertEquals(-1, score.correctStreak.value)
        waitUntil("fill page") { text(activity, R.id.text_indicator) == "2/2" }

        // Fill: "Mirror, Signal, Turn" is right; the answers come as "Signal, Mirror, Turn".
        val rows = answers(activity)!!
        val page = currentPage(activity) as QuestionFragment
        // The drag callback is built directly from the page and the activity. UP and DOWN are its
        // drag directions, and 0 turns swiping off.
        val drag = ReorderCallback(page, activity, ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
        // Moving row 0 onto row 1 swaps the first two answers into the right order, and onMove
        // must report true for the move to take effect.
        assertTrue(drag.onMove(rows, rows.findViewHolderForAdapterPosition(0)!!, rows.findViewHolderForAdapterPosition(1)!!))
        idle()
        // order_check submits the current order. Submitting the right order gives a bonus of 1 and
        // 100 points.
        click(page.requireView().findViewById(R.id.order_check))
        assertEquals(1, score.bonus.value)
        assertEquals("100", text(activity, R.id.current_point))

        waitUntil("results shown") { results(activity) != null }
        idle(300)
        assertEquals("1", resultText(activity, R.id.count_correct_ans))
        assertEquals("1", resultText(activity, R.id.count_wrong_ans))
        // With one wrong answer, the results hide the total-progress row and leave the animation
        // invisible.
        assertEquals(View.GONE, results(activity)!!.findViewById<View>(R.id.total_score_progress_layout).visibility)
        assertEquals(View.INVISIBLE, results(activity)!!.findViewById<View>(R.id.lottieAnimationView).visibility)
    }

    @Test
    fun anExitQuestionTurnedWithTheDeviceIsNotLeftWithoutItsHost() {
        // Pressing back on the first question brings up ExitTestDialogFragment.
        openQuiz(0).onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(screens.last().get().supportFragmentManager.fragments.any { it is ExitTestDialogFragment })

        // After the turn the question can no longer tell the quiz to close, so it is not shown.
        val turned = screens.last().recreate().get()
        idle()
        assertTrue(turned.supportFragmentManager.fragments.none { it is ExitTestDialogFragment })
    }

    /**
     * Uses the same page lookup as answers, but returns the page fragment itself. The !! makes it
     * throw when the host fragment is missing.
     */
    private fun currentPage(activity: QuizMainActivity) =
        activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first()
            .childFragmentManager.findFragmentByTag("f${activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.quiz_pager).currentItem}")
}
