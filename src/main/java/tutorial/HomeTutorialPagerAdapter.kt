/*
 * Supplies a one-page tutorial pager whose page is a centered TextView showing the host activity's
 * title, which ModuleInfoHelper.bind sets from the module's name. Each call to createFragment
 * returns a new PageFragment.
 */
package tutorial

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The home tutorial's pages: one page naming the module the screen was bound to. */
class HomeTutorialPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 1

    override fun createFragment(position: Int): Fragment = PageFragment()

    class PageFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(inflater.context).apply {
                gravity = Gravity.CENTER
                // requireActivity throws when the fragment is detached, and the title is read only
                // when the view is created, so a later title change does not show.
                text = requireActivity().title
            }
    }
}
