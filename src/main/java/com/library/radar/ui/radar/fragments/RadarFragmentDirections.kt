/*
 * Provides the navigation actions from the new-radar screen to the history and settings screens.
 * Each factory wraps an action id from ViewIds in an ActionOnlyNavDirections, which carries no
 * arguments. The private constructor keeps the class from being created.
 */
package com.library.radar.ui.radar.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.res2.ViewIds

public abstract class RadarFragmentDirections private constructor() {
  public companion object {
    public fun actionRadarnewradarfragmentToRadarhistoryfragment(): NavDirections =
        ActionOnlyNavDirections(ViewIds.radarAction_radarnewradarfragment_to_radarhistoryfragment)

    public fun actionRadarnewradarfragmentToRadarsettingsfragment(): NavDirections =
        ActionOnlyNavDirections(ViewIds.radarAction_radarnewradarfragment_to_radarsettingsfragment)
  }
}
