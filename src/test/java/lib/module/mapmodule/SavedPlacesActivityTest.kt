/*
 * Checks that the saved-places screen lists the places repository's entries with the most recently
 * inserted first. Two places are inserted before the activity is built. idleUntil then runs the
 * main looper until the adapter holds both, and the list is laid out by hand so that its first row
 * can be read. An @After hook clears the ad layer's static preferences, so the next test in the
 * same process builds its own.
 */
package lib.module.mapmodule

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.ViewSwitcher
import app.facility.IdRes
import app.places.PlacesModule
import kotlinx.coroutines.runBlocking
import lib.module.mapmodule.domain.PlacesModel
import lib.module.mapmodule.presentation.savedplaces.SavedPlacesActivity
import com.helper.ads.library.core.utils.CoreSharedPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SavedPlacesActivityTest {
    /** The ad layer keeps the preferences of the app it first saw; the next test gets its own. */
    @After
    fun forgetPreferences() {
        // The field is static, so it is reached by reflection and cleared with a null receiver.
        CoreSharedPreferences::class.java.getDeclaredField("pref").apply { isAccessible = true }.set(null, null)
    }


    /**
     * Polls for up to 10 seconds, idling the main looper and sleeping 10 ms so background database
     * work can post its results. On timeout it simply returns, and the assertions that follow
     * report the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun savedPlacesAreListedNewestFirst() {
        val places = PlacesModule.providePlacesRepository(RuntimeEnvironment.getApplication())
        runBlocking {
            // Office is inserted before Gym, so newest first puts Gym at position 0.
            places.insert(PlacesModel(name = "Office", address = "Main St 1", latitude = 52.5, longitude = 13.4))
            places.insert(PlacesModel(name = "Gym", address = "Park Ave 2", latitude = 52.6, longitude = 13.5))
        }
        val activity = Robolectric.buildActivity(SavedPlacesActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(IdRes.recycler)
        idleUntil { (list.adapter?.itemCount ?: 0) == 2 }

        assertEquals(2, list.adapter!!.itemCount)
        val switcher = activity.findViewById<ViewSwitcher>(IdRes.switcher)
        // The switcher shows the list rather than its other view once places exist.
        assertEquals(list, switcher.currentView)
        // The list gets an explicit 1080 by 1920 pixel layout so that it creates view holders.
        // Without layout, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        // Gym, the later insert, must head the list.
        assertEquals("Gym", first.findViewById<android.widget.TextView>(IdRes.txt_title).text.toString())
    }
}
