/*
 * Holds typed references to the main drawer screen's views and builds them from a view tree.
 * inflate creates the tree from its layout resource and hands it to bind. bind finds the content
 * child and the navigation view by id, binds the content child through
 * ContentQuizMainBinding.bind, which in turn binds HomeBannerBinding, and casts the root itself to
 * DrawerLayout. A missing required child ends in a NullPointerException naming its id, and a child
 * binding's own exception passes straight out before navigate_view is checked.
 */
package app.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import app.quiz.res.IdResources;
import app.quiz.res.LayoutResources;

public final class ActivityMainBinding implements androidx.viewbinding.ViewBinding {

    public final DrawerLayout rootView;

    public final ContentQuizMainBinding activityMainLayout;

    public final NavigationView navigateView;

    /**
     * Same object as rootView, because bind passes the cast root for both.
     */
    public final DrawerLayout drawerLayout;

    public ActivityMainBinding(DrawerLayout rootView, ContentQuizMainBinding activityMainLayout, NavigationView navigateView, DrawerLayout drawerLayout) {
        this.rootView = rootView;
        this.activityMainLayout = activityMainLayout;
        this.navigateView = navigateView;
        this.drawerLayout = drawerLayout;
    }

    public static ActivityMainBinding bind(View view) {
        // Id of the child being looked up; named in the exception when it is missing
        int id = IdResources.activity_main_layout;
        View contentView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (contentView != null) {
            ContentQuizMainBinding bind = ContentQuizMainBinding.bind(contentView);
            int navigateViewId = IdResources.navigate_view;
            NavigationView navigationView = (NavigationView) androidx.viewbinding.ViewBindings.findChildViewById(view, navigateViewId);
            if (navigationView != null) {
                // The root must be a DrawerLayout, or this cast throws ClassCastException.
                DrawerLayout drawerLayout = (DrawerLayout) view;
                return new ActivityMainBinding(drawerLayout, bind, navigationView, drawerLayout);
            }
            // Reached only when the navigation view is missing, so the message names navigate_view
            // instead of the content id.
            id = navigateViewId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public DrawerLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(LayoutResources.activity_quiz_app_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
