/*
 * Ties ad loading and showing to Android lifecycles. launchOnResumed runs the builder block
 * against AdBuilders to get an element and a loader, cancels earlier children of the lifecycle
 * scope that carry the same key, and then launches a coroutine tagged with that element. Inside
 * it, repeatOnLifecycle runs the loader each time the owner reaches RESUMED. The interstitial,
 * rewarded and load helpers pass their arguments to AdManager or its provider.
 */
package com.helper.ads.library.core.utils

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.core.isActivityAlive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

// Cancels an earlier launch for the same ad slot, then runs the loader every time the view is resumed
fun Fragment.launchOnResumed(
    block: AdBuilders.Builder.() -> Pair<CoroutineContext.Element, (Activity) -> Unit>
): Job {
    val c = block.invoke(AdBuilders)
    // This runs before the new launch, so the new job is not yet a child and is not cancelled.
    // Without it, two calls for one slot would both load into it on every resume.
    viewLifecycleOwner.lifecycleScope.coroutineContext.cancelChildrenWithKey(c.first.key)
    // viewLifecycleOwner's scope ends the loop when the view is destroyed. Reading
    // viewLifecycleOwner throws if the fragment has no view.
    return viewLifecycleOwner.lifecycleScope.launch(c.first) {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // The host activity is read again on each resume. If it is null or not alive, that
            // pass is skipped but the loop keeps running.
            val activity = activity
            if (activity != null && isActivityAlive(activity)) {
                c.second.invoke(activity)
            }
        }
    }
}
fun ComponentActivity.launchOnResumed(
    block: AdBuilders.Builder.() -> Pair<CoroutineContext.Element, (Activity) -> Unit>
): Job {
    val c = block.invoke(AdBuilders)
    lifecycleScope.coroutineContext.cancelChildrenWithKey(c.first.key)
    return lifecycleScope.launch(c.first) {
        this@launchOnResumed.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // The activity passes itself and has no alive check.
            c.second.invoke(this@launchOnResumed)
        }
    }
}
// Cancels the active child jobs whose context carries the given key
fun CoroutineContext.cancelChildrenWithKey(key: CoroutineContext.Key<*>) {
    // Only the direct children of the scope's Job are checked. The CoroutineScope test gives
    // access to each child's context. Jobs that are already finished or cancelled are skipped.
    this[Job]?.children?.forEach { job ->
        if (job is CoroutineScope && job.coroutineContext[key] != null && job.isActive) {
            job.cancel()
        }
    }
}
fun Fragment.showInterstitialForFragment(
    adKey: String?,
    fromTag: String?,
    onAdClosed: Runnable?
) {
    val activity = activity
    if (activity != null && isActivityAlive(activity)) {
        // The fragment's view lifecycle, not the fragment's own lifecycle, is passed as the owner.
        AdManager.showInterstitial(activity, viewLifecycleOwner, adKey, fromTag, onAdClosed)
    }
}
fun ComponentActivity.showInterstitialForActivity(
    adKey: String?,
    fromTag: String?,
    onAdClosed: Runnable?
) {
    AdManager.showInterstitial(this, this, adKey, fromTag, onAdClosed)
}
fun ComponentActivity.loadInterstitialAd(
    adKey: String?,
    onCompleted: (Boolean) -> Unit
) {
    val provider = AdManager.getAdProvider()
    if (provider != null) {
        provider.loadAdWithResult(this, this, adKey, onCompleted)
        return
    }
    // With no provider, onCompleted gets false at once, on the calling thread.
    onCompleted.invoke(false)
}
fun Fragment.showRewardedForFragment(
    adKey: String?,
    fromTag: String?,
    onAdClosed: Runnable?
) {
    val activity = activity
    if (activity != null && isActivityAlive(activity)) {
        // This uses the same alive check as showInterstitialForFragment, but calls
        // showInterstitialOrLoad.
        AdManager.showInterstitialOrLoad(activity, viewLifecycleOwner, adKey, fromTag, onAdClosed)
    }
}
fun ComponentActivity.showRewardedForActivity(
    adKey: String?,
    fromTag: String?,
    onAdClosed: Runnable?
) {
    AdManager.showInterstitialOrLoad(this, this, adKey, fromTag, onAdClosed)
}
