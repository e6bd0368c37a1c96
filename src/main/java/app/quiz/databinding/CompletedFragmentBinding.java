/*
 * Wraps the fragment_completed layout in one object that holds typed references to its FrameLayout
 * root, a LinearLayout, two TextViews and a RecyclerView. Callers either call inflate, which
 * builds the view tree and hands its root to bind, or call bind on a root inflated elsewhere. bind
 * looks the children up by id in a fixed order and stops at the first one it cannot find, so a
 * binding is only returned with every field set.
 */
package app.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import quiz.R;

public final class CompletedFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout noContentView;

  @NonNull
  public final TextView noTestBtn;

  @NonNull
  public final TextView noTestText;

  @NonNull
  public final RecyclerView progressRw;

  public CompletedFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout noContentView, @NonNull TextView noTestBtn,
      @NonNull TextView noTestText, @NonNull RecyclerView progressRw) {
    this.rootView = rootView;
    this.noContentView = noContentView;
    this.noTestBtn = noTestBtn;
    this.noTestText = noTestText;
    this.progressRw = progressRw;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root;
    // attaching happens by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletedFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block past the return, with id still holding the
    // id that was not found.
    missingId: {
      id = R.id.no_content_view;
      LinearLayout noContentView = ViewBindings.findChildViewById(rootView, id);
      if (noContentView == null) {
        break missingId;
      }

      id = R.id.no_test_btn;
      TextView noTestBtn = ViewBindings.findChildViewById(rootView, id);
      if (noTestBtn == null) {
        break missingId;
      }

      id = R.id.no_test_text;
      TextView noTestText = ViewBindings.findChildViewById(rootView, id);
      if (noTestText == null) {
        break missingId;
      }

      id = R.id.progress_rw;
      RecyclerView progressRw = ViewBindings.findChildViewById(rootView, id);
      if (progressRw == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new CompletedFragmentBinding((FrameLayout) rootView, noContentView, noTestBtn,
          noTestText, progressRw);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
