/*
 * Binds the three views of the map's bottom start panel (a button, an image and a description
 * text) from LayoutIds.radar_fragment_map_bottom_start. Binding fails with the resource name of
 * the first view it cannot find.
 */
package app.radar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class RadarMapBottomStartBinding implements ViewBinding {
    public final RelativeLayout root;

    public final AppCompatButton btnStart;

    public final ImageView imgLocPer;

    public final TextView txtDesc;

    public RadarMapBottomStartBinding(RelativeLayout root, AppCompatButton btnStart,
            ImageView imgLocPer, TextView txtDesc) {
        this.root = root;
        this.btnStart = btnStart;
        this.imgLocPer = imgLocPer;
        this.txtDesc = txtDesc;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static RadarMapBottomStartBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached and added afterwards when requested, so bind always gets this layout's
        // root; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.radar_fragment_map_bottom_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RadarMapBottomStartBinding bind(View rootView) {
        int id;
        // Checks run in the order btn_start, img_loc_per, txt_desc. If img_loc_per and txt_desc
        // were both missing, only img_loc_per is named in the exception.
        missingId: {
            id = ViewIds.btn_start;
            AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = ViewIds.img_loc_per;
            ImageView imgLocPer = ViewBindings.findChildViewById(rootView, id);
            if (imgLocPer == null) {
                break missingId;
            }

            id = ViewIds.txt_desc;
            TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtDesc == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout's top element is not a
            // RelativeLayout.
            return new RadarMapBottomStartBinding((RelativeLayout) rootView, btnStart, imgLocPer,
                    txtDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
