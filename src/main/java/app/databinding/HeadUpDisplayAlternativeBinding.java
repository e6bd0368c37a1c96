/*
 * Holds typed references to twenty child views and the root of one ConstraintLayout-rooted layout.
 * inflate builds that layout from LayoutIds.hupd_fragment_head_up_display_alternative and passes
 * the new root to bind. bind resolves each child by its ViewIds constant in a fixed sequence, and
 * only when all twenty resolve does it call the constructor, which copies them into final fields.
 * A lookup that returns null stops the sequence and ends in a NullPointerException naming that id.
 * Callers that already hold an inflated tree can call bind directly and skip inflate.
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

public final class HeadUpDisplayAlternativeBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns this same instance.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout clockLayout;

    @NonNull
    public final ImageView hupdImageView3;

    @NonNull
    public final LinearLayout hupdLinearLayout;

    @NonNull
    public final LinearLayout hupdLinearLayout4;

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
     * A ConstraintLayout found beneath the root through ViewIds.rl_container, held apart from
     * rootView although both share a type.
     */
    @NonNull
    public final ConstraintLayout rlContainer;

    @NonNull
    public final ImageView screenOrientBtn;

    /**
     * The six TextView fields from here down match the last six lookups in bind, so they are the
     * ones left unsearched when any earlier view is missing.
     */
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

    @NonNull
    public final TextView txtTime;

    public HeadUpDisplayAlternativeBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout clockLayout, @NonNull ImageView hupdImageView3,
            @NonNull LinearLayout hupdLinearLayout, @NonNull LinearLayout hupdLinearLayout4,
            @NonNull ImageView imageSpeedometer, @NonNull ImageView imgBtnLeft,
            @NonNull ImageView imgBtnRight, @NonNull ImageView imgIcDate,
            @NonNull ImageView imgIcTime, @NonNull ImageView imgSpeedArrow, @NonNull ImageView ivBack,
            @NonNull LinearLayout layoutRadar, @NonNull ConstraintLayout rlContainer,
            @NonNull ImageView screenOrientBtn, @NonNull TextView txtDate,
            @NonNull TextView txtNextRadar, @NonNull TextView txtNextRadarMeasurement,
            @NonNull TextView txtSpeed, @NonNull TextView txtSpeedSmall, @NonNull TextView txtTime) {
        this.rootView = rootView;
        this.clockLayout = clockLayout;
        this.hupdImageView3 = hupdImageView3;
        this.hupdLinearLayout = hupdLinearLayout;
        this.hupdLinearLayout4 = hupdLinearLayout4;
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
        this.txtTime = txtTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Only the three-argument form exists here, so callers state the parent and the attach choice
     * explicitly.
     */
    @NonNull
    public static HeadUpDisplayAlternativeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; a non-null parent only supplies layout
        // params for the root. Attaching happens below, which needs a non-null parent whenever
        // attachToParent is true, since parent.addView on null throws NullPointerException.
        View root = inflater.inflate(LayoutIds.hupd_fragment_head_up_display_alternative, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing view throws after the root has already been placed
        // in parent.
        return bind(root);
    }

    @NonNull
    public static HeadUpDisplayAlternativeBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // Lookups run in the order of the constructor's parameters. If clock_layout through
        // layout_radar resolve but rl_container returns null, the thirteenth lookup breaks out
        // with id holding ViewIds.rl_container. screen_orient_btn through txt_time are then never
        // searched.
        missingId: {
            id = ViewIds.clock_layout;
            // The result type comes from the assignment target, so a view with this id but another
            // class throws ClassCastException here instead of reaching the missing-view message.
            LinearLayout clockLayout = ViewBindings.findChildViewById(rootView, id);
            if (clockLayout == null) {
                break missingId;
            }

            id = ViewIds.hupdImageview3;
            ImageView hupdImageView3 = ViewBindings.findChildViewById(rootView, id);
            if (hupdImageView3 == null) {
                break missingId;
            }

            id = ViewIds.hupdLinearlayout;
            LinearLayout hupdLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (hupdLinearLayout == null) {
                break missingId;
            }

            id = ViewIds.hupdLinearlayout4;
            LinearLayout hupdLinearLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (hupdLinearLayout4 == null) {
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

            id = ViewIds.txt_time;
            TextView txtTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            // The cast needs the bound root to be a ConstraintLayout. It runs only after all
            // twenty children are found, so a wrong root type shows up as ClassCastException and
            // not as a missing-view error.
            return new HeadUpDisplayAlternativeBinding((ConstraintLayout) rootView, clockLayout,
                    hupdImageView3, hupdLinearLayout, hupdLinearLayout4, imageSpeedometer, imgBtnLeft,
                    imgBtnRight, imgIcDate, imgIcTime, imgSpeedArrow, ivBack, layoutRadar, rlContainer,
                    screenOrientBtn, txtDate, txtNextRadar, txtNextRadarMeasurement, txtSpeed,
                    txtSpeedSmall, txtTime);
        }
        // Reached only through a break, with id set to the lookup that failed. getResourceName
        // converts it to its package:type/name form, or throws Resources.NotFoundException if the
        // id is not in the root's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
