/*
 * Hosts the route-planning screen and turns its launch intent into a starting state. onCreate
 * locks portrait, copies the ad config keys from the extras into the activity-scoped
 * RoutePlannerViewModel, works out a target GeoPoint, tells the view model whether one was found,
 * and attaches a native banner ad. The target comes first from latitude and longitude extras. For
 * an ACTION_VIEW intent it then comes from a geo URI or an OpenStreetMap or Google Maps link,
 * which replaces the extras' point when it parses. The host side reads the point through location
 * and clears it with reset, and createIntent writes the extras that onCreate reads back.
 */
package lib.module.navigationmodule

import ads.AdFormat
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.os.BundleCompat
import app.navigation.NavigationBaseActivity
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.attachAd
import common.ConfigProvider
import host.NavigationHost
import app.map.isValid
import app.core.OrientationLock
import app.core.hasLocationPermission
import app.databinding2.MainActivityBinding as NavigationModuleNavigationMainActivityBinding
import org.osmdroid.util.GeoPoint
import app.navigation2.RoutePlannerViewModel

class NavigationMainActivity :
    NavigationBaseActivity<NavigationModuleNavigationMainActivityBinding>(
        NavigationModuleNavigationMainActivityBinding::inflate,
    ),
    ConfigProvider,
    NavigationHost {

    /**
     * Scoped to this activity, so across configuration changes it keeps the config keys and the
     * pending-request flag that onCreate sets.
     */
    private val viewModel: RoutePlannerViewModel by viewModels()

    /**
     * Null until onCreate has read the keys, and also when the launch intent carried none.
     */
    override fun provideConfigKeys(): ConfigKeys? {
        return viewModel.configKeys
    }

    /**
     * Read from the launch intent once, on first access; false when the extra is absent.
     */
    val justUseForNavigation by lazy {
        intent.getBooleanExtra(
            "KEY_JUST_USE_FOR_NAVIGATION",
            false,
        )
    }

    /**
     * Target received at launch; null when neither the extras nor a VIEW URI gave one, and only
     * this class writes it.
     */
    var location: GeoPoint? = null
        private set

    /**
     * Nothing sets location again afterwards, because loadLocation runs only from onCreate.
     */
    override fun reset() {
        location = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OrientationLock.lockPortrait(this)
        enableEdgeToEdge()
        // Null when the intent has no extras or no parcelable under the ConfigKeys extra key; ad
        // calls then get null keys.
        viewModel.configKeys =
            intent.extras?.let { extras ->
                BundleCompat.getParcelable(
                    extras,
                    ConfigKeys.CREATOR.extraKey(),
                    ConfigKeys::class.java,
                )
            }

        // Finds location and sets the pending flag before any ad work starts.
        loadLocation()

        attachAd {
            nativeAd(
                binding.layoutAds,
                AdFormat.AdType.NATIVE_BANNER,
                viewModel.configKeys?.nativeEnableKey,
            )
        }
    }

    /**
     * A missing extra reads as 0.0, and the point is kept only when isValid accepts it; otherwise
     * location stays as it was. Example: extras 41.0 and 29.0 give GeoPoint(41.0, 29.0) if isValid
     * passes.
     */
    private fun readLocationExtra() {
        GeoPoint(
            intent.getDoubleExtra(
                "KEY_LATITUDE",
                0.0,
            ),
            intent.getDoubleExtra(
                "KEY_LONGITUDE",
                0.0,
            ),
        ).takeIf(GeoPoint::isValid)
            ?.let { point -> location = point }
    }

    /**
     * The URI is parsed after the extras, so a VIEW URI that parses wins over the extras' point;
     * the flag is computed after both steps, so it reflects the final result.
     */
    private fun loadLocation() {
        readLocationExtra()

        parseIntentLocation()
        // A received target is taken up by the screen on its first location fix.
        viewModel.setExternalRequestPending(location != null)
    }

    /**
     * Any action other than ACTION_VIEW leaves location untouched, and each branch below writes
     * location only when both numbers parse.
     */
    private fun parseIntentLocation() {
        if (intent?.action != Intent.ACTION_VIEW) {
            return
        }
        if (intent != null) {
            val data = intent.dataString
            if (data != null) {
                // Example: geo:41.0,29.0 is opaque and becomes geo:/41.0,29.0, whose path is
                // /41.0,29.0.
                val uri =
                    Uri.parse(data).let {
                        // An opaque geo URI is read as a hierarchical one so its path and "q" can be taken
                        if (it.isOpaque && it.scheme == "geo") Uri.parse("geo:/" + it.encodedSchemeSpecificPart) else it
                    }

                // Extracting scheme
                val scheme = uri.scheme

                // Extracting host
                val host = uri.host

                // Only hierarchical URIs are handled
                if (uri.isHierarchical) {
                    // Branches are tried in order, the geo scheme first and then exact host
                    // matches; a subdomain or any other URI leaves location as it was.
                    if (scheme == "geo") {
                        // Geo URI format: the "q" parameter, or the path when it is absent
                        val query =
                            uri
                                .getQueryParameter(
                                    "q",
                                )
                        // Example: q=41.0,29.0 splits into two parts and gives Pair(41.0, 29.0),
                        // and q=41.0,29.0,100 uses only the first two parts. A q with one part
                        // gives null, and a part that is not a number gives a null half.
                        val coordinates =
                            if (query != null) {
                                query
                                    .split(
                                        ",",
                                    ).takeIf {
                                        it.size >= 2
                                    }
                                    ?.let {
                                            component ->
                                        Pair(
                                            component.getOrNull(0)?.toDoubleOrNull(),
                                            component.getOrNull(1)?.toDoubleOrNull(),
                                        )
                                    }
                            } else {
                                // Without q, the path /41.0,29.0 loses its leading slash and
                                // splits into 41.0 and 29.0.
                                uri.path
                                    ?.removePrefix("/")
                                    ?.split(
                                        ",",
                                    )?.takeIf {
                                            list ->
                                        list.size >= 2
                                    }?.let {
                                            list ->
                                        Pair(
                                            list.getOrNull(0)?.toDoubleOrNull(),
                                            list.getOrNull(1)?.toDoubleOrNull(),
                                        )
                                    }
                            }

                        // Both halves must be numbers; otherwise location keeps any value taken
                        // from the extras.
                        if (coordinates != null &&
                            coordinates.first != null &&
                            coordinates.second != null
                        ) {
                            location =
                                GeoPoint(
                                    coordinates.first!!,
                                    coordinates.second!!,
                                )
                        }
                    } else if (host == "www.openstreetmap.org") {
                        // OpenStreetMap URL format
                        val lat =
                            uri
                                .getQueryParameter(
                                    "mlat",
                                )?.toDoubleOrNull()
                        val lon =
                            uri
                                .getQueryParameter(
                                    "mlon",
                                )?.toDoubleOrNull()

                        // OpenStreetMap links carry the marker position in mlat and mlon, and both
                        // must parse: mlat=41.0 with mlon=29.0 gives GeoPoint(41.0, 29.0).
                        if (lat != null && lon != null) {
                            location = GeoPoint(lat, lon)
                        }
                    } else if (host == "maps.google.com") {
                        // Google Maps URL format: the "q" parameter, or the path when it is absent
                        val query =
                            uri
                                .getQueryParameter(
                                    "q",
                                )
                        // The q handling matches the geo branch, except that parts are read by
                        // index after the size check.
                        val coordinates =
                            if (query != null) {
                                query
                                    .split(
                                        ",",
                                    ).takeIf {
                                        it.size >= 2
                                    }
                                    ?.let {
                                        Pair(
                                            it[0].toDoubleOrNull(),
                                            it[1].toDoubleOrNull(),
                                        )
                                    }
                            } else {
                                uri.path
                                    ?.split(
                                        ",",
                                    )?.takeIf {
                                            it.size >= 2
                                        }?.let {
                                        Pair(
                                            it.getOrNull(0)?.toDoubleOrNull(),
                                            it.getOrNull(1)?.toDoubleOrNull(),
                                        )
                                    }
                            }

                        // The safe call covers a null pair, and the second half is then checked
                        // before both are unwrapped.
                        if (coordinates?.first != null && coordinates.second != null) {
                            location =
                                GeoPoint(
                                    coordinates.first!!,
                                    coordinates.second!!,
                                )
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets an OK result that says whether location permission is held at this moment; the caller
     * gets it when this activity finishes, and a later call replaces it.
     */
    fun returnLocationPermission() {
        val result =
            Intent().apply {
                putExtra("KEY_RESULT_LOCATION_PERMISSION", this@NavigationMainActivity.hasLocationPermission())
            }
        setResult(Activity.RESULT_OK, result)
    }

    companion object {
        /**
         * Launches without asking for a result, so returnLocationPermission's result only reaches
         * callers that launch createIntent through a result API.
         */
        fun start(
            context: Activity,
            configKeys: ConfigKeys?,
            geoPoint: GeoPoint,
            justUseForNavigation: Boolean,
        ) {
            context.startActivity(createIntent(context, configKeys, geoPoint, justUseForNavigation))
        }

        /**
         * Writes the extras that onCreate, readLocationExtra and justUseForNavigation read back; a
         * null configKeys leaves the view model's keys null.
         */
        fun createIntent(
            context: Activity,
            configKeys: ConfigKeys?,
            geoPoint: GeoPoint,
            justUseForNavigation: Boolean,
        ): Intent =
            Intent(context, NavigationMainActivity::class.java)
                .putExtra(
                    ConfigKeys.CREATOR.extraKey(),
                    configKeys,
                ).putExtra(
                    "KEY_LONGITUDE",
                    geoPoint.longitude,
                ).putExtra(
                    "KEY_LATITUDE",
                    geoPoint.latitude,
                ).putExtra(
                    "KEY_JUST_USE_FOR_NAVIGATION",
                    justUseForNavigation,
                )
    }
}
