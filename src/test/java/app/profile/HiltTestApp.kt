package app.profile

import android.app.Application
import androidx.lifecycle.ViewModel
import app.country.dialog.CountryDialogInjector
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import javax.inject.Provider
import tirephoto.inject.TireMainActivityInjector

/**
 * Test application standing in for the app's generated component graph (issue 11 writes the
 * real one): one component that builds itself at every level, injects nothing and creates the
 * view models a test registers in [viewModels].
 */
class HiltTestApp : Application(), GeneratedComponentManager<Any> {

    override fun onCreate() {
        super.onCreate()
        // FileProvider keeps each authority's roots in a static cache; every test has new folders.
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
            .apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        // A coroutine of an earlier test may hold AdvertisingIdProvider's lock while its resume was
        // dropped with that test's main looper queue; it never runs again, so the lock is freed.
        (app.core.AdvertisingIdProvider::class.java.getDeclaredField("mutex").apply { isAccessible = true }
            .get(null) as kotlinx.coroutines.sync.Mutex).let { if (it.isLocked) it.unlock() }
    }

    private val component: Any by lazy {
        val interfaces = arrayOf(
            Class.forName("$RETAINED\$ActivityRetainedComponentBuilderEntryPoint"),
            Class.forName("$RETAINED\$ActivityRetainedLifecycleEntryPoint"),
            dagger.hilt.internal.GeneratedComponent::class.java, ActivityRetainedComponent::class.java,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint::class.java,
            ActivityComponent::class.java,
            DefaultViewModelFactories.ActivityEntryPoint::class.java,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint::class.java,
            FragmentComponent::class.java,
            DefaultViewModelFactories.FragmentEntryPoint::class.java,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint::class.java,
            ViewModelComponent::class.java,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint::class.java,
            jalleza.ActivityInjector::class.java, TireMainActivityInjector::class.java,
            CameraFragmentInjector::class.java, ScannerFragmentInjector::class.java,
            CountryDialogInjector::class.java,
        )
        lateinit var self: Any
        self = Proxy.newProxyInstance(javaClass.classLoader, interfaces) { proxy, method, args ->
            when (method.name) {
                "retainedComponentBuilder" -> builder(ActivityRetainedComponentBuilder::class.java, proxy)
                "activityComponentBuilder" -> builder(ActivityComponentBuilder::class.java, proxy)
                "fragmentComponentBuilder" -> builder(FragmentComponentBuilder::class.java, proxy)
                "getHiltInternalFactoryFactory" -> internalFactoryFactory(proxy)
                "getHiltViewModelMap" -> viewModels.mapValues { (_, create) -> Provider<ViewModel> { create() } }
                "getHiltViewModelAssistedMap" -> emptyMap<Class<*>, Any>()
                "getActivityRetainedLifecycle" -> RetainedLifecycleImpl()
                "getDisableFragmentGetContextFix" -> emptySet<Boolean>()
                "toString" -> "HiltTestApp component"
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> args?.getOrNull(0) === proxy
                else -> if (method.returnType == Void.TYPE) null else proxy
            }
        }
        self
    }

    /** A builder of [type] whose setters return itself and whose build() gives [component]. */
    private fun builder(type: Class<*>, component: Any): Any =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { proxy, method, args ->
            when (method.name) {
                "build" -> component
                "toString" -> "HiltTestApp builder"
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> args?.getOrNull(0) === proxy
                else -> proxy
            }
        }

    private fun internalFactoryFactory(component: Any): Any {
        val constructor = DefaultViewModelFactories.InternalFactoryFactory::class.java
            .getDeclaredConstructor(Map::class.java, ViewModelComponentBuilder::class.java)
        constructor.isAccessible = true
        return constructor.newInstance(viewModels.mapValues { true }, builder(ViewModelComponentBuilder::class.java, component))
    }

    override fun generatedComponent(): Any = component

    companion object {
        private const val RETAINED = "dagger.hilt.android.internal.managers.ActivityRetainedComponentManager"

        /** The view models the component creates, by class. */
        val viewModels = HashMap<Class<*>, () -> ViewModel>()
    }
}
