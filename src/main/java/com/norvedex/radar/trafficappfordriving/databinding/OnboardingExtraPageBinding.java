/*
 * Wraps only the root of the extra onboarding page. inflate creates the root, and bind checks it
 * for null and casts it.
 */
package com.norvedex.radar.trafficappfordriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.norvedex.radar.trafficappfordriving.R;

/**
 * The extra onboarding page (onboarding_extra_page): its root only.
 */
public final class OnboardingExtraPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private OnboardingExtraPageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingExtraPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingExtraPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the page root itself; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.onboarding_extra_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingExtraPageBinding bind(@NonNull View rootView) {
    // An explicit null check, since there is no child lookup to fail first; the message is just
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a ConstraintLayout fails this cast.
    return new OnboardingExtraPageBinding((ConstraintLayout) rootView);
  }
}
