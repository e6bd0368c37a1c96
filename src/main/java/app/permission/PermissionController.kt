/*
 * Checks and requests runtime permissions for activities and fragments, keeps the latest result
 * for each permission in a process-wide map, and republishes that map to listeners through a state
 * flow. The fragment entry points hand off to the activity ones. A request first gives a result
 * callback to requestHandler, then starts the injected launcher, and the launcher's result
 * delivery later invokes that callback. Request outcomes are also logged to analytics. After a
 * denial, a shared lifecycle observer is attached, and on each resume it rechecks denied
 * permissions so that ones granted since then are recorded and published.
 */
package app.permission

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import analytics.AnalyticsHelper
import app.core.UiUtils
import helpers.AppContextHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Requests runtime permissions from activities and fragments, keeps the last
 * known result per permission and reports it to registered listeners and
 * analytics.
 */
class PermissionController(
    private val request: ActivityResultLauncher<String>,
    private val requestHandler: ((Boolean) -> Unit) -> Unit,
) {

    /* ----------------------------------------------------------
     *  Permission check without requesting
     * ---------------------------------------------------------- */

    fun Fragment.checkPermissionFromFragment(
        permission: PermissionSpec,
        callback: ((PermissionResult) -> Unit)?,
    ) {
        // Returns without recording anything or invoking the callback when the fragment has no
        // context or UiUtils.isFragmentAttached reports false.
        val ctx = context ?: return
        if (!UiUtils.isFragmentAttached(this)) return

        if (permission.isGranted(ctx)) {
            putGrantedState(permission)
            callback?.invoke(PermissionResult.Granted.instance)
        } else {
            // Only PermissionSpec2 can report a rationale; any other spec yields false here and is
            // therefore recorded as a permanent denial.
            val showRationale = permission is PermissionSpec2 && permission.shouldShowRationale(this)
            // A denial counts as permanent exactly when no rationale would be shown, e.g.
            // rationale true gives Denied(false).
            val permanent = !showRationale
            putDeniedState(permission, permanent)
            callback?.invoke(PermissionResult.Denied(permanent))
        }
    }

    /**
     * Does the same check as the fragment variant, using the activity for both the grant test and
     * the rationale query; it never launches a request.
     */
    fun ComponentActivity.checkPermissionInActivity(
        permission: PermissionSpec,
        callback: ((PermissionResult) -> Unit)?,
    ) {
        if (permission.isGranted(this)) {
            putGrantedState(permission)
            callback?.invoke(PermissionResult.Granted.instance)
        } else {
            val showRationale = permission is PermissionSpec2 && permission.shouldShowRationale(this)
            val permanent = !showRationale
            putDeniedState(permission, permanent)
            callback?.invoke(PermissionResult.Denied(permanent))
        }
    }

    /* ----------------------------------------------------------
     *  Run a block with this controller as receiver
     * ---------------------------------------------------------- */

    fun runWith(block: PermissionController.() -> Unit) {
        // Runs block with this controller as receiver, so the member extension functions can be
        // called on a fragment or activity inside it.
        block.invoke(this)
    }

    /* ----------------------------------------------------------
     *  Permission request from fragment
     * ---------------------------------------------------------- */

    fun Fragment.requestFromFragment(
        permission: PermissionSpec,
        ignoreRationale: Boolean,
        callback: ((PermissionResult) -> Unit)?,
    ) {
        val activity = activity
        // Delegates to the host activity, so state updates and logging go through the activity
        // path; nothing happens if UiUtils.isActivityAlive reports false.
        if (!UiUtils.isActivityAlive(activity)) return
        if (activity != null) {
            activity.requestFromActivity(permission, ignoreRationale, callback)
        }
    }

    /* ----------------------------------------------------------
     *  Permission request from activity
     * ---------------------------------------------------------- */

    fun ComponentActivity.requestFromActivity(
        permission: PermissionSpec,
        ignoreRationale: Boolean,
        callback: ((PermissionResult) -> Unit)?,
    ) {
        // An already granted permission returns early: the state is stored and the callback fires,
        // with no dialog and no analytics event.
        if (permission.isGranted(this)) {
            putGrantedState(permission)
            callback?.invoke(PermissionResult.Granted.instance)
            return
        }

        // When a rationale is due and the caller did not ask to ignore it, no dialog is launched;
        // the permission is recorded as a non-permanent denial with reason 2, and the resume
        // observer is attached.
        if (!ignoreRationale && permission is PermissionSpec2 && permission.shouldShowRationale(this)) {
            putDeniedState(permission, false)
            callback?.invoke(PermissionResult.Denied(false))
            logDenied(permission, false, false, 2)
            registerObserver(this)
            return
        }

        when (permission) {
            is PermissionSpec2 -> {
                // Keeps the rationale flag from before the dialog so it can be compared with the
                // flag afterwards to classify the outcome.
                val before = permission.shouldShowRationale(this)

                // The handler must be set before the launch below, because the launcher's result
                // delivery invokes whatever handler is pending at that moment.
                requestHandler.invoke { granted ->
                    if (granted) {
                        putGrantedState(permission)
                        callback?.invoke(PermissionResult.Granted.instance)
                        // Reason is 2 if a rationale was due before the dialog, otherwise 1.
                        logGranted(permission, true, if (before) 2 else 1)
                    } else {
                        // A rationale still being offered after a refusal means the denial is not
                        // permanent; no rationale records it as permanent.
                        val rationaleAfter = permission.shouldShowRationale(this)
                        val permanent = !rationaleAfter
                        putDeniedState(permission, permanent)
                        callback?.invoke(PermissionResult.Denied(permanent))
                        registerObserver(this)

                        // Reasons follow the rationale flags: false before and true after gives 1,
                        // false both times gives 4, and true before gives 3 with the permanent
                        // flag taken from the after value.
                        when {
                            !before && rationaleAfter -> logDenied(permission, false, ignoreRationale, 1)
                            !before -> logDenied(permission, false, ignoreRationale, 4)
                            else -> logDenied(permission, permanent, ignoreRationale, 3)
                        }
                    }
                }

                // The launcher is passed to the spec's requestPermission, and the outcome arrives
                // later in the handler set above.
                permission.requestPermission(request)
            }
            else -> {
                // Specs other than PermissionSpec2 are never launched; they are recorded as
                // permanently denied with reason 5.
                putDeniedState(permission, true)
                callback?.invoke(PermissionResult.Denied(true))
                logDenied(permission, true, ignoreRationale, 5)
                registerObserver(this)
            }
        }
    }

    /* ----------------------------------------------------------
     *  Internal state management
     * ---------------------------------------------------------- */

    companion object {

        /**
         * Shared by every controller instance. Entries are keyed by spec but looked up by
         * permissionName, and insertion order is kept, so listeners receive entries in the order
         * they were first recorded.
         */
        private val permissionStates = linkedMapOf<PermissionSpec, PermissionResult?>()
        /**
         * Holds a copy rather than the live map, because StateFlow emits only when the new value
         * differs from the old one, so mutating one shared instance would never register as a
         * change.
         */
        private val stateFlow = MutableStateFlow(permissionStates.toMap())

        /* ----------------------------------------------------------
         *  Lifecycle observer for auto-permission checks
         * ---------------------------------------------------------- */

        private val resumeObserver = object : DefaultLifecycleObserver {
            // Detaches itself on destruction, since this single observer object is shared by every
            // owner it is added to.
            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
            }

            override fun onResume(owner: LifecycleOwner) {
                // Only ComponentActivity owners can be rechecked; any other owner drops the
                // observer.
                val activityOwner = owner as? ComponentActivity
                if (activityOwner == null) {
                    owner.lifecycle.removeObserver(this)
                    return
                }

                // Entries with no result or with a Denied result are the ones rechecked.
                val denied = permissionStates.filterValues {
                    it == null || it is PermissionResult.Denied
                }

                // With nothing pending the observer removes itself, so it runs again only after
                // registerObserver adds it back.
                if (denied.isEmpty()) {
                    activityOwner.lifecycle.removeObserver(this)
                    return
                }

                // For example, a PermissionSpec2 stored as Denied(true) that is granted on resume
                // becomes Granted and is logged with fromDialog false and reason 3.
                val granted = denied.keys
                    .filter { it.isGranted(activityOwner) }

                granted.forEach { perm ->
                    putGrantedState(perm)
                    logGranted(perm, false, if (perm is PermissionSpec2) 3 else 4)
                }
            }
        }

        /* ----------------------------------------------------------
         *  Registration helpers
         * ---------------------------------------------------------- */

        private fun registerObserver(owner: LifecycleOwner) {
            // Attaching is skipped for destroyed owners, and also when no entry is null or Denied,
            // since the observer would only remove itself on resume.
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
            if (!hasPendingResults()) return
            owner.lifecycle.addObserver(resumeObserver)
        }

        fun createListener(
            lifecycleOwner: LifecycleOwner,
            builder: PermissionListener.ListenerBuilder.() -> Unit,
        ): PermissionListener.ListenerHandle {
            val listenerBuilder = PermissionListener.ListenerBuilder()
            builder.invoke(listenerBuilder)
            val listener = listenerBuilder.build()

            // The job runs in the owner's lifecycleScope, so it ends when that scope is cancelled
            // on destruction.
            val job = lifecycleOwner.lifecycleScope.launch {
                // Collection restarts on each RESUMED and stops when the owner leaves that state.
                // Because StateFlow hands its current value to every new collector, each resume
                // redelivers all stored results.
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // collectLatest abandons delivery of an older snapshot when a newer one
                    // arrives.
                    stateFlow.collectLatest { states ->
                        states.entries.forEach { entry ->
                            deliverEntry(listener, entry)
                        }
                    }
                }
            }

            return ListenerRegistration(job, listener)
        }

        /**
         * True when any stored entry is null or Denied; an empty map yields false.
         */
        fun hasPendingResults(): Boolean =
            permissionStates.filterValues { it == null || it is PermissionResult.Denied }.isNotEmpty()

        private fun deliverEntry(
            listener: PermissionListener,
            entry: Map.Entry<PermissionSpec, PermissionResult?>,
        ) {
            // Entries without a result are skipped, and the listener's own filter decides which
            // permissions it receives.
            val state = entry.value ?: return
            if (!listener.isFor(entry.key)) return
            listener.dispatchResult(entry.key, state)
        }

        private fun putDeniedState(permission: PermissionSpec, permanent: Boolean) {
            // Matching by permissionName lets different spec objects for the same permission share
            // one entry, which keeps the first key stored.
            val existing = permissionStates.entries
                .firstOrNull { it.key.permissionName == permission.permissionName }

            // An unchanged denial returns before any emission. For example, a stored Denied(false)
            // followed by permanent true becomes Denied(true) and is published, while a repeated
            // Denied(false) is ignored.
            if (existing?.value is PermissionResult.Denied) {
                val previous = (existing?.value as? PermissionResult.Denied)?.permanent
                if (previous == permanent) return
            }

            val key = existing?.key ?: permission
            permissionStates[key] = PermissionResult.Denied(permanent)
            stateFlow.value = permissionStates.toMap()
        }

        private fun putGrantedState(permission: PermissionSpec) {
            val existing = permissionStates.entries
                .firstOrNull { it.key.permissionName == permission.permissionName }

            // A permission already Granted is left alone, so repeated checks do not re-emit; a
            // Denied entry or a new permission is overwritten.
            if (existing?.value is PermissionResult.Granted) return

            val key = existing?.key ?: permission
            permissionStates[key] = PermissionResult.Granted.instance
            stateFlow.value = permissionStates.toMap()
        }

        /* ----------------------------------------------------------
         *  Analytics
         * ---------------------------------------------------------- */

        fun logDenied(
            item: PermissionSpec,
            permanent: Boolean,
            ignoreRationale: Boolean,
            reason: Int,
        ) {
            // The event name is the spec's rationale value followed by _PERM_DENIED, with the
            // details in the bundle; an event with the same prefix, _PERM_REQ and no parameters
            // follows it.
            AnalyticsHelper.getInstance(AppContextHolder.context).logEvent(
                "${item.rationale}_PERM_DENIED",
                bundleOf(
                    "permission" to item.permissionName,
                    "isRuntime" to (item is PermissionSpec2),
                    "ignoreRational" to ignoreRationale,
                    "isPermanently" to permanent,
                    "reason" to reason,
                ),
            )
            AnalyticsHelper.getInstance(AppContextHolder.context).logEvent("${item.rationale}_PERM_REQ", null)
        }

        /**
         * Mirrors logDenied for grants. fromDialog is true for results from the launcher and false
         * for grants found on resume, and a _PERM_REQ event follows here too.
         */
        fun logGranted(item: PermissionSpec, fromDialog: Boolean, reason: Int) {
            AnalyticsHelper.getInstance(AppContextHolder.context).logEvent(
                "${item.rationale}_PERM_GRANTED",
                bundleOf(
                    "permission" to item.permissionName,
                    "isRuntime" to (item is PermissionSpec2),
                    "fromSystemDialog" to fromDialog,
                    "reason" to reason,
                ),
            )
            AnalyticsHelper.getInstance(AppContextHolder.context).logEvent("${item.rationale}_PERM_REQ", null)
        }
    }

    /* ----------------------------------------------------------
     *  Listener registration handle
     * ---------------------------------------------------------- */

    private class ListenerRegistration(
        val job: Job,
        val listener: PermissionListener,
    ) : PermissionListener.ListenerHandle
}
