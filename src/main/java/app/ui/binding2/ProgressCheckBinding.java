/*
 * Binds a ConstraintLayout row with an icon, title and subtitle texts, a check box, a loading
 * container, a circular progress indicator, and an action container with its own icon. inflate
 * creates the row from a fixed layout resource, adds it to parent only when asked, and hands the
 * new root to bind. bind resolves all eight children by id in a fixed order and stops at the first
 * one it cannot find, throwing with that id's resource name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ProgressCheckBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout actionContainer;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Constructor parameters follow bind's lookup order, which differs from the field declaration
   * order; a caller building a binding directly must pass arguments in this order.
   */
  public ProgressCheckBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull AppCompatTextView titleText, @NonNull FrameLayout loadingContainer,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull AppCompatCheckBox checkBox,
      @NonNull AppCompatTextView subtitleText, @NonNull FrameLayout actionContainer,
      @NonNull ImageView actionIcon) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.loadingContainer = loadingContainer;
    this.progressIndicator = progressIndicator;
    this.checkBox = checkBox;
    this.subtitleText = subtitleText;
    this.actionContainer = actionContainer;
    this.actionIcon = actionIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the new view, not the parent, comes back for bind;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(2131558757, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressCheckBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Eight lookups run in sequence; for example, a tree missing checkBox and actionIcon reports
    // checkBox, the fifth lookup, and never searches for the later views.
    missingId: {
      id = 2131362437;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362443;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362444;
      FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      // This id is shared with ProgressBarBinding's titleText; here the view must be a
      // CircularProgressIndicator or the assignment throws ClassCastException.
      id = 2131362706;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = 2131362992;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131363045;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363307;
      FrameLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = 2131363308;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds, so a wrong root
      // type surfaces as ClassCastException rather than as a missing view.
      return new ProgressCheckBinding((ConstraintLayout) rootView, iconImage, titleText,
          loadingContainer, progressIndicator, checkBox, subtitleText, actionContainer, actionIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
