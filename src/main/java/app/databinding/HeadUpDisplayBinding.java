/*
 * Keeps typed references to twenty child views and the ConstraintLayout root of the layout
 * LayoutIds.hupd_fragment_head_up_display. inflate creates the tree and hands its root to bind.
 * bind finds each child by a ViewIds constant in sequence and builds the binding only if every one
 * is present; otherwise it throws a NullPointerException naming the first missing id. Compared
 * with the two alternative bindings, it drops the hupdImageview lookup and additionally requires
 * txt_speed_unit.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

public final class HeadUpDisplayBinding implements ViewBinding {
    /**
     * Root received by bind and cast to ConstraintLayout; getRoot hands back this instance.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout clockLayout;

    /**
     * The two LinearLayout fields here are bound through hupdLinearlayout3 and hupdLinearlayout5,
     * ids looked up by no other binding in this package.
     */
    @NonNull
    public final LinearLayout hupdLinearLayout3;

    @NonNull
    public final LinearLayout hupdLinearLayout5;

    @NonNull
    public final ImageView imageSpeedometer;

    @NonNull
    public final ImageView imgBtnLeft;

    @NonNull
    public final ImageView imgBtnRight;

    @NonNull
    public final ImageView imgIcDate;

    @NonNull
    public final ImageView imgIcTime;

    @NonNull
    public final ImageView imgSpeedArrow;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout layoutRadar;

    /**
     * A nested ConstraintLayout found through ViewIds.rl_container, distinct from rootView
     * although both have the same type.
     */
    @NonNull
    public final ConstraintLayout rlContainer;

    @NonNull
    public final ImageView screenOrientBtn;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtNextRadar;

    @NonNull
    public final TextView txtNextRadarMeasurement;

    @NonNull
    public final TextView txtSpeed;

    @NonNull
    public final TextView txtSpeedSmall;

    /**
     * Required only by this binding; a tree without txt_speed_unit fails bind even when every
     * other view is present.
     */
    @NonNull
    public final TextView txtSpeedUnit;

    @NonNull
    public final TextView txtTime;

    /**
     * Stores each argument without checking it; the non-null contract holds only when instances
     * come from bind.
     */
    public HeadUpDisplayBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout clockLayout, @NonNull LinearLayout hupdLinearLayout3,
            @NonNull LinearLayout hupdLinearLayout5, @NonNull ImageView imageSpeedometer,
            @NonNull ImageView imgBtnLeft, @NonNull ImageView imgBtnRight,
            @NonNull ImageView imgIcDate, @NonNull ImageView imgIcTime,
            @NonNull ImageView imgSpeedArrow, @NonNull ImageView ivBack,
            @NonNull LinearLayout layoutRadar, @NonNull ConstraintLayout rlContainer,
            @NonNull ImageView screenOrientBtn, @NonNull TextView txtDate,
            @NonNull TextView txtNextRadar, @NonNull TextView txtNextRadarMeasurement,
            @NonNull TextView txtSpeed, @NonNull TextView txtSpeedSmall,
            @NonNull TextView txtSpeedUnit, @NonNull TextView txtTime) {
        this.rootView = rootView;
        this.clockLayout = clockLayout;
        this.hupdLinearLayout3 = hupdLinearLayout3;
        this.hupdLinearLayout5 = hupdLinearLayout5;
        this.imageSpeedometer = imageSpeedometer;
        this.imgBtnLeft = imgBtnLeft;
        this.imgBtnRight = imgBtnRight;
        this.imgIcDate = imgIcDate;
        this.imgIcTime = imgIcTime;
        this.imgSpeedArrow = imgSpeedArrow;
        this.ivBack = ivBack;
        this.layoutRadar = layoutRadar;
        this.rlContainer = rlContainer;
        this.screenOrientBtn = screenOrientBtn;
        this.txtDate = txtDate;
        this.txtNextRadar = txtNextRadar;
        this.txtNextRadarMeasurement = txtNextRadarMeasurement;
        this.txtSpeed = txtSpeed;
        this.txtSpeedSmall = txtSpeedSmall;
        this.txtSpeedUnit = txtSpeedUnit;
        this.txtTime = txtTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The only inflate form here, so the caller always decides the parent and whether to attach.
     */
    @NonNull
    public static HeadUpDisplayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept out of the inflater by the false argument, and a non-null parent only
        // contributes layout params. The explicit addView below needs a non-null parent when
        // attachToParent is true, or it throws NullPointerException.
        View root = inflater.inflate(LayoutIds.hupd_fragment_head_up_display, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so the root may already sit in parent when a
        // missing view throws.
        return bind(root);
    }

    @NonNull
    public static HeadUpDisplayBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // Twenty lookups in constructor order. If txt_speed_unit is absent, the first eighteen
        // succeed, the nineteenth breaks out with id equal to ViewIds.txt_speed_unit, and txt_time
        // is not searched.
        missingId: {
            id = ViewIds.clock_layout;
            // The lookup's generic result is cast to the declared type, so a view with this id but
            // another class throws ClassCastException here, not the missing-view exception.
            LinearLayout clockLayout = ViewBindings.findChildViewById(rootView, id);
            if (clockLayout == null) {
                break missingId;
            }

            id = ViewIds.hupdLinearlayout3;
            LinearLayout hupdLinearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (hupdLinearLayout3 == null) {
                break missingId;
            }

            id = ViewIds.hupdLinearlayout5;
            LinearLayout hupdLinearLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (hupdLinearLayout5 == null) {
                break missingId;
            }

            id = ViewIds.imageSpeedometer;
            ImageView imageSpeedometer = ViewBindings.findChildViewById(rootView, id);
            if (imageSpeedometer == null) {
                break missingId;
            }

            id = ViewIds.img_btn_left;
            ImageView imgBtnLeft = ViewBindings.findChildViewById(rootView, id);
            if (imgBtnLeft == null) {
                break missingId;
            }

            id = ViewIds.img_btn_right;
            ImageView imgBtnRight = ViewBindings.findChildViewById(rootView, id);
            if (imgBtnRight == null) {
                break missingId;
            }

            id = ViewIds.img_ic_date;
            ImageView imgIcDate = ViewBindings.findChildViewById(rootView, id);
            if (imgIcDate == null) {
                break missingId;
            }

            id = ViewIds.img_ic_time;
            ImageView imgIcTime = ViewBindings.findChildViewById(rootView, id);
            if (imgIcTime == null) {
                break missingId;
            }

            id = ViewIds.img_speed_arrow;
            ImageView imgSpeedArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgSpeedArrow == null) {
                break missingId;
            }

            id = ViewIds.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = ViewIds.layout_radar;
            LinearLayout layoutRadar = ViewBindings.findChildViewById(rootView, id);
            if (layoutRadar == null) {
                break missingId;
            }

            id = ViewIds.rl_container;
            ConstraintLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlContainer == null) {
                break missingId;
            }

            id = ViewIds.screen_orient_btn;
            ImageView screenOrientBtn = ViewBindings.findChildViewById(rootView, id);
            if (screenOrientBtn == null) {
                break missingId;
            }

            id = ViewIds.txt_date;
            TextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = ViewIds.txt_next_radar;
            TextView txtNextRadar = ViewBindings.findChildViewById(rootView, id);
            if (txtNextRadar == null) {
                break missingId;
            }

            id = ViewIds.txt_next_radar_measurement;
            TextView txtNextRadarMeasurement = ViewBindings.findChildViewById(rootView, id);
            if (txtNextRadarMeasurement == null) {
                break missingId;
            }

            id = ViewIds.txt_speed;
            TextView txtSpeed = ViewBindings.findChildViewById(rootView, id);
            if (txtSpeed == null) {
                break missingId;
            }

            id = ViewIds.txt_speed_small;
            TextView txtSpeedSmall = ViewBindings.findChildViewById(rootView, id);
            if (txtSpeedSmall == null) {
                break missingId;
            }

            id = ViewIds.txt_speed_unit;
            TextView txtSpeedUnit = ViewBindings.findChildViewById(rootView, id);
            if (txtSpeedUnit == null) {
                break missingId;
            }

            id = ViewIds.txt_time;
            TextView txtTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            // The root cast runs only after every child is found, so a root of another type fails
            // here with ClassCastException.
            return new HeadUpDisplayBinding((ConstraintLayout) rootView, clockLayout, hupdLinearLayout3,
                    hupdLinearLayout5, imageSpeedometer, imgBtnLeft, imgBtnRight, imgIcDate, imgIcTime,
                    imgSpeedArrow, ivBack, layoutRadar, rlContainer, screenOrientBtn, txtDate,
                    txtNextRadar, txtNextRadarMeasurement, txtSpeed, txtSpeedSmall, txtSpeedUnit,
                    txtTime);
        }
        // Reached only through a break, so id names the first missing view. getResourceName gives
        // its package:type/name form, or throws Resources.NotFoundException for an id the
        // resources lack.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
