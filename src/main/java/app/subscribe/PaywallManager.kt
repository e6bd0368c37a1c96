/*
 * Provides an abstract base that loads paywalls and their products through callback-style subclass
 * methods, keeps them in in-memory maps, and shows a paywall overlay on top of an activity.
 * getPaywall and getProducts check their maps first, then pass the subclass call to sendRequest
 * and cache a successful value. showUI adds a container with a loader to the decor view and
 * launches one lifecycle-scoped job. That job races the controller's showRequest against a
 * timeout, back presses and the close button, and its completion handler always tears the overlay
 * down. User-info results update the premium flag, notifications and ad mode, and purchase success
 * is passed to a single replaceable listener.
 */
package app.subscribe

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.android.billingclient.api.ProductDetails
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.helper.ads.library.core.utils.CoreSharedPreferences
import app.ads.AdManager
import app.billing.PurchaseData
import app.model.Outcome
import app.model.UserInfo
import app.core.RemoteConfig
import app.resources2.LayoutIds
import app.resources2.StringIds
import app.resources2.StyleIds
import app.resources2.SubscribeLoadingAttrs
import app.resources2.ViewIds
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import notification.NotificationController
import notification.NotificationPreference
import paywall.PaywallController
import app.ads.TestIdConfig
import java.util.concurrent.CancellationException

/**
 * Абстрактный менеджер пейвола и покупок.
 * Инкапсулирует инициализацию, загрузку пейвола/продуктов, кэширование UI,
 * показ и реакцию на статус подписки. Реализации
 * предоставляют источник данных и UI.
 */
abstract class PaywallManager<P, PP> {

    /**
     * Extends CancellationException, so cancelling with it ends the job like any cancel.
     * onShowFinished still tells it apart and logs ADAPTY_SHOW_TIMEOUT.
     */
    class ShowTimeoutException : CancellationException()

    /**
     * Paywalls keyed by placement id, stored as Any and cast back to P on read. clearInMemoryCache
     * empties it.
     */
    private val _paywallInMemoryMap: MutableMap<String, Any> = LinkedHashMap()
    /**
     * Keyed by the caller's paywallId rather than the placement. A later call with the same id but
     * a different paywall gets the first list back.
     */
    private val _productInMemoryMap: MutableMap<String, List<PP>> = LinkedHashMap()
    /**
     * Only placements with a remote view go through this map, via getOrProvideUI.
     * clearUIMemoryCache empties just this one.
     */
    private val _subscribeUIInMemoryMap: MutableMap<String, PaywallController<P, PP>> = LinkedHashMap()
    /**
     * Defaults to a no-op, so onPurchaseSuccess can call it without a null check.
     * setPurchaseListener replaces it, so only one listener is held.
     */
    private var _purchaseListener: ((ProductDetails) -> Unit) = { _ -> }

    abstract fun init(context: Context, subscribeAppId: String)

    /**
     * showUI uses this to choose between the cached provideUI controller and one built by
     * reflection from UItype.
     */
    abstract suspend fun hasRemoteView(placementId: String): Boolean

    abstract fun provideUI(placementId: String): PaywallController<P, PP>
    abstract fun paywall(placementId: String, callback: (Outcome) -> Unit)
    abstract fun paywallProduct(
        paywall: P,
        callback: (Outcome) -> Unit,
    )

    abstract fun userInfo(context: Context, callback: (Outcome) -> Unit)

    abstract fun onAdjustAttributionChanged(attrs: Any)
    abstract fun onAdjustAdid(adid: String?)
    abstract suspend fun updateCustomerUserIdIfNeeded(context: Context, customerUserId: String): Any?

    open fun setPromoCode(context: Context, code: String): Boolean = false

    /**
     * The base version performs no purchase and reports false.
     */
    open suspend fun makePurchase(activity: ComponentActivity, product: PP): Boolean = false

    /**
     * Удобно прогреть кэш пейвола для конкретного размещения.
     */
    fun cachePlacement(placementId: String, onCompleted: (Throwable?) -> Unit) {
        // Each call makes a fresh Default-dispatcher scope that is not tied to any lifecycle. A
        // failure reaches onCompleted through the handler, while success calls it with null, both
        // off the main thread. This calls provideUI directly, so the controller is not stored in
        // the UI map.
        CoroutineScope(Dispatchers.Default).launch(CallbackExceptionHandler(onCompleted)) {
            provideUI(placementId).cacheRequest(placementId)
            onCompleted(null)
        }
    }

    /**
     * Чистит внутренние кеши пейвола/продуктов/UI.
     */
    fun clearInMemoryCache() {
        _paywallInMemoryMap.clear()
        _productInMemoryMap.clear()
        _subscribeUIInMemoryMap.clear()
    }

    /**
     * Чистит только кеш отображения UI (не кеш данных пейвола/продуктов).
     */
    fun clearUIMemoryCache() {
        _subscribeUIInMemoryMap.clear()
    }

    suspend fun getPaywall(placementId: String): P {
        // A cache hit returns without any request; the cast to P is unchecked.
        _paywallInMemoryMap[placementId]?.let {
            return it as P
        }
        val result = sendRequest { paywall(placementId, it) }
        // An Outcome.Error result makes this cast throw ClassCastException, and nothing is cached.
        return ((result as Outcome.Success).value as P).also {
            _paywallInMemoryMap[placementId] = it as Any
        }
    }

    suspend fun getProducts(paywallId: String, paywall: P): List<PP> {
        _productInMemoryMap[paywallId]?.let {
            return it as List<PP>
        }
        val result = sendRequest { paywallProduct(paywall, it) }
        // Same pattern as getPaywall: only a success value is cast and stored.
        return ((result as Outcome.Success).value as List<PP>).also {
            _productInMemoryMap[paywallId] = it
        }
    }

    /**
     * Возвращает информацию о пользователе и обновляет локальное состояние подписки.
     */
    fun getUserInfo(context: Context, callback: (Outcome) -> Unit) {
        // Every result goes through handleUserInfoResult, which updates local state for a success
        // before the caller's callback runs.
        userInfo(context) { result ->
            handleUserInfoResult(this, context, callback, result)
        }
    }

    /**
     * Показывает подписочный UI для заданного размещения.
     * Для размещений «без удаленного дизайна» используется переданный [UItype].
     */
    fun showUI(
        activity: ComponentActivity,
        placementId: String,
        tag: String,
        UItype: Class<*>?,
        onAfterShow: (() -> Unit)?,
    ) {
        Firebase.analytics.apply { // FIXME мейби тут инстантс подготовить лучше
            logEvent("ADAPTY_SHOW_REQUEST", null)
        }
        // Applied before inflateLoadingView resolves subscribeLoading_layout from the theme. With
        // force set to false, attributes the theme already defines are kept.
        activity.theme.applyStyle(StyleIds.SubscribeStyle, false)

        // Контейнер для лоадера и UI пейвола
        val container: FrameLayout? = createContainer(activity)
        // Null whenever the container is null, which happens when the decor view is not a
        // FrameLayout.
        val progress: View? = inflateLoadingView(activity, container)

        // The loader sits at index 0. The paywall view is later also inserted at index 0, before
        // the loader is removed.
        if (container != null) {
            // Показываем лоадер сразу
            container.addView(progress, 0)
            activity.window.decorView.let { decor ->
                if (decor is FrameLayout) decor.addView(container)
            }
        }

        // Filled only after backCallback is built, so the callback reads job.element when a press
        // happens.
        val showJob = Ref.ObjectRef<Job?>()
        // Set true by onShowSuccess and reset by onShowFinished. It disables the timeout close and
        // allows a single back press to close.
        val isShown = Ref.BooleanRef()
        // Records the first back press made while the paywall is still loading.
        val doubleBackPressed = Ref.BooleanRef()
        val backCallback = DoubleBackPressCallback(
            job = showJob,
            isShownRef = isShown,
            doubleBackPressedRef = doubleBackPressed,
            activity = activity,
        )

        // Обработчик закрытия пейвола
        val closePaywall = { result: Boolean -> cancelShowJob(showJob, result) }

        // The handler swallows uncaught failures. invokeOnCompletion still receives them, and that
        // is where they are logged.
        showJob.element = activity.lifecycleScope.launch(SilentExceptionHandler()) {
            // Кнопка закрытия
            progress?.run {
                // The close button is looked up in the loader layout, so it exists only until
                // onShowSuccess removes the loader.
                findViewById<View>(ViewIds.close)?.setOnClickListener {
                    onCloseClick(closePaywall, it)
                }
            }
            // Коллбек на системную "назад"
            launch {
                val lifecycle = activity.lifecycle
                // Registers the back callback only once the activity is resumed. As a child
                // coroutine, it is dropped if the job ends first.
                lifecycle.withResumed {
                    activity.onBackPressedDispatcher.addCallback(backCallback)
                }
            }
            // Таймаут на показ
            launch {
                val remoteTimeout = RemoteConfig.getLong("paywall_loading_timeout")
                // For example, a remote value of 8 gives 8000 ms, while 0 or a negative value
                // falls back to 5000 ms.
                val timeout = if (remoteTimeout > 0L) 1_000L * remoteTimeout else 5_000L
                delay(timeout)
                // Fires only if the paywall view has not arrived yet; the true flag gets it logged
                // as a timeout.
                if (!isShown.element) closePaywall(true)
            }
            // UI пейвола: удалённый или созданный из переданного класса
            val ui = if (hasRemoteView(placementId))
                // A remote placement reuses the cached controller. Otherwise UItype needs a
                // constructor taking exactly this manager's runtime class, and a null UItype
                // leaves ui null, so the overlay closes at once.
                getOrProvideUI(placementId)
            else
                UItype?.getDeclaredConstructor(this@PaywallManager.javaClass)?.newInstance(this@PaywallManager) as PaywallController<P, PP>?
            ui?.showRequest(activity, placementId, tag) { view ->
                onShowSuccess(progress, isShown, container, view)
            }
            //закрываем экран подписки
            closePaywall(false)
        }.apply {
            // Runs on success, cancellation or failure alike, so the overlay is always removed and
            // onAfterShow always invoked.
            invokeOnCompletion { throwable ->
                onShowFinished(container, activity, backCallback, onAfterShow, isShown, throwable)
            }
        }
    }

    /**
     * Обновляет локальные настройки на основе принадлежности пользователя к подписке.
     */
    fun updateUserInfo(context: Context, userInfo: UserInfo) {
        // The flag is written on every call. Only a premium user triggers the steps below, and
        // nothing is re-enabled for a non-premium user.
        CoreSharedPreferences.setPurchaseState(context, userInfo.isPremium)
        if (userInfo.isPremium) {
            CoreSharedPreferences.tryInit(context)
            NotificationController.setNotificationEnabled(context, false)
            NotificationPreference.setEnabled(context, false)
            AdManager.instance.setMode(8, true)
            AdManager.instance.refresh()
        }
    }

    /**
     * Обрабатывает успешную покупку и оповещает подписчика.
     */
    fun onPurchaseSuccess(
        context: Context,
        details: ProductDetails,
        purchaseData: PurchaseData,
        currency: String?,
    ) {
        // A null currency is passed on as an empty string.
        TestIdConfig.getInstance().onSubscription(purchaseData, currency.orEmpty())
        _purchaseListener.invoke(details)
    }

    fun setPurchaseListener(listener: (ProductDetails) -> Unit) {
        _purchaseListener = listener
    }

    private fun handleUserInfoResult(
        manager: PaywallManager<P, PP>,
        context: Context,
        callback: (Outcome) -> Unit,
        result: Outcome,
    ) {
        // Used as an expression so every Outcome case must be handled. The Error branch changes
        // nothing, but the callback still receives it.
        return when (result) {
            is Outcome.Success -> {
                manager.updateUserInfo(
                    context,
                    result.value as UserInfo
                )
            }

            is Outcome.Error -> {}
        }.also {
            callback.invoke(result)
        }
    }

    private fun cancelShowJob(job: Ref.ObjectRef<Job?>, timeout: Boolean) {
        val currentJob = job.element
        // The isActive check turns repeat calls into no-ops, for example a timeout firing after a
        // close or after the job has finished.
        if (currentJob?.isActive == true) {
            // The flag only picks the exception type, which decides the analytics event in
            // onShowFinished.
            if (timeout) currentJob.cancel(ShowTimeoutException())
            else currentJob.cancel()
        }
    }

    private fun onShowFinished(
        container: FrameLayout?,
        activity: ComponentActivity,
        backCallback: DoubleBackPressCallback,
        onAfterShow: (() -> Unit)?,
        isShown: Ref.BooleanRef,
        throwable: Throwable?,
    ) {
        // When no container was created, this falls back to a decor child with ViewIds.container.
        // It is removed only if its parent is a FrameLayout.
        val root = container ?: activity.window.decorView.findViewById<FrameLayout>(ViewIds.container)
        root?.let { view ->
            (view.parent as? FrameLayout)?.removeView(view)
        }
        // ShowTimeoutException must be checked before CancellationException because it is a
        // subclass. A plain cancel, from a back press or a normal close, logs nothing; any other
        // error logs ADAPTY_SHOW_FAIL.
        when (throwable) {
            null -> null
            is ShowTimeoutException -> Firebase.analytics.apply { // FIXME мейби тут инстантс подготовить лучше
                logEvent("ADAPTY_SHOW_TIMEOUT", null)
            }

            is CancellationException -> null
            else -> Firebase.analytics.apply { // FIXME мейби тут инстантс подготовить лучше
                logEvent("ADAPTY_SHOW_FAIL", null)
            }
        }
        // The callback is disabled here rather than removed from the dispatcher.
        backCallback.isEnabled = false
        onAfterShow?.invoke()
        isShown.element = false
    }

    private fun onShowSuccess(
        progress: View?,
        isShown: Ref.BooleanRef,
        container: FrameLayout?,
        view: View?
    ) {
        // Inserted under the loader, which is removed next, so the paywall replaces it in place.
        if (view != null && container != null) {
            container.addView(view, 0)
        }
        if (progress != null && container != null) {
            container.removeView(progress)
        }
        Firebase.analytics.apply { // FIXME мейби тут инстантс подготовить лучше
            logEvent("ADAPTY_SHOW_SUCCESS", null)
        }
        // From here, the timeout no longer closes the overlay and one back press is enough.
        isShown.element = true
    }

    private fun onCloseClick(closePaywall: (Boolean) -> Unit, view: View?) {
        // Passes true, the same flag the timeout uses, so the job is cancelled with
        // ShowTimeoutException.
        closePaywall(true)
    }

    private fun getOrProvideUI(placementId: String): PaywallController<P, PP> =
        _subscribeUIInMemoryMap.getOrPut(placementId) {
            provideUI(placementId)
        }

    /**
     * Создаёт контейнер для подписочного экрана.
     */
    private fun createContainer(activity: ComponentActivity) =
        (activity.window.decorView as? FrameLayout)?.let { decor ->
            activity.layoutInflater.inflate(
                LayoutIds.view_subscribe_container,
                decor,
                false
            ) as FrameLayout
        }

    /**
     * Инфлейтит лоадер подписки, подставляя layout из темы.
     */
    private fun inflateLoadingView(activity: ComponentActivity, container: FrameLayout?): View? {
        // There is no loader without a container.
        return container?.let {
            val typedValue = TypedValue()
            activity.theme.resolveAttribute(
                SubscribeLoadingAttrs.subscribeLoading_layout,
                typedValue,
                true
            )
            // Resolved with resolveRefs set to true, so a theme reference resolves to the layout
            // id.
            val layoutId = typedValue.resourceId
            LayoutInflater.from(it.context).inflate(layoutId, it, false)
        }
    }

    /**
     * Коллбек двойного нажатия назад, чтобы не закрывать экран пейвола сразу.
     */
    private class DoubleBackPressCallback(
        private val job: Ref.ObjectRef<Job?>,
        private val isShownRef: Ref.BooleanRef,
        private val doubleBackPressedRef: Ref.BooleanRef,
        private val activity: ComponentActivity,
    ) : OnBackPressedCallback(true) {
        /**
         * Before the paywall shows, the first press only displays a toast and the second closes.
         * After it shows, one press closes.
         */
        override fun handleOnBackPressed() {
            job.element?.run {
                // A press that arrives after the job has ended is consumed and ignored.
                if (!isActive) return@run
                val allowSingleBack = isShownRef.element || doubleBackPressedRef.element
                if (allowSingleBack) {
                    // This is a plain cancel, so onShowFinished logs no analytics event for it.
                    job.element?.cancel()
                } else {
                    Toast.makeText(
                        activity,
                        StringIds.library_core_paywall_double_back_pressed,
                        Toast.LENGTH_SHORT
                    ).show()
                    // Every later press while loading now takes the cancel branch.
                    doubleBackPressedRef.element = true
                }
            }
        }
    }

    /**
     * Передаёт ошибку корутины в коллбек.
     */
    private class CallbackExceptionHandler(
        private val onError: (Throwable?) -> Unit
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            // Receives only uncaught failures, since cancellation does not reach exception
            // handlers. onCompleted therefore gets the error here and null on success.
            onError(exception)
        }
    }

    /**
     * Игнорирует ошибки корутины показа пейвола.
     */
    private class SilentExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        /**
         * Left empty on purpose. The failure still reaches invokeOnCompletion, which logs
         * ADAPTY_SHOW_FAIL.
         */
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
        }
    }
}
