/*
 * Holds direct references to the sixteen views of one layout so callers can use them without
 * repeated id lookups. The static bind method walks the given root's descendants once, looking up
 * each required id in a fixed order. It either builds the binding or throws, naming the first id
 * it could not find. Every reference is final and set only through the constructor, so a binding
 * stays tied to the view tree it was bound to, and a newly inflated tree needs its own bind call.
 */
package app.radar.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res2.ViewIds;

/**
 * Implements ViewBinding so generic code can reach the layout's top view through getRoot without
 * knowing the concrete class.
 */
public final class FuelUnitBinding implements ViewBinding {
   /**
    * This is the view passed to bind, cast to RelativeLayout; unlike the other fields, it is not
    * looked up by id.
    */
   @NonNull
   public final RelativeLayout root;

   @NonNull
   public final LinearLayout btnContainer;

   @NonNull
   public final AppCompatButton btnKm;

   @NonNull
   public final AppCompatButton btnKmFuel;

   @NonNull
   public final AppCompatButton btnMile;

   @NonNull
   public final AppCompatButton btnMileFuelUk;

   @NonNull
   public final AppCompatButton btnMileFuelUsa;

   @NonNull
   public final AppCompatButton btnOk;

   @NonNull
   public final ImageView imgMinus;

   @NonNull
   public final ImageView imgPlus;

   @NonNull
   public final RelativeLayout rlFuel;

   @NonNull
   public final RelativeLayout rlUnit;

   @NonNull
   public final TextView txtAmountOfFuel;

   @NonNull
   public final TextView txtTitle;

   @NonNull
   public final TextView txtTitleDistance;

   @NonNull
   public final TextView txtTitleFuel;

   /**
    * Stores the references as given and does no null checks of its own. bind only reaches this
    * call once every lookup has succeeded.
    */
   public FuelUnitBinding(@NonNull RelativeLayout root, @NonNull LinearLayout btnContainer,
      @NonNull AppCompatButton btnKm, @NonNull AppCompatButton btnKmFuel,
      @NonNull AppCompatButton btnMile, @NonNull AppCompatButton btnMileFuelUk,
      @NonNull AppCompatButton btnMileFuelUsa, @NonNull AppCompatButton btnOk,
      @NonNull ImageView imgMinus, @NonNull ImageView imgPlus, @NonNull RelativeLayout rlFuel,
      @NonNull RelativeLayout rlUnit, @NonNull TextView txtAmountOfFuel, @NonNull TextView txtTitle,
      @NonNull TextView txtTitleDistance, @NonNull TextView txtTitleFuel) {
    this.root = root;
    this.btnContainer = btnContainer;
    this.btnKm = btnKm;
    this.btnKmFuel = btnKmFuel;
    this.btnMile = btnMile;
    this.btnMileFuelUk = btnMileFuelUk;
    this.btnMileFuelUsa = btnMileFuelUsa;
    this.btnOk = btnOk;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.rlFuel = rlFuel;
    this.rlUnit = rlUnit;
    this.txtAmountOfFuel = txtAmountOfFuel;
    this.txtTitle = txtTitle;
    this.txtTitleDistance = txtTitleDistance;
    this.txtTitleFuel = txtTitleFuel;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Expects a view that is already the root of the inflated layout. Each field other than root is
   * found by id among rootView's descendants, and a missing view ends in an exception rather than
   * a binding with null fields.
   */
  @NonNull
  public static FuelUnitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the id that failed. For
    // example, if btn_container and btn_km are found but btn_km_fuel is not, id ends as
    // ViewIds.btn_km_fuel and the later lookups are skipped.
    missingId: {
      id = ViewIds.btn_container;
      // findChildViewById returns null both when no descendant has this id and when rootView is
      // not a ViewGroup, so a wrong root fails here at the first id.
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = ViewIds.btn_km;
      AppCompatButton btnKm = ViewBindings.findChildViewById(rootView, id);
      if (btnKm == null) {
        break missingId;
      }

      id = ViewIds.btn_km_fuel;
      AppCompatButton btnKmFuel = ViewBindings.findChildViewById(rootView, id);
      if (btnKmFuel == null) {
        break missingId;
      }

      id = ViewIds.btn_mile;
      AppCompatButton btnMile = ViewBindings.findChildViewById(rootView, id);
      if (btnMile == null) {
        break missingId;
      }

      id = ViewIds.btn_mile_fuel_uk;
      AppCompatButton btnMileFuelUk = ViewBindings.findChildViewById(rootView, id);
      if (btnMileFuelUk == null) {
        break missingId;
      }

      id = ViewIds.btn_mile_fuel_usa;
      AppCompatButton btnMileFuelUsa = ViewBindings.findChildViewById(rootView, id);
      if (btnMileFuelUsa == null) {
        break missingId;
      }

      id = ViewIds.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = ViewIds.img_minus;
      ImageView imgMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgMinus == null) {
        break missingId;
      }

      id = ViewIds.img_plus;
      ImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = ViewIds.rl_fuel;
      RelativeLayout rlFuel = ViewBindings.findChildViewById(rootView, id);
      if (rlFuel == null) {
        break missingId;
      }

      id = ViewIds.rl_unit;
      RelativeLayout rlUnit = ViewBindings.findChildViewById(rootView, id);
      if (rlUnit == null) {
        break missingId;
      }

      id = ViewIds.txt_amount_of_fuel;
      TextView txtAmountOfFuel = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountOfFuel == null) {
        break missingId;
      }

      id = ViewIds.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = ViewIds.txt_title_distance;
      TextView txtTitleDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDistance == null) {
        break missingId;
      }

      id = ViewIds.txt_title_fuel;
      TextView txtTitleFuel = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleFuel == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast still throws ClassCastException
      // if rootView is not a RelativeLayout, even though every child was found.
      return new FuelUnitBinding((RelativeLayout) rootView, btnContainer, btnKm, btnKmFuel, btnMile, btnMileFuelUk, btnMileFuelUsa, btnOk, imgMinus, imgPlus, rlFuel, rlUnit, txtAmountOfFuel, txtTitle, txtTitleDistance, txtTitleFuel);
    }
    // Turns the numeric id into its full resource name, of the form package:type/entry, so the
    // message is readable. This call throws Resources.NotFoundException if the id is unknown to
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals that the layout lacks a view this binding requires, and its
    // message carries the name of the first missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
