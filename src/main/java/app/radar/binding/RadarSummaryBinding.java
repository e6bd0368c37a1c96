/*
 * Gives typed access to the twenty-two views of the radar_fragment_summary layout, counting its
 * RelativeLayout root. inflate creates the view tree from that layout resource and hands it to
 * bind, while bind alone can wrap a tree inflated elsewhere; both paths end in the same
 * constructor. bind checks the twenty-one required ids one by one in a fixed order and throws on
 * the first that is absent. A binding returned by either method therefore never holds a null
 * field.
 */
package app.radar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.LayoutIds;
import app.res2.ViewIds;

/**
 * Each field mirrors one view of the layout and the class keeps no other state. Holding a binding
 * keeps its whole view tree reachable.
 */
public final class RadarSummaryBinding implements ViewBinding {
   /**
    * Top view of the inflated layout; it is the same object inflate adds to parent and is never
    * found by id.
    */
   @NonNull
   public final RelativeLayout root;

   @NonNull
   public final AppCompatButton btnOk;

   @NonNull
   public final ImageView imgIcClose;

   @NonNull
   public final ImageView ivAvgSpeed;

   @NonNull
   public final ImageView ivDistance;

   @NonNull
   public final ImageView ivDuration;

   @NonNull
   public final ImageView ivMaxSpeed;

   @NonNull
   public final ImageView ivRadarCount;

   /**
    * The lookup result is assigned as LinearLayoutCompat, so the layout element must be that class
    * or a subclass, or the assignment in bind fails.
    */
   @NonNull
   public final LinearLayoutCompat llcFirst;

   @NonNull
   public final LinearLayout nativeBigLayout;

   @NonNull
   public final TextView titleDate;

   @NonNull
   public final TextView titleJourney;

   @NonNull
   public final TextView tvAvgSpeed;

   @NonNull
   public final TextView tvDistance;

   @NonNull
   public final TextView tvDuration;

   @NonNull
   public final TextView tvMaxSpeed;

   @NonNull
   public final TextView tvRadar;

   @NonNull
   public final TextView tvTitleAvgSpeed;

   @NonNull
   public final TextView tvTitleDistance;

   @NonNull
   public final TextView tvTitleDuration;

   @NonNull
   public final TextView tvTitleMaxSpeed;

   @NonNull
   public final TextView tvTitleRadar;

   /**
    * Assigns every reference unchanged, and bind passes them in field-declaration order. Adding a
    * view therefore means updating the field list, this signature and the call in bind together.
    */
   public RadarSummaryBinding(@NonNull RelativeLayout root, @NonNull AppCompatButton btnOk,
      @NonNull ImageView imgIcClose, @NonNull ImageView ivAvgSpeed, @NonNull ImageView ivDistance,
      @NonNull ImageView ivDuration, @NonNull ImageView ivMaxSpeed, @NonNull ImageView ivRadarCount,
      @NonNull LinearLayoutCompat llcFirst, @NonNull LinearLayout nativeBigLayout,
      @NonNull TextView titleDate, @NonNull TextView titleJourney, @NonNull TextView tvAvgSpeed,
      @NonNull TextView tvDistance, @NonNull TextView tvDuration, @NonNull TextView tvMaxSpeed,
      @NonNull TextView tvRadar, @NonNull TextView tvTitleAvgSpeed,
      @NonNull TextView tvTitleDistance, @NonNull TextView tvTitleDuration,
      @NonNull TextView tvTitleMaxSpeed, @NonNull TextView tvTitleRadar) {
    this.root = root;
    this.btnOk = btnOk;
    this.imgIcClose = imgIcClose;
    this.ivAvgSpeed = ivAvgSpeed;
    this.ivDistance = ivDistance;
    this.ivDuration = ivDuration;
    this.ivMaxSpeed = ivMaxSpeed;
    this.ivRadarCount = ivRadarCount;
    this.llcFirst = llcFirst;
    this.nativeBigLayout = nativeBigLayout;
    this.titleDate = titleDate;
    this.titleJourney = titleJourney;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvRadar = tvRadar;
    this.tvTitleAvgSpeed = tvTitleAvgSpeed;
    this.tvTitleDistance = tvTitleDistance;
    this.tvTitleDuration = tvTitleDuration;
    this.tvTitleMaxSpeed = tvTitleMaxSpeed;
    this.tvTitleRadar = tvTitleRadar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Always inflates with attachToRoot false and adds the view afterwards, so bind receives the
   * inflated layout rather than parent. parent still supplies layout parameters to the root even
   * when it is not attached.
   */
  @NonNull
  public static RadarSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.radar_fragment_summary, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated from radar_fragment_summary, or any layout with the same ids and a
   * RelativeLayout top. The first id not found among rootView's descendants determines the
   * exception.
   */
  @NonNull
  public static RadarSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Suppose every view up to native_big_layout is found but title_date is not. Then id is
    // ViewIds.title_date when control leaves the block, and the lookups for the eleven remaining
    // views are never made.
    missingId: {
      id = ViewIds.btn_ok;
      // The result type is taken from the variable, so a view of another class under this id fails
      // with ClassCastException at this assignment rather than returning null.
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = ViewIds.img_ic_close;
      ImageView imgIcClose = ViewBindings.findChildViewById(rootView, id);
      if (imgIcClose == null) {
        break missingId;
      }

      id = ViewIds.iv_avg_speed;
      ImageView ivAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivAvgSpeed == null) {
        break missingId;
      }

      id = ViewIds.iv_distance;
      ImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = ViewIds.iv_duration;
      ImageView ivDuration = ViewBindings.findChildViewById(rootView, id);
      if (ivDuration == null) {
        break missingId;
      }

      id = ViewIds.iv_max_speed;
      ImageView ivMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivMaxSpeed == null) {
        break missingId;
      }

      id = ViewIds.iv_radar_count;
      ImageView ivRadarCount = ViewBindings.findChildViewById(rootView, id);
      if (ivRadarCount == null) {
        break missingId;
      }

      id = ViewIds.llc_first;
      LinearLayoutCompat llcFirst = ViewBindings.findChildViewById(rootView, id);
      if (llcFirst == null) {
        break missingId;
      }

      id = ViewIds.native_big_layout;
      LinearLayout nativeBigLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeBigLayout == null) {
        break missingId;
      }

      id = ViewIds.title_date;
      TextView titleDate = ViewBindings.findChildViewById(rootView, id);
      if (titleDate == null) {
        break missingId;
      }

      id = ViewIds.title_journey;
      TextView titleJourney = ViewBindings.findChildViewById(rootView, id);
      if (titleJourney == null) {
        break missingId;
      }

      id = ViewIds.tv_avg_speed;
      TextView tvAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeed == null) {
        break missingId;
      }

      id = ViewIds.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = ViewIds.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = ViewIds.tv_max_speed;
      TextView tvMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeed == null) {
        break missingId;
      }

      id = ViewIds.tv_radar;
      TextView tvRadar = ViewBindings.findChildViewById(rootView, id);
      if (tvRadar == null) {
        break missingId;
      }

      id = ViewIds.tv_title_avg_speed;
      TextView tvTitleAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAvgSpeed == null) {
        break missingId;
      }

      id = ViewIds.tv_title_distance;
      TextView tvTitleDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDistance == null) {
        break missingId;
      }

      id = ViewIds.tv_title_duration;
      TextView tvTitleDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDuration == null) {
        break missingId;
      }

      id = ViewIds.tv_title_max_speed;
      TextView tvTitleMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMaxSpeed == null) {
        break missingId;
      }

      id = ViewIds.tv_title_radar;
      TextView tvTitleRadar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRadar == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new RadarSummaryBinding((RelativeLayout) rootView, btnOk, imgIcClose, ivAvgSpeed, ivDistance, ivDuration, ivMaxSpeed, ivRadarCount, llcFirst, nativeBigLayout, titleDate, titleJourney, tvAvgSpeed, tvDistance, tvDuration, tvMaxSpeed, tvRadar, tvTitleAvgSpeed, tvTitleDistance, tvTitleDuration, tvTitleMaxSpeed, tvTitleRadar);
    }
    // Converts the failing id to its package:type/entry name for the message. An id unknown to
    // these resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, so the log shows exactly which view
    // the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
