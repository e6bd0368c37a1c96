/*
 * Abstract data-binding base for the text answer layout. It holds four view fields and creates
 * instances through ViewDataBinding.inflateInternal with the answer_layout_text layout resource,
 * casting the result to this type. AnswerLayoutTextBindingImpl fills the fields from the mapped
 * views.
 */
package app.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.quiz.res.LayoutResources;

public abstract class AnswerLayoutTextBinding extends androidx.databinding.ViewDataBinding {

    public final TextView answerLayoutText;

    public final LinearLayout backgroundOfImage;

    public final ImageView orderIcon;

    /**
     * The layout's root, which the subclass takes from slot 0 of the mapped views.
     */
    public final RelativeLayout rootLayout;

    /**
     * localFieldCount is handed to ViewDataBinding, and the subclass passes 0.
     */
    public AnswerLayoutTextBinding(Object bindingComponent, View view, int localFieldCount, TextView answerLayoutText, LinearLayout backgroundOfImage, ImageView orderIcon, RelativeLayout rootLayout) {
        super(bindingComponent, view, localFieldCount);
        this.answerLayoutText = answerLayoutText;
        this.backgroundOfImage = backgroundOfImage;
        this.orderIcon = orderIcon;
        this.rootLayout = rootLayout;
    }

    public static AnswerLayoutTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The four-argument overload skips this getDefaultComponent() call.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    /**
     * bindingComponent may be null, as the three-argument overload passes.
     */
    public static AnswerLayoutTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (AnswerLayoutTextBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, LayoutResources.answer_layout_text, viewGroup, attachToParent, bindingComponent);
    }
}
