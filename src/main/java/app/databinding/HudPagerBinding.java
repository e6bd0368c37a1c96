/*
 * Wraps an inflated layout whose root is a RelativeLayout holding a TabLayout and a ViewPager2,
 * and keeps typed references to all three. inflate builds the view tree, optionally attaches it,
 * then passes it to bind. bind looks up each child by id and throws if either is absent, so a
 * binding never holds a null view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class HudPagerBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public HudPagerBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HudPagerBinding bind(@NonNull View rootView) {
        int id;
        id = ViewIds.into_tab_layout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
        if (tabLayout != null) {
            id = ViewIds.view_pager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager != null) {
                return new HudPagerBinding((RelativeLayout) rootView, tabLayout, viewPager);
            }
        }
        // id is reassigned before each lookup, so it names the first view that was not found;
        // getResourceName turns it into the full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HudPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        int hupd_fragment_hud_pager;
        hupd_fragment_hud_pager = LayoutIds.hupd_fragment_hud_pager;
        // Inflating with attach set to false returns the layout root itself, and attaching is then
        // done by hand, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(hupd_fragment_hud_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
