/*
 * Checks that each entry of the home view model's menu leads to the right destination of the app's
 * main graph. mainGraph inflates main_graph with a hand-built NavigatorProvider, so no
 * NavHostFragment or navigation is needed. The test feeds every entry that is not a sub menu to
 * navigateToScreen and resolves the emitted action id on the graph's start destination. It records
 * the target and optional groupId under the entry's title resource, then compares the whole map at
 * once, so a missing or extra entry also fails.
 */
package com.norvedex.radar.trafficappfordriving.ui.home

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.norvedex.radar.trafficappfordriving.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeMenuTest {

    /**
     * NavInflater needs a navigator for every node type the XML uses (graph, fragment and dialog),
     * and inflating fails on a node whose navigator is not registered.
     */
    private fun mainGraph(): NavGraph {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val provider = NavigatorProvider()
        provider.addNavigator(NavGraphNavigator(provider))
        provider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 0))
        provider.addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        return NavInflater(activity, provider).inflate(R.xml.main_graph)
    }

    @Test
    fun eachMenuItemOpensItsScreen() {
        val graph = mainGraph()
        // Actions are resolved on the home node, so every menu action must be declared there.
        val home = graph.findNode(graph.startDestinationId)!!
        val viewModel = HomeViewModel()
        val opened = mutableMapOf<Int, Pair<Int, Int?>>()

        // The guide entry is a sub menu: it opens nothing and shows its four groups.
        val guide = viewModel.menuItems.value!!.first()
        // Other entries are unticked and the guide's children are shown, so the guide acts as an
        // open sub menu. Navigating on it must then emit nothing.
        viewModel.unTickAllMenu()
        guide.showChild = true
        viewModel.navigateToScreen(guide)
        assertNull(viewModel.navigation.value)

        // Sub-menu entries are skipped, so the loop covers the four guide groups and the other
        // screens.
        for (item in viewModel.menuItems.value!!.filter { !it.isSubMenu }) {
            viewModel.navigateToScreen(item)
            val directions = viewModel.navigation.value!!
            val destination = home.getAction(directions.actionId)!!.destinationId
            // Only the guide entries pass a groupId. For the others the map stores null.
            val groupId = if (directions.arguments.containsKey("groupId")) directions.arguments.getInt("groupId") else null
            opened[item.titleRes] = destination to groupId
            // Consumes the emitted navigation before the next entry is tried.
            viewModel.onNavigated()
        }

        // The four guide groups share one screen and differ only by groupId, 0 to 3.
        assertEquals(
            mapOf(
                R.string.screens_menu_basics to (R.id.guide_fragment to 0),
                R.string.screens_menu_car_controls to (R.id.guide_fragment to 1),
                R.string.screens_menu_useful_info to (R.id.guide_fragment to 2),
                R.string.screens_menu_how_to_drive to (R.id.guide_fragment to 3),
                R.string.screens_menu_features to (R.id.notificationsFragment to null),
                R.string.screens_menu_quiz to (R.id.countrySelectionFragment to null),
                R.string.screens_menu_settings to (R.id.settingFragment to null),
            ),
            opened,
        )
    }
}
