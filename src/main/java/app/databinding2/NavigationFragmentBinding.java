/*
 * Wraps one inflated navigation screen layout in an object that holds a typed, final reference to
 * each of its named child views, so callers reach views through fields instead of repeated id
 * lookups. Control enters through either inflate overload, which builds the view tree from the
 * layout resource and hands its root to bind, or directly through bind when the tree already
 * exists. bind resolves every id in a fixed order, stops at the first one it cannot find, and only
 * builds an instance once all lookups succeed. The constructor then copies each view into its
 * field, so an instance never holds a null reference.
 */
package app.databinding2;

import app.navigation.LayoutIds;
import app.navigation.R;
import app.navigation.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import org.osmdroid.views.MapView;

/**
 * Immutable holder for the views of one inflated tree; because every field is final and filled
 * once, a binding stays tied to the tree it was built from and keeps all of those views reachable
 * for as long as the binding itself is referenced.
 */
public final class NavigationFragmentBinding implements ViewBinding {
 /**
  * Top-level container of the layout; bind fills it by casting the passed root view, so this is
  * always the same object that inflate produced or that the caller handed to bind.
  */
 @NonNull
 public final ConstraintLayout root;

 @NonNull
 public final MaterialCardView btnAddAddress;

 @NonNull
 public final MaterialCardView btnAddMore;

 @NonNull
 public final ImageView btnBack;

 @NonNull
 public final TextView btnDone;

 @NonNull
 public final MaterialButton btnFinishTheTrip;

 @NonNull
 public final MaterialCardView btnHome;

 @NonNull
 public final TextView btnInfo;

 @NonNull
 public final ImageView btnLocation;

 @NonNull
 public final MaterialCardView btnStart;

 @NonNull
 public final ImageView btnZoomIn;

 @NonNull
 public final ImageView btnZoomOut;

 @NonNull
 public final MaterialCardView cardWeather;

 @NonNull
 public final MaterialCardView cardWhereToGo;

 @NonNull
 public final ImageView cursor;

 /**
  * Declared as TextView, so any TextView subclass placed under this id in the layout satisfies the
  * lookup; code needing editing-specific methods would have to cast it.
  */
 @NonNull
 public final TextView etTypeALocation;

 /**
  * Typed as AppCompatImageView rather than plain ImageView, so the view under this id must be that
  * class or a subclass, otherwise the typed assignment in bind fails with a ClassCastException
  * instead of a missing-view error.
  */
 @NonNull
 public final AppCompatImageView icBtnBackOnSelection;

 @NonNull
 public final ImageView imgAddAddress;

 @NonNull
 public final ImageView imgAddMore;

 @NonNull
 public final ImageView imgCarPark;

 @NonNull
 public final ImageView imgCarParkClose;

 @NonNull
 public final ImageView imgHome;

 @NonNull
 public final ImageView imgLineRoute;

 @NonNull
 public final ImageView imgMyLocation;

 @NonNull
 public final ImageView imgMyLocationExtra;

 @NonNull
 public final ImageView imgRadar;

 @NonNull
 public final ImageView imgSpeedLimitCircle;

 @NonNull
 public final ImageView imgSpeedLimitTop;

 @NonNull
 public final ImageView imgTargetLocation;

 @NonNull
 public final ImageView imgWeather;

 @NonNull
 public final ImageView imgYourSpeedCircle;

 @NonNull
 public final ImageView imgYourSpeedTop;

 @NonNull
 public final LinearLayout layoutAds;

 @NonNull
 public final LinearLayout layoutContent;

 @NonNull
 public final ConstraintLayout layoutInfo;

 @NonNull
 public final LinearLayout layoutMapControl;

 @NonNull
 public final MaterialCardView layoutNextRadar;

 @NonNull
 public final LinearLayout layoutOptions;

 @NonNull
 public final LinearLayout layoutRadarInfo;

 @NonNull
 public final MaterialCardView layoutRouteInfo;

 @NonNull
 public final ConstraintLayout layoutSelection;

 @NonNull
 public final ConstraintLayout layoutSpeedLimit;

 @NonNull
 public final ConstraintLayout layoutStart;

 @NonNull
 public final ConstraintLayout layoutTrip;

 @NonNull
 public final ConstraintLayout layoutYourSpeed;

 /**
  * osmdroid map widget; the binding only keeps the reference, and any map setup or lifecycle
  * forwarding is left to the code that owns the binding.
  */
 @NonNull
 public final MapView map;

 /**
  * Lottie animation view; as with the map, starting or stopping the animation is up to the caller.
  */
 @NonNull
 public final LottieAnimationView progress;

 @NonNull
 public final MaterialRadioButton radioBicycle;

 @NonNull
 public final MaterialRadioButton radioCar;

 @NonNull
 public final MaterialRadioButton radioFoot;

 @NonNull
 public final RecyclerView recyclerPoi;

 /**
  * Radio group found by its own id; the binding does not tie the three radio button fields to this
  * group, so any grouping comes only from the layout itself.
  */
 @NonNull
 public final RadioGroup rg;

 /**
  * A ViewSwitcher shows one of its two children at a time, so callers change what is visible here
  * by switching children rather than by changing visibility on this reference.
  */
 @NonNull
 public final ViewSwitcher switcherRouteInfo;

 @NonNull
 public final MaterialTextView txtClosestRadar;

 @NonNull
 public final TextView txtClosestRadarValue;

 @NonNull
 public final TextView txtDistance;

 @NonNull
 public final TextView txtDuration;

 @NonNull
 public final MaterialTextView txtEstimatedTime;

 @NonNull
 public final TextView txtEstimatedTimeValue;

 @NonNull
 public final MaterialTextView txtNextRadar;

 @NonNull
 public final TextView txtPanAndZoomTheMap;

 @NonNull
 public final TextView txtRadarDuration;

 @NonNull
 public final TextView txtRadarDurationUnit;

 @NonNull
 public final TextView txtSelectYourDestination;

 @NonNull
 public final TextView txtSpeedLimit;

 @NonNull
 public final TextView txtSpeedLimitUnit;

 @NonNull
 public final TextView txtTargetLocation;

 @NonNull
 public final TextView txtWeather;

 @NonNull
 public final TextView txtWhereToGo;

 @NonNull
 public final TextView txtYourLocation;

 @NonNull
 public final TextView txtYourSpeed;

 @NonNull
 public final TextView txtYourSpeedUnit;

 /**
  * This field and the ten after it are resolved in bind through R.id constants rather than
  * ViewIds; both are int resource ids, and each must still name a view that exists in the inflated
  * layout.
  */
 @NonNull
 public final MaterialButton btnRoute;

 @NonNull
 public final MaterialButton btnCapture;

 @NonNull
 public final MaterialButton btnOverview;

 @NonNull
 public final MaterialButton btnReroute;

 @NonNull
 public final MaterialButton btnViewAll;

 @NonNull
 public final ImageView btnFollowLocation;

 @NonNull
 public final TextView txtDistanceUnit;

 @NonNull
 public final TextView txtRouteDuration;

 @NonNull
 public final TextView txtRouteDistance;

 @NonNull
 public final TextView txtRouteArrival;

 @NonNull
 public final TextView txtDestinationDistance;

 /**
  * Takes one argument per field in a fixed positional order that bind must match exactly; many
  * neighbouring parameters share a type (ImageView, TextView, MaterialCardView), so swapping two
  * of them still compiles and would silently bind a field to the wrong view.
  */
 public NavigationFragmentBinding(@NonNull ConstraintLayout rootView,
     @NonNull MaterialCardView btnAddAddress, @NonNull MaterialCardView btnAddMore,
     @NonNull ImageView btnBack, @NonNull TextView btnDone,
     @NonNull MaterialButton btnFinishTheTrip, @NonNull MaterialCardView btnHome,
     @NonNull TextView btnInfo, @NonNull ImageView btnLocation, @NonNull MaterialCardView btnStart,
     @NonNull ImageView btnZoomIn, @NonNull ImageView btnZoomOut,
     @NonNull MaterialCardView cardWeather, @NonNull MaterialCardView cardWhereToGo,
     @NonNull ImageView cursor, @NonNull TextView etTypeALocation,
     @NonNull AppCompatImageView icBtnBackOnSelection, @NonNull ImageView imgAddAddress,
     @NonNull ImageView imgAddMore, @NonNull ImageView imgCarPark,
     @NonNull ImageView imgCarParkClose, @NonNull ImageView imgHome,
     @NonNull ImageView imgLineRoute, @NonNull ImageView imgMyLocation,
     @NonNull ImageView imgMyLocationExtra, @NonNull ImageView imgRadar,
     @NonNull ImageView imgSpeedLimitCircle, @NonNull ImageView imgSpeedLimitTop,
     @NonNull ImageView imgTargetLocation, @NonNull ImageView imgWeather,
     @NonNull ImageView imgYourSpeedCircle, @NonNull ImageView imgYourSpeedTop,
     @NonNull LinearLayout layoutAds, @NonNull LinearLayout layoutContent,
     @NonNull ConstraintLayout layoutInfo, @NonNull LinearLayout layoutMapControl,
     @NonNull MaterialCardView layoutNextRadar, @NonNull LinearLayout layoutOptions,
     @NonNull LinearLayout layoutRadarInfo, @NonNull MaterialCardView layoutRouteInfo,
     @NonNull ConstraintLayout layoutSelection, @NonNull ConstraintLayout layoutSpeedLimit,
     @NonNull ConstraintLayout layoutStart, @NonNull ConstraintLayout layoutTrip,
     @NonNull ConstraintLayout layoutYourSpeed, @NonNull MapView map,
     @NonNull LottieAnimationView progress, @NonNull MaterialRadioButton radioBicycle,
     @NonNull MaterialRadioButton radioCar, @NonNull MaterialRadioButton radioFoot,
     @NonNull RecyclerView recyclerPoi, @NonNull RadioGroup rg,
     @NonNull ViewSwitcher switcherRouteInfo, @NonNull MaterialTextView txtClosestRadar,
     @NonNull TextView txtClosestRadarValue, @NonNull TextView txtDistance,
     @NonNull TextView txtDuration, @NonNull MaterialTextView txtEstimatedTime,
     @NonNull TextView txtEstimatedTimeValue, @NonNull MaterialTextView txtNextRadar,
     @NonNull TextView txtPanAndZoomTheMap, @NonNull TextView txtRadarDuration,
     @NonNull TextView txtRadarDurationUnit, @NonNull TextView txtSelectYourDestination,
     @NonNull TextView txtSpeedLimit, @NonNull TextView txtSpeedLimitUnit,
     @NonNull TextView txtTargetLocation, @NonNull TextView txtWeather,
     @NonNull TextView txtWhereToGo, @NonNull TextView txtYourLocation,
     @NonNull TextView txtYourSpeed, @NonNull TextView txtYourSpeedUnit,
     @NonNull MaterialButton btnRoute, @NonNull MaterialButton btnCapture, @NonNull MaterialButton btnOverview, @NonNull MaterialButton btnReroute, @NonNull MaterialButton btnViewAll, @NonNull ImageView btnFollowLocation, @NonNull TextView txtDistanceUnit, @NonNull TextView txtRouteDuration, @NonNull TextView txtRouteDistance, @NonNull TextView txtRouteArrival, @NonNull TextView txtDestinationDistance) {
   // The root is stored under the shorter name root while the parameter keeps rootView; every
   // other field keeps the same name as its parameter.
   this.root = rootView;
   this.btnAddAddress = btnAddAddress;
   this.btnAddMore = btnAddMore;
   this.btnBack = btnBack;
   this.btnDone = btnDone;
   this.btnFinishTheTrip = btnFinishTheTrip;
   this.btnHome = btnHome;
   this.btnInfo = btnInfo;
   this.btnLocation = btnLocation;
   this.btnStart = btnStart;
   this.btnZoomIn = btnZoomIn;
   this.btnZoomOut = btnZoomOut;
   this.cardWeather = cardWeather;
   this.cardWhereToGo = cardWhereToGo;
   this.cursor = cursor;
   this.etTypeALocation = etTypeALocation;
   this.icBtnBackOnSelection = icBtnBackOnSelection;
   this.imgAddAddress = imgAddAddress;
   this.imgAddMore = imgAddMore;
   this.imgCarPark = imgCarPark;
   this.imgCarParkClose = imgCarParkClose;
   this.imgHome = imgHome;
   this.imgLineRoute = imgLineRoute;
   this.imgMyLocation = imgMyLocation;
   this.imgMyLocationExtra = imgMyLocationExtra;
   this.imgRadar = imgRadar;
   this.imgSpeedLimitCircle = imgSpeedLimitCircle;
   this.imgSpeedLimitTop = imgSpeedLimitTop;
   this.imgTargetLocation = imgTargetLocation;
   this.imgWeather = imgWeather;
   this.imgYourSpeedCircle = imgYourSpeedCircle;
   this.imgYourSpeedTop = imgYourSpeedTop;
   this.layoutAds = layoutAds;
   this.layoutContent = layoutContent;
   this.layoutInfo = layoutInfo;
   this.layoutMapControl = layoutMapControl;
   this.layoutNextRadar = layoutNextRadar;
   this.layoutOptions = layoutOptions;
   this.layoutRadarInfo = layoutRadarInfo;
   this.layoutRouteInfo = layoutRouteInfo;
   this.layoutSelection = layoutSelection;
   this.layoutSpeedLimit = layoutSpeedLimit;
   this.layoutStart = layoutStart;
   this.layoutTrip = layoutTrip;
   this.layoutYourSpeed = layoutYourSpeed;
   this.map = map;
   this.progress = progress;
   this.radioBicycle = radioBicycle;
   this.radioCar = radioCar;
   this.radioFoot = radioFoot;
   this.recyclerPoi = recyclerPoi;
   this.rg = rg;
   this.switcherRouteInfo = switcherRouteInfo;
   this.txtClosestRadar = txtClosestRadar;
   this.txtClosestRadarValue = txtClosestRadarValue;
   this.txtDistance = txtDistance;
   this.txtDuration = txtDuration;
   this.txtEstimatedTime = txtEstimatedTime;
   this.txtEstimatedTimeValue = txtEstimatedTimeValue;
   this.txtNextRadar = txtNextRadar;
   this.txtPanAndZoomTheMap = txtPanAndZoomTheMap;
   this.txtRadarDuration = txtRadarDuration;
   this.txtRadarDurationUnit = txtRadarDurationUnit;
   this.txtSelectYourDestination = txtSelectYourDestination;
   this.txtSpeedLimit = txtSpeedLimit;
   this.txtSpeedLimitUnit = txtSpeedLimitUnit;
   this.txtTargetLocation = txtTargetLocation;
   this.txtWeather = txtWeather;
   this.txtWhereToGo = txtWhereToGo;
   this.txtYourLocation = txtYourLocation;
   this.txtYourSpeed = txtYourSpeed;
   this.txtYourSpeedUnit = txtYourSpeedUnit;
   this.btnRoute = btnRoute;
   this.btnCapture = btnCapture;
   this.btnOverview = btnOverview;
   this.btnReroute = btnReroute;
   this.btnViewAll = btnViewAll;
   this.btnFollowLocation = btnFollowLocation;
   this.txtDistanceUnit = txtDistanceUnit;
   this.txtRouteDuration = txtRouteDuration;
   this.txtRouteDistance = txtRouteDistance;
   this.txtRouteArrival = txtRouteArrival;
   // After this assignment every final field is set, and since bind only calls this constructor
   // once all lookups have returned non-null, no field of a built instance is ever null.
   this.txtDestinationDistance = txtDestinationDistance;
 }

 /**
  * Implements the ViewBinding contract with a covariant return type, so callers get the
  * ConstraintLayout directly without casting.
  */
 @Override
 @NonNull
 public ConstraintLayout getRoot() {
   return root;
 }

 /**
  * Convenience form for when the caller will attach the root view itself, for example when
  * returning it from a fragment's view-creation method.
  */
 @NonNull
 public static NavigationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
   // Passes no parent and no attachment, so the inflated root gets no layout parameters generated
   // from a parent container.
   return inflate(inflater, null, false);
 }

 /**
  * attachToParent true requires a non-null parent, because the method calls parent.addView on it;
  * with false the parent is used only while inflating and may be null.
  */
 @NonNull
 public static NavigationFragmentBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
   // Always inflates with attachToRoot false, even when attachment is requested, because
   // LayoutInflater.inflate returns the parent instead of the new layout root when attachToRoot is
   // true; inflating detached keeps root pointing at the layout's own top view so bind receives
   // the right object. Passing parent here still lets the inflater build layout parameters that
   // match that parent type.
   View root = inflater.inflate(LayoutIds.navigation_module_navigation_fragment, parent, false);
   // Attachment is done by hand after inflation, so the returned binding is the same whichever
   // value attachToParent has; only whether the root ends up inside parent differs.
   if (attachToParent) {
     parent.addView(root);
   }
   // Any missing child view surfaces from here as the NullPointerException thrown by bind, after
   // the tree has already been inflated and, if requested, already added to parent.
   return bind(root);
 }

 /**
  * Usable on a tree that was inflated elsewhere, provided its root is a ConstraintLayout; a root
  * of any other type passes every lookup and then fails with a ClassCastException at the cast in
  * the final return.
  */
 @NonNull
 public static NavigationFragmentBinding bind(@NonNull View rootView) {
   // Looks up every child view in order; the first one missing is reported by its resource name.
   int id;
   // Labeled block: each failed lookup breaks out of it to the error path below, while the success
   // path returns from inside it, so the code after the block runs only when a view was not found.
   missingId: {
     // id is assigned before each lookup and never reset afterward, so when a break happens it
     // still holds the id whose lookup just returned null, which is what the error message then
     // names.
     id = ViewIds.btn_add_address;
     // findChildViewById returns null when no view with this id is found under rootView; the
     // result is assigned to a typed local, so a view of the wrong class raises a
     // ClassCastException here rather than taking the break below.
     MaterialCardView btnAddAddress = ViewBindings.findChildViewById(rootView, id);
     if (btnAddAddress == null) {
       // Breaking at the first null means later ids are never looked up; with two views missing,
       // only the earlier one in this sequence appears in the exception.
       break missingId;
     }

     id = ViewIds.btn_add_more;
     MaterialCardView btnAddMore = ViewBindings.findChildViewById(rootView, id);
     if (btnAddMore == null) {
       break missingId;
     }

     id = ViewIds.btn_back;
     ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
     if (btnBack == null) {
       break missingId;
     }

     id = ViewIds.btn_done;
     TextView btnDone = ViewBindings.findChildViewById(rootView, id);
     if (btnDone == null) {
       break missingId;
     }

     id = ViewIds.btn_finish_the_trip;
     MaterialButton btnFinishTheTrip = ViewBindings.findChildViewById(rootView, id);
     if (btnFinishTheTrip == null) {
       break missingId;
     }

     id = ViewIds.btn_home;
     MaterialCardView btnHome = ViewBindings.findChildViewById(rootView, id);
     if (btnHome == null) {
       break missingId;
     }

     id = ViewIds.btn_info;
     TextView btnInfo = ViewBindings.findChildViewById(rootView, id);
     if (btnInfo == null) {
       break missingId;
     }

     id = ViewIds.btn_location;
     ImageView btnLocation = ViewBindings.findChildViewById(rootView, id);
     if (btnLocation == null) {
       break missingId;
     }

     id = ViewIds.btn_start;
     MaterialCardView btnStart = ViewBindings.findChildViewById(rootView, id);
     if (btnStart == null) {
       break missingId;
     }

     id = ViewIds.btn_zoom_in;
     ImageView btnZoomIn = ViewBindings.findChildViewById(rootView, id);
     if (btnZoomIn == null) {
       break missingId;
     }

     id = ViewIds.btn_zoom_out;
     ImageView btnZoomOut = ViewBindings.findChildViewById(rootView, id);
     if (btnZoomOut == null) {
       break missingId;
     }

     id = ViewIds.card_weather;
     MaterialCardView cardWeather = ViewBindings.findChildViewById(rootView, id);
     if (cardWeather == null) {
       break missingId;
     }

     id = ViewIds.card_where_to_go;
     MaterialCardView cardWhereToGo = ViewBindings.findChildViewById(rootView, id);
     if (cardWhereToGo == null) {
       break missingId;
     }

     id = ViewIds.cursor;
     ImageView cursor = ViewBindings.findChildViewById(rootView, id);
     if (cursor == null) {
       break missingId;
     }

     id = ViewIds.et_type_a_location;
     // Same lookup pattern as the rest; the declared TextView type accepts any subclass, so an
     // editable text field under this id also passes.
     TextView etTypeALocation = ViewBindings.findChildViewById(rootView, id);
     if (etTypeALocation == null) {
       break missingId;
     }

     id = ViewIds.ic_btn_back_on_selection;
     // One of the stricter type checks in this sequence, since a plain ImageView under this id
     // would not satisfy the AppCompatImageView local.
     AppCompatImageView icBtnBackOnSelection = ViewBindings.findChildViewById(rootView, id);
     if (icBtnBackOnSelection == null) {
       break missingId;
     }

     id = ViewIds.img_add_address;
     ImageView imgAddAddress = ViewBindings.findChildViewById(rootView, id);
     if (imgAddAddress == null) {
       break missingId;
     }

     id = ViewIds.img_add_more;
     ImageView imgAddMore = ViewBindings.findChildViewById(rootView, id);
     if (imgAddMore == null) {
       break missingId;
     }

     id = ViewIds.img_car_park;
     ImageView imgCarPark = ViewBindings.findChildViewById(rootView, id);
     if (imgCarPark == null) {
       break missingId;
     }

     id = ViewIds.img_car_park_close;
     ImageView imgCarParkClose = ViewBindings.findChildViewById(rootView, id);
     if (imgCarParkClose == null) {
       break missingId;
     }

     id = ViewIds.img_home;
     ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
     if (imgHome == null) {
       break missingId;
     }

     id = ViewIds.img_line_route;
     ImageView imgLineRoute = ViewBindings.findChildViewById(rootView, id);
     if (imgLineRoute == null) {
       break missingId;
     }

     id = ViewIds.img_my_location;
     ImageView imgMyLocation = ViewBindings.findChildViewById(rootView, id);
     if (imgMyLocation == null) {
       break missingId;
     }

     id = ViewIds.img_my_location_extra;
     ImageView imgMyLocationExtra = ViewBindings.findChildViewById(rootView, id);
     if (imgMyLocationExtra == null) {
       break missingId;
     }

     id = ViewIds.img_radar;
     ImageView imgRadar = ViewBindings.findChildViewById(rootView, id);
     if (imgRadar == null) {
       break missingId;
     }

     id = ViewIds.img_speed_limit_circle;
     ImageView imgSpeedLimitCircle = ViewBindings.findChildViewById(rootView, id);
     if (imgSpeedLimitCircle == null) {
       break missingId;
     }

     id = ViewIds.img_speed_limit_top;
     ImageView imgSpeedLimitTop = ViewBindings.findChildViewById(rootView, id);
     if (imgSpeedLimitTop == null) {
       break missingId;
     }

     id = ViewIds.img_target_location;
     ImageView imgTargetLocation = ViewBindings.findChildViewById(rootView, id);
     if (imgTargetLocation == null) {
       break missingId;
     }

     id = ViewIds.img_weather;
     ImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
     if (imgWeather == null) {
       break missingId;
     }

     id = ViewIds.img_your_speed_circle;
     ImageView imgYourSpeedCircle = ViewBindings.findChildViewById(rootView, id);
     if (imgYourSpeedCircle == null) {
       break missingId;
     }

     id = ViewIds.img_your_speed_top;
     ImageView imgYourSpeedTop = ViewBindings.findChildViewById(rootView, id);
     if (imgYourSpeedTop == null) {
       break missingId;
     }

     id = ViewIds.layout_ads;
     LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
     if (layoutAds == null) {
       break missingId;
     }

     id = ViewIds.layout_content;
     LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
     if (layoutContent == null) {
       break missingId;
     }

     id = ViewIds.layout_info;
     ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
     if (layoutInfo == null) {
       break missingId;
     }

     id = ViewIds.layout_map_control;
     LinearLayout layoutMapControl = ViewBindings.findChildViewById(rootView, id);
     if (layoutMapControl == null) {
       break missingId;
     }

     id = ViewIds.layout_next_radar;
     MaterialCardView layoutNextRadar = ViewBindings.findChildViewById(rootView, id);
     if (layoutNextRadar == null) {
       break missingId;
     }

     id = ViewIds.layout_options;
     LinearLayout layoutOptions = ViewBindings.findChildViewById(rootView, id);
     if (layoutOptions == null) {
       break missingId;
     }

     id = ViewIds.layout_radar_info;
     LinearLayout layoutRadarInfo = ViewBindings.findChildViewById(rootView, id);
     if (layoutRadarInfo == null) {
       break missingId;
     }

     id = ViewIds.layout_route_info;
     MaterialCardView layoutRouteInfo = ViewBindings.findChildViewById(rootView, id);
     if (layoutRouteInfo == null) {
       break missingId;
     }

     id = ViewIds.layout_selection;
     ConstraintLayout layoutSelection = ViewBindings.findChildViewById(rootView, id);
     if (layoutSelection == null) {
       break missingId;
     }

     id = ViewIds.layout_speed_limit;
     ConstraintLayout layoutSpeedLimit = ViewBindings.findChildViewById(rootView, id);
     if (layoutSpeedLimit == null) {
       break missingId;
     }

     id = ViewIds.layout_start;
     ConstraintLayout layoutStart = ViewBindings.findChildViewById(rootView, id);
     if (layoutStart == null) {
       break missingId;
     }

     id = ViewIds.layout_trip;
     ConstraintLayout layoutTrip = ViewBindings.findChildViewById(rootView, id);
     if (layoutTrip == null) {
       break missingId;
     }

     id = ViewIds.layout_your_speed;
     ConstraintLayout layoutYourSpeed = ViewBindings.findChildViewById(rootView, id);
     if (layoutYourSpeed == null) {
       break missingId;
     }

     id = ViewIds.map;
     // The osmdroid MapView is resolved like every other child; bind does not configure it, so a
     // found but unconfigured map still yields a valid binding.
     MapView map = ViewBindings.findChildViewById(rootView, id);
     if (map == null) {
       break missingId;
     }

     id = ViewIds.progress;
     LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
     if (progress == null) {
       break missingId;
     }

     id = ViewIds.radio_bicycle;
     MaterialRadioButton radioBicycle = ViewBindings.findChildViewById(rootView, id);
     if (radioBicycle == null) {
       break missingId;
     }

     id = ViewIds.radio_car;
     MaterialRadioButton radioCar = ViewBindings.findChildViewById(rootView, id);
     if (radioCar == null) {
       break missingId;
     }

     id = ViewIds.radio_foot;
     MaterialRadioButton radioFoot = ViewBindings.findChildViewById(rootView, id);
     if (radioFoot == null) {
       break missingId;
     }

     id = ViewIds.recycler_poi;
     RecyclerView recyclerPoi = ViewBindings.findChildViewById(rootView, id);
     if (recyclerPoi == null) {
       break missingId;
     }

     id = ViewIds.rg;
     RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
     if (rg == null) {
       break missingId;
     }

     id = ViewIds.switcher_route_info;
     ViewSwitcher switcherRouteInfo = ViewBindings.findChildViewById(rootView, id);
     if (switcherRouteInfo == null) {
       break missingId;
     }

     id = ViewIds.txt_closest_radar;
     MaterialTextView txtClosestRadar = ViewBindings.findChildViewById(rootView, id);
     if (txtClosestRadar == null) {
       break missingId;
     }

     id = ViewIds.txt_closest_radar_value;
     TextView txtClosestRadarValue = ViewBindings.findChildViewById(rootView, id);
     if (txtClosestRadarValue == null) {
       break missingId;
     }

     id = ViewIds.txt_distance;
     TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
     if (txtDistance == null) {
       break missingId;
     }

     id = ViewIds.txt_duration;
     TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
     if (txtDuration == null) {
       break missingId;
     }

     id = ViewIds.txt_estimated_time;
     MaterialTextView txtEstimatedTime = ViewBindings.findChildViewById(rootView, id);
     if (txtEstimatedTime == null) {
       break missingId;
     }

     id = ViewIds.txt_estimated_time_value;
     TextView txtEstimatedTimeValue = ViewBindings.findChildViewById(rootView, id);
     if (txtEstimatedTimeValue == null) {
       break missingId;
     }

     id = ViewIds.txt_next_radar;
     MaterialTextView txtNextRadar = ViewBindings.findChildViewById(rootView, id);
     if (txtNextRadar == null) {
       break missingId;
     }

     id = ViewIds.txt_pan_and_zoom_the_map;
     TextView txtPanAndZoomTheMap = ViewBindings.findChildViewById(rootView, id);
     if (txtPanAndZoomTheMap == null) {
       break missingId;
     }

     id = ViewIds.txt_radar_duration;
     TextView txtRadarDuration = ViewBindings.findChildViewById(rootView, id);
     if (txtRadarDuration == null) {
       break missingId;
     }

     id = ViewIds.txt_radar_duration_unit;
     TextView txtRadarDurationUnit = ViewBindings.findChildViewById(rootView, id);
     if (txtRadarDurationUnit == null) {
       break missingId;
     }

     id = ViewIds.txt_select_your_destination;
     TextView txtSelectYourDestination = ViewBindings.findChildViewById(rootView, id);
     if (txtSelectYourDestination == null) {
       break missingId;
     }

     id = ViewIds.txt_speed_limit;
     TextView txtSpeedLimit = ViewBindings.findChildViewById(rootView, id);
     if (txtSpeedLimit == null) {
       break missingId;
     }

     id = ViewIds.txt_speed_limit_unit;
     TextView txtSpeedLimitUnit = ViewBindings.findChildViewById(rootView, id);
     if (txtSpeedLimitUnit == null) {
       break missingId;
     }

     id = ViewIds.txt_target_location;
     TextView txtTargetLocation = ViewBindings.findChildViewById(rootView, id);
     if (txtTargetLocation == null) {
       break missingId;
     }

     id = ViewIds.txt_weather;
     TextView txtWeather = ViewBindings.findChildViewById(rootView, id);
     if (txtWeather == null) {
       break missingId;
     }

     id = ViewIds.txt_where_to_go;
     TextView txtWhereToGo = ViewBindings.findChildViewById(rootView, id);
     if (txtWhereToGo == null) {
       break missingId;
     }

     id = ViewIds.txt_your_location;
     TextView txtYourLocation = ViewBindings.findChildViewById(rootView, id);
     if (txtYourLocation == null) {
       break missingId;
     }

     id = ViewIds.txt_your_speed;
     TextView txtYourSpeed = ViewBindings.findChildViewById(rootView, id);
     if (txtYourSpeed == null) {
       break missingId;
     }

     id = ViewIds.txt_your_speed_unit;
     TextView txtYourSpeedUnit = ViewBindings.findChildViewById(rootView, id);
     if (txtYourSpeedUnit == null) {
       break missingId;
     }

     // From here through the last lookup, eleven ids are read from R.id instead of ViewIds; the
     // search and failure handling are the same, so an id absent from this layout is reported like
     // any other.
     id = R.id.btn_route;
     MaterialButton btnRoute = ViewBindings.findChildViewById(rootView, id);
     if (btnRoute == null) {
       break missingId;
     }

     id = R.id.btn_capture;
     MaterialButton btnCapture = ViewBindings.findChildViewById(rootView, id);
     if (btnCapture == null) {
       break missingId;
     }

     id = R.id.btn_overview;
     MaterialButton btnOverview = ViewBindings.findChildViewById(rootView, id);
     if (btnOverview == null) {
       break missingId;
     }

     id = R.id.btn_reroute;
     MaterialButton btnReroute = ViewBindings.findChildViewById(rootView, id);
     if (btnReroute == null) {
       break missingId;
     }

     id = R.id.btn_view_all;
     MaterialButton btnViewAll = ViewBindings.findChildViewById(rootView, id);
     if (btnViewAll == null) {
       break missingId;
     }

     id = R.id.btn_follow_location;
     ImageView btnFollowLocation = ViewBindings.findChildViewById(rootView, id);
     if (btnFollowLocation == null) {
       break missingId;
     }

     id = R.id.txt_distance_unit;
     TextView txtDistanceUnit = ViewBindings.findChildViewById(rootView, id);
     if (txtDistanceUnit == null) {
       break missingId;
     }

     id = R.id.txt_route_duration;
     TextView txtRouteDuration = ViewBindings.findChildViewById(rootView, id);
     if (txtRouteDuration == null) {
       break missingId;
     }

     id = R.id.txt_route_distance;
     TextView txtRouteDistance = ViewBindings.findChildViewById(rootView, id);
     if (txtRouteDistance == null) {
       break missingId;
     }

     id = R.id.txt_route_arrival;
     TextView txtRouteArrival = ViewBindings.findChildViewById(rootView, id);
     if (txtRouteArrival == null) {
       break missingId;
     }

     id = R.id.txt_destination_distance;
     TextView txtDestinationDistance = ViewBindings.findChildViewById(rootView, id);
     if (txtDestinationDistance == null) {
       break missingId;
     }

     // Reached only when every lookup above returned non-null; the argument order mirrors the
     // constructor parameters one for one, so adding or reordering a view means changing the
     // fields, the constructor and this call together.
     return new NavigationFragmentBinding((ConstraintLayout) rootView, btnAddAddress, btnAddMore,
         btnBack, btnDone, btnFinishTheTrip, btnHome, btnInfo, btnLocation, btnStart, btnZoomIn,
         btnZoomOut, cardWeather, cardWhereToGo, cursor, etTypeALocation, icBtnBackOnSelection,
         imgAddAddress, imgAddMore, imgCarPark, imgCarParkClose, imgHome, imgLineRoute,
         imgMyLocation, imgMyLocationExtra, imgRadar, imgSpeedLimitCircle, imgSpeedLimitTop,
         imgTargetLocation, imgWeather, imgYourSpeedCircle, imgYourSpeedTop, layoutAds,
         layoutContent, layoutInfo, layoutMapControl, layoutNextRadar, layoutOptions,
         layoutRadarInfo, layoutRouteInfo, layoutSelection, layoutSpeedLimit, layoutStart,
         layoutTrip, layoutYourSpeed, map, progress, radioBicycle, radioCar, radioFoot,
         recyclerPoi, rg, switcherRouteInfo, txtClosestRadar, txtClosestRadarValue, txtDistance,
         txtDuration, txtEstimatedTime, txtEstimatedTimeValue, txtNextRadar, txtPanAndZoomTheMap,
         txtRadarDuration, txtRadarDurationUnit, txtSelectYourDestination, txtSpeedLimit,
         txtSpeedLimitUnit, txtTargetLocation, txtWeather, txtWhereToGo, txtYourLocation,
         txtYourSpeed, txtYourSpeedUnit, btnRoute, btnCapture, btnOverview, btnReroute, btnViewAll, btnFollowLocation, txtDistanceUnit, txtRouteDuration, txtRouteDistance, txtRouteArrival, txtDestinationDistance);
   }
   // A local named missingId does not clash with the block label of the same name, because Java
   // keeps labels and variables in separate namespaces. getResourceName turns the numeric id into
   // its full package, type and entry name, so the message identifies the view by name rather than
   // by number.
   String missingId = rootView.getResources().getResourceName(id);
   // Reports the absence as a NullPointerException that carries the resolved name; for example, a
   // layout lacking the back button would fail at the btn_back lookup and produce a message ending
   // in that id's full resource name.
   throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
