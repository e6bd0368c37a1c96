/*
 * Binds twenty child views and the ConstraintLayout root of the layout
 * LayoutIds.hupd_fragment_head_up_display_alternative_normal into final fields. inflate builds the
 * tree and passes its root to bind. bind looks up each child by its ViewIds constant one after
 * another and calls the constructor only when none comes back null. It shares seventeen lookup ids
 * with HeadUpDisplayAlternativeBinding, but requires hupdImageview2, hupdLinearlayout2 and
 * ll_btn_left_right in place of that binding's own three.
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

public final class HeadUpDisplayAlternativeNormalBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout; getRoot returns exactly this object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout clockLayout;

    /**
     * Bound through ViewIds.hupdImageview2, an id that none of the other bindings here look up.
     */
    @NonNull
    public final ImageView hupdImageView2;

    @NonNull
    public final LinearLayout hupdLinearLayout2;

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
     * The one LinearLayout this binding requires beyond the shared set; a layout without
     * ll_btn_left_right cannot be bound by this class.
     */
    @NonNull
    public final LinearLayout llBtnLeftRight;

    /**
     * A ConstraintLayout child located by ViewIds.rl_container beneath the root, kept separate
     * from rootView.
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

    @NonNull
    public final TextView txtTime;

    /**
     * Copies its twenty-one arguments into the fields unchecked; only bind ensures they are
     * non-null, so direct callers carry that duty themselves.
     */
    public HeadUpDisplayAlternativeNormalBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout clockLayout, @NonNull ImageView hupdImageView2,
            @NonNull LinearLayout hupdLinearLayout2, @NonNull ImageView imageSpeedometer,
            @NonNull ImageView imgBtnLeft, @NonNull ImageView imgBtnRight,
            @NonNull ImageView imgIcDate, @NonNull ImageView imgIcTime,
            @NonNull ImageView imgSpeedArrow, @NonNull ImageView ivBack,
            @NonNull LinearLayout layoutRadar, @NonNull LinearLayout llBtnLeftRight,
            @NonNull ConstraintLayout rlContainer, @NonNull ImageView screenOrientBtn,
            @NonNull TextView txtDate, @NonNull TextView txtNextRadar,
            @NonNull TextView txtNextRadarMeasurement, @NonNull TextView txtSpeed,
            @NonNull TextView txtSpeedSmall, @NonNull TextView txtTime) {
        this.rootView = rootView;
        this.clockLayout = clockLayout;
        this.hupdImageView2 = hupdImageView2;
        this.hupdLinearLayout2 = hupdLinearLayout2;
        this.imageSpeedometer = imageSpeedometer;
        this.imgBtnLeft = imgBtnLeft;
        this.imgBtnRight = imgBtnRight;
        this.imgIcDate = imgIcDate;
        this.imgIcTime = imgIcTime;
        this.imgSpeedArrow = imgSpeedArrow;
        this.ivBack = ivBack;
        this.layoutRadar = layoutRadar;
        this.llBtnLeftRight = llBtnLeftRight;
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
     * No single-argument inflate is offered, so a caller with no container passes null and false.
     */
    @NonNull
    public static HeadUpDisplayAlternativeNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so a non-null parent only shapes the root's layout
        // params. Attaching is done by addView below, which throws NullPointerException if
        // attachToParent is true and parent is null.
        View root = inflater.inflate(LayoutIds.hupd_fragment_head_up_display_alternative_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // addView has already run when bind starts, so a missing-view exception can leave the root
        // attached to parent.
        return bind(root);
    }

    @NonNull
    public static HeadUpDisplayAlternativeNormalBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id kept for the error message.
        int id;
        // The order matches the constructor's parameters. If a layout lacks ll_btn_left_right, the
        // first eleven lookups succeed and the twelfth breaks out with id set to
        // ViewIds.ll_btn_left_right. rl_container through txt_time are then not searched.
        missingId: {
            id = ViewIds.clock_layout;
            // findChildViewById's result is cast to the declared type, so a view with this id but
            // another class throws ClassCastException here rather than producing the missing-view
            // message.
            LinearLayout clockLayout = ViewBindings.findChildViewById(rootView, id);
            if (clockLayout == null) {
                break missingId;
            }

            id = ViewIds.hupdImageview2;
            ImageView hupdImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (hupdImageView2 == null) {
                break missingId;
            }

            id = ViewIds.hupdLinearlayout2;
            LinearLayout hupdLinearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (hupdLinearLayout2 == null) {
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

            id = ViewIds.ll_btn_left_right;
            LinearLayout llBtnLeftRight = ViewBindings.findChildViewById(rootView, id);
            if (llBtnLeftRight == null) {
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

            // The root cast happens only after all twenty lookups succeed, so a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new HeadUpDisplayAlternativeNormalBinding((ConstraintLayout) rootView, clockLayout,
                    hupdImageView2, hupdLinearLayout2, imageSpeedometer, imgBtnLeft, imgBtnRight,
                    imgIcDate, imgIcTime, imgSpeedArrow, ivBack, layoutRadar, llBtnLeftRight,
                    rlContainer, screenOrientBtn, txtDate, txtNextRadar, txtNextRadarMeasurement,
                    txtSpeed, txtSpeedSmall, txtTime);
        }
        // Reached only by a break, so id names the first lookup that returned null.
        // getResourceName renders it as package:type/name, or throws Resources.NotFoundException
        // if the resources do not know it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
