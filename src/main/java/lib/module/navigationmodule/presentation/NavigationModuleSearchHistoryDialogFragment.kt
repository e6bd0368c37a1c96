/*
 * Shows saved searches in a full-screen dialog and returns the user to the previous screen, either
 * to search or with a chosen location. The list comes from viewModel.searchResults, collected for
 * the view's lifetime, and an empty list switches the display to the no-history text. Choosing an
 * entry asks the view model to select its coordinates, and that call's callback closes this dialog
 * and emits the resulting MarkerState. The back key, the back button and an exit request all take
 * the search path: set search mode, close the dialog, then emit SearchRequested. Navigation only
 * runs while the fragment is added and not detached.
 */
package lib.module.navigationmodule.presentation

import adapters.EditableItemAdapter
import address.AddressModel
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.navigation2.ExitDialogFragment as BaseDialogFragment
import app.core.showView
import app.databinding2.SearchHistoryFragmentBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.map.MarkerState
import app.map.NavigatorMode

class NavigationModuleSearchHistoryDialogFragment :
    BaseDialogFragment<SearchHistoryFragmentBinding>(SearchHistoryFragmentBinding::inflate) {
    /**
     * The first callback inserts the item through the view model and the second selects it;
     * EditableItemAdapter decides which item event fires each.
     */
    private val historyAdapter = EditableItemAdapter(showTrash = true, {
        addToHistory(it)
    }, {
        selectItem(it)
    })

    // Routes the hardware back key to the back button.
    private fun handleKeyEvent(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        // Matching only ACTION_UP makes one press click once; the DOWN event returns false.
        return when {
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP -> {
                binding.btnBack.performClick()
                true
            }

            else -> {
                false
            }
        }
    }

    private fun onSearchClick(view: View?) {
        runIfAdded { navigateToSearch() }
    }

    private fun navigateToSearch() {
        viewModel.setSelection(NavigatorMode.SEARCH)
        // The state is emitted after navigateUp, so it follows the removal of this dialog from the
        // back stack.
        findNavController().navigateUp()
        viewModel.emitSearchState(MarkerState.SearchRequested)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            android.R.style.Theme_Material_Light_NoActionBar_Fullscreen
        )
    }

    override fun onResume() {
        super.onResume()
        dialog?.run {
            setOnKeyListener { dialog, keyCode, event ->
                handleKeyEvent(dialog, keyCode, event)
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerRecentSearches.adapter = historyAdapter
        binding.btnBack.setOnClickListener {
            onSearchClick(it)
        }
        // Touches outside or a default back no longer dismiss the dialog, so leaving goes through
        // the back button.
        isCancelable = false
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.searchResults.collectLatest { list ->
                if (list.isEmpty()) {
                    binding.switcherHistory.showView(binding.txtNoHistory)
                } else {
                    binding.switcherHistory.showView(binding.recyclerRecentSearches)
                }
                historyAdapter.submitList(
                    list,
                )
            }
        }
    }

    private fun addToHistory(item: AddressModel) {
        viewModel.insertAddress(item)
    }

    private fun selectItem(item: AddressModel) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Throws NullPointerException if either coordinate is null.
            viewModel.selectLocation(item.lat!!, item.longitude!!, onConsumed = ::onActionSelected)
        }
    }

    override fun onExitRequested() {
        binding.btnBack.performClick()
    }

    private fun onActionSelected(action: MarkerState) {
        runIfAdded { navigateToAction(action) }
    }

    private fun navigateToAction(action: MarkerState) {
        findNavController().navigateUp()
        viewModel.emitSearchState(action)
    }

    private fun runIfAdded(action: () -> Unit) {
        // Callbacks can arrive after the fragment is removed, and navigation is skipped then.
        if (isAdded && this.isDetached.not()) action.invoke()
    }
}
