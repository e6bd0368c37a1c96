/*
 * Shows two speed pages in a swipeable pager with a tab strip above it. onCreateView inflates the
 * layout, gives the pager an adapter that builds one page per position, and links the tabs to it;
 * the binding is kept only until onDestroyView.
 */
package com.library.hupd.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.HudPagerBinding
import app.telderel.SpeedKmphFragment
import app.telderel.SpeedUnitFragment
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The head-up display's one destination: a tab strip over a pager with the speed-and-unit screen
 * and the km/h screen.
 */
class HeadUpDisplayPagerFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var binding: HudPagerBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val pager = HudPagerBinding.inflate(inflater, container, false)
        binding = pager
        pager.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment =
                if (position == 0) SpeedUnitFragment() else SpeedKmphFragment()
        }
        // Tab labels use the same positions as createFragment, and attach needs the adapter to be
        // set already.
        TabLayoutMediator(pager.tabLayout, pager.viewPager) { tab, position ->
            tab.text = if (position == 0) "km/h · mph" else "km/h"
        }.attach()
        return pager.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
