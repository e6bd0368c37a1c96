/*
 * Holds typed references to the remove button and title of a guide_action_item row, rooted in a
 * LinearLayout. inflate builds the row and hands it to bind, which looks each view up once, so
 * callers read the fields instead of searching the tree again.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norvedex.radar.trafficappfordriving.R;

public final class ActionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button removeButton;

  @NonNull
  public final TextView title;

  private ActionItemBinding(@NonNull LinearLayout rootView, @NonNull Button removeButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.removeButton = removeButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed but attach is off, so the root gets layout params from the parent's
    // type while adding it stays under the attachToParent flag.
    View root = inflater.inflate(R.layout.guide_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so when remove_button is found but title is not, the
    // exception names title.
    missingId: {
      id = R.id.remove_button;
      Button removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActionItemBinding((LinearLayout) rootView, removeButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
