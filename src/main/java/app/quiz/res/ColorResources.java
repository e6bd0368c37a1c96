/*
 * Gathers named int constants with no state or logic, and callers read them by field name. Each
 * field is a compile-time constant, so Java copies its value into every class that reads it, and a
 * changed number takes effect there only after those classes are recompiled. Because the class is
 * abstract, it cannot be created with new.
 */
package app.quiz.res;

public abstract class ColorResources {
    public static final int bg_bottom_exit = 2131099722;
    public static final int bg_exit_dialog = 2131099723;

    /**
     * Declaration order does not follow value order: wrongBackground (2131100679) is the largest
     * number here, while correctBackground on the next line (2131099776) is among the smallest.
     */
    public static final int wrongBackground = 2131100679;
    public static final int correctBackground = 2131099776;
    public static final int finish_text = 2131099833;

    public static final int quiz_opt_color = 2131100618;

    public static final int quiz_dialog_text_color = 2131100611;
    public static final int quiz_dialog_wrong_color = 2131100612;
    public static final int quiz_drop_shadow = 2131100613;
    public static final int quiz_fill_question_layout = 2131100614;
    public static final int quiz_go_home = 2131100615;
    public static final int quiz_go_home_drop = 2131100616;
    public static final int quiz_correct_shadow = 2131100610;

    public static final int quiz_wrong_drop = 2131100625;
    public static final int quiz_purple = 2131100619;
    public static final int quiz_wrong_answer = 2131100624;
    public static final int quiz_text_color = 2131100622;
    public static final int quiz_answer_card_color = 2131100606;
    public static final int quiz_sound_card_color = 2131100620;
    public static final int quiz_correct_answer = 2131100609;
    public static final int quiz_new_bg = 2131100617;

    public static final int quiz_sound_layout = 2131100621;

    public static final int quiz_background_color = 2131100607;
    public static final int quiz_bar_color = 2131100608;

    public static final int quiz_white = 2131100623;
}
