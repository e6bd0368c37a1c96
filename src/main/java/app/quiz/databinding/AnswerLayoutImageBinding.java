/*
 * Binds the image answer layout. inflate creates it from its layout resource, and bind looks up
 * five children by id in a fixed order, casting each to its widget type and the root to
 * RelativeLayout. The first missing child stops the chain and throws a NullPointerException naming
 * that id, while a child of the wrong type fails its cast instead. AnswerLayoutSoundBinding looks
 * up the same ids except the second.
 */
package app.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.quiz.res.IdResources;
import app.quiz.res.LayoutResources;

public final class AnswerLayoutImageBinding implements androidx.viewbinding.ViewBinding {

    public final RelativeLayout rootView;

    public final TextView answerBoxesOpt;

    public final ImageView answerLayoutImage;

    public final LinearLayout backgroundOfImage;

    public final ImageView checkOptImage;

    public final ImageView orderIcon;

    public AnswerLayoutImageBinding(RelativeLayout rootView, TextView answerBoxesOpt, ImageView answerLayoutImage, LinearLayout backgroundOfImage, ImageView checkOptImage, ImageView orderIcon) {
        this.rootView = rootView;
        this.answerBoxesOpt = answerBoxesOpt;
        this.answerLayoutImage = answerLayoutImage;
        this.backgroundOfImage = backgroundOfImage;
        this.checkOptImage = checkOptImage;
        this.orderIcon = orderIcon;
    }

    /**
     * Example: if check_opt_image is absent, id already holds that value when the chain stops, so
     * the message names it and order_icon is never searched.
     */
    public static AnswerLayoutImageBinding bind(View view) {
        // Id of the child being looked up; named in the exception when it is missing
        int id = IdResources.answer_boxes_opt;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = IdResources.answer_layout_image;
            ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = IdResources.background_of_image;
                LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = IdResources.check_opt_image;
                    ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (imageView2 != null) {
                        id = IdResources.order_icon;
                        ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (imageView3 != null) {
                            return new AnswerLayoutImageBinding((RelativeLayout) view, textView, imageView, linearLayout, imageView2, imageView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflating against viewGroup with attach set to false lets the parent supply layout params,
     * and the view is added only when asked. viewGroup must not be null when attachToParent is
     * true, since addView is called on it.
     */
    public static AnswerLayoutImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(LayoutResources.answer_layout_image, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The covariant return type gives callers the RelativeLayout without a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
