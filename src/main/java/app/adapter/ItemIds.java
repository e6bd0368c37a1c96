package app.adapter;

/**
 * The view id resources.
 */
public abstract class ItemIds {
    /**
     * @see R.id#fastadapter_item
     */
    public static final int fastadapter_item = 2131362401;

    /**
     * @see R.id#fastadapter_item_adapter
     */
    public static final int fastadapter_item_adapter = 2131362402;

    /**
     * @see R.id#accessibility_action_clickable_span
     */
    public static final int accessibility_action_clickable_span = 2131361826;

    /**
     * @see R.id#accessibility_custom_action_0
     */
    public static final int accessibility_custom_action_0 = 2131361827;

    /**
     * @see R.id#accessibility_custom_action_1
     */
    public static final int accessibility_custom_action_1 = 2131361828;

    /**
     * @see R.id#accessibility_custom_action_10
     */
    public static final int accessibility_custom_action_10 = 2131361829;

    /**
     * @see R.id#accessibility_custom_action_11
     */
    public static final int accessibility_custom_action_11 = 2131361830;

    /**
     * @see R.id#accessibility_custom_action_12
     */
    public static final int accessibility_custom_action_12 = 2131361831;

    /**
     * @see R.id#accessibility_custom_action_13
     */
    public static final int accessibility_custom_action_13 = 2131361832;

    /**
     * @see R.id#accessibility_custom_action_14
     */
    public static final int accessibility_custom_action_14 = 2131361833;

    /**
     * @see R.id#accessibility_custom_action_15
     */
    public static final int accessibility_custom_action_15 = 2131361834;

    /**
     * @see R.id#accessibility_custom_action_16
     */
    public static final int accessibility_custom_action_16 = 2131361835;

    /**
     * @see R.id#accessibility_custom_action_17
     */
    public static final int accessibility_custom_action_17 = 2131361836;

    /**
     * @see R.id#accessibility_custom_action_18
     */
    public static final int accessibility_custom_action_18 = 2131361837;

    /**
     * @see R.id#accessibility_custom_action_19
     */
    public static final int accessibility_custom_action_19 = 2131361838;

    /**
     * @see R.id#accessibility_custom_action_2
     */
    public static final int accessibility_custom_action_2 = 2131361839;

    /**
     * @see R.id#accessibility_custom_action_20
     */
    public static final int accessibility_custom_action_20 = 2131361840;

    /**
     * @see R.id#accessibility_custom_action_21
     */
    public static final int accessibility_custom_action_21 = 2131361841;

    /**
     * @see R.id#accessibility_custom_action_22
     */
    public static final int accessibility_custom_action_22 = 2131361842;

    /**
     * @see R.id#accessibility_custom_action_23
     */
    public static final int accessibility_custom_action_23 = 2131361843;

    /**
     * @see R.id#accessibility_custom_action_24
     */
    public static final int accessibility_custom_action_24 = 2131361844;

    /**
     * @see R.id#accessibility_custom_action_25
     */
    public static final int accessibility_custom_action_25 = 2131361845;

    /**
     * @see R.id#accessibility_custom_action_26
     */
    public static final int accessibility_custom_action_26 = 2131361846;

    /**
     * @see R.id#accessibility_custom_action_27
     */
    public static final int accessibility_custom_action_27 = 2131361847;

    /**
     * @see R.id#accessibility_custom_action_28
     */
    public static final int accessibility_custom_action_28 = 2131361848;

    /**
     * @see R.id#accessibility_custom_action_29
     */
    public static final int accessibility_custom_action_29 = 2131361849;

    /**
     * @see R.id#accessibility_custom_action_3
     */
    public static final int accessibility_custom_action_3 = 2131361850;

    /**
     * @see R.id#accessibility_custom_action_30
     */
    public static final int accessibility_custom_action_30 = 2131361851;

    /**
     * @see R.id#accessibility_custom_action_31
     */
    public static final int accessibility_custom_action_31 = 2131361852;

    /**
     * @see R.id#accessibility_custom_action_4
     */
    public static final int accessibility_custom_action_4 = 2131361853;

    /**
     * @see R.id#accessibility_custom_action_5
     */
    public static final int accessibility_custom_action_5 = 2131361854;

    /**
     * @see R.id#accessibility_custom_action_6
     */
    public static final int accessibility_custom_action_6 = 2131361855;

    /**
     * @see R.id#accessibility_custom_action_7
     */
    public static final int accessibility_custom_action_7 = 2131361856;

    /**
     * @see R.id#accessibility_custom_action_8
     */
    public static final int accessibility_custom_action_8 = 2131361857;

    /**
     * @see R.id#accessibility_custom_action_9
     */
    public static final int accessibility_custom_action_9 = 2131361858;

    /**
     * @see R.id#action_bar
     */
    public static final int action_bar = 2131361864;

    /**
     * @see R.id#action_bar_activity_content
     */
    public static final int action_bar_activity_content = 2131361865;

    /**
     * @see R.id#action_bar_container
     */
    public static final int action_bar_container = 2131361866;

    /**
     * @see R.id#action_bar_root
     */
    public static final int action_bar_root = 2131361867;

    /**
     * @see R.id#action_bar_spinner
     */
    public static final int action_bar_spinner = 2131361868;

    /**
     * @see R.id#action_bar_subtitle
     */
    public static final int action_bar_subtitle = 2131361869;

    /**
     * @see R.id#action_bar_title
     */
    public static final int action_bar_title = 2131361870;

    /**
     * @see R.id#action_container
     */
    public static final int action_container = 2131361872;

    /**
     * @see R.id#action_context_bar
     */
    public static final int action_context_bar = 2131361873;

    /**
     * @see R.id#action_divider
     */
    public static final int action_divider = 2131361874;

    /**
     * @see R.id#action_image
     */
    public static final int action_image = 2131361882;

    /**
     * @see R.id#action_menu_divider
     */
    public static final int action_menu_divider = 2131361883;

    /**
     * @see R.id#action_menu_presenter
     */
    public static final int action_menu_presenter = 2131361884;

    /**
     * @see R.id#action_mode_bar
     */
    public static final int action_mode_bar = 2131361886;

    /**
     * @see R.id#action_mode_bar_stub
     */
    public static final int action_mode_bar_stub = 2131361887;

    /**
     * @see R.id#action_mode_close_button
     */
    public static final int action_mode_close_button = 2131361888;

    /**
     * @see R.id#action_text
     */
    public static final int action_text = 2131361899;

    /**
     * @see R.id#actions
     */
    public static final int actions = 2131361902;

    /**
     * @see R.id#activity_chooser_view_content
     */
    public static final int activity_chooser_view_content = 2131361903;

    /**
     * @see R.id#add
     */
    public static final int add = 2131361934;

    /**
     * @see R.id#alertTitle
     */
    public static final int alertTitle = 2131361947;

    /**
     * @see R.id#async
     */
    public static final int async = 2131362009;

    /**
     * @see R.id#blocking
     */
    public static final int blocking = 2131362037;

    /**
     * @see R.id#buttonPanel
     */
    public static final int buttonPanel = 2131362141;

    /**
     * @see R.id#checkbox
     */
    public static final int checkbox = 2131362169;

    /**
     * @see R.id#checked
     */
    public static final int checked = 2131362170;

    /**
     * @see R.id#chronometer
     */
    public static final int chronometer = 2131362172;

    /**
     * @see R.id#content
     */
    public static final int content = 2131362212;

    /**
     * @see R.id#contentPanel
     */
    public static final int contentPanel = 2131362213;

    /**
     * @see R.id#custom
     */
    public static final int custom = 2131362237;

    /**
     * @see R.id#customPanel
     */
    public static final int customPanel = 2131362240;

    /**
     * @see R.id#decor_content_parent
     */
    public static final int decor_content_parent = 2131362249;

    /**
     * @see R.id#default_activity_button
     */
    public static final int default_activity_button = 2131362250;

    /**
     * @see R.id#dialog_button
     */
    public static final int dialog_button = 2131362262;

    /**
     * @see R.id#edit_query
     */
    public static final int edit_query = 2131362313;

    /**
     * @see R.id#expand_activities_button
     */
    public static final int expand_activities_button = 2131362391;

    /**
     * @see R.id#expanded_menu
     */
    public static final int expanded_menu = 2131362392;

    /**
     * @see R.id#forever
     */
    public static final int forever = 2131362430;

    /**
     * @see R.id#fragment_container_view_tag
     */
    public static final int fragment_container_view_tag = 2131362431;

    /**
     * @see R.id#group_divider
     */
    public static final int group_divider = 2131362451;

    /**
     * @see R.id#home
     */
    public static final int home = 2131362471;

    /**
     * @see R.id#icon
     */
    public static final int icon = 2131362499;

    /**
     * @see R.id#icon_group
     */
    public static final int icon_group = 2131362502;

    /**
     * @see R.id#image
     */
    public static final int image = 2131362508;

    /**
     * @see R.id#info
     */
    public static final int info = 2131362596;

    /**
     * @see R.id#italic
     */
    public static final int italic = 2131362609;

    /**
     * @see R.id#item_touch_helper_previous_elevation
     */
    public static final int item_touch_helper_previous_elevation = 2131362613;

    /**
     * @see R.id#line1
     */
    public static final int line1 = 2131362681;

    /**
     * @see R.id#line3
     */
    public static final int line3 = 2131362682;

    /**
     * @see R.id#listMode
     */
    public static final int listMode = 2131362686;

    /**
     * @see R.id#list_item
     */
    public static final int list_item = 2131362688;

    /**
     * @see R.id#message
     */
    public static final int message = 2131362955;

    /**
     * @see R.id#multiply
     */
    public static final int multiply = 2131362991;

    /**
     * @see R.id#none
     */
    public static final int none = 2131363060;

    /**
     * @see R.id#normal
     */
    public static final int normal = 2131363061;

    /**
     * @see R.id#notification_background
     */
    public static final int notification_background = 2131363064;

    /**
     * @see R.id#notification_main_column
     */
    public static final int notification_main_column = 2131363065;

    /**
     * @see R.id#notification_main_column_container
     */
    public static final int notification_main_column_container = 2131363066;

    /**
     * @see R.id#off
     */
    public static final int off = 2131363069;

    /**
     * @see R.id#on
     */
    public static final int on = 2131363075;

    /**
     * @see R.id#parentPanel
     */
    public static final int parentPanel = 2131363110;

    /**
     * @see R.id#progress_circular
     */
    public static final int progress_circular = 2131363144;

    /**
     * @see R.id#progress_horizontal
     */
    public static final int progress_horizontal = 2131363145;

    /**
     * @see R.id#radio
     */
    public static final int radio = 2131363182;

    /**
     * @see R.id#right_icon
     */
    public static final int right_icon = 2131363212;

    /**
     * @see R.id#right_side
     */
    public static final int right_side = 2131363213;

    /**
     * @see R.id#screen
     */
    public static final int screen = 2131363244;

    /**
     * @see R.id#scrollIndicatorDown
     */
    public static final int scrollIndicatorDown = 2131363247;

    /**
     * @see R.id#scrollIndicatorUp
     */
    public static final int scrollIndicatorUp = 2131363248;

    /**
     * @see R.id#scrollView
     */
    public static final int scrollView = 2131363249;

    /**
     * @see R.id#search_badge
     */
    public static final int search_badge = 2131363257;

    /**
     * @see R.id#search_bar
     */
    public static final int search_bar = 2131363258;

    /**
     * @see R.id#search_button
     */
    public static final int search_button = 2131363259;

    /**
     * @see R.id#search_close_btn
     */
    public static final int search_close_btn = 2131363260;

    /**
     * @see R.id#search_edit_frame
     */
    public static final int search_edit_frame = 2131363261;

    /**
     * @see R.id#search_go_btn
     */
    public static final int search_go_btn = 2131363262;

    /**
     * @see R.id#search_mag_icon
     */
    public static final int search_mag_icon = 2131363263;

    /**
     * @see R.id#search_plate
     */
    public static final int search_plate = 2131363264;

    /**
     * @see R.id#search_src_text
     */
    public static final int search_src_text = 2131363265;

    /**
     * @see R.id#search_voice_btn
     */
    public static final int search_voice_btn = 2131363266;

    /**
     * @see R.id#select_dialog_listview
     */
    public static final int select_dialog_listview = 2131363270;

    /**
     * @see R.id#shortcut
     */
    public static final int shortcut = 2131363280;

    /**
     * @see R.id#spacer
     */
    public static final int spacer = 2131363304;

    /**
     * @see R.id#special_effects_controller_view_tag
     */
    public static final int special_effects_controller_view_tag = 2131363306;

    /**
     * @see R.id#split_action_bar
     */
    public static final int split_action_bar = 2131363317;

    /**
     * @see R.id#src_atop
     */
    public static final int src_atop = 2131363323;

    /**
     * @see R.id#src_in
     */
    public static final int src_in = 2131363324;

    /**
     * @see R.id#src_over
     */
    public static final int src_over = 2131363325;

    /**
     * @see R.id#submenuarrow
     */
    public static final int submenuarrow = 2131363339;

    /**
     * @see R.id#submit_area
     */
    public static final int submit_area = 2131363340;

    /**
     * @see R.id#tabMode
     */
    public static final int tabMode = 2131363358;

    /**
     * @see R.id#tag_accessibility_actions
     */
    public static final int tag_accessibility_actions = 2131363360;

    /**
     * @see R.id#tag_accessibility_clickable_spans
     */
    public static final int tag_accessibility_clickable_spans = 2131363361;

    /**
     * @see R.id#tag_accessibility_heading
     */
    public static final int tag_accessibility_heading = 2131363362;

    /**
     * @see R.id#tag_accessibility_pane_title
     */
    public static final int tag_accessibility_pane_title = 2131363363;

    /**
     * @see R.id#tag_on_apply_window_listener
     */
    public static final int tag_on_apply_window_listener = 2131363365;

    /**
     * @see R.id#tag_on_receive_content_listener
     */
    public static final int tag_on_receive_content_listener = 2131363366;

    /**
     * @see R.id#tag_on_receive_content_mime_types
     */
    public static final int tag_on_receive_content_mime_types = 2131363367;

    /**
     * @see R.id#tag_screen_reader_focusable
     */
    public static final int tag_screen_reader_focusable = 2131363368;

    /**
     * @see R.id#tag_state_description
     */
    public static final int tag_state_description = 2131363369;

    /**
     * @see R.id#tag_transition_group
     */
    public static final int tag_transition_group = 2131363371;

    /**
     * @see R.id#tag_unhandled_key_event_manager
     */
    public static final int tag_unhandled_key_event_manager = 2131363372;

    /**
     * @see R.id#tag_unhandled_key_listeners
     */
    public static final int tag_unhandled_key_listeners = 2131363373;

    /**
     * @see R.id#tag_window_insets_animation_callback
     */
    public static final int tag_window_insets_animation_callback = 2131363374;

    /**
     * @see R.id#text
     */
    public static final int text = 2131363384;

    /**
     * @see R.id#text2
     */
    public static final int text2 = 2131363386;

    /**
     * @see R.id#textSpacerNoButtons
     */
    public static final int textSpacerNoButtons = 2131363388;

    /**
     * @see R.id#textSpacerNoTitle
     */
    public static final int textSpacerNoTitle = 2131363389;

    /**
     * @see R.id#time
     */
    public static final int time = 2131363413;

    /**
     * @see R.id#title
     */
    public static final int title = 2131363416;

    /**
     * @see R.id#titleDividerNoCustom
     */
    public static final int titleDividerNoCustom = 2131363418;

    /**
     * @see R.id#title_template
     */
    public static final int title_template = 2131363422;

    /**
     * @see R.id#topPanel
     */
    public static final int topPanel = 2131363426;

    /**
     * @see R.id#unchecked
     */
    public static final int unchecked = 2131363555;

    /**
     * @see R.id#uniform
     */
    public static final int uniform = 2131363556;

    /**
     * @see R.id#up
     */
    public static final int up = 2131363558;

    /**
     * @see R.id#view_tree_lifecycle_owner
     */
    public static final int view_tree_lifecycle_owner = 2131363574;

    /**
     * @see R.id#view_tree_on_back_pressed_dispatcher_owner
     */
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363575;

    /**
     * @see R.id#view_tree_saved_state_registry_owner
     */
    public static final int view_tree_saved_state_registry_owner = 2131363576;

    /**
     * @see R.id#view_tree_view_model_store_owner
     */
    public static final int view_tree_view_model_store_owner = 2131363577;

    /**
     * @see R.id#visible_removing_fragment_view_tag
     */
    public static final int visible_removing_fragment_view_tag = 2131363581;

    /**
     * @see R.id#wrap_content
     */
    public static final int wrap_content = 2131363592;
}
