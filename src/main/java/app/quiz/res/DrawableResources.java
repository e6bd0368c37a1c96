/*
 * Maps names to fixed int constants that callers pass by field name, with no state and no method.
 * Each field is a compile-time constant inlined into the classes that read it, so changing a
 * number needs those classes rebuilt. Blank lines group the names, but within the runs traced
 * below the numbers rise in alphabetical order of the full names and not in declaration order.
 */
package app.quiz.res;

public abstract class DrawableResources {
    /**
     * question_fill (2131232292) is declared before question_audio (2131232291), yet it is one
     * higher. These two, together with the quiz_ names down to quiz_ic_complete_perc, fill every
     * value from 2131232291 to 2131232303, 13 in all.
     */
    public static final int question_fill = 2131232292;
    public static final int question_audio = 2131232291;
    public static final int quiz_header_gradient = 2131232294;
    public static final int answer_divider = 2131230885;
    public static final int answer_shape = 2131230886;
    public static final int correct_wrong_selector = 2131231259;
    public static final int quiz_circle = 2131232293;
    public static final int play_button_selector = 2131232276;
    public static final int hunter_quiz_question_mark = 2131231531;
    public static final int quiz_no_content_img = 2131232302;
    public static final int quiz_no_content_btn = 2131232301;
    public static final int quiz_img_temp = 2131232300;
    public static final int divider_topbar = 2131231287;
    public static final int custom_thumb = 2131231266;
    public static final int caret_right1 = 2131231214;
    public static final int quiz_temp_rw = 2131232303;
    public static final int custom_seekbar = 2131231265;
    public static final int quiz_ic_notif = 2131232297;

    /**
     * quiz_ic_hamburger (2131232296) is lower than quiz_ic_rank (2131232298) above it, again
     * following alphabetical order rather than position.
     */
    public static final int quiz_ic_rank = 2131232298;
    public static final int quiz_ic_hamburger = 2131232296;
    public static final int quiz_ic_settings = 2131232299;
    public static final int quiz_ic_complete_perc = 2131232295;

    /**
     * The qzmdl_ names from here to qzmdl_close, plus qzmodl_ic_share, fill every value from
     * 2131232304 to 2131232335, 32 in all, rising in alphabetical order of the names. That is why
     * qzmdl_bg_modal_img, declared near the end, holds the lowest.
     */
    public static final int qzmdl_bg_opt = 2131232305;
    public static final int qzmdl_bg_wrong = 2131232310;
    /**
     * The three top-box names hold consecutive values, 2131232307 to 2131232309, in the order of
     * their numeric suffix.
     */
    public static final int qzmdl_bg_top_box_1 = 2131232307;
    public static final int qzmdl_bg_top_box_2 = 2131232308;
    public static final int qzmdl_bg_top_box_3 = 2131232309;

    public static final int green_boxes = 2131231460;
    public static final int red_boxes = 2131232386;
    public static final int yellow_boxes = 2131232650;
    public static final int progress_popup = 2131232285;

    public static final int qzmdl_bg_proccess = 2131232306;

    public static final int qzmdl_ic_back = 2131232315;
    public static final int qzmdl_ic_home = 2131232318;
    public static final int qzmdl_ic_refresh = 2131232329;
    public static final int qzmdl_ic_opt_check = 2131232326;
    public static final int qzmdl_ic_opt_wrong = 2131232327;
    public static final int qzmdl_ic_correct = 2131232316;
    public static final int qzmdl_ic_right = 2131232330;
    public static final int qzmdl_ic_wrong = 2131232332;
    public static final int qzmdl_ic_cup = 2131232317;
    public static final int qzmdl_ic_move = 2131232325;

    /**
     * qzmodl_ic_share at 2131232335 is the top of that run, one above qzmdl_img_trophy_fail
     * (2131232334).
     */
    public static final int qzmodl_ic_share = 2131232335;
    public static final int qzmdl_ic_right_menu = 2131232331;

    public static final int qzmdl_ic_menu_audio = 2131232319;
    public static final int qzmdl_ic_menu_fill = 2131232320;
    public static final int qzmdl_ic_menu_order = 2131232322;
    public static final int qzmdl_ic_menu_image = 2131232321;
    public static final int qzmdl_ic_menu_shuffle = 2131232323;
    public static final int qzmdl_ic_menu_text = 2131232324;
    public static final int qzmdl_btn_play = 2131232312;
    public static final int qzmdl_btn_continue_new = 2131232311;
    public static final int qzmdl_btn_share = 2131232313;
    public static final int qzmdl_img_trophy = 2131232333;
    public static final int qzmdl_bg_modal_img = 2131232304;
    public static final int qzmdl_ic_pause = 2131232328;

    public static final int qzmdl_img_trophy_fail = 2131232334;

    public static final int qzmdl_close = 2131232314;


    /**
     * The hnter_ names here and below take every value from 2131231475 to 2131231523, 49 in all,
     * rising in alphabetical order of the names. That is why hnter_fifty_selector, declared late,
     * holds the lowest.
     */
    public static final int hnter_quiz_cancel_btn = 2131231477;
    public static final int hnter_quiz_continue_btn = 2131231483;

    public static final int hnter_quiz_success_bg = 2131231516;
    public static final int hnter_quiz_complete_ic = 2131231478;
    public static final int hnter_quiz_complete_percent = 2131231479;
    public static final int hnter_quiz_correct_answer = 2131231484;
    public static final int hnter_quiz_quiz_cards = 2131231510;
    public static final int hnter_quiz_settings_ic = 2131231511;
    public static final int hnter_quiz_wrong_answer = 2131231521;
    public static final int hnter_quiz_success_ic = 2131231517;
    public static final int hnter_quiz_success_percent = 2131231518;
    public static final int hnter_quiz_correct_answer_ic = 2131231485;
    public static final int hnter_quiz_wrong_answer_ic = 2131231522;
    public static final int hnter_quiz_fill_the_blank = 2131231488;


    public static final int hnter_quiz_completed_test = 2131231480;
    public static final int hnter_quiz_continue_arrow = 2131231482;
    public static final int hnter_quiz_share_btn = 2131231512;
    public static final int hnter_quiz_which_question_bg = 2131231520;
    public static final int hnter_quiz_start_again_ic = 2131231515;
    public static final int hnter_quiz_exit_app_illus = 2131231487;
    public static final int hnter_quiz_driving_img = 2131231486;
    public static final int hnter_quiz_back_ic = 2131231476;
    public static final int hnter_quiz_perfect_illus = 2131231507;
    public static final int hnter_quiz_share_ic = 2131231513;
    public static final int hnter_quiz_no_image = 2131231497;
    public static final int hnter_quiz_congrats_popup = 2131231481;
    public static final int hnter_quiz_quiz_card_completed = 2131231509;
    public static final int hnter_quiz_options_for_quizzes = 2131231499;
    public static final int hnter_quiz_popup_bg = 2131231508;
    public static final int hnter_quiz_good_job_illus = 2131231489;
    public static final int hnter_quiz_hints_half_bg = 2131231490;
    public static final int hnter_quiz_hints_half_ic = 2131231491;
    public static final int hnter_quiz_hints_how_many_left = 2131231492;
    public static final int hnter_quiz_hints_show_answer_bg = 2131231493;
    public static final int hnter_quiz_hints_show_answer_ic = 2131231494;
    public static final int hnter_quiz_hints_stars_bg = 2131231495;
    public static final int hnter_quiz_hints_stars_ic = 2131231496;
    public static final int hnter_quiz_oops_illus = 2131231498;

    /**
     * Each passive_ name sits exactly 10 above its counterpart without passive_. For example,
     * hnter_quiz_hints_half_bg is 2131231490 and hnter_quiz_passive_hints_half_bg is 2131231500,
     * and the same offset holds for all seven pairs.
     */
    public static final int hnter_quiz_passive_hints_half_bg = 2131231500;
    public static final int hnter_quiz_passive_hints_half_ic = 2131231501;
    public static final int hnter_quiz_passive_hints_how_many_left = 2131231502;
    public static final int hnter_quiz_passive_hints_show_answer_bg = 2131231503;
    public static final int hnter_quiz_passive_hints_show_answer_ic = 2131231504;
    public static final int hnter_quiz_passive_hints_stars_bg = 2131231505;
    public static final int hnter_quiz_passive_hints_stars_ic = 2131231506;
    public static final int hnter_fifty_selector = 2131231475;
    public static final int hnter_quiz_skip_selector = 2131231514;

    public static final int hnter_quiz_wrong_bg = 2131231523;
    public static final int hnter_quiz_total_score_bg = 2131231519;


    /**
     * This last group is not a contiguous run. Its values range from 2131231136 to 2131232631,
     * with other names' numbers in between; for instance frame72 is 2131231445 and
     * line_header_test is 2131231807.
     */
    public static final int frame72 = 2131231445;
    public static final int line_header_test = 2131231807;
    public static final int brazil = 2131231136;
    public static final int usa = 2131232631;
    public static final int uk = 2131232627;
    public static final int russia = 2131232404;
    public static final int spain = 2131232454;
    public static final int saudi_arabia = 2131232414;
    public static final int portugal = 2131232280;
    public static final int germany = 2131231451;
    public static final int france = 2131231446;
    public static final int india = 2131231771;
}
