/*
 * Full-screen dialog that lists saved addresses and adds new ones, driven by the view model from
 * its base class. Tapping the address field stores the typed name in viewModel.query, closes the
 * dialog and switches to ADD_MORE mode so an address can be chosen elsewhere. On reopening, the
 * name comes back from query and the chosen address from currentItem. Saving needs both fields and
 * clears them afterwards. Tapping a saved address goes through an interstitial and selects it in
 * MY_PLACES mode, a long press asks before deleting, and the list redraws from allAddresses.
 */
package lib.module.navigationmodule.presentation

import adapters.ItemAdapter
import address.AddressModel
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.navigation.StringIds
import com.helper.ads.library.core.utils.showInterstitialForFragment
import common.ConfigProvider
import app.core.isActivityAlive
import app.core.UiUtils.showView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.databinding2.AddMoreFragmentBinding as NavigationModuleAddMoreFragmentBinding
import app.map.MarkerState
import app.map.NavigatorMode
import app.navigation2.ExitDialogFragment as NavigationBaseDialogFragment

class NavigationModuleAddMoreMapDialogFragment : NavigationBaseDialogFragment<NavigationModuleAddMoreFragmentBinding>(NavigationModuleAddMoreFragmentBinding::inflate) {
    /**
     * Built with the fragment, before any view exists; the listeners touch the view model,
     * navigation and context only when they are invoked.
     */
    private val adapter =
        ItemAdapter(
            itemClickListener = { address ->

                val activity = activity

                if (isActivityAlive(activity).not()) {
                    // A click is dropped when isActivityAlive rejects the activity.
                    return@ItemAdapter
                }

                if (activity is ConfigProvider) {
                    // The click is handled only when the activity acts as ConfigProvider; its keys
                    // may be null, and the ad key is then null too.
                    val ad = activity.provideConfigKeys()

                    showInterstitialForFragment(adKey = ad?.interstitialEnableKey, fromTag = "NAVIGATION_ADD_MORE_CLICK") {
                        viewModel.setSelection(NavigatorMode.MY_PLACES)
                        // The mode is set before the location is selected, and in the callback the
                        // dialog closes first, then the resulting state is emitted.
                        viewModel.selectLocation(
                            latitude = address.lat!!,
                            longitude = address.longitude!!,
                        ) { state ->
                            findNavController().navigateUp()
                            viewModel.emitSearchState(state)
                        }
                    }
                }
            },
            itemLongClickListener = { address ->
                AlertDialog.Builder(requireContext())
                    .setTitle(StringIds.navigation_module_are_you_sure)
                    .setMessage(StringIds.navigation_module_delete_description)
                    .setNegativeButton(StringIds.navigation_module_cancel) { dialog, _ -> dialog.dismiss() }
                    .setPositiveButton(StringIds.navigation_module_proceed) { dialog, _ ->
                        viewModel.deleteAddress(address)
                        // The list here changes only through allAddresses emissions.
                        dialog.dismiss()
                    }.show()
            },
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate because a DialogFragment's style must be set before its dialog is
        // created.
        setStyle(
            STYLE_NORMAL,
            android.R.style.Theme_Material_Light_NoActionBar_Fullscreen,
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The name is saved to query before navigating up, so the setText below restores it when
        // the dialog comes back.
        binding.etAddress.setOnClickListener { view ->
            viewModel.query = binding.etAddressName.text.toString().trim()

            findNavController().navigateUp()

            viewModel.setSelection(NavigatorMode.ADD_MORE)

            viewModel.emitSearchState(MarkerState.AddMore)
        }

        binding.etAddressName.setText(viewModel.query)

        // After an address is picked, it fills the address field.
        viewModel.currentItem?.address?.let { address ->
            binding.etAddress.setText(address)
        }

        // Going back restores SEARCH mode and the Search state, in the same navigate-then-emit
        // order as the address field.
        binding.btnBack.setOnClickListener { view ->

            viewModel.setSelection(NavigatorMode.SEARCH)

            findNavController().navigateUp()

            viewModel.emitSearchState(MarkerState.Search)
        }

        binding.recyclerAddresses.adapter = adapter

        binding.btnAddAddress.setOnClickListener {
            // The name is checked first, so with both fields empty only the name message shows.
            if (binding.etAddressName.text
                    .toString()
                    .trim()
                    .isEmpty()
            ) {
                Toast
                    .makeText(requireContext(), StringIds.navigation_module_please_fill_name, Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }

            if (binding.etAddress.text
                    .toString()
                    .trim()
                    .isEmpty()
            ) {
                Toast
                    .makeText(requireContext(), StringIds.navigation_module_please_fill_address, Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }

            // Saving uses the typed name as the query, and the current item; the text fields are
            // cleared afterwards.
            viewModel.query = binding.etAddressName.text.toString().trim()
            viewModel.saveItemWithQuery()

            binding.etAddress.setText("")

            binding.etAddressName.setText("")
        }

        // Back presses and touches outside the dialog do not dismiss it.
        isCancelable = false

        // Collected only while the view exists; with collectLatest a newer list cancels handling
        // of the previous one, and the switcher shows the recycler only after the adapter has
        // applied the list.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.allAddresses.collectLatest { addresses ->
                if (addresses.isEmpty()) {
                    showView(
                        binding.switcher,
                        binding.txtNoAddress,
                    )
                } else {
                    adapter.submitList(addresses) {
                        showView(
                            binding.switcher,
                            binding.recyclerAddresses,
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs the back button's handler, so leaving restores SEARCH mode the same way.
     */
    override fun onExitRequested() {
        binding.btnBack.performClick()
    }
}
