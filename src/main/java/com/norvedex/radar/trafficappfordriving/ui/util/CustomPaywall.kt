/*
 * Builds a paywall screen from an Adapty paywall and its products, but only when products is
 * non-null. createView inflates the layout on the main thread and attaches a looping video, a
 * product picker redrawn from PlanSelector's flow, and close, restore and purchase buttons. These
 * buttons all write one shared ViewState, and a collector on it toggles the loading overlay or
 * shuts the screen down. Purchase and restore turn Adapty's callback APIs into suspending Boolean
 * calls through small callback classes.
 */
package com.norvedex.radar.trafficappfordriving.ui.util

import app.rewarded.PaywallAdapter
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.annotation.Keep
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import binding.PaywallBinding
import binding.ProductItemBinding
import com.adapty.Adapty
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback
import com.library.subscribeadaptyv3.AdaptySubscribe
import com.norvedex.radar.trafficappfordriving.R
import androidx.activity.ComponentActivity
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import paywall.PaywallViewController
import app.model.UserInfo
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

@Keep
class CustomPaywall(private val network: AdaptySubscribe) : PaywallViewController<AdaptyPaywall, AdaptyPaywallProduct>(network) {
    override val requireProducts = true

    override suspend fun createView(
        activity: ComponentActivity,
        placementId: String,
        paywall: AdaptyPaywall,
        products: List<AdaptyPaywallProduct>?,
        viewConfiguration: String,
        activityContext: (View) -> Unit
    ) {
        // Shared by every button handler and the state collector, and starts as Idle so the
        // loading overlay begins hidden.
        val viewState = MutableStateFlow<ViewState>(ViewState.Idle)

        val player = ExoPlayer.Builder(activity).build()
        // The video is read from a raw resource through an android.resource URI built from the
        // package name and resource id.
        val mediaItem = MediaItem.fromUri(Uri.parse("android.resource://${activity.packageName}/${R.raw.paywall_txt}"))
        player.setMediaItem(mediaItem)
        player.prepare()
        // Playback loops forever, but it does not start until PlayerLifecycleObserver.onResume
        // sets playWhenReady.
        player.repeatMode = Player.REPEAT_MODE_ALL

        // Releases the player when the coroutine running createView completes, fails or is
        // cancelled; PlayerLifecycleObserver.onStop can also release it.
        coroutineContext.job.invokeOnCompletion {
            player.release()
        }

        // WEEK is passed as the initial period before the products are handed over.
        val planSelector = PlanSelector(PlanSelector.PlanPeriod.WEEK)
        if (products != null) {
            planSelector.setProducts(products)

            withContext(Dispatchers.Main) {
                val h = PaywallBinding.inflate(activity.layoutInflater)


                h.items.adapter = PaywallAdapter()
                h.dots.attachTo(h.items)

                // The cast yields null when items has no children or its first child is not a
                // RecyclerView, and then the padding tweak is skipped.
                val child = h.items.children.firstOrNull() as? RecyclerView
                if (child != null) {
                    // show stubs of left and right elements
                    child.clipToPadding = false

                    // cards themselves won't be cut
                    val offset = (24f * activity.resources.displayMetrics.density).toInt()
                    // For example, a density of 2.0 gives 48 px of side padding, while the
                    // existing top and bottom padding stays unchanged.
                    child.setPadding(offset, child.paddingTop, offset, child.paddingBottom)
                }

                h.player.player = player

                // Closing goes straight to Completed and skips any purchase.
                h.closeButton.setOnClickListener { viewState.value = ViewState.Completed }

                h.restoreButton.setOnClickListener {
                    // This launch and the others in this block are children of the withContext
                    // scope, so createView stays suspended while any of them is running.
                    launch {
                        viewState.value = ViewState.Loading(true)
                        val result = restorePurchase(activity)
                        // On false the state drops back to Idle, which hides the overlay and lets
                        // the user try again.
                        viewState.value = if (result) ViewState.Completed else ViewState.Idle
                    }
                }

                h.purchaseButton.setOnClickListener {
                    // With nothing selected, the click is ignored and the state does not change.
                    val product = planSelector.selectedItem()?.product()
                    if (product != null) {
                        launch {
                            viewState.value = ViewState.Loading(true)
                            val result = makePurchase(activity, product)
                            viewState.value = if (result) ViewState.Completed else ViewState.Idle
                        }
                    }
                }

                val productsJob = launch {
                    val inflater = LayoutInflater.from(h.productsContainer.context)
                    var vs: List<ProductItemBinding> = emptyList()
                    // collectLatest cancels the redraw for an older emission as soon as a newer
                    // list arrives.
                    planSelector.flow().collectLatest { items ->
                        if (items.size != h.productsContainer.childCount) {
                            vs = items.map {
                                val v = ProductItemBinding.inflate(inflater, h.productsContainer, false)
                                // A width of 0 with a weight of 1 splits the row equally among the
                                // cards; the margins are raw pixels, not dp.
                                val lp = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                                lp.marginStart = 8
                                lp.marginEnd = 8

                                h.productsContainer.addView(v.root, lp)

                                v
                            }
                        }

                        // Every emission rebinds every card, so each click listener always points
                        // at the item from the latest list.
                        vs.forEachIndexed { i, v ->
                            val item = items.getOrNull(i)
                            if (item != null) {
                                v.card.setOnClickListener {
                                    planSelector.select(item)
                                }

                                v.card.setBackgroundResource(if (item.isSelected()) R.drawable.selected_product_bg else R.drawable.product_bg)

                                // The selected card is drawn at full opacity and the others at
                                // half.
                                val alpha = if (item.isSelected()) 1f else 0.5f

                                v.recommended.visibility = if (item.isRecommended()) View.VISIBLE else View.GONE

                                with(v.title) {
                                    this.alpha = alpha
                                    text = item.title(context)
                                }

                                with(v.price) {
                                    this.alpha = alpha
                                    text = item.price()
                                }

                                with(v.period) {
                                    this.alpha = alpha
                                    val period = planSelector.formatPeriod(context, item.period())
                                    // A period that cannot be formatted shows as empty text.
                                    text = period ?: ""
                                }
                            }
                        }
                    }
                }

                launch {
                    viewState.collectLatest {
                        when (it) {
                            is ViewState.Idle -> h.loading.isVisible = false

                            is ViewState.Loading -> h.loading.isVisible = true

                            is ViewState.Completed -> {
                                // Cancelling both long-running children lets withContext return
                                // once no purchase or restore coroutine is still running, and that
                                // completes createView's job and releases the player.
                                productsJob.cancel()
                                this@launch.cancel()
                            }
                        }
                    }
                }

                activity.lifecycle.addObserver(PlayerLifecycleObserver(player))

                // This hands the root view to the caller before the launched coroutines begin,
                // because Dispatchers.Main runs them only after this block yields.
                activityContext(h.root)
            }
        }
    }

    /**
     * Ties playback to the activity lifecycle: it plays on resume, pauses on pause and releases
     * the player on stop.
     */
    class PlayerLifecycleObserver(private val player: ExoPlayer) : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            player.playWhenReady = true
        }

        override fun onPause(owner: LifecycleOwner) {
            player.pause()
        }

        override fun onStop(owner: LifecycleOwner) {
            player.release()
        }
    }


    /**
     * Idle hides the overlay, any Loading shows it (showProgress is not read here), and Completed
     * ends the screen.
     */
    sealed interface ViewState {
        object Idle : ViewState
        data class Loading(val showProgress: Boolean) : ViewState
        object Completed : ViewState
    }

    private class PurchaseCallback(
        private val cont: CancellableContinuation<Boolean>
    ) : ResultCallback<AdaptyPurchaseResult> {

        /**
         * Maps Adapty's result to a Boolean: a successful purchase gives true, while a user cancel
         * or an Error gives false.
         */
        override fun onResult(result: AdaptyResult<AdaptyPurchaseResult>) {
            when (result) {
                is AdaptyResult.Success -> {
                    when (val purchaseResult = result.value) {
                        is AdaptyPurchaseResult.Success -> {
                            cont.resume(true)
                        }

                        is AdaptyPurchaseResult.UserCanceled -> {
                            cont.resume(false)
                        }

                        is AdaptyPurchaseResult.Pending -> {
                            // the continuation stays suspended while the purchase is pending
                        }
                    }
                }

                is AdaptyResult.Error -> {
                    cont.resume(false)
                }
            }
        }
    }

    /**
     * Suspends until PurchaseCallback resumes it. No cancellation handler is registered, so
     * cancelling the caller only makes this call throw CancellationException.
     */
    suspend fun makePurchase(
        activity: ComponentActivity,
        product: AdaptyPaywallProduct
    ): Boolean = suspendCancellableCoroutine { cont ->
        Adapty.makePurchase(activity, product, callback = PurchaseCallback(cont))
    }

    /**
     * Keeps a reference to the paywall so it can reach the paywall's private network object.
     */
    private class RestoreCallback(
        private val activity: ComponentActivity,
        private val cont: CancellableContinuation<Boolean>,
        private val paywall: CustomPaywall,
    ) : ResultCallback<AdaptyProfile> {

        override fun onResult(result: AdaptyResult<AdaptyProfile>) {
            when (result) {
                is AdaptyResult.Success -> {
                    val profile = result.value
                    // A missing or inactive "premium" access level counts as no subscription.
                    val hasActiveSubscription = profile.accessLevels["premium"]?.isActive ?: false
                    val userInfo = UserInfo(
                        hasActiveSubscription,
                        profile.customerUserId,
                    )

                    paywall.network.updateUserInfo(activity, userInfo)
                    // Any successful restore resumes true, so the screen completes even when
                    // hasActiveSubscription is false.
                    cont.resume(true)
                }

                is AdaptyResult.Error -> {
                    // Posted through runOnUiThread so the Toast is shown from the main thread,
                    // whichever thread delivers the callback.
                    activity.runOnUiThread {
                        Toast.makeText(activity, R.string.you_have_unfinished_purchases, Toast.LENGTH_LONG).show()
                    }
                    cont.resume(false)
                }
            }
        }
    }

    /**
     * Suspends until RestoreCallback resumes it with true for a successful restore or false for an
     * error.
     */
    suspend fun restorePurchase(
        activity: ComponentActivity,
    ): Boolean = suspendCancellableCoroutine { cont ->
        Adapty.restorePurchases(RestoreCallback(activity, cont, this))
    }
}
