/*
 * Lists AddressModel rows showing the address and admin area, with an optional trash icon. Clicks,
 * long clicks and trash taps are passed to lambdas from the caller, and only the item click is
 * required. The caller supplies the rows through submitList, and AddressModel.diffCallback decides
 * which rows change.
 */
package adapters

import address.AddressModel
import app.databinding2.AddressItemBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class EditableItemAdapter(
    private val showTrash: Boolean = false, private val onTrashClick: ((AddressModel) -> Unit)? = null,
    private val onItemClick: (AddressModel) -> Unit, private val onItemLongClick: ((AddressModel) -> Unit)? = null,
) : ListAdapter<AddressModel, EditableItemAdapter.EditableItemViewHolder>(AddressModel.diffCallback) {

    override fun onBindViewHolder(holder: EditableItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditableItemViewHolder {
        val binding = AddressItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EditableItemViewHolder(binding)
    }

    inner class EditableItemViewHolder(private val binding: AddressItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AddressModel) {
            // Visibility is set on every bind because recycled views keep the state from their
            // last bind. A GONE icon takes no taps, so the trash listener only fires when
            // showTrash is true.
            binding.imgTrash.visibility = if (showTrash) View.VISIBLE else View.GONE
            binding.txtAddress.text = item.address
            binding.txtTitle.text = item.adminArea

            binding.root.setOnClickListener { onRootClick(item, it) }
            binding.root.setOnLongClickListener { onRootLongClick(item, it) }

            binding.imgTrash.setOnClickListener { onTrashClick(item, it) }
        }


        private fun onRootClick(item: AddressModel, it: View) {
            onItemClick.invoke(item)
        }


        /**
         * Returning true consumes the long press even when no long-click lambda was given. This
         * stops the normal click from firing after it.
         */
        private fun onRootLongClick(item: AddressModel, it: View): Boolean {
            onItemLongClick?.invoke(item)
            return true
        }

        /**
         * This method has the same name as the constructor property. Inside it, the bare name
         * resolves to that nullable property, so the tap is forwarded and the method does not call
         * itself.
         */
        private fun onTrashClick(item: AddressModel, it: View) {
            onTrashClick?.invoke(item)
        }


    }
}
