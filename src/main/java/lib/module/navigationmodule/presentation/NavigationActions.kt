/*
 * Builds navigation directions from the navigation screen to its add-more, search-history,
 * search-location and car-park dialogs and to the trip summary. Each companion function wraps a
 * fixed ViewIds action id in an ActionOnlyNavDirections, so none of these moves carries arguments.
 */
package lib.module.navigationmodule.presentation

import androidx.navigation.ActionOnlyNavDirections as ActionDirections
import androidx.navigation.NavDirections as Directions
import app.navigation.ViewIds

/**
 * Every builder sits in the companion object, so callers use the class name and never need an
 * instance.
 */
abstract class NavigationActions {
    companion object {
        fun toAddMoreDialog(): Directions =
            ActionDirections(ViewIds.action_navigationFragment_to_navigationModuleAddMoreDialogFragment)


        fun toSearchHistoryDialog(): Directions =
            ActionDirections(ViewIds.action_navigationFragment_to_navigationModuleSearchHistoryDialogFragment)

        fun toSearchLocationDialog(): Directions =
            ActionDirections(ViewIds.action_navigationFragment_to_navigationModuleSearchLocationDialogFragment)


        fun toTripSummary(): Directions =
            ActionDirections(ViewIds.action_navigationFragment_to_navigationModuleTripSummaryFragment)

        fun toCarParkDialog(): Directions =
            ActionDirections(ViewIds.navigation_module_action_navigationfragment_to_navigation_module_navigationmodulecarparkdialogfragment)

    }
}
