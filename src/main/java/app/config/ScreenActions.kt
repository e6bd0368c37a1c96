/*
 * Bundles optional back and lifecycle callbacks with options, defaulting to
 * DefaultOptions.getDefault(); all but onBack stay reassignable.
 */
package app.config

import options.DefaultOptions

class ScreenActions(
    val onBack: (() -> Unit)? = null,
    var options: DefaultOptions = DefaultOptions.getDefault(),
    var onCreate: (() -> Unit)? = null,
    var onResume: (() -> Unit)? = null,
    var onPause: (() -> Unit)? = null,
    var onStop: (() -> Unit)? = null,
    var onDestroy: (() -> Unit)? = null
) {
}
