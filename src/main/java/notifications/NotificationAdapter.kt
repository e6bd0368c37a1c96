/*
 * Shows a list of NotificationItem values in a RecyclerView, inflating each row from the AdType
 * binding. Each row binds its title, its description and a bell icon chosen by read state. Taps go
 * to onItemClick. The adapter only reads the list.
 */
package notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.AdType
import com.norvedex.radar.trafficappfordriving.R

class NotificationAdapter(
    private val notifications: List<NotificationItem>,
    private val onItemClick: (NotificationItem) -> Unit
) : RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {

    inner class NotificationViewHolder(val binding: AdType) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The position is read at tap time rather than captured at bind, so a recycled
                // holder reports the item it now shows. NO_POSITION appears while the holder is
                // detached or awaiting layout, and that tap is dropped.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onItemClick(notifications[position])
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val binding = AdType.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NotificationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val item = notifications[position]
        holder.binding.title.setText(item.titleResId)
        holder.binding.description.setText(item.descriptionResId)

        // Both branches set the image because holders are reused across positions. Without the
        // else, an unread row could keep a white bell left over from a read one.
        if (item.isRead) {
            holder.binding.icon.setImageResource(R.drawable.notification_bell_white)
        } else {
            holder.binding.icon.setImageResource(R.drawable.notification_bell)
        }
    }

    override fun getItemCount(): Int = notifications.size
}
