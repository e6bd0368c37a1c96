/*
 * Binds the content area of the main screen from an existing view. There is no inflate, so
 * ActivityMainBinding.bind passes in its content child. bind looks up eleven children in a fixed
 * order: first the included banner, which is bound at once through HomeBannerBinding.bind, then
 * the flag and toolbar views and two progress texts. It casts the root to LinearLayout. The first
 * missing id ends in a NullPointerException that names it.
 */
package app.quiz.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import app.quiz.res.IdResources;

public final class ContentQuizMainBinding implements androidx.viewbinding.ViewBinding {

    public final LinearLayout rootView;

    /**
     * A binding for the included banner, not a view; its root is the child found under
     * content_quiz_main.
     */
    public final HomeBannerBinding contentQuizMain;

    public final RelativeLayout flagContainer;

    public final TextView headerText;

    public final ImageView icFlag;

    /**
     * bind finds each id anywhere beneath the root, not only among its direct children, so nesting
     * inside the app bar can change without touching this class.
     */
    public final AppBarLayout quizAppBar;

    public final ImageView quizAppSettingsBtn;

    public final ImageView quizBack;

    public final ImageView quizDrawerBtn;

    /**
     * This is the AppCompat Toolbar class, not the platform one, so a platform Toolbar under this
     * id fails the cast in bind.
     */
    public final Toolbar quizToolbar;

    public final TextView totalCorrectQuizProgress;

    public final TextView totalQuizProgress;

    /**
     * References are stored as given, and bind supplies a non-null view or binding for each one.
     */
    public ContentQuizMainBinding(LinearLayout rootView, HomeBannerBinding contentQuizMain, RelativeLayout flagContainer, TextView headerText, ImageView icFlag, AppBarLayout quizAppBar, ImageView quizAppSettingsBtn, ImageView quizBack, ImageView quizDrawerBtn, Toolbar quizToolbar, TextView totalCorrectQuizProgress, TextView totalQuizProgress) {
        this.rootView = rootView;
        this.contentQuizMain = contentQuizMain;
        this.flagContainer = flagContainer;
        this.headerText = headerText;
        this.icFlag = icFlag;
        this.quizAppBar = quizAppBar;
        this.quizAppSettingsBtn = quizAppSettingsBtn;
        this.quizBack = quizBack;
        this.quizDrawerBtn = quizDrawerBtn;
        this.quizToolbar = quizToolbar;
        this.totalCorrectQuizProgress = totalCorrectQuizProgress;
        this.totalQuizProgress = totalQuizProgress;
    }

    public static ContentQuizMainBinding bind(View view) {
        // Id of the child being looked up; named in the exception when it is missing
        int id = IdResources.content_quiz_main;
        View bannerView = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (bannerView != null) {
            // Binding the banner here, before the other lookups, means a banner without
            // home_banner_container throws its own exception naming that id, and no later child of
            // this layout is searched.
            HomeBannerBinding bind = HomeBannerBinding.bind(bannerView);
            id = IdResources.flag_container;
            RelativeLayout relativeLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (relativeLayout != null) {
                id = IdResources.header_text;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = IdResources.ic_flag;
                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = IdResources.quiz_app_bar;
                        AppBarLayout appBarLayout = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (appBarLayout != null) {
                            id = IdResources.quiz_app_settings_btn;
                            ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (imageView2 != null) {
                                id = IdResources.quiz_back;
                                ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (imageView3 != null) {
                                    id = IdResources.quiz_drawer_btn;
                                    ImageView imageView4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (imageView4 != null) {
                                        id = IdResources.quiz_toolbar;
                                        Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (toolbar != null) {
                                            id = IdResources.total_correct_quiz_progress;
                                            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                            if (textView2 != null) {
                                                id = IdResources.total_quiz_progress;
                                                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                if (textView3 != null) {
                                                    // The root is cast to LinearLayout, and the argument
                                                    // order matches the constructor, with the banner
                                                    // binding second.
                                                    return new ContentQuizMainBinding((LinearLayout) view, bind, relativeLayout, textView, imageView, appBarLayout, imageView2, imageView3, imageView4, toolbar, textView2, textView3);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if quiz_back is absent, id was last set to quiz_back before its lookup, so the
        // message names quiz_back while the six earlier children were found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
