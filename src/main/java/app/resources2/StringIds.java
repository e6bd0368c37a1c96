/*
 * Holds twenty fixed int ids for named strings, grouped in blank-line sections such as connection
 * errors and library_core_ messages.
 */
package app.resources2;

public abstract class StringIds {

    public final static int adshelper_gallery_deny = 2132017246;
    
    public final static int allow_notifications_for_better_experience = 2132017247;

    public final static int default_notification_channel = 2132017367;

    public final static int helper_ad_str_advertisement = 2132018127;
    public final static int helper_ad_str_download = 2132018128;

    public final static int http_connection_error = 2132018148;
    /**
     * houston_have_a_problem (2132018146) is listed after http_connection_error but has the lower
     * id, since the line order does not follow the values.
     */
    public final static int houston_have_a_problem = 2132018146;

    public final static int you_are_not_connected = 2132019141;
    public final static int no_internet_connection = 2132018552;
    public final static int network_error = 2132018548;

    /**
     * The library_core_ ids fill 2132018165 to 2132018172 with none missing, though the lines list
     * them out of numeric order.
     */
    public final static int library_core_no_permission = 2132018165;
    public final static int library_core_save_failed = 2132018167;
    public final static int library_core_saved_successfully = 2132018168;
    public final static int library_core_share = 2132018169;
    public final static int library_core_share_failed = 2132018170;
    public final static int library_core_subs_restored = 2132018172;
    public final static int library_core_subs_not_found = 2132018171;
    public final static int library_core_paywall_double_back_pressed = 2132018166;
    public final static int unknown_error = 2132019120;
    public final static int timeout_error = 2132018907;

}
