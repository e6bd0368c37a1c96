/*
 * Binds the satellite layout. inflate creates the root, and bind looks up the required location
 * image and returns both, or throws naming the missing view.
 */
package com.norvedex.radar.trafficappfordriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norvedex.radar.trafficappfordriving.R;

/**
 * The satellite map screen (activity_satellite): the map fragment and the my-location button.
 */
public final class ActivitySatelliteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView location;

  private ActivitySatelliteBinding(@NonNull FrameLayout rootView, @NonNull ImageView location) {
    this.rootView = rootView;
    this.location = location;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySatelliteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySatelliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added afterwards, so bind always receives the layout's own
    // root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_satellite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySatelliteBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block lands on the throw, with id still holding the lookup that failed.
    missingId: {
      id = R.id.location;
      ImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new ActivitySatelliteBinding((FrameLayout) rootView, location);
    }
    // The message gives the resource name of the missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
