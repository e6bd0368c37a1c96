/*
 * Gives screens short names for the ad facade and forwards attachAd and showInterstitial unchanged
 * to launchOnResumed and showInterstitialForFragment, so fragments and activities attach ads
 * through the same builder block.
 */
package com.helper.ads.library.core.utils

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import kotlinx.coroutines.Job

/** Names the screens use for the ad facade: calls go to AdController, slot builders to AdBuilders. */
typealias AdManager = AdController
typealias AdHelper = AdBuilders
typealias AdsHelper = AdBuilders
typealias Ads = AdBuilders
typealias AdBuilder = AdBuilders

/**
 * Fragments and activities take the same block type, so a slot builder moves between them
 * unchanged.
 */
fun Fragment.attachAd(block: AdBuilders.Builder.() -> Pair<kotlin.coroutines.CoroutineContext.Element, (android.app.Activity) -> Unit>): Job =
    launchOnResumed(block)

fun ComponentActivity.attachAd(block: AdBuilders.Builder.() -> Pair<kotlin.coroutines.CoroutineContext.Element, (android.app.Activity) -> Unit>): Job =
    launchOnResumed(block)

fun Fragment.showInterstitial(adKey: String?, fromTag: String?, onAdClosed: Runnable?) =
    showInterstitialForFragment(adKey, fromTag, onAdClosed)
