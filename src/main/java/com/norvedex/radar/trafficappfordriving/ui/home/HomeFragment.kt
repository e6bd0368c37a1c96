/*
 * Shows the home screen with a side drawer menu and turns menu clicks and view model navigation
 * events into screen changes. setupObservers wires the back handling, drawer, list adapter and
 * menu button, then observes the view model's menu items and navigation directions. A menu click
 * flows through MenuClickFunction to onMenuClicked, updates the item's tick state, and asks the
 * view model to navigate. The view model then emits directions, and onNavigation closes the drawer
 * and performs them. Back presses go through BackPressedCallback, which closes an open drawer
 * first and otherwise offers an exit dialog.
 */
package com.norvedex.radar.trafficappfordriving.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavDirections
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.ui.binding2.MainDrawerBinding as FragmentHomeBinding
import androidx.navigation.fragment.findNavController
import com.norvedex.radar.trafficappfordriving.ui.home.adapter.MenuItemAdapter
import app.core.UiUtils
import androidx.activity.OnBackPressedCallback
import kotlin.jvm.internal.FunctionAdapter
import app.rewarded.ExitDialogFragment
import app.subscribe.SubscribeManager

class HomeFragment :app.ui.base.BaseFragment<FragmentHomeBinding>(BindingInflater) {
    /**
     * Passed to the base class so it can inflate the drawer layout binding with the given parent
     * and attach flag.
     */
    object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeBinding {
        override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentHomeBinding {
            return FragmentHomeBinding.inflate(p1, p2, p3)
        }
    }

    override val viewModel: HomeViewModel by viewModels()

    override fun setupObservers() {
        // Registers the back handler every time observers are set up. Because the callback is
        // created enabled, it takes over back presses from the default behaviour.
        addCallback(BackPressedCallback(this))

        binding {
            drawer.addDrawerListener(DrawerListener(this@HomeFragment))
            list.adapter = menuAdapter
            menuButton.setOnClickListener { drawer.openDrawer(GravityCompat.START) }
        }
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed even
        // if the fragment instance lives on.
        viewModel.menuItems.observe(viewLifecycleOwner, FunctionObserver(menuAdapter::submitList))
        viewModel.navigation.observe(viewLifecycleOwner, FunctionObserver(::onNavigation))
    }

    /**
     * The binding is only touched while a view exists. The back callback checks this, since a back
     * press can arrive when there is no view.
     */
    private fun isBindingReady(): Boolean = view != null

    private fun onMenuClicked(menuItem: MenuItemAdapter.MenuItem) {
        // Clears the ticks through the view model before setting this item's tick, so the new tick
        // is applied after the clear.
        unTickAllMenuBut()
        // tick menu
        menuItem.isTick = true

        // Only submenu items expand their children. Plain items just get ticked and navigated.
        if (menuItem.isSubMenu) {
            menuItem.showChild = true
        }

        navigateToScreen(menuItem)
    }


    private fun unTickAllMenuBut() {
        viewModel.unTickAllMenu()

    }

    class BackPressedCallback(private val fragment: HomeFragment) : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val activity = fragment.activity
            // Returning here still consumes the back press, because the callback is enabled. A
            // missing or dead activity, or a subscribed user, makes back do nothing on this
            // screen.
            if (activity == null || !UiUtils.isActivityAlive(activity) || SubscribeManager.isSubscribed(activity)) return

            if (fragment.isBindingReady()) {
                var drawerOpen = false
                fragment.binding {
                    drawerOpen = drawer.isDrawerOpen(GravityCompat.START)
                    if (drawerOpen) handleBack(this)
                }
                // An open drawer absorbs the back press by closing. Only a closed drawer lets the
                // exit dialog appear.
                if (drawerOpen) return
            }
            // The activity is read again and checked for liveness before the dialog is shown. The
            // exit dialog needs an AppCompatActivity; any other activity type gets no dialog.
            val currentActivity = fragment.activity
            if (UiUtils.isActivityAlive(currentActivity)) {
                if (currentActivity is AppCompatActivity) {
                    ExitDialogFragment.showExitDialog(currentActivity)
                }
            }
        }

        companion object {
            private fun handleBack(binding: FragmentHomeBinding) {
                binding.drawer.closeDrawers()
            }
        }
    }

    private class DrawerListener(private val fragment: HomeFragment) : DrawerLayout.DrawerListener {
        override fun onDrawerOpened(drawerView: View) {
            // The footer click listener is set again on each opening, and each set replaces the
            // previous one.
            fragment.binding { bindDrawerClick(this) }
        }

        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        }

        override fun onDrawerClosed(drawerView: View) {
        }

        override fun onDrawerStateChanged(newState: Int) {
        }

        companion object {
            private fun bindDrawerClick(binding: FragmentHomeBinding) {
                binding.footer.iconView.setOnClickListener { onNavClick(binding) }
            }

            private fun onNavClick(binding: FragmentHomeBinding) {
                binding.drawer.closeDrawers()
            }
        }
    }

    /**
     * Wraps a plain function as a LiveData observer. Equality and hash follow the wrapped
     * function, so two wrappers around equal function references compare equal.
     */
    class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
        override fun onChanged(value: T) {
            function(value)
        }

        override fun getFunctionDelegate(): Function<*> = function

        override fun equals(other: Any?) =
            other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

        override fun hashCode() = getFunctionDelegate().hashCode()
    }

    /**
     * Forwards a country code, which may be null, to onSelectedCountry.
     */
    class CountrySelectedFunction(private val receiver: HomeFragment) : (String?) -> Unit {
        override fun invoke(countryCode: String?) {
            receiver.onSelectedCountry(countryCode)
        }
    }

    class MenuClickFunction(private val receiver: HomeFragment) : (MenuItemAdapter.MenuItem) -> Unit {
        override fun invoke(menuItem: MenuItemAdapter.MenuItem) {
            receiver.onMenuClicked(menuItem)
        }
    }

    private fun onSelectedCountry(countryCode: String?) {
    }

    private fun navigateToScreen(item: MenuItemAdapter.MenuItem) {
        viewModel.navigateToScreen(item)
    }

    /**
     * Created on first use in setupObservers. It is then reused for the life of the fragment
     * instance, and clicks are routed back to onMenuClicked.
     */
    private val menuAdapter by lazy { MenuItemAdapter(MenuClickFunction(this)) }

    private fun onNavigation(directions: NavDirections?) {
        // A null value means there is no pending navigation, so nothing happens.
        if (directions == null) return
        binding { drawer.closeDrawers() }
        // The view model is told about the navigation before the controller performs it.
        viewModel.onNavigated()
        findNavController().navigate(directions)
    }
}
