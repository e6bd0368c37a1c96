/*
 * Binds the settings layout to typed fields for its back image, its switch and six text rows.
 * inflate creates the root and passes it to bind. bind looks each child up by id in a fixed order
 * and either builds the binding with all of them or throws for the first one not found.
 */
package com.norvedex.radar.trafficappfordriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norvedex.radar.trafficappfordriving.R;

/**
 * The settings screen (fragment_settings): back, notifications switch and the action rows.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id settings_back, not back.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btnConsent;

  @NonNull
  public final TextView btnSubs;

  @NonNull
  public final TextView consentFormButton;

  @NonNull
  public final TextView rateButton;

  @NonNull
  public final TextView settingsButton;

  @NonNull
  public final TextView shareButton;

  /**
   * Typed as SwitchCompat, so the view under toggle_switch must be one, or the assignment from
   * findChildViewById throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat toggleSwitch;

  /**
   * Parameters follow the lookup order in bind, not the order in which the fields are declared.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull SwitchCompat toggleSwitch, @NonNull TextView shareButton, @NonNull TextView rateButton, @NonNull TextView consentFormButton, @NonNull TextView btnSubs, @NonNull TextView btnConsent, @NonNull TextView settingsButton) {
    this.rootView = rootView;
    this.back = back;
    this.toggleSwitch = toggleSwitch;
    this.shareButton = shareButton;
    this.rateButton = rateButton;
    this.consentFormButton = consentFormButton;
    this.btnSubs = btnSubs;
    this.btnConsent = btnConsent;
    this.settingsButton = settingsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView; inflate(inflater) passes false, so
    // it never does.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a view is missing, break leaves id on
    // that view and the message names it. For example, if rate_button is absent, settings_back,
    // toggle_switch and share_button were found, and the error names rate_button.
    missingId: {
      id = R.id.settings_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.toggle_switch;
      SwitchCompat toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = R.id.share_button;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.rate_button;
      TextView rateButton = ViewBindings.findChildViewById(rootView, id);
      if (rateButton == null) {
        break missingId;
      }

      id = R.id.consent_form_button;
      TextView consentFormButton = ViewBindings.findChildViewById(rootView, id);
      if (consentFormButton == null) {
        break missingId;
      }

      id = R.id.btn_subs;
      TextView btnSubs = ViewBindings.findChildViewById(rootView, id);
      if (btnSubs == null) {
        break missingId;
      }

      id = R.id.btn_consent;
      TextView btnConsent = ViewBindings.findChildViewById(rootView, id);
      if (btnConsent == null) {
        break missingId;
      }

      id = R.id.settings_button;
      TextView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the root must be a LinearLayout or the cast
      // fails.
      return new FragmentSettingsBinding((LinearLayout) rootView, back, toggleSwitch, shareButton, rateButton, consentFormButton, btnSubs, btnConsent, settingsButton);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
