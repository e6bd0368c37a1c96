/*
 * Hosts the offline map navigation graph, picks its start screen from an intent extra, and shows a
 * native banner ad. The companion start method packs the ConfigKeys and a map type into the
 * intent, and onCreate reads both back. onCreate then inflates the binding, builds the nav graph
 * with the chosen start destination, and attaches the ad last, because buildNativeAd reads both
 * the binding and keys.
 */
package module.offlinemap.osmdroid

import ads.AdFormat
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.navigation.fragment.NavHostFragment
import app.core.OrientationLock
import app.offlinemap.binding.ActivityOfflineMapBinding
import app.offlinemaps.resources.Id
import app.offlinemaps.resources.Style
import com.helper.ads.library.core.utils.AdBuilders
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.attachAd

class OfflineMapActivity : AppCompatActivity() {
    lateinit var binding: ActivityOfflineMapBinding
    /**
     * Filled in onCreate; null when the intent carries no extras or no "configKeys" entry, and the
     * ad then gets a null enable key.
     */
    var keys: ConfigKeys? = null
        private set

    companion object {
        fun start(activity: Activity, keys: ConfigKeys?) {
            val intent = Intent(activity, OfflineMapActivity::class.java)
            // These two extra keys must match the strings read back in onCreate.
            intent.putExtra("configKeys", keys)
            // start always sends "OFFLINE_MAPS", so launches through it open the osmdroid fragment
            // first.
            intent.putExtra("map_type", "OFFLINE_MAPS")
            activity.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OrientationLock.lockPortrait(this@OfflineMapActivity)
        enableEdgeToEdge()
        keys = intent.extras?.let {
            BundleCompat.getParcelable(it, "configKeys", ConfigKeys::class.java)
        }
        val type = intent.getStringExtra("map_type")
        binding = ActivityOfflineMapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Handle navigation graph programmatically
        val navHostFragment =
            supportFragmentManager.findFragmentById(Id.nav_host_fragment_activity_main) as NavHostFragment
        val navController = navHostFragment.navController
        val graph = navController.navInflater.inflate(Style.offlinemap_navigation)

        // Any other value, including a missing extra (null), starts on the offline map list
        // instead.
        if (type == "OFFLINE_MAPS") {
            graph.setStartDestination(Id.osmdroidFragment)
        } else {
            graph.setStartDestination(Id.navigation_offline_map_list)
        }
        // The start destination is set before the graph is assigned, so the controller begins on
        // the chosen screen.
        navController.graph = graph

        // Runs only after binding and keys are set, since buildNativeAd reads both.
        attachAd {
            buildNativeAd(this@OfflineMapActivity, this)
        }

    }

    private fun buildNativeAd(
        activity: OfflineMapActivity,
        builder: AdBuilders.Builder
    ) = builder.nativeAd(
        container = activity.binding.layoutAds,
        nativeType = AdFormat.AdType.NATIVE_BANNER,
        enableKey = activity.keys?.nativeEnableKey,
    )
}
