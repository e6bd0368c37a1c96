/*
 * Navigating alone carries data, the trip being followed; every other phase is a singleton object.
 */
package state

import routes.Route

/**
 * The navigation screen's phase.
 */
sealed class ScreenState {
    object Idle : ScreenState()
    object Search : ScreenState()
    object Overview : ScreenState()
    object Stopped : ScreenState()
    data class Navigating(val trip: model.Trip) : ScreenState()
}
