/*
 * Binds the sound answer layout, where the second child is a MaterialCheckBox used as the play
 * control rather than an image. inflate creates the tree from its layout resource and passes it to
 * bind. bind checks five ids in a fixed order and casts the root to RelativeLayout. A missing
 * child throws a NullPointerException naming the id last tried, and a view of the wrong type fails
 * its cast first.
 */
package app.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.quiz.res.IdResources;
import app.quiz.res.LayoutResources;

public final class AnswerLayoutSoundBinding implements androidx.viewbinding.ViewBinding {

    public final RelativeLayout rootView;

    public final TextView answerBoxesOpt;

    public final MaterialCheckBox answerPlayBtnSound;

    public final LinearLayout backgroundOfImage;

    public final ImageView checkOptImage;

    public final ImageView orderIcon;

    public AnswerLayoutSoundBinding(RelativeLayout rootView, TextView answerBoxesOpt, MaterialCheckBox answerPlayBtnSound, LinearLayout backgroundOfImage, ImageView checkOptImage, ImageView orderIcon) {
        this.rootView = rootView;
        this.answerBoxesOpt = answerBoxesOpt;
        this.answerPlayBtnSound = answerPlayBtnSound;
        this.backgroundOfImage = backgroundOfImage;
        this.checkOptImage = checkOptImage;
        this.orderIcon = orderIcon;
    }

    /**
     * Example: if answer_play_btn_sound is absent, the text view was found, id was set to the
     * checkbox id before its lookup, and the message names answer_play_btn_sound without searching
     * the last three ids.
     */
    public static AnswerLayoutSoundBinding bind(View view) {
        // Id of the child being looked up; named in the exception when it is missing
        int id = IdResources.answer_boxes_opt;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = IdResources.answer_play_btn_sound;
            // A view found under this id that is not a MaterialCheckBox throws ClassCastException
            // here, not the NullPointerException below.
            MaterialCheckBox materialCheckBox = (MaterialCheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (materialCheckBox != null) {
                id = IdResources.background_of_image;
                LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = IdResources.check_opt_image;
                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = IdResources.order_icon;
                        ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (imageView2 != null) {
                            return new AnswerLayoutSoundBinding((RelativeLayout) view, textView, materialCheckBox, linearLayout, imageView, imageView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The parent is used only for layout params during inflation, and the view is attached by
     * addView when attachToParent is true. A null viewGroup with attachToParent set to true fails
     * at that call.
     */
    public static AnswerLayoutSoundBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(LayoutResources.answer_layout_sound, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
