/*
 * Wraps the views of one list-row layout in final fields, built from that layout's root view. Only
 * the three-argument inflate exists: it inflates the row unattached, adds it to the parent only on
 * request, and passes the root to bind. bind resolves five child IDs in order and throws
 * NullPointerException naming the first one that is missing. The root must be a RelativeLayout,
 * because bind casts it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import signs.R;

public final class ItemListBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout containerImg;

    @NonNull
    public final ImageView imgArrow;

    @NonNull
    public final ImageView imgSign;

    @NonNull
    public final RelativeLayout layoutContent;

    @NonNull
    public final TextView txtSign;

    /**
     * Stores the views unchanged, with no checks of its own.
     */
    public ItemListBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout containerImg,
                           @NonNull ImageView imgArrow, @NonNull ImageView imgSign,
                           @NonNull RelativeLayout layoutContent, @NonNull TextView txtSign) {
        this.rootView = rootView;
        this.containerImg = containerImg;
        this.imgArrow = imgArrow;
        this.imgSign = imgSign;
        this.layoutContent = layoutContent;
        this.txtSign = txtSign;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // The row root that bind received, the view a list adapter would hold.
        return rootView;
    }

    @NonNull
    public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind gets the row root itself rather than the parent.
        View root = inflater.inflate(R.layout.signs_module_item_list, parent, false);
        // A null parent with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the ID of the last lookup, so the message below names the first missing view.
        missingId:
        {
            id = R.id.container_img;
            ConstraintLayout containerImg = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (containerImg == null) {
                break missingId;
            }

            id = R.id.img_arrow;
            ImageView imgArrow = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imgArrow == null) {
                break missingId;
            }

            id = R.id.img_sign;
            ImageView imgSign = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imgSign == null) {
                break missingId;
            }

            id = R.id.layout_content;
            RelativeLayout layoutContent = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.txt_sign;
            TextView txtSign = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtSign == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; a root that is not a RelativeLayout
            // throws ClassCastException here.
            return new ItemListBinding((RelativeLayout) rootView, containerImg, imgArrow, imgSign, layoutContent, txtSign);
        }
        // For example, if img_arrow is missing, id holds R.id.img_arrow, and its resource name
        // ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
