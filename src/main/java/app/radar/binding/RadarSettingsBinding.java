/*
 * Binds the settings screen layout. inflate builds LayoutIds.radar_fragment_settings and hands its
 * root to bind, which fetches fifteen required children by id. The result exposes the unit
 * buttons, the warning seek bar, the two switches and the title texts as public final fields. If
 * any lookup returns null, binding stops at that id and an exception naming its resource is
 * thrown. This class only locates the views; it reads or sets no values on them.
 */
package app.radar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.LayoutIds;
import app.res2.ViewIds;

public final class RadarSettingsBinding implements ViewBinding {
    public final RelativeLayout root;

    /**
     * bind fills this field from the btn_back id, so the field name and the layout entry it comes
     * from differ.
     */
    public final ImageView imgBack;

    public final AppCompatButton btnKm;

    public final AppCompatButton btnMile;

    public final AppCompatButton btnOk;

    public final LinearLayout llBtn;

    public final LinearLayout llTitleSound;

    public final RelativeLayout rlUnit;

    public final AppCompatSeekBar seekbarWarning;

    /**
     * Located only; the checked state of this switch and of switchSound is neither read nor set
     * here.
     */
    public final SwitchCompat switchNotif;

    public final SwitchCompat switchSound;

    public final TextView tvTitleOtherSettings;

    public final TextView txtTitle;

    public final TextView txtTitleLevel;

    public final TextView txtTitleNotif;

    public final TextView txtTitleSound;

    /**
     * Assigns fields without checking them; the non-null guarantee holds only for instances
     * produced by bind.
     */
    public RadarSettingsBinding(RelativeLayout root, ImageView imgBack, AppCompatButton btnKm,
            AppCompatButton btnMile, AppCompatButton btnOk, LinearLayout llBtn,
            LinearLayout llTitleSound, RelativeLayout rlUnit, AppCompatSeekBar seekbarWarning,
            SwitchCompat switchNotif, SwitchCompat switchSound, TextView tvTitleOtherSettings,
            TextView txtTitle, TextView txtTitleLevel, TextView txtTitleNotif,
            TextView txtTitleSound) {
        this.root = root;
        this.imgBack = imgBack;
        this.btnKm = btnKm;
        this.btnMile = btnMile;
        this.btnOk = btnOk;
        this.llBtn = llBtn;
        this.llTitleSound = llTitleSound;
        this.rlUnit = rlUnit;
        this.seekbarWarning = seekbarWarning;
        this.switchNotif = switchNotif;
        this.switchSound = switchSound;
        this.tvTitleOtherSettings = tvTitleOtherSettings;
        this.txtTitle = txtTitle;
        this.txtTitleLevel = txtTitleLevel;
        this.txtTitleNotif = txtTitleNotif;
        this.txtTitleSound = txtTitleSound;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static RadarSettingsBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching and adds the root by hand, so bind sees the layout root
        // either way; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(LayoutIds.radar_fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RadarSettingsBinding bind(View rootView) {
        // Holds the identifier being looked up at each step, so after a break it names the view
        // that was not found.
        int id;
        // Labelled block whose breaks skip the constructor and fall through to the exception after
        // it.
        missingId: {
            id = ViewIds.btn_back;
            // The id used here is btn_back even though the variable is imgBack; a rename in the
            // layout must change this constant.
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            // Lookups proceed in source order; e.g. with both btn_km and switch_sound absent, the
            // exception names btn_km.
            id = ViewIds.btn_km;
            AppCompatButton btnKm = ViewBindings.findChildViewById(rootView, id);
            if (btnKm == null) {
                break missingId;
            }

            id = ViewIds.btn_mile;
            AppCompatButton btnMile = ViewBindings.findChildViewById(rootView, id);
            if (btnMile == null) {
                break missingId;
            }

            id = ViewIds.btn_ok;
            AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = ViewIds.ll_btn;
            LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBtn == null) {
                break missingId;
            }

            id = ViewIds.ll_title_sound;
            LinearLayout llTitleSound = ViewBindings.findChildViewById(rootView, id);
            if (llTitleSound == null) {
                break missingId;
            }

            id = ViewIds.rl_unit;
            RelativeLayout rlUnit = ViewBindings.findChildViewById(rootView, id);
            if (rlUnit == null) {
                break missingId;
            }

            id = ViewIds.seekbar_warning;
            AppCompatSeekBar seekbarWarning = ViewBindings.findChildViewById(rootView, id);
            if (seekbarWarning == null) {
                break missingId;
            }

            id = ViewIds.switch_notif;
            SwitchCompat switchNotif = ViewBindings.findChildViewById(rootView, id);
            if (switchNotif == null) {
                break missingId;
            }

            id = ViewIds.switch_sound;
            SwitchCompat switchSound = ViewBindings.findChildViewById(rootView, id);
            if (switchSound == null) {
                break missingId;
            }

            id = ViewIds.tv_title_other_settings;
            TextView tvTitleOtherSettings = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleOtherSettings == null) {
                break missingId;
            }

            id = ViewIds.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = ViewIds.txt_title_level;
            TextView txtTitleLevel = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleLevel == null) {
                break missingId;
            }

            id = ViewIds.txt_title_notif;
            TextView txtTitleNotif = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleNotif == null) {
                break missingId;
            }

            id = ViewIds.txt_title_sound;
            TextView txtTitleSound = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleSound == null) {
                break missingId;
            }

            // Runs only after all fifteen lookups succeed. Arguments follow the constructor's
            // parameter order, which lists imgBack before the three buttons.
            return new RadarSettingsBinding((RelativeLayout) rootView, imgBack, btnKm, btnMile,
                    btnOk, llBtn, llTitleSound, rlUnit, seekbarWarning, switchNotif, switchSound,
                    tvTitleOtherSettings, txtTitle, txtTitleLevel, txtTitleNotif, txtTitleSound);
        }
        // Turns the failing numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so a layout lacking any required view never yields a
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
