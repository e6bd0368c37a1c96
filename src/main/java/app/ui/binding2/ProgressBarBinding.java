/*
 * Binds a ConstraintLayout showing an icon, a title, a linear progress indicator and a subtitle.
 * The one-argument inflate forwards to the full inflate with no parent. The full inflate inflates
 * a fixed layout resource and passes the root to bind, which resolves the four children in order
 * and throws naming the first id it cannot find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ProgressBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public ProgressBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      @NonNull TextView titleText, @NonNull LinearProgressIndicator progressBar,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached; the caller
    // decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root for bind; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(2131558430, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = 2131362499;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131362706;
      // ProgressCheckBinding uses this id for a CircularProgressIndicator; here the view must be a
      // TextView or the assignment throws ClassCastException.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363142;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363512;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout.
      return new ProgressBarBinding((ConstraintLayout) rootView, iconView, titleText, progressBar,
          subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
