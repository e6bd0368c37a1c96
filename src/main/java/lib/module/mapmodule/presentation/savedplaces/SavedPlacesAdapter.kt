/*
 * Binds saved places to rows of a RecyclerView list and reports button taps to the callback passed
 * in. ListAdapter diffs each submitted list using the companion's item callback. Each bind wraps
 * the row's item in a ClickState, so the receiver knows both which place and which button.
 */
package lib.module.mapmodule.presentation.savedplaces

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import lib.module.mapmodule.databinding.MapModuleItemSavedPlaceBinding
import lib.module.mapmodule.domain.PlacesModel

/**
 * RecyclerView adapter for saved places list.
 *
 * @param clickCallback Callback for item clicks (navigate or remove)
 */
class SavedPlacesAdapter(private val clickCallback: (ClickState) -> Unit) :
    ListAdapter<PlacesModel, SavedPlacesAdapter.PlaceViewHolder>(ITEM_CALLBACK) {

    companion object {

        /**
         * Rows match by id; contents count as unchanged when the hashCode values are equal, and in
         * that case the row is not rebound.
         */
        private val ITEM_CALLBACK = object : DiffUtil.ItemCallback<PlacesModel>() {

            override fun areItemsTheSame(
                oldItem: PlacesModel,
                newItem: PlacesModel
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: PlacesModel,
                newItem: PlacesModel
            ): Boolean = oldItem.hashCode() == newItem.hashCode()
        }

        /**
         * Sealed, so a when over it is exhaustive. item is open so each data subclass can
         * redeclare it as its own property, which makes it part of that subclass's equals and
         * hashCode.
         */
        sealed class ClickState(open val item: PlacesModel) {

            data class NavigateState(override val item: PlacesModel): ClickState(item) {
                /**
                 * Replaces the generated data-class toString so logs show a GO or REMOVE prefix.
                 */
                override fun toString(): String = "GO(item=$item)"
            }

            data class RemoveState(override val item: PlacesModel): ClickState(item) {
                override fun toString(): String = "REMOVE(item=$item)"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceViewHolder {

        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so layout params resolve.
        val binding = MapModuleItemSavedPlaceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return PlaceViewHolder(binding)
    }

    /**
     * currentList[position] is the same item that getItem would return for that position.
     */
    override fun onBindViewHolder(
        holder: PlaceViewHolder,
        position: Int
    ) = holder.bind(currentList[position])

    /**
     * ViewHolder for a single saved place item.
     */
    inner class PlaceViewHolder(private val binding: MapModuleItemSavedPlaceBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PlacesModel) {

            binding.tvName.text = item.name
            binding.tvAddress.text = item.address


            // Listeners are reset on every bind, so a recycled holder reports the item it now
            // shows and not an earlier one.
            binding.btnGo.setOnClickListener {

                clickCallback(ClickState.NavigateState(item))
            }

            binding.btnRemove.setOnClickListener {

                clickCallback(ClickState.RemoveState(item))
            }
        }
    }
}
