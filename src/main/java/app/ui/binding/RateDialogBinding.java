/*
 * Holds direct references to the views of the rate dialog layout, so callers read fields instead
 * of repeating view lookups. inflate builds the view tree and passes its root to bind. bind
 * resolves the six children in a fixed order and hands them, with the root cast to FrameLayout, to
 * the constructor, so a binding exists only when every lookup succeeded.
 */
package app.ui.binding;

import app.rating.AdLayoutIds;
import app.rating.AdViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

public final class RateDialogBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout root;

    public final AppCompatButton button;

    public final RatingBar ratingBar;

    public final TextView text;

    public final TextView thanksText;

    public final TextView title;

    public final ImageView topImage;

    /**
     * Stores the arguments as given and checks none of them; only the path through bind guarantees
     * that they are non-null.
     */
    public RateDialogBinding(FrameLayout root, AppCompatButton button, RatingBar ratingBar,
            TextView text, TextView thanksText, TextView title, ImageView topImage) {
        this.root = root;
        this.button = button;
        this.ratingBar = ratingBar;
        this.text = text;
        this.thanksText = thanksText;
        this.title = title;
        this.topImage = topImage;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static RateDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the root gets layout parameters suited to it. attachToRoot stays
        // false because with true the inflater would return the parent instead of the new root.
        // Attaching is done by hand below, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(AdLayoutIds.naz_dialog_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RateDialogBinding bind(View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            id = AdViewIds.button;
            // findChildViewById searches the children of rootView and their descendants, never
            // rootView itself. A view of another class under this ID throws ClassCastException
            // here and does not reach the missing-view report.
            AppCompatButton button = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = AdViewIds.ratingBar;
            RatingBar ratingBar = (RatingBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = AdViewIds.text;
            TextView text = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = AdViewIds.thanksTextView;
            TextView thanksText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (thanksText == null) {
                break missingId;
            }

            id = AdViewIds.title;
            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = AdViewIds.top_image;
            ImageView topImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (topImage == null) {
                break missingId;
            }

            // The root is cast only after all six children were found, so a root that is not a
            // FrameLayout fails only in an otherwise complete layout.
            return new RateDialogBinding((FrameLayout) rootView, button, ratingBar, text,
                    thanksText, title, topImage);
        }
        // Each step assigns id before its lookup, so id still holds the ID that failed. If
        // ratingBar and title were both missing, the message names the ratingBar ID, because that
        // lookup runs first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
