/*
 * Two Fragment extensions wait until the fragment's lifecycle reaches RESUMED and then navigate
 * only if the NavController's current destination is a fragment or dialog destination whose class
 * name equals this fragment's class. A navigation asked for by a fragment that is no longer on top
 * is dropped. One builds its directions lazily from an argument and skips navigation when the
 * builder returns null; the other takes ready directions.
 */
package app.core

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.NavDirections
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import androidx.navigation.fragment.DialogFragmentNavigator as ClassNavigator

/**
 * Waits until the fragment is resumed, then navigates with the direction built from [arg],
 * but only while this fragment is still the current destination.
 */
@SuppressLint("RestrictedApi")
fun <T> Fragment.safeNavigateTo(arg: T, navDirection: T.() -> NavDirections?) {
    lifecycleScope.launch {
        // withResumed takes a non-suspending block, so the check and navigation run in a coroutine
        // launched on the view lifecycle's scope, which is cancelled with the view.
        val block = { arguments: T ->
            viewLifecycleOwner.lifecycleScope.launch {
                // A null current destination, such as before a graph is set, means nothing
                // happens.
                findNavController().currentDestination?.let { currentDestination ->
                    if ((currentDestination is FragmentNavigator.Destination && currentDestination.className
                            == this@safeNavigateTo.javaClass.name)
                        || (currentDestination is ClassNavigator.Destination && currentDestination.className
                            == this@safeNavigateTo.javaClass.name)
                    ) {
                        // A null from the builder ends only this inner coroutine, with no
                        // navigation.
                        val action = navDirection.invoke(arguments) ?: return@launch

                        findNavController().navigate(action)
                    }
                }
            }
        }

        // Suspends until the lifecycle is at least RESUMED, or runs at once if it already is.
        lifecycle.withResumed {
            block(arg)
        }
    }
}

/**
 * Waits until the fragment is resumed, then navigates with [direction],
 * but only while this fragment is still the current destination.
 */
fun Fragment.navigateDirectionWhenResumed(direction: NavDirections) {
    lifecycleScope.launch {
        val block = {
            viewLifecycleOwner.lifecycleScope.launch {
                // Same class-name check as in safeNavigateTo, covering both fragment and dialog
                // destinations.
                findNavController().currentDestination?.let { currentDestination ->
                    if ((currentDestination is FragmentNavigator.Destination && currentDestination.className
                            == this@navigateDirectionWhenResumed.javaClass.name)
                        || (currentDestination is ClassNavigator.Destination && currentDestination.className
                            == this@navigateDirectionWhenResumed.javaClass.name)
                    ) {

                        findNavController().navigate(direction)
                    }
                }
            }
        }

        lifecycle.withResumed {
            block()
        }
    }
}
