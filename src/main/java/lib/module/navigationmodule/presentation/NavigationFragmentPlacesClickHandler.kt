/*
 * Wires the add-address button from a places result. On success the button reads as my places, and
 * a click emits the MyPlaces state. On failure a click sets the navigator to NORMAL and emits
 * AddAddress. Either way the action runs only inside the callback passed to
 * showRewardedForFragment, keyed by the activity's interstitial config key.
 */
package lib.module.navigationmodule.presentation

import com.helper.ads.library.core.utils.showRewardedForFragment
import app.core.UiUtils
import common.ConfigProvider as ConfigKeysProvider
import app.map.MarkerState
import app.map.NavigatorMode
import app.navigation.StringIds

internal fun handlePlacesClick(fragment: NavigationModuleNavigationFragment, result: Result<Boolean>) {
    fragment.binding?.apply {
        if (result.isSuccess) {
            btnAddAddress.contentDescription = fragment.getString(StringIds.navigation_module_my_places)
            btnAddAddress.setOnClickListener {
                val activity = fragment.activity
                // Clicks do nothing unless the activity is alive and provides config keys; a null
                // config passes a null key.
                if (UiUtils.isActivityAlive(activity) && activity is ConfigKeysProvider) {
                    fragment.showRewardedForFragment(
                        activity.provideConfigKeys()?.interstitialEnableKey,
                        "NAVIGATION_ADD_ADDRESS_CLICK"
                    ) {
                        fragment.navigatorViewModel.emitSearchState(MarkerState.MyPlaces)
                    }
                }
            }
        } else {
            btnAddAddress.setOnClickListener {
                val activity = fragment.activity
                if (UiUtils.isActivityAlive(activity) && activity is ConfigKeysProvider) {
                    fragment.showRewardedForFragment(
                        activity.provideConfigKeys()?.interstitialEnableKey,
                        "NAVIGATION_ADD_ADDRESS_CLICK"
                    ) {
                        // In this branch the description is only set once the callback runs, so it
                        // stays unset until a click gets that far.
                        btnAddAddress.contentDescription = activity.getString(StringIds.navigation_module_add_address)
                        fragment.navigatorViewModel.setSelection(NavigatorMode.NORMAL)
                        fragment.navigatorViewModel.emitSearchState(MarkerState.AddAddress)
                    }
                }
            }
        }
    }
}
