/*
 * Binds the third tutorial layout: four numbered LinearLayout fields, four numbered TextView
 * fields and four numbered ShapeableImageView fields, plus a Lottie animation, a native ad
 * container, a next control and a question text. inflate builds the tree from its layout resource
 * and passes the root to bind. bind resolves the sixteen children group by group (the four
 * layouts, the four texts, the four images) and then the remaining four, returning a binding only
 * if all of them are found.
 */
package app.ui.binding;

import app.rating.AdLayoutIds;
import app.rating.AdViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

public final class TutorialThirdBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Kept as a ConstraintLayout so that getRoot returns the concrete type. It is the same
     * reference bind received, only cast.
     */
    public final ConstraintLayout root;

    public final LinearLayout featureLayout1;

    public final LinearLayout featureLayout2;

    public final LinearLayout featureLayout3;

    public final LinearLayout featureLayout4;

    public final TextView text1;

    public final TextView text2;

    public final TextView text3;

    public final TextView text4;

    /**
     * The four image fields are ShapeableImageView, a Material Components ImageView subclass. The
     * layout must declare that class, or a subclass, under each ID for bind's cast to pass.
     */
    public final ShapeableImageView image1;

    public final ShapeableImageView image2;

    public final ShapeableImageView image3;

    public final ShapeableImageView image4;

    public final LottieAnimationView lottieAnimation;

    public final LinearLayout nativeAdLayout;

    public final TextView nextButton;

    public final TextView questionText;

    /**
     * Seventeen positional parameters come in runs of same-typed values. Swapping text2 and text3,
     * for instance, compiles and silently binds the wrong views, so bind's call must match this
     * order.
     */
    public TutorialThirdBinding(ConstraintLayout root, LinearLayout featureLayout1,
            LinearLayout featureLayout2, LinearLayout featureLayout3, LinearLayout featureLayout4,
            TextView text1, TextView text2, TextView text3, TextView text4,
            ShapeableImageView image1, ShapeableImageView image2, ShapeableImageView image3,
            ShapeableImageView image4, LottieAnimationView lottieAnimation,
            LinearLayout nativeAdLayout, TextView nextButton, TextView questionText) {
        this.root = root;
        this.featureLayout1 = featureLayout1;
        this.featureLayout2 = featureLayout2;
        this.featureLayout3 = featureLayout3;
        this.featureLayout4 = featureLayout4;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.lottieAnimation = lottieAnimation;
        this.nativeAdLayout = nativeAdLayout;
        this.nextButton = nextButton;
        this.questionText = questionText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static TutorialThirdBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater sees parent only to build layout parameters. attachToRoot stays false so
        // the new root is returned, and attachment follows through addView, so parent cannot be
        // null when attachToParent is true.
        View root = inflater.inflate(AdLayoutIds.naz_fragment_tutorial_third, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TutorialThirdBinding bind(View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // The label gives every failed lookup one exit with id already set, while success returns
        // from inside the block. The error path is therefore written once rather than after each
        // lookup.
        missingId: {
            id = AdViewIds.a1;
            LinearLayout featureLayout1 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (featureLayout1 == null) {
                break missingId;
            }

            id = AdViewIds.a2;
            LinearLayout featureLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (featureLayout2 == null) {
                break missingId;
            }

            id = AdViewIds.a3;
            LinearLayout featureLayout3 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (featureLayout3 == null) {
                break missingId;
            }

            id = AdViewIds.a4;
            LinearLayout featureLayout4 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (featureLayout4 == null) {
                break missingId;
            }

            // The texts are checked only after all four layouts exist. With featureLayout4 and
            // text1 both missing, the report names the featureLayout4 ID.
            id = AdViewIds.ea1;
            TextView text1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = AdViewIds.ea2;
            TextView text2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = AdViewIds.ea3;
            TextView text3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            id = AdViewIds.ea4;
            TextView text4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (text4 == null) {
                break missingId;
            }

            id = AdViewIds.la1;
            ShapeableImageView image1 = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = AdViewIds.la2;
            ShapeableImageView image2 = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = AdViewIds.la3;
            ShapeableImageView image3 = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (image3 == null) {
                break missingId;
            }

            id = AdViewIds.la4;
            ShapeableImageView image4 = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (image4 == null) {
                break missingId;
            }

            // The animation view is cast to LottieAnimationView. A plain ImageView or another
            // class under this ID throws ClassCastException, which the missing-view report does
            // not cover.
            id = AdViewIds.lottie_anim;
            LottieAnimationView lottieAnimation = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimation == null) {
                break missingId;
            }

            id = AdViewIds.native_ad;
            LinearLayout nativeAdLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLayout == null) {
                break missingId;
            }

            id = AdViewIds.next;
            TextView nextButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = AdViewIds.question;
            TextView questionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (questionText == null) {
                break missingId;
            }

            // Reached only after sixteen non-null lookups. Casting rootView to ConstraintLayout is
            // the last check, made after all the children are resolved.
            return new TutorialThirdBinding((ConstraintLayout) rootView, featureLayout1,
                    featureLayout2, featureLayout3, featureLayout4, text1, text2, text3, text4,
                    image1, image2, image3, image4, lottieAnimation, nativeAdLayout, nextButton,
                    questionText);
        }
        // If image2 were missing, id would hold the image2 lookup's ID here. getResourceName gives
        // its package, type and entry name, and the exception message is the fixed prefix plus
        // that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
