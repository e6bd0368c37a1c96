/*
 * Binds the fragment_progress_dialog layout: a LinearLayout root with three TextViews and an
 * ImageView. inflate creates the tree detached, attaches it to the parent only when attachToParent
 * is true, and passes the root to bind. bind finds the four children by id and returns a binding
 * only when all of them exist; otherwise it throws a NullPointerException naming the first id it
 * could not find.
 */
package app.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quiz.R;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bodyTextProgress;

  @NonNull
  public final TextView continueBtnProgress;

  @NonNull
  public final ImageView headerImgProgress;

  @NonNull
  public final TextView headerTextProgress;

  public ProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bodyTextProgress, @NonNull TextView continueBtnProgress,
      @NonNull ImageView headerImgProgress, @NonNull TextView headerTextProgress) {
    this.rootView = rootView;
    this.bodyTextProgress = bodyTextProgress;
    this.continueBtnProgress = continueBtnProgress;
    this.headerImgProgress = headerImgProgress;
    this.headerTextProgress = headerTextProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the parent must not
    // be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // Lookups run body, continue, header image, header text; with only header_text_progress
    // missing, the first three succeed and id is left at header_text_progress for the message
    // below.
    missingId: {
      id = R.id.body_text_progress;
      TextView bodyTextProgress = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextProgress == null) {
        break missingId;
      }

      id = R.id.continue_btn_progress;
      TextView continueBtnProgress = ViewBindings.findChildViewById(rootView, id);
      if (continueBtnProgress == null) {
        break missingId;
      }

      id = R.id.header_img_progress;
      ImageView headerImgProgress = ViewBindings.findChildViewById(rootView, id);
      if (headerImgProgress == null) {
        break missingId;
      }

      id = R.id.header_text_progress;
      TextView headerTextProgress = ViewBindings.findChildViewById(rootView, id);
      if (headerTextProgress == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ProgressDialogBinding((LinearLayout) rootView, bodyTextProgress,
          continueBtnProgress, headerImgProgress, headerTextProgress);
    }
    // Reached only through a break; the numeric id is turned into its full resource name so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
