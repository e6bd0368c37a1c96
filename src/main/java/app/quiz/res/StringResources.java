/*
 * Maps names to fixed int constants that callers pass by field name, and the class holds no state
 * and no method. Each field is a compile-time constant inlined into the classes that read it, so a
 * changed number reaches them only after recompiling. Within a shared prefix the numbers rise in
 * alphabetical order of the full name, compared character by character, as the notes below trace.
 */
package app.quiz.res;

public abstract class StringResources {

    public static final int share_your_quiz_results = 2132018795;
    public static final int quiz_share_last_sentence = 2132018706;
    public static final int quiz_share_wrong_answers = 2132018707;
    public static final int quiz_share_correct_answers = 2132018705;
    public static final int quiz_u_r_total_score = 2132018722;
    /**
     * quiz_you_answered_correctly_10_times (2132018725) is one below the _5_times name. Names are
     * compared character by character, and 1 comes before 5.
     */
    public static final int quiz_you_answered_correctly_10_times = 2132018725;
    public static final int quiz_you_answered_correctly_5_times = 2132018726;
    public static final int quiz_you_can_make_better = 2132018727;
    public static final int i_just_finished_a_quiz_here_are_my_results = 2132018155;

    public static final int quiz_good_job = 2132018691;
    public static final int quiz_perfect = 2132018701;
    public static final int quiz_points_u_earn = 2132018702;
    /**
     * hunter_quiz (2132018149), hunter_quiz_quiz (2132018150) and hunter_quiz_quiz_list
     * (2132018151) are consecutive, each shorter name first. htnr_quiz_done sits two below, at
     * 2132018147.
     */
    public static final int hunter_quiz_quiz_list = 2132018151;
    public static final int if_you_exit_the_app = 2132018157;
    public static final int htnr_quiz_done = 2132018147;
    public static final int quiz_go_home = 2132018690;
    public static final int quiz_ready_for_quiz = 2132018703;
    public static final int hunter_quiz = 2132018149;
    public static final int title_activity_quiz_main = 2132018940;
    /**
     * navigation_drawer_open (2132018424) is one above navigation_drawer_close, although it is
     * declared first, because close sorts before open.
     */
    public static final int navigation_drawer_open = 2132018424;
    public static final int navigation_drawer_close = 2132018423;
    public static final int quiz_notification_title = 2132018700;
    public static final int quiz_notification_body = 2132018699;
    public static final int hunter_quiz_quiz = 2132018150;
    public static final int quiz_next_question = 2132018696;
    public static final int quiz_show_answer = 2132018708;
    public static final int quiz_fifty = 2132018687;
    public static final int quiz_skip = 2132018710;
    public static final int quiz_done = 2132018685;
    public static final int quiz_correct_ans = 2132018683;
    public static final int quiz_wrong_ans = 2132018724;
    /**
     * correct_ans and wrong_ans lie far from the quiz_ run, at 2132017360 and 2132019138.
     */
    public static final int correct_ans = 2132017360;
    public static final int wrong_ans = 2132019138;
    public static final int quiz_fill_in_the_blank = 2132018688;

    public static final int quiz_text = 2132018716;
    public static final int quiz_share = 2132018704;
    public static final int quiz_sound = 2132018711;
    public static final int quiz_image = 2132018694;
    public static final int quiz_shuffle = 2132018709;
    public static final int quiz_start = 2132018712;
    public static final int quiz_try_again = 2132018718;
    public static final int quiz_continue_text = 2132018682;
    public static final int quiz_trophy = 2132018717;

    public static final int quiz_u_answer_correct = 2132018720;
    public static final int quiz_u_answer_wrong = 2132018721;
    public static final int quiz_correct_order = 2132018684;
    public static final int quiz_u_win = 2132018723;

    public static final int quiz_try_sound = 2132018719;

    public static final int quiz_no_search_for_a_quiz = 2132018698;
    public static final int quiz_module_ooops = 2132018695;
    public static final int quiz_first_fragment_label = 2132018689;
    public static final int quiz_hello_blank_fragment = 2132018693;
    public static final int quiz_header_text = 2132018692;

    public static final int quiz_no_no_test_completed = 2132018697;
    public static final int quiz_completed_quiz = 2132018681;
    public static final int quiz_exit = 2132018686;
    public static final int quiz_test_yes = 2132018715;
    public static final int quiz_test_exit_you_want = 2132018714;
    public static final int quiz_test_cancel = 2132018713;


    /**
     * quiz_Audio, declared last, holds 2132018680, the lowest of the quiz_ names, because an
     * uppercase A sorts before any lowercase letter. From there the quiz_ names fill every value
     * up to 2132018727, 48 in all.
     */
    public static final int quiz_Audio = 2132018680;


}
