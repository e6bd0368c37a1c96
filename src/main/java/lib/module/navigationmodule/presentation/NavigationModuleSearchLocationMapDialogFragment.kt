/*
 * Runs a full-screen location picker: a typed address is geocoded into a result list, a saved
 * recent-search list can be picked from or pruned, and the device's own position can be used.
 * Every pick goes through viewModel.selectLocation, whose callback state is pushed with
 * emitSearchState, and the picker then leaves with navigateUp. The other buttons emit a fixed
 * MarkerState instead: Cancelled, Home or Selecting. Location updates and the permission flow
 * share the switcherLocation view and the one-shot pendingAction, so the first location fix can
 * finish a "your location" request made before a position was known.
 */
package lib.module.navigationmodule.presentation

import android.app.AlertDialog
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import adapters.EditableItemAdapter
import app.core.hasLocationPermission
import app.core.UiUtils
import app.location.createPermissionLauncher
import app.location.LocationListener as LocationUpdates
import app.location.PermissionTiming as PermissionPrompt
import common.ConfigProvider as ConfigKeysProvider
import app.map.fromAddress
import address.AddressType
import app.navigation.R as navigationR
import app.navigation2.ExitDialogFragment as BaseNavigationFragment
import app.map.MarkerState
import app.map.NavigatorMode
import app.permission.PermissionController
import app.permission.PermissionResult
import app.permission.PermissionSpec
import app.permission.Permissions
import app.permission.permissionRequesterForFragment
import address.AddressModel
import com.helper.ads.library.core.utils.launchOnResumed
import com.helper.ads.library.core.utils.showRewardedForFragment
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent as KeyboardVisibility
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener as KeyboardVisibilityListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.databinding2.SearchLocationFragmentBinding as NavigationModuleSearchLocationFragmentBinding
import org.osmdroid.util.GeoPoint
import util.runWithContext
import java.util.Locale

/**
 * Works as the location listener itself, so onLocationChanged feeds the user point into the view
 * model that the "your location" button later reads.
 */
class NavigationModuleSearchLocationMapDialogFragment :
    BaseNavigationFragment<NavigationModuleSearchLocationFragmentBinding>(NavigationModuleSearchLocationFragmentBinding::inflate),
    LocationUpdates {

    /**
     * Builds the permission requester once per fragment; requestLocationPermission later
     * configures it through runWith.
     */
    private val permissionHelper = permissionRequesterForFragment()
    /**
     * One-shot task run by the first location fix: the first onLocationChanged runs retryLocation
     * and clears it, so the second and later fixes only update the point.
     */
    private var pendingAction: Runnable? = Runnable { retryLocation() }
    /**
     * Geocoder results; tapping one selects it through onSearchItemClicked, which runs the
     * selection inside the rewarded-ad callback.
     */
    private val searchResultsAdapter = EditableItemAdapter(
        onItemClick = ::onSearchItemClicked
    )
    /**
     * Saved recent searches; tapping one selects it at once, and the trash icon asks before
     * deleting that single entry.
     */
    private val recentSearchesAdapter = EditableItemAdapter(
        onItemClick = ::onSearchResultSelected,
        onTrashClick = ::showDeleteConfirmation,
    )

    /**
     * Swaps the location switcher from its progress card to the "your location" button once any
     * position is known.
     */
    override fun onLocationChanged(location: Location) {
        UiUtils.showView(binding.switcherLocation,binding.btnTxtYourLocation)
        viewModel.setUserPoint(GeoPoint(location))
        // Runs after setUserPoint, so retryLocation's simulated click already finds a non-null
        // userPoint.
        pendingAction?.run()
        pendingAction = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Launched in a coroutine because homeItemFlow.first() suspends until the flow emits its
        // first value.
        viewLifecycleOwner.lifecycleScope.launch {
            println("Selection : ${viewModel.selection}")
            println("Selection EndPointState: ${viewModel.selectionEndPoint.value}")
            println("Selection isHOmeExists: ${viewModel.homeItemFlow.first()}")
            // Chooses the heading from the navigator mode. For example, NORMAL or SEARCH with
            // selectionEndPoint still null asks for the target; once an end point exists they ask
            // for the start instead. A null mode gets its own string.
            val title =
                when (viewModel.selection) {
                    null -> navigationR.string.navigation_module_fix_it
                    NavigatorMode.NORMAL -> {
                        if (viewModel.selectionEndPoint.value == null) {
                            navigationR.string.navigation_module_select_target_destination
                        } else {
                            navigationR.string.navigation_module_select_start_destination
                        }
                    }
                    NavigatorMode.EXTERNAL -> {
                        navigationR.string.navigation_module_select_start_destination
                    }
                    NavigatorMode.MY_PLACES -> {
                        navigationR.string.navigation_module_select_target_destination
                    }
                    NavigatorMode.ADD_MORE -> {
                        navigationR.string.navigation_module_select_address
                    }
                    NavigatorMode.HOME -> {
                        // HOME mode asks for a start destination when the first home item result
                        // is a failure, and for the home address otherwise.
                        if (viewModel.homeItemFlow.first().isFailure) {
                            navigationR.string.navigation_module_select_start_destination
                        } else {
                            navigationR.string.navigation_module_select_home_address
                        }
                    }

                    NavigatorMode.SEARCH -> {
                        if (viewModel.selectionEndPoint.value == null) {
                            navigationR.string.navigation_module_select_target_destination
                        } else {
                            navigationR.string.navigation_module_select_start_destination
                        }
                    }
                }
            binding.txtSelectionTitle.setText(title)
            // Posting defers the animation until after layout, so startScaleAnimation reads a real
            // measuredHeight for its pivot.
            binding.root.apply {
                post { startScaleAnimation() }
            }
        }
        // Only the GO and DONE IME actions are handled; any other action returns false so the
        // default handling still applies.
        binding.etTypeALocation.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE) {
                // Hide the keyboard
                val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.root.windowToken, 0)

                // An empty field hides the results panel instead of geocoding an empty query.
                if (textView.length() > 0) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        // A new Geocoder with the default locale is built for each search; the
                        // query text is read again from the field.
                        val locationList = viewModel.getLocationList(
                            Geocoder(
                                requireContext(),
                                Locale.getDefault()
                            ), binding.etTypeALocation.text.toString()
                        )
                        // The results panel is shown only when geocoding returned at least one
                        // address.
                        binding.layoutResults.visibility = if (locationList.isEmpty()) View.GONE else View.VISIBLE
                        // Each geocoded address is converted to an AddressModel and tagged SEARCH
                        // before it goes to the adapter.
                        searchResultsAdapter.submitList(locationList.map { it.fromAddress().apply { this.addressType = (
                            AddressType.SEARCH) } })
                    }
                } else {
                    binding.layoutResults.visibility = View.GONE
                }
                // Returning true consumes GO or DONE, so the IME does not act on them further.
                return@setOnEditorActionListener true
            }
            false
        }
        // onExitRequested also routes here, so cancel and exit share one path: navigate up, then
        // emit Cancelled.
        binding.btnCancel.setOnClickListener {
            // Guards findNavController, which needs the fragment to be attached.
            if (!isAdded) return@setOnClickListener
            runWithContext {
                it.focusAndShowKeyboard(binding.etTypeALocation)
            }
            findNavController().navigateUp()
            viewModel.emitSearchState(MarkerState.Cancelled)
        }
        // The listener is tied to viewLifecycleOwner. While the keyboard is open, the "view all"
        // button and the recent list are hidden to leave room for results.
        KeyboardVisibility.setEventListener(
            requireActivity(),
            viewLifecycleOwner,
            object : KeyboardVisibilityListener {
                override fun onVisibilityChanged(isKeyboardOpen: Boolean) {
                    binding.btnTxtViewAll.visibility = if (isKeyboardOpen) View.GONE else View.VISIBLE
                    binding.layoutRecent.visibility = if (isKeyboardOpen) View.GONE else View.VISIBLE
                }
            },
        )
        // Goes on only while the host activity is alive and implements ConfigKeysProvider. Home is
        // emitted even when navigateUp is skipped because the fragment is detached.
        binding.btnTxtViewAll.setOnClickListener {
            val activity =
                activity ?: return@setOnClickListener
            if (UiUtils.isActivityAlive(activity) && activity is ConfigKeysProvider) {
                if (isAdded) {
                    findNavController().navigateUp()
                }
                viewModel.emitSearchState(MarkerState.Home)
            }
        }

        // Same gate as "view all", but it emits Selecting, so the choice moves to the map.
        binding.btnSelectOnMap.setOnClickListener {
            runWithContext {
                it.focusAndShowKeyboard(
                    binding.etTypeALocation
                )
            }
            val activity = activity ?: return@setOnClickListener
            if (UiUtils.isActivityAlive(activity) && activity is ConfigKeysProvider) {
                if (isAdded) {
                    findNavController().navigateUp()
                }
                viewModel.emitSearchState(MarkerState.Selecting)
            }
        }

        // With permission, the known user point is selected. Without it, the permission flow
        // starts instead, and no toast is shown.
        binding.btnTxtYourLocation.setOnClickListener {
            runWithContext {
                it.focusAndShowKeyboard(binding.etTypeALocation)
                if (it.hasLocationPermission()) {
                    val point = viewModel.userPoint
                    // The point stays null until onLocationChanged has delivered a fix, so the
                    // user gets a toast instead of a selection.
                    if (point == null) {
                        Toast
                            .makeText(
                                requireContext(),
                                navigationR.string.navigation_module_your_location_is_not_valid,
                                Toast.LENGTH_SHORT,
                            ).show()
                        return@runWithContext
                    }
                    val activity = activity ?: return@runWithContext

                    if (UiUtils.isActivityAlive(activity) && activity is ConfigKeysProvider) {
                        // In this path the state is emitted before navigateUp, and navigation
                        // happens only while the fragment is still added.
                        viewModel.selectLocation(point.latitude, point.longitude) {
                            viewModel.emitSearchState(it)
                            if (isAdded) {
                                findNavController().navigateUp()
                            }
                        }
                    }
                } else {
                    requestLocationPermission()
                }
            }
        }

        // Turns off back and outside-touch dismissal, so leaving goes through the buttons or
        // onExitRequested.
        setCancelable(false)
        binding.recyclerResults.adapter = searchResultsAdapter
        binding.recyclerRecentSearches.adapter = recentSearchesAdapter

        // collectLatest drops an unfinished update when a newer list arrives. An empty list hides
        // "delete all" and switches to the no-history text.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.searchResults.collectLatest { results ->
                // Update the adapter with the new data
                val isEmpty = results.isEmpty()
                binding.txtDeleteRecentSearches.visibility = if (isEmpty) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                if (isEmpty) {
                    UiUtils.showView(binding.switcherRecent, binding.txtNoHistory)
                } else {
                    UiUtils.showView(binding.switcherRecent, binding.recyclerRecentSearches)
                }
                recentSearchesAdapter.submitList(results)
            }
        }

        // Clears the whole history only after the user confirms; cancel just closes the dialog.
        binding.txtDeleteRecentSearches.setOnClickListener {
            // Delete from recent searches
             AlertDialog.Builder(requireContext())
                .setTitle(navigationR.string.navigation_module_are_you_sure)
                .setMessage(navigationR.string.navigation_module_delete_all_description)
                .setNegativeButton(navigationR.string.navigation_module_cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton(navigationR.string.navigation_module_proceed) { dialogInterface, _ ->
                    viewModel.clearSearchHistory()
                    dialogInterface.dismiss()
                }
                .show()
        }
        // Registers the launcher only when permission is missing at view creation. A grant shows
        // the progress card until the first location fix replaces it with the button.
        runWithContext { context ->
            if (!context.hasLocationPermission()) {
                this@NavigationModuleSearchLocationMapDialogFragment.createPermissionLauncher(
                    this@NavigationModuleSearchLocationMapDialogFragment,
                    PermissionPrompt.NONE
                ) {

                    onResult { _, permissionResult ->
                        if (permissionResult is PermissionResult.Granted) {
                            UiUtils.showView(binding.switcherLocation, binding.cardProgress)
                        }
                    }
                }
            }
        }

        // The banner is set up when the fragment is resumed, with the view model's banner key,
        // which may be null.
        launchOnResumed {
            banner(binding.layoutAds, viewModel.configKeys?.bannerEnableKey)
        }
    }

    /**
     * Reuses the cancel button's click handler, so an exit request also emits Cancelled.
     */
    override fun onExitRequested() {
        binding.btnCancel.performClick()
    }

    /**
     * Used after a denial: permanent says the system will no longer show its prompt.
     */
    private fun showPermissionDialog(
        permission: PermissionSpec,
        permanent: Boolean,
    ) {
        androidx.appcompat.app.AlertDialog.Builder(requireContext())
            .setTitle(navigationR.string.navigation_module_location_permission)
            .setMessage(navigationR.string.navigation_module_allow_location_permission)
            .setCancelable(false)
            .setPositiveButton(navigationR.string.navigation_module_okay) { dialog, _ ->
                dialog.dismiss()
                // A permanent denial sends the user to the settings screen, if the spec yields an
                // intent. A plain denial asks again, which can repeat the dialog on each refusal.
                if (permanent) {
                    runWithContext(permission::getSettingsIntent)?.let {
                        startActivity(it)
                    }
                } else {
                    requestLocationPermission()
                }
            }.setNegativeButton(navigationR.string.navigation_module_continue) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }.show()
    }

    /**
     * Does nothing if Permissions.getPermission finds no LocationPermission entry.
     */
    private fun setupPermissionHelper(builder: PermissionController) {
        Permissions.getPermission(Permissions.LocationPermission::class)?.let {

            // A denial opens the explanation dialog with a fresh LocationPermission spec.
            // Granted.instance is matched by equality and shows the progress card while a position
            // is awaited.
            builder.run { this@NavigationModuleSearchLocationMapDialogFragment.requestFromFragment(it , true) { result ->
                when (result) {
                    is PermissionResult.Denied ->
                        showPermissionDialog(Permissions.LocationPermission(), result.permanent)

                    PermissionResult.Granted.instance -> {
                        UiUtils.showView(binding.switcherLocation, binding.cardProgress)
                    }
                }
            } }
        }
    }
    /**
     * Called from the button and the dialog; it is skipped while detached, because the requester
     * needs the attached fragment.
     */
    fun requestLocationPermission() {
        if (!isAdded) return
        permissionHelper.runWith {
            setupPermissionHelper(this)
        }
    }

    /**
     * Only runs while the activity is alive and provides config keys. The selection itself waits
     * for the callback passed to showRewardedForFragment, keyed by the interstitial-enable key and
     * the placement name.
     */
    private fun onSearchItemClicked(addressModel: AddressModel) {
        runWithContext {
            it.focusAndShowKeyboard(binding.etTypeALocation)
        }
        val activity = activity ?: return
        if (UiUtils.isActivityAlive(activity) && activity is ConfigKeysProvider) {
            showRewardedForFragment(
                activity.provideConfigKeys()?.interstitialEnableKey,
                "NAVIGATION_SEARCH_RESULT_CLICK",
            ) {
                // lat and longitude must be non-null, or the !! throws. Here navigateUp comes
                // before the emitted state.
                viewModel.selectLocation(addressModel.lat!!, addressModel.longitude!!) {
                    if (isAdded) {
                        findNavController().navigateUp()
                    }
                    viewModel.emitSearchState(it)
                }
            }
        }
    }

    /**
     * Recent entries are selected directly, with no activity check or ad step; the same non-null
     * coordinate rule applies.
     */
    private fun onSearchResultSelected(addressModel: AddressModel) {
        runWithContext {
            it.focusAndShowKeyboard(binding.etTypeALocation)
        }
        viewModel.selectLocation(addressModel.lat!!, addressModel.longitude!!) {
            if (isAdded) {
                findNavController().navigateUp()
            }
            viewModel.emitSearchState(it)
        }
    }

    /**
     * Show confirmation dialog with cancel and ok.
     */
    private fun showDeleteConfirmation(addressModel: AddressModel) {

        // show alert dialog and delete if required.
        AlertDialog.Builder(requireContext())
            .setTitle(navigationR.string.navigation_module_are_you_sure)
            .setMessage(navigationR.string.navigation_module_delete_description)
            .setNegativeButton(navigationR.string.navigation_module_cancel) { dialog, _ ->
                dialog.dismiss()
            }.setPositiveButton(navigationR.string.navigation_module_proceed) { dialogInterface, _ ->
                // delete address here
                viewModel.deleteAddress(addressModel)
                dialogInterface.dismiss()
            }.show()
    }
    /**
     * Pivot (0, half height) makes the heading grow from its left edge. For example, a measured
     * height of 80 gives pivotY 40.
     */
    private fun startScaleAnimation() {
        binding.layoutSelectionInfo.let { view ->
            view.pivotX = 0f
            view.pivotY = view.measuredHeight / 2f

            // Timeline: 500 ms scaling up to 1.5 with acceleration, a 500 ms start delay, then 250
            // ms back to 1 with deceleration. The cancel button stays invisible for about 1250 ms
            // in total.
            view
                .animate()
                .scaleX(1.5f)
                .scaleY(1.5f)
                .setDuration(500)
                .withStartAction {
                    binding.btnCancel.visibility = View.INVISIBLE
                }
                .setInterpolator(AccelerateInterpolator(2f))
                .withEndAction {
                    view
                        .animate()
                        .setInterpolator(DecelerateInterpolator(2f))
                        .scaleX(1f)
                        .scaleY(1f)
                        .setStartDelay(500)
                        .setDuration(250)
                        .withEndAction {
                            binding.btnCancel.visibility = View.VISIBLE
                        }.start()
                }
                .start()
        }
    }

    /**
     * Runs only from the first location fix. It resets following in the view model, then replays
     * the "your location" click so the new point is selected if permission is held.
     */
    private fun retryLocation() {
        viewModel.resetFollowing()
        binding.btnTxtYourLocation.performClick()
    }
}
