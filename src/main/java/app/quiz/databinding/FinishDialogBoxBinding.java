/*
 * Holds typed references to the finish dialog's root and its twenty-one child views. inflate
 * creates the tree from the finish_dialog_box layout resource and hands it to bind. bind looks
 * each id up beneath the root in a fixed order, casting each view to its widget type, and casts
 * the root to RelativeLayout. The lookups nest so the first missing id stops the chain, and id
 * always holds the last id tried, so the NullPointerException names exactly that child. All
 * references are final and stay fixed for the binding's life.
 */
package app.quiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.quiz.res.IdResources;
import app.quiz.res.LayoutResources;

public final class FinishDialogBoxBinding implements androidx.viewbinding.ViewBinding {

    public final RelativeLayout rootView;

    /**
     * This is the first id bind checks. When it is missing, the exception names close_btn_dialog
     * and nothing else is searched.
     */
    public final ImageView closeBtnDialog;

    /**
     * Checked second; it must be a LinearLayout, like correctAnswer, headerFinishBg,
     * totalScoreProgressLayout and wrongAnswer.
     */
    public final LinearLayout correctAndWrongText;

    public final LinearLayout correctAnswer;

    public final TextView correctAnswerText;

    /**
     * The field name matches the id corrext_ans_icon as it stands, but renaming the field would
     * not change the id bind looks up.
     */
    public final ImageView corrextAnsIcon;

    public final TextView countCorrectAns;

    public final TextView countWrongAns;

    /**
     * The only ConstraintLayout here, checked eighth. A view of another type under finish_content
     * fails the cast in bind.
     */
    public final ConstraintLayout finishContent;

    public final TextView finishDialogHeader;

    public final LinearLayout headerFinishBg;

    /**
     * A Lottie animation view, so the Lottie library must be present for this class to load and
     * for the cast in bind to succeed.
     */
    public final LottieAnimationView lottieAnimationView;

    /**
     * Looked up under point_earn within this dialog's tree only, so the same id in the custom
     * dialog does not affect it.
     */
    public final TextView pointEarn;

    /**
     * An AppCompatButton, not a plain Button, so a platform Button under share_btn fails the cast
     * in bind.
     */
    public final AppCompatButton shareBtn;

    /**
     * Checked fourteenth, right after share_btn, and must be an ImageView.
     */
    public final ImageView tempView;

    public final TextView text1;

    public final TextView totalScoreIs;

    /**
     * Checked seventeenth, after total_score_is and before the progress layout.
     */
    public final TextView totalScorePoint;

    public final LinearLayout totalScoreProgressLayout;

    public final ImageView wrongAnsIcon;

    public final LinearLayout wrongAnswer;

    /**
     * The last id checked, so reaching it means the other twenty have all been found.
     */
    public final TextView wrongAnswerText;

    /**
     * Parameters follow the lookup order in bind with the root first, and each argument in the
     * final call lines up by position. Swapping two parameters of the same type would still
     * compile but bind the wrong views.
     */
    public FinishDialogBoxBinding(RelativeLayout rootView, ImageView closeBtnDialog, LinearLayout correctAndWrongText, LinearLayout correctAnswer, TextView correctAnswerText, ImageView corrextAnsIcon, TextView countCorrectAns, TextView countWrongAns, ConstraintLayout finishContent, TextView finishDialogHeader, LinearLayout headerFinishBg, LottieAnimationView lottieAnimationView, TextView pointEarn, AppCompatButton shareBtn, ImageView tempView, TextView text1, TextView totalScoreIs, TextView totalScorePoint, LinearLayout totalScoreProgressLayout, ImageView wrongAnsIcon, LinearLayout wrongAnswer, TextView wrongAnswerText) {
        this.rootView = rootView;
        this.closeBtnDialog = closeBtnDialog;
        this.correctAndWrongText = correctAndWrongText;
        this.correctAnswer = correctAnswer;
        this.correctAnswerText = correctAnswerText;
        this.corrextAnsIcon = corrextAnsIcon;
        this.countCorrectAns = countCorrectAns;
        this.countWrongAns = countWrongAns;
        this.finishContent = finishContent;
        this.finishDialogHeader = finishDialogHeader;
        this.headerFinishBg = headerFinishBg;
        this.lottieAnimationView = lottieAnimationView;
        this.pointEarn = pointEarn;
        this.shareBtn = shareBtn;
        this.tempView = tempView;
        this.text1 = text1;
        this.totalScoreIs = totalScoreIs;
        this.totalScorePoint = totalScorePoint;
        this.totalScoreProgressLayout = totalScoreProgressLayout;
        this.wrongAnsIcon = wrongAnsIcon;
        this.wrongAnswer = wrongAnswer;
        this.wrongAnswerText = wrongAnswerText;
    }

    /**
     * Worked example: if header_finish_bg is absent, the first nine lookups succeed, id is set to
     * header_finish_bg before the tenth, and the thrown message names that id.
     */
    public static FinishDialogBoxBinding bind(View view) {
        // Id of the child being looked up; named in the exception when it is missing
        int id = IdResources.close_btn_dialog;
        // findChildViewById searches beneath view, not view itself, so the root can never satisfy
        // any of these ids.
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = IdResources.correct_and_wrong_text;
            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = IdResources.correct_answer;
                LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (linearLayout2 != null) {
                    id = IdResources.correct_answer_text;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = IdResources.corrext_ans_icon;
                        ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (imageView2 != null) {
                            id = IdResources.count_correct_ans;
                            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                id = IdResources.count_wrong_ans;
                                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (textView3 != null) {
                                    id = IdResources.finish_content;
                                    // The cast runs before the null test. A missing view gives
                                    // null, which casts without error, while a present view of the
                                    // wrong type throws ClassCastException here.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (constraintLayout != null) {
                                        id = IdResources.finish_dialog_header;
                                        TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (textView4 != null) {
                                            id = IdResources.header_finish_bg;
                                            LinearLayout linearLayout3 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                            if (linearLayout3 != null) {
                                                id = IdResources.lottieAnimationView;
                                                LottieAnimationView lottieAnimationView = (LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                if (lottieAnimationView != null) {
                                                    id = IdResources.point_earn;
                                                    TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                    if (textView5 != null) {
                                                        id = IdResources.share_btn;
                                                        AppCompatButton appCompatButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                        if (appCompatButton != null) {
                                                            id = IdResources.tempView;
                                                            ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                            if (imageView3 != null) {
                                                                id = IdResources.text1;
                                                                TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                if (textView6 != null) {
                                                                    id = IdResources.total_score_is;
                                                                    TextView textView7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                    if (textView7 != null) {
                                                                        id = IdResources.total_score_point;
                                                                        TextView textView8 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                        if (textView8 != null) {
                                                                            id = IdResources.total_score_progress_layout;
                                                                            LinearLayout linearLayout4 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                            if (linearLayout4 != null) {
                                                                                id = IdResources.wrong_ans_icon;
                                                                                ImageView imageView4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                if (imageView4 != null) {
                                                                                    id = IdResources.wrong_answer;
                                                                                    LinearLayout linearLayout5 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                    if (linearLayout5 != null) {
                                                                                        id = IdResources.wrong_answer_text;
                                                                                        TextView textView9 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                                        if (textView9 != null) {
                                                                                            // A root of a type other than RelativeLayout throws
                                                                                            // ClassCastException here, only after all twenty-one
                                                                                            // lookups have succeeded.
                                                                                            return new FinishDialogBoxBinding((RelativeLayout) view, imageView, linearLayout, linearLayout2, textView, imageView2, textView2, textView3, constraintLayout, textView4, linearLayout3, lottieAnimationView, textView5, appCompatButton, imageView3, textView6, textView7, textView8, linearLayout4, imageView4, linearLayout5, textView9);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of any level of the nesting, since no branch returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The parent is used only for layout params during inflation, and attaching is done by addView
     * when attachToParent is true. viewGroup must be non-null in that case, or the addView call
     * fails.
     */
    public static FinishDialogBoxBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(LayoutResources.finish_dialog_box, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the same view bind cast and passed as the root.
     */
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
