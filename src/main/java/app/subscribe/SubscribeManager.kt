/*
 * Singleton front over one paywall adapter, with most actions gated on the "subscribe_enable"
 * remote flag. getInstance picks the first optional adapter class that loads and falls back to the
 * no-op default. initSdk must run before the adapter is used, and initUserInfo and
 * showPaywallInternal call it lazily through sdkInitialized. A paywall is shown only when no
 * purchase is active or the show is forced, the flag is on and setUiEnabled(true) has been called;
 * otherwise the completion runs at once.
 */
package app.subscribe

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.children
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.core.AdvertisingIdProvider
import app.core.RemoteConfig
import app.resources2.ViewIds
import app.model.Outcome
import com.helper.ads.library.core.utils.CoreSharedPreferences
import androidx.activity.ComponentActivity
import kotlinx.coroutines.launch

class SubscribeManager private constructor(
    private val adapter: PaywallManager<*, *>,
) {

    /**
     * Set only by initSdk, after adapter.init has returned.
     */
    private var sdkInitialized = false
    /**
     * Starts false, so every paywall request completes without UI until setUiEnabled(true) is
     * called.
     */
    private var uiEnabled = false

    /**
     * placement is a remote config key whose value is the placement id; onCompleted(null) fires at
     * once for a null key, a disabled flag or a blank value, and otherwise the callback is handed
     * to the adapter.
     */
    fun prefetchPlacement(
        placement: String?,
        onCompleted: (Throwable?) -> Unit = {},
    ) {
        if (placement == null) {
            onCompleted(null)
            return
        }

        if (!RemoteConfig.getBoolean("subscribe_enable")) {
            onCompleted(null)
            return
        }

        val resolvedPlacementId = RemoteConfig.getString(placement)
        if (resolvedPlacementId.isNotBlank()) {
            adapter.cachePlacement(resolvedPlacementId, onCompleted)
        } else {
            onCompleted(null)
        }
    }

    fun initUserInfo(
        context: Context,
        callback: ((Outcome) -> Unit)? = null,
    ) {
        // With the flag off this returns without invoking callback, so callers cannot count on it
        // firing.
        if (!RemoteConfig.getBoolean("subscribe_enable")) return
        if (!sdkInitialized) {
            initSdk(context)
        }
        CoreSharedPreferences.tryInit(context)
        adapter.getUserInfo(context) { info ->
            callback?.invoke(info)
        }
    }

    fun initSdk(context: Context) {
        if (!RemoteConfig.getBoolean("subscribe_enable")) return
        val subscribeApiKey = RemoteConfig.getString("subscribe_api_key")
        adapter.init(context, subscribeApiKey)
        sdkInitialized = true
        // Launched on the process lifecycle scope so the lookup is not tied to any Activity; the
        // cached advertising id is forwarded to the adapter.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            val adId = AdvertisingIdProvider.loadCachedAdId(context)
            updateCustomerUserId(context, adId)
        }
    }

    fun setAdjustAdid(adid: String?) = adapter.onAdjustAdid(adid)

    fun setAdjustAttributes(attrs: Any) = adapter.onAdjustAttributionChanged(attrs)

    fun setUiEnabled(enabled: Boolean) {
        uiEnabled = enabled
    }

    @Suppress("unused")
    companion object {
        private var instance: SubscribeManager? = null

        @Synchronized
        fun getInstance(): SubscribeManager {
            instance?.let {
                return it
            }

            // Adapty-backed adapters are optional and looked up on the classpath by name
            val adaty = try {
                val clazz = javaClass.classLoader
                    ?.loadClass("com.library.subscribeadaptyv3.AdaptySubscribe")
                val constructor = clazz?.getConstructor()
                constructor?.newInstance() as? PaywallManager<*, *>
            } catch (e: Exception) {
                null
            }
            val promo = try {
                val clazz = javaClass.classLoader
                    ?.loadClass("com.library.ads.subsadaptypromo.AdaptySubscribe")
                val constructor = clazz?.getConstructor()
                constructor?.newInstance() as? PaywallManager<*, *>
            } catch (e: Exception) {
                null
            }
            val adapter = try {
                // Priority: first optional adapter, then the second, then the no-op default; the
                // catch also uses the default if construction throws.
                SubscribeManager(adaty ?: promo ?: DefaultSubscribeAdapter())
            } catch (e: Exception) {
                SubscribeManager(DefaultSubscribeAdapter())
            }
            instance = adapter
            return adapter
        }

        /** True while a purchase is active. */
        fun isSubscribed(context: Context): Boolean {
            CoreSharedPreferences.tryInit(context)
            return CoreSharedPreferences.purchaseIsActive
        }

        /**
         * Only direct children of the decor view are checked, so a container nested deeper is not
         * found.
         */
        fun hasContainerView(activity: ComponentActivity): Boolean {
            val root = activity.window.decorView
            if (root is ViewGroup) {
                val hasContainer = root.children.any { it.id == ViewIds.container }
                if (hasContainer) {
                    return true
                }
            }
            return false
        }
    }

    fun showPaywall(
        activity: ComponentActivity,
        placementIdKey: String,
        tag: String,
        customView: Class<*>? = null,
        completed: () -> Unit,
    ) {
        // The public path never forces display, so an active purchase always skips the paywall
        // here.
        showPaywallInternal(
            activity = activity,
            placementIdKey = placementIdKey,
            tag = tag,
            forceShow = false,
            customView = customView,
            onComplete = completed,
        )
    }

    fun showPaywallInternal(
        activity: ComponentActivity,
        placementIdKey: String,
        tag: String,
        forceShow: Boolean,
        customView: Class<*>?,
        onComplete: (() -> Unit)?,
    ) {
        val preferences = CoreSharedPreferences
        preferences.tryInit(activity)
        // The user-id update is launched on every call, whatever the purchase state, flag or
        // uiEnabled.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            val adId = AdvertisingIdProvider.loadCachedAdId(activity)
            updateCustomerUserId(activity, adId)
        }

        val hasActivePurchase = preferences.purchaseIsActive
        // forceShow skips only the purchase check; the remote flag and uiEnabled still apply.
        if (forceShow || !hasActivePurchase) {
            if (RemoteConfig.getBoolean("subscribe_enable")) {
                if (uiEnabled) {
                    if (!sdkInitialized) {
                        initSdk(activity)
                    }
                    val placementId = RemoteConfig.getString(placementIdKey)
                    adapter.showUI(activity, placementId, tag, customView, onComplete)
                } else {
                    onComplete?.invoke()
                }
            } else {
                onComplete?.invoke()
            }
            return
        }

        // Reached only when a purchase is active and the show was not forced.
        onComplete?.invoke()
    }

    /**
     * Called from the coroutines launched in initSdk and showPaywallInternal.
     */
    suspend fun updateCustomerUserId(context: Context, adid: String) {
        adapter.updateCustomerUserIdIfNeeded(context, adid)
    }
}
