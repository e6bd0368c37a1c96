/*
 * Binds each MapApp to an inflated list row, showing its drawable and its name. Tapping a row
 * passes that app's pkg string to onClick.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.offlinemap.binding.FragmentListItemBinding
import model.MapApp

/** The map apps list; a tap reports the app's package. */
class AppListAdapter(
    private val apps: List<MapApp>,
    private val onClick: (String) -> Unit,
) : RecyclerView.Adapter<AppListAdapter.AppViewHolder>() {

    override fun getItemCount(): Int = apps.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder =
        AppViewHolder(FragmentListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        val app = apps[position]
        holder.binding.itemImage.setImageResource(app.drawable)
        holder.binding.title.text = app.name
        // The listener is set again on each bind, so a recycled row reports the app now bound to
        // it, not the one it showed before.
        holder.binding.root.setOnClickListener { onClick(app.pkg) }
    }

    class AppViewHolder(val binding: FragmentListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
