/*
 * Binds the fragment_quiz_container layout: a LinearLayout root with seven TextViews, two
 * LinearLayouts, an ImageView and a ViewPager2. inflate builds the tree without attaching it, adds
 * it to the parent only on request, and hands the root to bind. bind checks ten ids in a fixed
 * order and returns a binding only when every one is found; the first missing id stops the search
 * and is named in a thrown NullPointerException, so later views are never looked up.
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
import androidx.viewpager2.widget.ViewPager2;

import quiz.R;

public final class QuizContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView currentPoint;

  @NonNull
  public final TextView fiftyJoker;

  @NonNull
  public final LinearLayout fiftyJokerLayout;

  @NonNull
  public final TextView fiftyStr;

  @NonNull
  public final ImageView icHalfImg;

  @NonNull
  public final TextView passJoker;

  @NonNull
  public final TextView passStr;

  @NonNull
  public final ViewPager2 quizPager;

  /**
   * Filled from the id skipp_joker_layout, so searching the layouts for the field name will not
   * find it.
   */
  @NonNull
  public final LinearLayout skipperJokerLayout;

  @NonNull
  public final TextView textIndicator;

  public QuizContainerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentPoint, @NonNull TextView fiftyJoker,
      @NonNull LinearLayout fiftyJokerLayout, @NonNull TextView fiftyStr,
      @NonNull ImageView icHalfImg, @NonNull TextView passJoker, @NonNull TextView passStr,
      @NonNull ViewPager2 quizPager, @NonNull LinearLayout skipperJokerLayout,
      @NonNull TextView textIndicator) {
    this.rootView = rootView;
    this.currentPoint = currentPoint;
    this.fiftyJoker = fiftyJoker;
    this.fiftyJokerLayout = fiftyJokerLayout;
    this.fiftyStr = fiftyStr;
    this.icHalfImg = icHalfImg;
    this.passJoker = passJoker;
    this.passStr = passStr;
    this.quizPager = quizPager;
    this.skipperJokerLayout = skipperJokerLayout;
    this.textIndicator = textIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the inflater size the root from the
    // parent's layout params; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_quiz_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizContainerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported: with both fifty_str and quiz_pager absent, the
    // search stops at fifty_str, the fourth check, and quiz_pager is never tried.
    missingId: {
      id = R.id.current_point;
      TextView currentPoint = ViewBindings.findChildViewById(rootView, id);
      if (currentPoint == null) {
        break missingId;
      }

      id = R.id.fifty_joker;
      TextView fiftyJoker = ViewBindings.findChildViewById(rootView, id);
      if (fiftyJoker == null) {
        break missingId;
      }

      id = R.id.fifty_joker_layout;
      LinearLayout fiftyJokerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fiftyJokerLayout == null) {
        break missingId;
      }

      id = R.id.fifty_str;
      TextView fiftyStr = ViewBindings.findChildViewById(rootView, id);
      if (fiftyStr == null) {
        break missingId;
      }

      id = R.id.ic_half_img;
      ImageView icHalfImg = ViewBindings.findChildViewById(rootView, id);
      if (icHalfImg == null) {
        break missingId;
      }

      id = R.id.pass_joker;
      TextView passJoker = ViewBindings.findChildViewById(rootView, id);
      if (passJoker == null) {
        break missingId;
      }

      id = R.id.pass_str;
      TextView passStr = ViewBindings.findChildViewById(rootView, id);
      if (passStr == null) {
        break missingId;
      }

      id = R.id.quiz_pager;
      ViewPager2 quizPager = ViewBindings.findChildViewById(rootView, id);
      if (quizPager == null) {
        break missingId;
      }

      // The id spelled skipp_joker_layout is stored in the field skipperJokerLayout.
      id = R.id.skipp_joker_layout;
      LinearLayout skipperJokerLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipperJokerLayout == null) {
        break missingId;
      }

      id = R.id.text_indicator;
      TextView textIndicator = ViewBindings.findChildViewById(rootView, id);
      if (textIndicator == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new QuizContainerBinding((LinearLayout) rootView, currentPoint, fiftyJoker,
          fiftyJokerLayout, fiftyStr, icHalfImg, passJoker, passStr, quizPager,
          skipperJokerLayout, textIndicator);
    }
    // Reached only through a break; the message carries the full resource name of the id held in
    // id at that point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
