/*
 * Shows a fixed list of ten navigation apps and opens the Play Store page of the one tapped. A tap
 * flows from the adapter callback into onPackageSelected, which stores the package in
 * selectedPackage and runs retryAction. retryAction calls retryPending, which reads that stored
 * package and hands it to openMarketPage. openMarketPage checks that the fragment is still
 * attached before it launches the store intent. The back button finishes the host activity.
 */
package module.offlinemap.osmdroid.fragments

import adapter.AppListAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.offlinemap.binding.FragmentOfflineMapListBinding
import model.MapApp
import app.offlinemaps.resources.Drawable2
import app.core.isFragmentAttached

class OfflineMapListFragment : Fragment() {

    private var _binding: FragmentOfflineMapListBinding? = null
    /**
     * checkNotNull throws IllegalStateException if read while _binding is null, such as before
     * onCreateView.
     */
    val binding get() = checkNotNull(_binding)
    /**
     * Stays null until the first tap, and retryPending does nothing while it is null.
     */
    private var selectedPackage: String? = null
    /**
     * Each entry pairs an icon, a display label and the package id used to build the store link.
     */
    val apps: List<MapApp> = listOf(
        MapApp(Drawable2.google, "Google Haritalar", "com.google.android.apps.maps"),

        MapApp(Drawable2.here, "HERE WeGo", "com.here.app.maps"),

        MapApp(Drawable2.waze, "Waze", "com.waze"),

        MapApp(Drawable2.mapsme, "MAPS.ME", "com.mapswithme.maps.pro"),

        MapApp(Drawable2.sygic, "Sygic GPS Navigation", "com.sygic.aura"),

        MapApp(Drawable2.tomtom, "TomTom Navigasyon", "com.tomtom.gplay.navapp"),

        MapApp(Drawable2.citymapper, "Citymapper", "com.citymapper.app.release"),

        MapApp(Drawable2.navmii, "Navmii GPS Dünya", "com.navfree.android.OSM.ALL"),

        MapApp(Drawable2.mapquest, "MAPQUEST", "com.mapquest.android.ace"),

        MapApp(Drawable2.yandex, "Yandex.Navigasyon", "ru.yandex.yandexnavi")
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOfflineMapListBinding.inflate(inflater, container, false)

        // The adapter passes back only the package name of the tapped row.
        val adapter: AppListAdapter = AppListAdapter(apps) { packageName ->
            this.onPackageSelected(
                packageName
            )
        }
        binding.recyclerView.setAdapter(adapter)

        _binding?.ivBack?.setOnClickListener(View.OnClickListener { _: View? ->
            requireActivity().finish()
        })
        return binding.root
    }

    private fun onPackageSelected(packageName: String) {
        selectedPackage = packageName
        // The selection is stored first, so the runnable reads the latest package.
        retryAction.run()
    }

    private fun openMarketPage(packageName: String) {
        // Returns early when detached, so requireActivity below is not reached without a host.
        if (!isFragmentAttached(this@OfflineMapListFragment)) {
            return
        }
        val marketIntent: Intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=$packageName")
        )
        // Limits the intent to the Play Store app, so no other store or chooser handles it.
        marketIntent.setPackage("com.android.vending")

        this.requireActivity().startActivity(marketIntent)
    }

    /**
     * Built when the fragment is constructed and bound to this instance, so every run reads its
     * current selectedPackage.
     */
    private val retryAction: Runnable = Runnable { this@OfflineMapListFragment.retryPending() }

    private fun retryPending() {
        val packageName: String? = this.selectedPackage
        if (packageName != null) {
            this.openMarketPage(packageName)
        }
    }
}
