/*
 * Ties the head-up display layout to typed view fields, so callers reach its clock, date, speed
 * and radar views without repeated lookups. Callers either use inflate, which inflates the layout
 * and passes its root on, or call bind on a root they already hold. bind checks twenty-two ids one
 * after another and casts each view it finds. Only when all twenty-two are present does it hand
 * them to the constructor, which stores them unchanged. The instance keeps no other state, and
 * getRoot gives back the root for the caller to place on screen.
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

/**
 * Holds direct references to the views of the head-up display layout, found once in bind. Every
 * field is non-null, because bind throws rather than build a partial binding.
 */
public final class HeadUpDisplayNormalBinding implements ViewBinding {

    /**
     * Not found by id: it is the view handed to bind, cast to ConstraintLayout, so its own id
     * plays no part in binding.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Looked up under ViewIds.iv_back, the tenth id bind tries.
     */
    @NonNull
    public final ImageView backImageView;

    /**
     * Looked up under ViewIds.ll_btn_left_right, the twelfth id bind tries.
     */
    @NonNull
    public final LinearLayout btnLeftRightLayout;

    /**
     * Looked up under ViewIds.img_btn_left, the fifth id bind tries.
     */
    @NonNull
    public final ImageView btnLeftImageView;

    /**
     * Looked up under ViewIds.img_btn_right, the sixth id bind tries.
     */
    @NonNull
    public final ImageView btnRightImageView;

    /**
     * Looked up under ViewIds.clock_layout, the first id bind tries.
     */
    @NonNull
    public final LinearLayout clockLayout;

    /**
     * Looked up under ViewIds.rl_container, the fourteenth id. It is cast to ConstraintLayout, so
     * another layout class under that id throws on the cast.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * Looked up under ViewIds.img_ic_date, the seventh id bind tries.
     */
    @NonNull
    public final ImageView dateIconImageView;

    /**
     * Looked up under ViewIds.ll_date, the thirteenth id bind tries.
     */
    @NonNull
    public final LinearLayout dateLayout;

    /**
     * Looked up under ViewIds.txt_date, the sixteenth id bind tries.
     */
    @NonNull
    public final TextView dateText;

    /**
     * Looked up under ViewIds.hupdImageview, spelled with a lowercase v, the second id bind tries.
     */
    @NonNull
    public final ImageView hupdImageView;

    /**
     * Looked up under ViewIds.hupdLinearlayout6, the third id bind tries.
     */
    @NonNull
    public final LinearLayout hupdLayout6;

    /**
     * Looked up under ViewIds.txt_next_radar_measurement, the eighteenth id bind tries.
     */
    @NonNull
    public final TextView nextRadarMeasurementText;

    /**
     * Looked up under ViewIds.txt_next_radar, the seventeenth id bind tries.
     */
    @NonNull
    public final TextView nextRadarText;

    /**
     * Looked up under ViewIds.layout_radar, the eleventh id bind tries.
     */
    @NonNull
    public final LinearLayout radarLayout;

    /**
     * Looked up under ViewIds.screen_orient_btn, the fifteenth id, and cast to ImageView, not to a
     * Button class.
     */
    @NonNull
    public final ImageView screenOrientButton;

    /**
     * Looked up under ViewIds.img_speed_arrow, the ninth id bind tries.
     */
    @NonNull
    public final ImageView speedArrowImageView;

    /**
     * Looked up under ViewIds.imageSpeedometer, the fourth id bind tries.
     */
    @NonNull
    public final ImageView speedometerImageView;

    /**
     * Looked up under ViewIds.txt_speed, the nineteenth id bind tries.
     */
    @NonNull
    public final TextView speedText;

    /**
     * Looked up under ViewIds.txt_speed_small, the twentieth id bind tries.
     */
    @NonNull
    public final TextView speedSmallText;

    /**
     * Looked up under ViewIds.txt_speed_unit, the twenty-first id bind tries.
     */
    @NonNull
    public final TextView speedUnitText;

    /**
     * Looked up under ViewIds.img_ic_time, the eighth id bind tries.
     */
    @NonNull
    public final ImageView timeIconImageView;

    /**
     * Looked up under ViewIds.txt_time, the twenty-second and last id bind tries.
     */
    @NonNull
    public final TextView timeText;

    /**
     * Returns the outermost view of the layout. This is the same object that was passed to bind or
     * produced by inflate.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // No lookup happens here: the field set once in the constructor is returned as it is.
        return this.rootView;
    }

    /**
     * The parameter order differs from the field order, and many parameters share a type. A
     * swapped argument still compiles and silently wires the wrong view, so keep the call in bind
     * in step with this list.
     */
    public HeadUpDisplayNormalBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout clockLayout, @NonNull ImageView hupdImageView, @NonNull LinearLayout hupdLayout6, @NonNull ImageView speedometerImageView, @NonNull ImageView btnLeftImageView, @NonNull ImageView btnRightImageView, @NonNull ImageView dateIconImageView, @NonNull ImageView timeIconImageView, @NonNull ImageView speedArrowImageView, @NonNull ImageView backImageView, @NonNull LinearLayout radarLayout, @NonNull LinearLayout btnLeftRightLayout, @NonNull LinearLayout dateLayout, @NonNull ConstraintLayout container, @NonNull ImageView screenOrientButton, @NonNull TextView dateText, @NonNull TextView nextRadarText, @NonNull TextView nextRadarMeasurementText, @NonNull TextView speedText, @NonNull TextView speedSmallText, @NonNull TextView speedUnitText, @NonNull TextView timeText) {
        // Each parameter goes into the field of the same name, so pairing is by name here, and
        // only the argument order at the call in bind can mismatch.
        this.rootView = rootView;
        this.backImageView = backImageView;
        this.btnLeftRightLayout = btnLeftRightLayout;
        this.btnLeftImageView = btnLeftImageView;
        this.btnRightImageView = btnRightImageView;
        this.clockLayout = clockLayout;
        this.container = container;
        this.dateIconImageView = dateIconImageView;
        this.dateLayout = dateLayout;
        this.dateText = dateText;
        this.hupdImageView = hupdImageView;
        this.hupdLayout6 = hupdLayout6;
        this.nextRadarMeasurementText = nextRadarMeasurementText;
        this.nextRadarText = nextRadarText;
        this.radarLayout = radarLayout;
        this.screenOrientButton = screenOrientButton;
        this.speedArrowImageView = speedArrowImageView;
        this.speedometerImageView = speedometerImageView;
        this.speedText = speedText;
        this.speedSmallText = speedSmallText;
        this.speedUnitText = speedUnitText;
        this.timeIconImageView = timeIconImageView;
        this.timeText = timeText;
    }

    /**
     * Looks up each required child under rootView in a fixed order and stops at the first one that
     * is absent. The search covers all descendants, not only direct children. A view found under
     * an id but of another class fails its cast with ClassCastException instead of the
     * missing-view error.
     */
    @NonNull
    public static HeadUpDisplayNormalBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so after a failed lookup it names the view that was
        // missing.
        int id;
        // The lookup order decides which id the error names. When several views are missing, only
        // the earliest in this order is reported. For example, if both clock_layout and txt_time
        // are absent, the message names clock_layout.
        id = ViewIds.clock_layout;
        // findChildViewById returns null for an absent id, and casting null succeeds in Java, so
        // only the null check on the next line catches a missing view.
        LinearLayout clockLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (clockLayout != null) {
            id = ViewIds.hupdImageview;
            ImageView hupdImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (hupdImageView != null) {
                id = ViewIds.hupdLinearlayout6;
                LinearLayout hupdLayout6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (hupdLayout6 != null) {
                    id = ViewIds.imageSpeedometer;
                    ImageView speedometerImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (speedometerImageView != null) {
                        id = ViewIds.img_btn_left;
                        ImageView btnLeftImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (btnLeftImageView != null) {
                            // Each deeper level runs only when every earlier view was found. If
                            // img_btn_right is absent, id still holds ViewIds.img_btn_right at the
                            // throw, and the message names it.
                            id = ViewIds.img_btn_right;
                            ImageView btnRightImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (btnRightImageView != null) {
                                id = ViewIds.img_ic_date;
                                ImageView dateIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (dateIconImageView != null) {
                                    id = ViewIds.img_ic_time;
                                    ImageView timeIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (timeIconImageView != null) {
                                        id = ViewIds.img_speed_arrow;
                                        ImageView speedArrowImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (speedArrowImageView != null) {
                                            id = ViewIds.iv_back;
                                            ImageView backImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (backImageView != null) {
                                                id = ViewIds.layout_radar;
                                                LinearLayout radarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (radarLayout != null) {
                                                    id = ViewIds.ll_btn_left_right;
                                                    LinearLayout btnLeftRightLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (btnLeftRightLayout != null) {
                                                        id = ViewIds.ll_date;
                                                        LinearLayout dateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (dateLayout != null) {
                                                            id = ViewIds.rl_container;
                                                            // This is the only child cast to ConstraintLayout.
                                                            // Every other lookup expects a LinearLayout,
                                                            // ImageView or TextView.
                                                            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (container != null) {
                                                                id = ViewIds.screen_orient_btn;
                                                                ImageView screenOrientButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (screenOrientButton != null) {
                                                                    id = ViewIds.txt_date;
                                                                    TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (dateText != null) {
                                                                        id = ViewIds.txt_next_radar;
                                                                        TextView nextRadarText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (nextRadarText != null) {
                                                                            id = ViewIds.txt_next_radar_measurement;
                                                                            TextView nextRadarMeasurementText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (nextRadarMeasurementText != null) {
                                                                                id = ViewIds.txt_speed;
                                                                                TextView speedText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (speedText != null) {
                                                                                    id = ViewIds.txt_speed_small;
                                                                                    TextView speedSmallText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (speedSmallText != null) {
                                                                                        id = ViewIds.txt_speed_unit;
                                                                                        TextView speedUnitText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (speedUnitText != null) {
                                                                                            id = ViewIds.txt_time;
                                                                                            TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            // Passing this last check means all twenty-two
                                                                                            // children were found, and only the cast of rootView
                                                                                            // itself can still fail.
                                                                                            if (timeText != null) {
                                                                                                // rootView itself must be a ConstraintLayout. Any
                                                                                                // other root class throws ClassCastException here,
                                                                                                // even when every child was found.
                                                                                                return new HeadUpDisplayNormalBinding((ConstraintLayout) rootView, clockLayout, hupdImageView, hupdLayout6, speedometerImageView, btnLeftImageView, btnRightImageView, dateIconImageView, timeIconImageView, speedArrowImageView, backImageView, radarLayout, btnLeftRightLayout, dateLayout, container, screenOrientButton, dateText, nextRadarText, nextRadarMeasurementText, speedText, speedSmallText, speedUnitText, timeText);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with id set to the one that failed.
        // getResourceName throws Resources.NotFoundException if that id is unknown to rootView's
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, means callers never receive a binding with a
        // view missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates the head-up display layout and binds it. When attachToParent is true, parent must
     * be non-null, or addView throws NullPointerException.
     */
    @NonNull
    public static HeadUpDisplayNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        int hupd_fragment_head_up_display_normal;
        // The layout inflated is fixed by this constant, and that layout must contain all
        // twenty-two ids bind requires.
        hupd_fragment_head_up_display_normal = LayoutIds.hupd_fragment_head_up_display_normal;
        // Inflating with attach set to false makes inflate return the layout root instead of
        // parent, and bind needs that root. Parent still supplies the layout params, and the view
        // is added by hand only when asked.
        View root = inflater.inflate(hupd_fragment_head_up_display_normal, parent, false);
        // When the flag is false, the root is left detached, and the caller must add it to a
        // parent itself.
        if (attachToParent) {
            // The view is added before bind runs, so if bind then throws, the inflated root stays
            // attached to parent.
            parent.addView(root);
        }
        // bind runs on the freshly inflated root, so a layout missing any required id fails here
        // with the missing-view error.
        return bind(root);
    }
}
