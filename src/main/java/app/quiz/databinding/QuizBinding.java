/*
 * Binds the fragment_quiz layout: a FrameLayout root, two RecyclerViews and an
 * ExtendedFloatingActionButton. inflate creates the tree detached, attaches it only when
 * attachToParent is true, and passes the root to bind. bind finds answer_recycler, order_check and
 * question_layout in that order and returns a binding with all three set; if any is missing it
 * throws a NullPointerException naming the first one not found.
 */
package app.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import quiz.R;

public final class QuizBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView answerRecycler;

  @NonNull
  public final ExtendedFloatingActionButton orderCheck;

  @NonNull
  public final RecyclerView questionLayout;

  public QuizBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView answerRecycler,
      @NonNull ExtendedFloatingActionButton orderCheck,
      @NonNull RecyclerView questionLayout) {
    this.rootView = rootView;
    this.answerRecycler = answerRecycler;
    this.orderCheck = orderCheck;
    this.questionLayout = questionLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate addView call, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out past the return; for example, if only question_layout is
    // missing, id ends at question_layout and the message names it.
    missingId: {
      id = R.id.answer_recycler;
      RecyclerView answerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (answerRecycler == null) {
        break missingId;
      }

      id = R.id.order_check;
      ExtendedFloatingActionButton orderCheck = ViewBindings.findChildViewById(rootView, id);
      if (orderCheck == null) {
        break missingId;
      }

      id = R.id.question_layout;
      RecyclerView questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another root type throws
      // ClassCastException here.
      return new QuizBinding((FrameLayout) rootView, answerRecycler, orderCheck, questionLayout);
    }
    // The numeric id is turned into its full resource name so the exception message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
