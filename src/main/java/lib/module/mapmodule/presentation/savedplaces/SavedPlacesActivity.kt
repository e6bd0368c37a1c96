/*
 * Shows the saved places screen: on create it locks portrait, wires the back button, attaches a
 * list adapter and collects a saved-places flow, swapping the view switcher between the list and
 * an empty view. Row clicks arrive in the adapter callback built in the companion. "Go" hands a
 * navigation lambda to showRewardedForActivity, and "remove" asks for confirmation before
 * deleting. Deletion does not edit the adapter directly; the observed flow is what refreshes the
 * list. Config keys come lazily from the intent extras and are shared by the ad call and the
 * navigation call.
 */
package lib.module.mapmodule.presentation.savedplaces

import adunit.AdUnitResolver
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope
import base.ComponentActivityBase
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.showRewardedForActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lib.module.mapmodule.R
import lib.module.mapmodule.databinding.MapModuleActivitySavedPlacesBinding
import lib.module.mapmodule.presentation.savedplaces.SavedPlacesAdapter.Companion.ClickState
import org.osmdroid.util.GeoPoint
import usecase.DeletePlaceUseCase
import usecase.GetSavedPlacesUseCase
import app.core.OrientationLock
import app.core.showView

/**
 * Activity that displays the user's saved places.
 *
 * Features:
 * - Lists user's saved locations in a RecyclerView
 * - "Go" button with interstitial ad before navigation
 * - Remove button with a confirmation dialog for deleting places
 */
class SavedPlacesActivity : ComponentActivityBase<MapModuleActivitySavedPlacesBinding>(MapModuleActivitySavedPlacesBinding::inflate) {

    companion object{

        /**
         * Builds the adapter whose callback receives every row click; being in the companion it
         * takes the activity explicitly, yet it can still read the activity's private configKeys.
         */
        private fun createAdapter(activity: SavedPlacesActivity): SavedPlacesAdapter {
            return SavedPlacesAdapter { clickState ->

                val model = clickState.item

                // ClickState is sealed, so these two branches cover every click kind and the when
                // needs no else.
                when (clickState) {

                    is ClickState.NavigateState -> {
                        // configKeys is null when the intent carried none, and it is passed on as
                        // is. Navigation is deferred into the lambda rather than started here. The
                        // application must implement IStartNavigation or the cast throws
                        // ClassCastException.
                        activity.showRewardedForActivity(
                            activity.configKeys?.interstitialEnableKey,
                            "saved_places_go",
                            {
                                // The hosting application performs the navigation
                                (activity.application as IStartNavigation).startNavigation(
                                    activity,
                                    activity.configKeys,
                                    GeoPoint(model.latitude,
                                        model.longitude
                                    )
                                )
                            }
                        )
                    }

                    is ClickState.RemoveState -> {

                        // Deletion happens only from the positive button; the message formats the
                        // place name into the string resource.
                        AlertDialog.Builder(
                            activity,
                            R.style.map_module_dialog_style
                        )
                            .setTitle(R.string.map_module_delete_saved_place_title)
                            .setMessage(
                                activity.getString(
                                    R.string.map_module_delete_saved_place_message,
                                    model.name
                                )
                            )
                            .setNegativeButton(R.string.map_module_no) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .setPositiveButton(R.string.map_module_yes) { dialog, _ ->

                                activity.lifecycleScope.launch {

                                    // Runs in lifecycleScope, so the work is cancelled if the
                                    // activity is destroyed first; the list itself refreshes
                                    // through the flow collected in onCreate.
                                    val isRemoved = DeletePlaceUseCase().delete(
                                        activity,
                                        model.id
                                    )

                                    val message = if (isRemoved) {
                                        R.string.map_module_place_removed_successfully
                                    } else {
                                        R.string.map_module_place_remove_failed
                                    }

                                    Toast.makeText(
                                        activity,
                                        message,
                                        Toast.LENGTH_SHORT
                                    ).show()

                                    dialog.dismiss()
                                }
                            }
                            .show()
                    }
                }
            }
        }
    }

    /**
     * Lazy so the intent is read only on first use, after the activity exists; it is null when the
     * extras lack the parcelable.
     */
    private val configKeys: ConfigKeys? by lazy { readConfigKeys() }
    /**
     * Lazy because createAdapter needs this activity instance; it is first touched in onCreate.
     */
    private val adapter: SavedPlacesAdapter by lazy { createAdapter(this) }


    /**
     * Reads [ConfigKeys] from the intent extras.
     */
    private fun readConfigKeys(): ConfigKeys? {
        // The extra key comes from the ConfigKeys creator, so it must match the key the caller
        // used when putting the parcelable.
        val key = ConfigKeys.CREATOR.extraKey()
        // BundleCompat picks the typed getParcelable on newer API levels and the older call
        // elsewhere; missing extras yield null.
        return intent.extras?.let { BundleCompat.getParcelable(it, key, ConfigKeys::class.java) }
    }

    override fun applyTheme() {
        super.applyTheme()
        // Looks up the saved-places theme attribute in the current theme, so a host theme can
        // point it at its own style.
        val typedArray = obtainStyledAttributes(R.styleable.MapModuleSavedPlacesTheme)
        // Falls back to MapModuleSavedPlacesAttributes when the attribute is unset.
        val themeResId = typedArray.getResourceId(
            R.styleable.MapModuleSavedPlacesTheme_map_module_saved_places_theme,
            R.style.MapModuleSavedPlacesAttributes
        )
        // force=true lets the chosen style override attributes the base theme already set.
        theme.applyStyle(themeResId, true)
        // The TypedArray must be recycled after use, which is why the resource id is read before
        // this.
        typedArray.recycle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        OrientationLock.lockPortrait(this)
        AdUnitResolver.resolve(this)

        binding.btnBack.setOnClickListener(::onBackClicked)
        binding.rvPlaces.adapter = adapter
        // Collection runs for the activity's lifetime in lifecycleScope; collectLatest cancels
        // handling of an older emission when a newer one arrives.
        lifecycleScope.launch {

            GetSavedPlacesUseCase()
                .observePlaces(this@SavedPlacesActivity)
                .collectLatest { items ->

                    if (items.isEmpty()) {
                        // On an empty emission only the switcher changes; the adapter keeps
                        // whatever list it last received.
                        binding.switcher.showView(binding.emptyView)
                    } else {
                        binding.switcher.showView(binding.rvPlaces)
                        // submitList diffs against the current list using the adapter's item
                        // callback.
                        adapter.submitList(items)
                    }
                }
        }
    }

    private fun onBackClicked(view: View) { finish() }
}
