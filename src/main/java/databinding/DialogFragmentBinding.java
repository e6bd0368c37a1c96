/*
 * Wraps the views of a dialog layout in final fields, built from the layout's root view. inflate
 * inflates the layout unattached, adds it to the parent only on request, then calls bind. bind
 * resolves six child IDs one after another and constructs the binding only when every one is
 * found; on the first missing view it throws NullPointerException with that resource name. The
 * root must be a ConstraintLayout, because bind casts it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import signs.R;

public final class DialogFragmentBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final FrameLayout btnShare;

    @NonNull
    public final ImageView imgSign;

    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final TextView txtSign;

    /**
     * Keeps the supplied views unchanged and checks nothing, so only bind guarantees that they
     * match the layout.
     */
    public DialogFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
                                 @NonNull FrameLayout btnShare, @NonNull ImageView imgSign,
                                 @NonNull NestedScrollView scroll, @NonNull TextView txtDescription,
                                 @NonNull TextView txtSign) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnShare = btnShare;
        this.imgSign = imgSign;
        this.scroll = scroll;
        this.txtDescription = txtDescription;
        this.txtSign = txtSign;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and nothing attached.
     */
    @NonNull
    public static DialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root, which bind needs; any
        // attaching is done by addView below.
        View root = inflater.inflate(R.layout.signs_module_dialog_fragment, parent, false);
        // With attachToParent true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id, so the exception below reports whichever lookup
        // broke out.
        missingId:
        {
            id = R.id.btn_close;
            ImageView btnClose = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_share;
            FrameLayout btnShare = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.img_sign;
            ImageView imgSign = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imgSign == null) {
                break missingId;
            }

            id = R.id.scroll;
            NestedScrollView scroll = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.txt_description;
            TextView txtDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtDescription == null) {
                break missingId;
            }

            id = R.id.txt_sign;
            TextView txtSign = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtSign == null) {
                break missingId;
            }

            // Runs only after all six views are found; a root that is not a ConstraintLayout fails
            // the cast with ClassCastException.
            return new DialogFragmentBinding((ConstraintLayout) rootView, btnClose, btnShare, imgSign,
                    scroll, txtDescription, txtSign);
        }
        // For example, a layout without txt_description stops at that lookup, and the message ends
        // with that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
