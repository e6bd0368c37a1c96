/*
 * Binds the banner layout from an existing view. bind finds its one required container by id and
 * casts the root to RelativeLayout. ContentQuizMainBinding.bind calls it for its included banner.
 */
package app.quiz.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.quiz.res.IdResources;

public final class HomeBannerBinding implements androidx.viewbinding.ViewBinding {

    public final RelativeLayout rootView;

    public final LinearLayout homeBannerContainer;

    public HomeBannerBinding(RelativeLayout rootView, LinearLayout homeBannerContainer) {
        this.rootView = rootView;
        this.homeBannerContainer = homeBannerContainer;
    }

    public static HomeBannerBinding bind(View view) {
        int id = IdResources.home_banner_container;
        LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            return new HomeBannerBinding((RelativeLayout) view, linearLayout);
        }
        // Reached only when home_banner_container is missing, so id needs no reassignment before
        // the message is built.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
