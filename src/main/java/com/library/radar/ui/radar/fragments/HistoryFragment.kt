/*
 * Shows stored history records as a paged, reversed list, with a delete confirmation and
 * navigation to a summary screen. onCreate builds the adapter and starts collecting paging data
 * before any view exists, and onCreateView attaches that same adapter with a load-state footer.
 * Each item callback leads either to a confirmation dialog that deletes through the view model, or
 * to a showRewardedForActivity call whose callback navigates with the record's id. Both load-state
 * changes and deletions switch the empty-state layout.
 */
package com.library.radar.ui.radar.fragments

import app.history.HistoryAdapter
import app.history.LoadStateAdapter as HistoryLoadStateAdapter
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import binding.HistoryBinding
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.helper.ads.library.core.utils.showRewardedForActivity
import com.library.radar.ui.radar.MainRadarActivity
import app.core.UiUtils
import kotlinx.coroutines.flow.collectLatest
import app.model.HistoryRecord
import app.res2.RadarStringIds
import app.res2.ViewIds
import util.runWithContext
import app.viewmodel.HistoryViewModel

class HistoryFragment : BaseFragment() {

    private var _binding: HistoryBinding? = null
    /**
     * Throws if it is read while _binding is null, so use it only between onCreateView and the
     * point where the view is gone.
     */
    private val binding: HistoryBinding
        get() = _binding!!
    private val viewModel: HistoryViewModel by viewModels()
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var historyAdapter: HistoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = Firebase.analytics
        // The adapter reports each click with the item's position, its record and a flag that
        // picks deletion over opening.
        historyAdapter = HistoryAdapter(viewModel) { index, item, isDelete ->
            handleItemAction(index, item, isDelete)
        }

        // Feeds the paged history into the adapter, tied to the fragment's lifecycle
        lifecycleScope.launchWhenCreated {
            // collectLatest cancels a submit still in progress when newer paging data is emitted,
            // so only the latest data ends up in the adapter.
            viewModel.historyPagingData.collectLatest {
                historyAdapter.submitData(it)
            }
        }

        historyAdapter.addLoadStateListener { loadState ->
            handleLoadState(loadState)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        _binding = HistoryBinding.inflate(inflater, container, false)

        val recyclerView = binding.rvHistory
        // The third argument sets reverseLayout, so adapter position 0 is drawn at the bottom edge
        // rather than the top.
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true)
        layoutManager.stackFromEnd = true

        recyclerView.layoutManager = layoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        // The load-state footer is combined into a single adapter with the history adapter and
        // shows the append load state below the items.
        recyclerView.adapter = historyAdapter.withLoadStateFooter(HistoryLoadStateAdapter())

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backBtn.setOnClickListener { navigateUp(it) }
    }

    private fun handleItemAction(index: Int, item: HistoryRecord?, isDelete: Boolean) {
        if (isDelete) {
            firebaseAnalytics.logEvent("btn_delete_history_item", null)
            runWithContext { context ->
                buildDeleteDialog(item, index, context)
            }
        } else {
            val parentActivity = activity
            // If the activity is gone or is another type, the click is ignored and nothing
            // navigates.
            if (UiUtils.isActivityAlive(parentActivity) && parentActivity is MainRadarActivity) {
                val radarActivity = parentActivity as MainRadarActivity
                // Navigation happens only in this callback. The key passed in is null when keys is
                // null.
                radarActivity.showRewardedForActivity(radarActivity.keys?.interstitialEnableKey, "radar_history_item_clicked") {
                    navigateToSummary(item)
                }
            }

        }
    }

    private fun navigateToSummary(item: HistoryRecord?) {
        val bundle = Bundle()
        // Throws if item or its id is null, because of the non-null assertion.
        bundle.putLong("id", item?.id!!)
        findNavController().navigate(ViewIds.summaryFragment, bundle)
    }

    private fun buildDeleteDialog(item: HistoryRecord?, index: Int, context: Context): AlertDialog {
        return AlertDialog.Builder(context)
            .setTitle(RadarStringIds.radar_str_are_you_sure).setMessage(RadarStringIds.radar_str_your_history_data_will_be_deleted)
            .setPositiveButton(RadarStringIds.yes) { dialog, which -> deleteHistoryItem(item, index, dialog, which) }
            .setNegativeButton(RadarStringIds.no) { dialog, which -> dismissDialog(dialog, which) }
            .show()
    }

    private fun deleteHistoryItem(item: HistoryRecord?, index: Int, dialog: DialogInterface, which: Int) {
        viewModel.deleteHistoryEntry(item)
        // Removes the row from view at once rather than waiting for new paging data.
        historyAdapter.notifyItemRemoved(index)

        // Check if there are any remaining items in the adapter
        val currentSnapshot = historyAdapter.snapshot()
        // The snapshot is read right after the delete call and can still contain the deleted
        // record. A size of 1 is therefore treated as empty: deleting the only record leaves size
        // 1, and the empty layout is shown.
        if (currentSnapshot.items.size <= 1) {
            // Show the empty state UI
            binding.layoutEmpty.root.visibility = View.VISIBLE
        }
        dialog.dismiss()
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun handleLoadState(loadState: CombinedLoadStates) {
        // The empty layout appears only once refresh has finished and appending has reached the
        // end. During any loading it stays hidden, so it does not flash before the first page
        // arrives.
        if (loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached) {
            if (historyAdapter.itemCount < 1) {
                binding.layoutEmpty.root.visibility = View.VISIBLE
            } else {
                binding.layoutEmpty.root.visibility = View.GONE
            }
        } else {
            binding.layoutEmpty.root.visibility = View.GONE
        }
    }

    private fun navigateUp(view: View) {
        val parentActivity = activity
        // Uses the same activity check as item clicks, so the back button does nothing when the
        // check fails.
        if (UiUtils.isActivityAlive(parentActivity) && parentActivity is MainRadarActivity) {
            findNavController().navigateUp()
        }
    }
}
