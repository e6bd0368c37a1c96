/*
 * Binds a tutorial layout made of eight LinearLayout fields and eight ImageView fields numbered 1
 * to 8, plus a native ad container, a next control and a question text. inflate builds the tree
 * from its layout resource and passes the root to bind. bind looks up all nineteen children in a
 * fixed sequence: the eight layouts, then the eight icons, then the remaining three. A binding is
 * returned only when every lookup succeeds; otherwise the exception names whichever ID in that
 * sequence failed.
 */
package app.ui.binding;

import app.rating.AdLayoutIds;
import app.rating.AdViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TutorialFirstBinding implements androidx.viewbinding.ViewBinding {
    /**
     * This is the rootView passed to bind, cast to ConstraintLayout. Every child is resolved from
     * it, so all the fields refer to views in one tree.
     */
    public final ConstraintLayout root;

    public final LinearLayout optionLayout1;

    public final LinearLayout optionLayout2;

    public final LinearLayout optionLayout3;

    public final LinearLayout optionLayout4;

    public final LinearLayout optionLayout5;

    public final LinearLayout optionLayout6;

    public final LinearLayout optionLayout7;

    public final LinearLayout optionLayout8;

    public final ImageView optionIcon1;

    public final ImageView optionIcon2;

    public final ImageView optionIcon3;

    public final ImageView optionIcon4;

    public final ImageView optionIcon5;

    public final ImageView optionIcon6;

    public final ImageView optionIcon7;

    public final ImageView optionIcon8;

    /**
     * These last three fields use the same ID constants as the matching fields of
     * TutorialSecondBinding and TutorialThirdBinding. That works because each bind searches only
     * its own root.
     */
    public final LinearLayout nativeAdLayout;

    public final TextView nextButton;

    public final TextView questionText;

    /**
     * There are twenty positional parameters, sixteen of them in same-typed runs of eight. An
     * argument swapped within a run compiles and silently binds the wrong view, and the values are
     * stored without null checks.
     */
    public TutorialFirstBinding(ConstraintLayout root, LinearLayout optionLayout1,
            LinearLayout optionLayout2, LinearLayout optionLayout3, LinearLayout optionLayout4,
            LinearLayout optionLayout5, LinearLayout optionLayout6, LinearLayout optionLayout7,
            LinearLayout optionLayout8, ImageView optionIcon1, ImageView optionIcon2,
            ImageView optionIcon3, ImageView optionIcon4, ImageView optionIcon5,
            ImageView optionIcon6, ImageView optionIcon7, ImageView optionIcon8,
            LinearLayout nativeAdLayout, TextView nextButton, TextView questionText) {
        this.root = root;
        this.optionLayout1 = optionLayout1;
        this.optionLayout2 = optionLayout2;
        this.optionLayout3 = optionLayout3;
        this.optionLayout4 = optionLayout4;
        this.optionLayout5 = optionLayout5;
        this.optionLayout6 = optionLayout6;
        this.optionLayout7 = optionLayout7;
        this.optionLayout8 = optionLayout8;
        this.optionIcon1 = optionIcon1;
        this.optionIcon2 = optionIcon2;
        this.optionIcon3 = optionIcon3;
        this.optionIcon4 = optionIcon4;
        this.optionIcon5 = optionIcon5;
        this.optionIcon6 = optionIcon6;
        this.optionIcon7 = optionIcon7;
        this.optionIcon8 = optionIcon8;
        this.nativeAdLayout = nativeAdLayout;
        this.nextButton = nextButton;
        this.questionText = questionText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static TutorialFirstBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the inflater returns this layout's own root, which bind needs.
        // Adding to parent happens below, so a null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(AdLayoutIds.naz_fragment_tutorial_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // addView runs before bind, so if bind throws NullPointerException the root can stay
        // attached to parent.
        return bind(root);
    }

    public static TutorialFirstBinding bind(View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // Each break leaves the block with id set to the lookup that failed. Only the return
        // inside the block skips the throw below.
        missingId: {
            id = AdViewIds.e1;
            LinearLayout optionLayout1 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (optionLayout1 == null) {
                break missingId;
            }

            id = AdViewIds.e2;
            LinearLayout optionLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (optionLayout2 == null) {
                break missingId;
            }

            id = AdViewIds.e3;
            LinearLayout optionLayout3 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (optionLayout3 == null) {
                break missingId;
            }

            id = AdViewIds.e4;
            LinearLayout optionLayout4 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (optionLayout4 == null) {
                break missingId;
            }

            id = AdViewIds.e5;
            LinearLayout optionLayout5 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (optionLayout5 == null) {
                break missingId;
            }

            id = AdViewIds.e6;
            LinearLayout optionLayout6 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (optionLayout6 == null) {
                break missingId;
            }

            id = AdViewIds.e7;
            LinearLayout optionLayout7 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (optionLayout7 == null) {
                break missingId;
            }

            id = AdViewIds.e8;
            LinearLayout optionLayout8 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (optionLayout8 == null) {
                break missingId;
            }

            // The icons are checked only after all eight layouts are found. If optionLayout8 and
            // optionIcon1 are both missing, the message names the optionLayout8 ID.
            id = AdViewIds.le1;
            ImageView optionIcon1 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (optionIcon1 == null) {
                break missingId;
            }

            id = AdViewIds.le2;
            ImageView optionIcon2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (optionIcon2 == null) {
                break missingId;
            }

            id = AdViewIds.le3;
            ImageView optionIcon3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (optionIcon3 == null) {
                break missingId;
            }

            id = AdViewIds.le4;
            ImageView optionIcon4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (optionIcon4 == null) {
                break missingId;
            }

            id = AdViewIds.le5;
            ImageView optionIcon5 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (optionIcon5 == null) {
                break missingId;
            }

            id = AdViewIds.le6;
            ImageView optionIcon6 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (optionIcon6 == null) {
                break missingId;
            }

            id = AdViewIds.le7;
            ImageView optionIcon7 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (optionIcon7 == null) {
                break missingId;
            }

            id = AdViewIds.le8;
            ImageView optionIcon8 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (optionIcon8 == null) {
                break missingId;
            }

            // nativeAdLayout must be a LinearLayout in this layout. Any other view class under
            // this ID throws ClassCastException, which bypasses the missing-view message.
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

            // The root is cast only after all nineteen children are found. A root that is not a
            // ConstraintLayout therefore surfaces as ClassCastException, and only when the layout
            // is otherwise complete.
            return new TutorialFirstBinding((ConstraintLayout) rootView, optionLayout1,
                    optionLayout2, optionLayout3, optionLayout4, optionLayout5, optionLayout6,
                    optionLayout7, optionLayout8, optionIcon1, optionIcon2, optionIcon3, optionIcon4,
                    optionIcon5, optionIcon6, optionIcon7, optionIcon8, nativeAdLayout, nextButton,
                    questionText);
        }
        // The name is resolved through rootView's Resources using id from the failed step. If the
        // optionIcon3 lookup failed, for example, the message is the fixed prefix followed by that
        // resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
