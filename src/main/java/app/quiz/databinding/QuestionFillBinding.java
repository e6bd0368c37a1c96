/*
 * Declares the data-bound form of the question_layout_fill layout: a TextView reference plus a
 * Question variable that subclasses fill through setQuestion. Both inflate overloads go through
 * ViewDataBinding.inflateInternal, which builds the layout and returns its binding object, cast
 * here to this type; the three-argument overload uses the default binding component.
 */
package app.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.quizmodule.question.Question;

import quiz.R;

public abstract class QuestionFillBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Holds the last Question passed to setQuestion and may be null.
   */
  public Question mQuestion;

  public QuestionFillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setQuestion(@Nullable Question question);

  @NonNull
  public static QuestionFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestionFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (QuestionFillBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.question_layout_fill, parent, attachToParent, component);
  }
}
