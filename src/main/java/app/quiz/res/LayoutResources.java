/*
 * Maps names to fixed int constants read by field name, with no state or method. Each field is a
 * compile-time constant copied into the classes that read it, so a changed number needs those
 * classes recompiled.
 */
package app.quiz.res;

public abstract class LayoutResources {
    public static final int activity_quiz_main = 2131558435;
    public static final int activity_quiz_app_main = 2131558434;
    public static final int content_quiz_main = 2131558486;
    public static final int custom_dialog_box = 2131558491;
    public static final int fragment_quiz = 2131558543;
    public static final int fragment_quiz_container = 2131558544;
    public static final int finish_dialog_box = 2131558527;
    public static final int quiz_fragment_first = 2131558788;
    public static final int quiz_home_cards = 2131558789;
    public static final int answer_drag_layout = 2131558475;
    public static final int answer_layout_ad = 2131558476;
    public static final int fragment_completed = 2131558529;
    public static final int quiz_completed_item = 2131558787;
    public static final int quiz_home_grid_item = 2131558790;
    public static final int fragment_progress_dialog = 2131558542;
    public static final int fragment_quiz_test_exit_dialog = 2131558545;
    public static final int question_layout_sound = 2131558785;
    public static final int question_layout_text = 2131558786;
    public static final int question_layout_image = 2131558784;
    /**
     * The three answer_layout_ names hold the consecutive values 2131558477 to 2131558479, in
     * alphabetical order.
     */
    public static final int answer_layout_image = 2131558477;
    public static final int answer_layout_sound = 2131558478;
    public static final int answer_layout_text = 2131558479;

    /**
     * question_layout_fill, declared apart from the others, holds 2131558783, one below
     * question_layout_image (2131558784). So the four question_layout_ values run from 2131558783
     * to 2131558786 with no gap.
     */
    public static final int question_layout_fill = 2131558783;

}
