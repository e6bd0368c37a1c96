package com.norvedex.radar.trafficappfordriving.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvedex.radar.trafficappfordriving.R
import com.norvedex.radar.trafficappfordriving.ui.home.adapter.MenuItemAdapter.MenuItem

/**
 * The drawer menu and where each item leads: the driving guide's four groups, the feature hub,
 * the quiz country list and the settings.
 */
class HomeViewModel : ViewModel() {

    private val menu: List<MenuItem> = listOf(
        MenuItem(
            R.string.screens_menu_guide, null, listOf(
                MenuItem(R.string.screens_menu_basics, HomeFragmentDirections.toGuideFragment(0)),
                MenuItem(R.string.screens_menu_car_controls, HomeFragmentDirections.toGuideFragment(1)),
                MenuItem(R.string.screens_menu_useful_info, HomeFragmentDirections.toGuideFragment(2)),
                MenuItem(R.string.screens_menu_how_to_drive, HomeFragmentDirections.toGuideFragment(3)),
            )
        ),
        MenuItem(R.string.screens_menu_features, ActionOnlyNavDirections(R.id.action_home_to_notifications)),
        MenuItem(R.string.screens_menu_quiz, ActionOnlyNavDirections(R.id.action_home_to_country_selection)),
        MenuItem(R.string.screens_menu_settings, ActionOnlyNavDirections(R.id.action_home_to_settings)),
    )

    private val _menuItems = MutableLiveData(visibleItems())
    /** The rows the drawer shows: the top items, each open sub menu followed by its children. */
    val menuItems: LiveData<List<MenuItem>> = _menuItems

    private val _navigation = MutableLiveData<NavDirections?>()
    /** The next screen to open; the fragment navigates and calls [onNavigated]. */
    val navigation: LiveData<NavDirections?> = _navigation

    private fun visibleItems(): List<MenuItem> =
        menu.flatMap { if (it.showChild) listOf(it) + it.children else listOf(it) }

    fun unTickAllMenu() {
        menu.forEach { item ->
            item.isTick = false
            item.children.forEach { it.isTick = false }
        }
        _menuItems.value = visibleItems()
    }

    fun navigateToScreen(item: MenuItem) {
        _menuItems.value = visibleItems()
        item.directions?.let { _navigation.value = it }
    }

    fun onNavigated() {
        _navigation.value = null
    }
}
