/*
 * Lists AddressModel rows as a title plus an address line, and passes clicks and long clicks to
 * two required lambdas. The caller fills the list through submitList, and
 * AddressModel.diffCallback controls which rows change.
 */
package adapters

import address.AddressModel
import app.databinding2.LayoutItemAddressBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class ItemAdapter(
    private val itemClickListener: (AddressModel) -> Unit, private val itemLongClickListener: (AddressModel) -> Unit,
) : ListAdapter<AddressModel, ItemAdapter.ItemViewHolder>(AddressModel.diffCallback) {

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LayoutItemAddressBinding.inflate(inflater, parent, false)
        return ItemViewHolder(binding)
    }


    inner class ItemViewHolder(private val binding: LayoutItemAddressBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AddressModel) {
            with(binding) {
                // The title is built from the context because getDisplayTitle takes one.
                txtAddressName.text = item.getDisplayTitle(root.context)
                // The two parts are joined by a comma with no space, so "A" and "B" show as "A,B".
                txtAddress.text = "${item.address},${item.adminArea}"

                root.setOnClickListener { onRootClick(item, it) }
                root.setOnLongClickListener { onRootLongClick(item, it) }
            }
        }

        private fun onRootClick(item: AddressModel, it: View) {
            itemClickListener.invoke(item)
        }

        /**
         * Returning true consumes the long press, so no normal click follows it.
         */
        private fun onRootLongClick(item: AddressModel, it: View): Boolean {
            itemLongClickListener.invoke(item)
            return true
        }


    }
}
