/*
 * Names int values used as identifiers, with the same split as the other tables in this package.
 * Fields with an initializer are constants inlined into callers, while blank finals are filled in
 * by the static block when Id is first initialized. Values ascend down the list, with both kinds
 * mixed together.
 */
package app.offlinemaps.resources;

public abstract class Id {
    public static final int btn_allow = 2131362060;
    /**
     * Blank final set to 2131362062, which places it between btn_allow (2131362060) and btn_find
     * (2131362074).
     */
    public static final int btn_back_search_layout;
    public static final int btn_find = 2131362074;
    /**
     * btn_map_download (2131362088) is assigned in the static block, yet it sits numerically right
     * before the inline btn_map_for_end_point (2131362089).
     */
    public static final int btn_map_download;
    public static final int btn_map_for_end_point = 2131362089;
    public static final int btn_map_for_start_point = 2131362090;
    public static final int btn_map_search;
    public static final int btn_route;
    public static final int btn_save;
    public static final int btn_share;
    public static final int btn_skip = 2131362116;
    public static final int btn_yes = 2131362126;
    public static final int btn_zoom_in;
    public static final int btn_zoom_out;
    public static final int cardView = 2131362151;
    public static final int circle_layout;
    public static final int circle_layout_2;
    /**
     * circle_layout, circle_layout_2 and cursor are read from this class at run time, so changes
     * to them reach callers without recompiling those callers.
     */
    public static final int cursor;
    public static final int custom_empty_view = 2131362242;
    public static final int divider_end = 2131362274;
    public static final int divider_start = 2131362275;
    /**
     * editText (2131362312) and edittext_map_search (2131362315) are distinct fields whose names
     * differ only by case and suffix. Both are plain ints, so picking the wrong one compiles
     * without complaint.
     */
    public static final int editText;
    public static final int edittext_map_search;
    public static final int et_end_point = 2131362334;
    public static final int et_start_point = 2131362335;
    public static final int exit = 2131362337;
    public static final int extraImageView = 2131362398;
    public static final int frameLayout;
    public static final int icon_image_view;
    public static final int img_app_location_finder = 2131362527;
    public static final int img_app_main_headup = 2131362528;
    public static final int img_app_main_maps = 2131362529;
    public static final int img_app_main_radar = 2131362530;
    public static final int img_back;
    public static final int img_close;
    public static final int img_history = 2131362542;
    public static final int img_location = 2131362549;
    public static final int img_map_location;
    public static final int img_map_topbar;
    public static final int img_on_list;
    public static final int img_on_map;
    public static final int img_settings = 2131362567;
    public static final int include_location = 2131362588;
    public static final int include_poi_layout;
    public static final int include_poi_list_layout;
    public static final int item_image;
    public static final int item_poi_image;
    public static final int iv_back;
    public static final int layout_ads;
    public static final int layout_navigation_info;
    public static final int layout_search;
    public static final int layout_toolbar;
    public static final int list;
    public static final int ll_container = 2131362691;
    public static final int ll_location_container = 2131362698;
    public static final int location_permission_alert;
    /**
     * mapview resolves to 2131362723 through the static block.
     */
    public static final int mapview;
    public static final int myLocationFragment = 2131362993;
    public static final int nameTextView;
    public static final int native_big_layout;
    public static final int native_small_list_layout = 2131363005;
    public static final int nav_host_fragment_activity_main;
    public static final int navigation_offline_map_list;
    public static final int offlineMapsFragment = 2131363070;
    public static final int offlinemap_navigation = 2131363074;
    public static final int osmdroidFragment;
    public static final int progress_horizontal;
    public static final int recyclerView;
    public static final int recycler_addresses = 2131363193;
    public static final int recycler_recent_searches;
    public static final int rl_include;
    public static final int rl_location_finder = 2131363219;
    public static final int rl_maps = 2131363220;
    public static final int rl_offlinemaps = 2131363221;
    public static final int rl_radar_camera = 2131363226;
    public static final int rl_radar_headup = 2131363227;
    public static final int sub_title;
    public static final int tabLayout = 2131363357;
    public static final int text_i;
    public static final int text_i_2;
    public static final int title;
    public static final int travelGuideFragment = 2131363450;
    public static final int txt;
    public static final int txt_address = 2131363473;
    public static final int txt_desc;
    /**
     * Callers must use this exact spelling; the field holds 2131363490.
     */
    public static final int txt_duraiton = 2131363490;
    public static final int txt_recent_searches;
    public static final int txt_title;
    public static final int view_fake_bottom;

    static {
        // Assigns the blank finals declared above, each exactly once, at the first active use of
        // Id.
        btn_back_search_layout = 2131362062;
        btn_map_download = 2131362088;
        btn_map_search = 2131362091;
        btn_route = 2131362111;
        btn_save = 2131362112;
        btn_share = 2131362115;
        btn_zoom_in = 2131362127;
        btn_zoom_out = 2131362128;
        circle_layout = 2131362174;
        circle_layout_2 = 2131362175;
        cursor = 2131362236;
        editText = 2131362312;
        edittext_map_search = 2131362315;
        frameLayout = 2131362432;
        icon_image_view = 2131362503;
        img_back = 2131362532;
        img_close = 2131362539;
        img_map_location = 2131362551;
        img_map_topbar = 2131362552;
        img_on_list = 2131362556;
        img_on_map = 2131362557;
        include_poi_layout = 2131362589;
        include_poi_list_layout = 2131362590;
        item_image = 2131362611;
        item_poi_image = 2131362612;
        iv_back = 2131362616;
        layout_ads = 2131362632;
        layout_navigation_info = 2131362639;
        layout_search = 2131362648;
        layout_toolbar = 2131362654;
        list = 2131362685;
        location_permission_alert = 2131362709;
        mapview = 2131362723;
        nameTextView = 2131362995;
        native_big_layout = 2131362999;
        nav_host_fragment_activity_main = 2131363009;
        navigation_offline_map_list = 2131363032;
        osmdroidFragment = 2131363098;
        progress_horizontal = 2131363145;
        recyclerView = 2131363192;
        recycler_recent_searches = 2131363195;
        rl_include = 2131363218;
        sub_title = 2131363338;
        text_i = 2131363398;
        text_i_2 = 2131363399;
        title = 2131363416;
        txt = 2131363470;
        txt_desc = 2131363484;
        txt_recent_searches = 2131363518;
        txt_title = 2131363537;
        // view_fake_bottom gets the largest value in this class, 2131363568.
        view_fake_bottom = 2131363568;
    }
}
