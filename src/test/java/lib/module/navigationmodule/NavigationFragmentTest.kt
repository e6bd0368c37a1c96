package lib.module.navigationmodule

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import address.ChipItem
import app.navigation.ViewIds
import app.navigation2.RoutePlannerViewModel
import app.repository.AddressUseCase
import app.repository.LocationUseCase
import app.repository.QueryUseCase
import lib.module.navigationmodule.presentation.NavigationModuleNavigationFragment
import navigationdb.di.AddressDaoFactory
import navigationdb.di.AddressRepositoryFactory
import navigationdb.di.NavigationDatabaseFactory
import com.helper.ads.library.core.utils.CoreSharedPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import radardb.di.RadarDatabaseFactory
import radardb.di.RadarPointDaoFactory
import radardb.di.RadarPointRepositoryFactory
import radardb.usecase.RadarPointUseCase

/** Hosts the navigation screen with the view model built by hand, as the DI graph would. */
class NavigationHostActivity : AppCompatActivity() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val repository = AddressRepositoryFactory.provide(AddressDaoFactory.provide(NavigationDatabaseFactory.provide(this@NavigationHostActivity)))
                val radars = RadarPointUseCase(RadarPointRepositoryFactory.provide(RadarPointDaoFactory.provide(RadarDatabaseFactory.provide(this@NavigationHostActivity))))
                return RoutePlannerViewModel(applicationContext, radars, QueryUseCase(repository), LocationUseCase(repository), AddressUseCase(repository)) as T
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        super.onCreate(savedInstanceState)
        setContentView(android.widget.FrameLayout(this).apply { id = android.R.id.content + 1 })
    }
}

@RunWith(RobolectricTestRunner::class)
class NavigationFragmentTest {
    /** The ad layer keeps the preferences of the app it first saw; the next test gets its own. */
    @After
    fun forgetPreferences() {
        CoreSharedPreferences::class.java.getDeclaredField("pref").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun screenOpensWithTheMapAndThePlaceCategories() {
        val activity = Robolectric.buildActivity(NavigationHostActivity::class.java).setup().get()
        val fragment = NavigationModuleNavigationFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content + 1, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(fragment.binding?.map)
        val chips = fragment.requireView().findViewById<RecyclerView>(ViewIds.recycler_poi)
        assertEquals(ChipItem.values().size, chips.adapter!!.itemCount)
    }

    @Test
    fun activityStartsUnderTheAppOnTheNavigationScreen() {
        val activity = Robolectric.buildActivity(NavigationMainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val host = activity.supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment_activity_main)!!
        val screen = host.childFragmentManager.primaryNavigationFragment as NavigationModuleNavigationFragment
        assertNotNull(screen.binding?.map)
    }
}
