/*
 * Maps names to fixed int constants that are read by field name, with no state or method. Each
 * field is a compile-time constant inlined into the classes that read it, so a changed value
 * reaches them only after recompiling. Names sharing a prefix mostly hold neighbouring numbers in
 * alphabetical order, compared character by character. Under that order uppercase letters sort
 * before lowercase ones, and an underscore sorts after uppercase but before lowercase, as the
 * notes below trace.
 */
package app.quiz.res;

public abstract class IdResources {
    public static final int flag_container = 2131362425;
    public static final int ic_half_img = 2131362496;
    public static final int ic_flag = 2131362495;
    public static final int root_bg = 2131363230;
    public static final int nav_host_fragment_content_quiz_main = 2131363012;
    public static final int fifty_joker_layout = 2131362404;
    public static final int skipp_joker_layout = 2131363292;
    /**
     * fifty_joker (2131362403), fifty_joker_layout and fifty_str hold three consecutive values, so
     * the shorter name comes first. pass_joker and pass_str likewise sit at 2131363113 and
     * 2131363114.
     */
    public static final int fifty_str = 2131362405;
    public static final int pass_str = 2131363114;
    public static final int question_play_btn_sound = 2131363152;
    public static final int imageView3 = 2131362511;
    /**
     * The four question_ names and all seventeen quiz_ names from quiz_ContainerFragment to
     * quiz_toolbar fill the values 2131363149 to 2131363169 with no gap, 21 in all, though they
     * are scattered through this file.
     */
    public static final int question_layout = 2131363149;
    public static final int progress_rw = 2131363146;
    public static final int completion_bar = 2131362200;
    public static final int home_banner_container = 2131362474;
    public static final int next_question_button = 2131363046;
    public static final int question_layout_text = 2131363151;
    public static final int question_layout_image = 2131363150;
    /**
     * The five answer_ names take 2131361968 to 2131361972 consecutively, with answer_boxes_opt,
     * declared later, as the lowest.
     */
    public static final int answer_layout_text = 2131361970;
    public static final int answer_layout_image = 2131361969;
    public static final int fifty_joker = 2131362403;
    public static final int pass_joker = 2131363113;
    public static final int answer_play_btn_sound = 2131361971;
    public static final int text_indicator = 2131363400;
    public static final int header_text = 2131362463;
    public static final int order_icon = 2131363097;
    public static final int answer_recycler = 2131361972;
    public static final int no_content_view = 2131363056;
    public static final int img_quiz_img = 2131362563;
    public static final int answer_boxes_opt = 2131361968;
    public static final int check_opt_image = 2131362167;
    public static final int point_earn = 2131363127;
    public static final int current_point = 2131362235;
    /**
     * total_point and the five other total_ names further down fill 2131363433 to 2131363438 in
     * alphabetical order, so total_correct_quiz_progress comes one below this one.
     */
    public static final int total_point = 2131363434;
    public static final int body_text_progress = 2131362041;
    public static final int header_text_progress = 2131362464;
    public static final int header_img_progress = 2131362461;
    /**
     * test_progress (2131363380), declared after these three, is one below test_progress_bar,
     * because a name that is a prefix of another sorts first.
     */
    public static final int test_progress_bar = 2131363381;
    public static final int test_progress_percantage = 2131363382;
    public static final int continue_btn_progress = 2131362216;
    public static final int try_button = 2131363452;
    public static final int test_progress = 2131363380;
    public static final int test_wait_progress = 2131363383;
    public static final int home_button = 2131362475;
    public static final int retry_quiz_btn = 2131363204;
    public static final int share_btn = 2131363277;
    public static final int total_correct_quiz_progress = 2131363433;
    public static final int total_quiz_progress = 2131363435;
    public static final int finish_content = 2131362413;
    public static final int background_of_image = 2131362023;
    public static final int done_quiz_show = 2131362276;
    public static final int no_test_btn = 2131363058;
    public static final int exit_test_btn = 2131362340;
    public static final int exit_cancel_btn = 2131362339;
    /**
     * tempView (2131363376) is one below temp_item (2131363377): uppercase V sorts before the
     * underscore, so tempView comes first.
     */
    public static final int tempView = 2131363376;
    public static final int close_btn_dialog = 2131362185;
    public static final int lottieAnimationView = 2131362712;
    public static final int total_score_progress_layout = 2131363438;
    public static final int correct_and_wrong_text = 2131362219;
    public static final int total_score_point = 2131363437;
    public static final int temp_item = 2131363377;
    public static final int temp_item_two = 2131363378;
    /**
     * correct_answer and correct_answer_text hold 2131362220 and 2131362221, one above
     * correct_and_wrong_text. After the shared correct_an, the letter d sorts before s.
     */
    public static final int correct_answer = 2131362220;
    public static final int wrong_answer = 2131363596;
    public static final int correct_answer_text = 2131362221;
    public static final int corrext_ans_icon = 2131362222;
    public static final int wrong_ans_icon = 2131363595;
    public static final int order_check = 2131363096;
    public static final int wrong_answer_text = 2131363597;
    public static final int total_score_is = 2131363436;
    public static final int no_test_text = 2131363059;
    public static final int completed_test_text = 2131362199;
    public static final int finish_dialog_header = 2131362414;
    public static final int header_finish_bg = 2131362460;

    public static final int quiz_toolbar = 2131363169;


    public static final int count_correct_ans = 2131362224;
    public static final int count_wrong_ans = 2131362225;

    /**
     * quiz_FirstFragment (2131363154) sits one above quiz_ContainerFragment and one below
     * quiz_app_bar (2131363155), since uppercase letters sort before lowercase ones.
     */
    public static final int quiz_FirstFragment = 2131363154;
    public static final int quiz_ContainerFragment = 2131363153;
    /**
     * The four action_ names are not consecutive: they hold 2131361863, 2131361871, 2131361895 and
     * 2131361896.
     */
    public static final int action_FirstFragment_to_quizContainerFragment = 2131361863;
    public static final int completedFragment = 2131362198;
    public static final int action_completedFragment_to_quiz_ContainerFragment = 2131361871;
    public static final int action_quiz_FirstFragment_to_completedFragment = 2131361896;
    public static final int action_quizContainerFragment_to_FirstFragment = 2131361895;
    public static final int quiz_main_drawer_layout = 2131363162;
    public static final int linearLayout = 2131362684;
    public static final int text1 = 2131363385;
    public static final int quiz_main_header = 2131363163;
    public static final int quiz_main_header_card = 2131363164;

    public static final int quiz_main_header_img = 2131363165;
    public static final int quiz_main_header_text = 2131363166;
    public static final int quiz_card_text = 2131363159;
    public static final int quiz_card_image = 2131363158;
    public static final int shuffle_quiz = 2131363288;
    public static final int img_quiz = 2131362562;


    public static final int quiz_back = 2131363157;
    public static final int quiz_app_bar = 2131363155;
    public static final int quiz_app_settings_btn = 2131363156;
    public static final int quiz_drawer_btn = 2131363160;
    public static final int quiz_list_text = 2131363161;
    public static final int quiz_name = 2131363167;

    public static final int content_quiz_main = 2131362214;

    public static final int activity_main_layout = 2131361904;
    public static final int nav_graph = 2131363008;
    public static final int quiz_pager = 2131363168;
    public static final int navigate_view = 2131363016;

    public static final int ad_container = 2131361911;
    public static final int home_recycler = 2131362476;
    public static final int home_recycler_layout = 2131362477;
}
