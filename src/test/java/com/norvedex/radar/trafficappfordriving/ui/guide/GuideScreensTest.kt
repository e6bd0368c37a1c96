/*
 * Drives the guide's three screens (a group's lesson list, a lesson page and the likes list)
 * through the app's real navigation graph inside a Robolectric activity. Each test calls open,
 * which resets remote config and the rate-dialog count, hosts a NavHostFragment and starts the
 * graph directly at the screen under test with its arguments. The test then reads that screen's
 * views through view. The main looper is idled by hand after every step, since navigation and list
 * updates are posted work. ClickGuard.lastClickTime is zeroed before each click that should
 * navigate, and awaitRows polls lists whose diffs finish off the main thread.
 */
package com.norvedex.radar.trafficappfordriving.ui.guide

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.media3.ui.PlayerView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.core.ClickGuard
import app.core.RateDialogController
import app.core.RemoteConfig
import app.guide.GuideContent
import app.guide.RemoteDefaults
import com.norvedex.radar.trafficappfordriving.R
import likes.LikesStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GuideScreensTest {
    /**
     * The Robolectric application, shared by remote config, the graph's activity and LikesStore
     * within one test.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Idling this shadow runs the work the screens posted to the main thread, such as fragment
     * transactions, navigation and adapter updates.
     */
    private val looper = shadowOf(Looper.getMainLooper())

    /** The app's nav graph, started at [destination] with [args]. */
    private fun open(destination: Int, args: Bundle): NavHostFragment {
        // Both calls act on process-wide objects rather than on the activity, so they are repeated
        // on every open. Resetting the rate-dialog count also keeps the likes label's click a
        // first click, which passes without a dialog.
        RemoteConfig.initialize(context, RemoteDefaults.getDefaults())
        RateDialogController.resetCount(null)
        // setup() takes the activity through create, start and resume, so the fragment transaction
        // below can commit.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment()
        // commitNow adds the host synchronously, so its navController exists on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host).commitNow()
        // The graph's own start destination is replaced, so the test enters straight at the wanted
        // screen, and args become that destination's arguments.
        val graph = host.navController.navInflater.inflate(R.xml.main_graph)
        graph.setStartDestination(destination)
        host.navController.setGraph(graph, args)
        // Without this idle the start fragment would not yet be created, and view(host) would have
        // no view to return.
        looper.idle()
        return host
    }

    /**
     * NavHostFragment marks the fragment of the current destination as the primary navigation
     * fragment of its child manager. requireView throws if that fragment's view is not created
     * yet.
     */
    private fun view(host: NavHostFragment): View =
        host.childFragmentManager.primaryNavigationFragment!!.requireView()

    /** List diffs run off the main thread; waits until [list] shows [count] rows. */
    private fun awaitRows(list: RecyclerView, count: Int) {
        // Polls for up to 200 rounds of 10 ms, about 2 seconds. Both counts must match, because
        // the adapter can already report its items before layout attaches them as children, and
        // the tests read rows with getChildAt.
        repeat(200) {
            looper.idle()
            if (list.adapter!!.itemCount == count && list.childCount == count) return
            Thread.sleep(10)
        }
        // Reached only on timeout, so the failure reports the adapter's item count.
        assertEquals(count, list.adapter!!.itemCount)
    }

    @Test
    fun guideListShowsTheGroupsLessonsAndOpensALessonOrTheLikes() {
        // Group ids start at 0, so groupId 1 is the group titled "Guide part 2", and its lessons
        // are "Lesson 2.x".
        val host = open(R.id.guide_fragment, bundleOf("groupId" to 1))
        val root = view(host)
        assertEquals("Guide part 2", root.findViewById<TextView>(R.id.name_text).text.toString())
        val list = root.findViewById<RecyclerView>(R.id.items_list)
        assertEquals(6, list.adapter!!.itemCount)
        assertEquals("Lesson 2.1", list.getChildAt(0).findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Lesson 2.2", list.getChildAt(1).findViewById<TextView>(R.id.title).text.toString())

        // A lesson opens after the ad step.
        ClickGuard.lastClickTime = 0L
        // Row 1 shows "Lesson 2.2", so the detail screen is expected with lesson id 1: the row
        // index equals the lesson id.
        list.getChildAt(1).performClick()
        looper.idle()
        // The back-stack entry carries the arguments the list passed, not just the destination.
        val lesson = host.navController.currentBackStackEntry!!
        assertEquals(R.id.guide_detail_fragment, lesson.destination.id)
        assertEquals(1, lesson.arguments!!.getInt("groupId"))
        assertEquals(1, lesson.arguments!!.getInt("id"))
        // Returns to the list so that the likes label is on screen again.
        host.navController.popBackStack()
        looper.idle()

        // The likes label passes the rate gate (no dialog on a first click), then the ad step.
        ClickGuard.lastClickTime = 0L
        // The view is fetched again from view(host) instead of reusing root, since coming back
        // from the lesson can give the list fragment a new view.
        view(host).findViewById<View>(R.id.lesson_label).performClick()
        looper.idle()
        assertEquals(R.id.guide_likes_fragment, host.navController.currentDestination!!.id)
    }

    @Test
    fun lessonPageShowsVideoAndTextsAndKeepsTheLike() {
        // Group 3, lesson 0 is the first lesson of the fourth group, titled "Lesson 4.1".
        val host = open(R.id.guide_detail_fragment, bundleOf("groupId" to 3, "id" to 0))
        val root = view(host)
        assertEquals("Lesson 4.1", root.findViewById<TextView>(R.id.name_text).text.toString())

        val list = root.findViewById<RecyclerView>(R.id.items_list)
        // The lesson's video comes first, playing in the page's player; its text blocks follow.
        assertEquals(1 + GuideContent.INSTANCE.findLesson(3, 0)!!.items.size, list.adapter!!.itemCount)
        // A non-null player shows the page attached its player to the video row.
        assertNotNull(list.getChildAt(0).findViewById<PlayerView>(R.id.player_view).player)
        // Row 1 may not be bound yet, and findViewHolderForAdapterPosition returns null for
        // unbound rows, so the list scrolls to it and idles first.
        list.scrollToPosition(1)
        looper.idle()
        val text = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Lesson 4.1 section 1", text.findViewById<TextView>(R.id.title).text.toString())

        // lesson_image doubles as the like toggle. createdFromResId tells which drawable resource
        // it currently shows.
        val like = root.findViewById<ImageView>(R.id.lesson_image)
        assertEquals(R.drawable.ic_guide_like, shadowOf(like.drawable).createdFromResId)
        // The first click stores a like for (group 3, lesson 0) only: lesson 0 of group 0 stays
        // unliked and the icon switches to the liked one. The second click removes the like.
        like.performClick()
        assertTrue(LikesStore.from(context).isLiked(3, 0))
        assertFalse(LikesStore.from(context).isLiked(0, 0))
        assertEquals(R.drawable.ic_guide_liked, shadowOf(like.drawable).createdFromResId)
        like.performClick()
        assertFalse(LikesStore.from(context).isLiked(3, 0))
    }

    @Test
    fun likesListTheGroupsLikedLessonsInOrderOpenAndUnlike() {
        // The likes are stored before the screen opens, so the list reads them when it starts.
        // Group 1 gets lessons 4 and 2, while group 0's like must not appear.
        val store = LikesStore.from(context)
        store.setLiked(1, 4, true)
        store.setLiked(1, 2, true)
        store.setLiked(0, 1, true)
        val host = open(R.id.guide_likes_fragment, bundleOf("groupId" to 1))
        val root = view(host)
        val list = root.findViewById<RecyclerView>(R.id.items_list)
        // Only group 1's two likes appear. The rows are sorted by lesson id, not by the order they
        // were liked.
        awaitRows(list, 2)
        fun title(row: Int) = list.getChildAt(row).findViewById<TextView>(R.id.title).text.toString()
        // Id 2 shows "Lesson 2.3" and id 4 shows "Lesson 2.5", although 4 was liked first.
        assertEquals(listOf("Lesson 2.3", "Lesson 2.5"), listOf(title(0), title(1)))

        // Removing row 1 (lesson 4) leaves only lesson 2 in the store and one row on screen, and
        // the list stays visible.
        list.getChildAt(1).findViewById<View>(R.id.remove_button).performClick()
        awaitRows(list, 1)
        assertEquals(listOf(2), store.likedIds(1))
        assertEquals(View.VISIBLE, list.visibility)

        // Opening a row passes the ad step, then shows that lesson.
        ClickGuard.lastClickTime = 0L
        // The only row left is lesson 2, so the detail screen must open with id 2.
        list.getChildAt(0).performClick()
        looper.idle()
        val shown = host.navController.currentBackStackEntry!!
        assertEquals(R.id.guide_detail_fragment, shown.destination.id)
        assertEquals(2, shown.arguments!!.getInt("id"))
        host.navController.popBackStack()
        looper.idle()

        // After returning, the list is looked up on the current view and awaited again before its
        // last like is removed.
        view(host).findViewById<RecyclerView>(R.id.items_list).let { again ->
            awaitRows(again, 1)
            again.getChildAt(0).findViewById<View>(R.id.remove_button).performClick()
        }
        looper.idle()
        // With no likes left, the list hides and likes_container shows instead.
        assertEquals(View.GONE, view(host).findViewById<RecyclerView>(R.id.items_list).visibility)
        assertEquals(View.VISIBLE, view(host).findViewById<View>(R.id.likes_container).visibility)
    }
}
