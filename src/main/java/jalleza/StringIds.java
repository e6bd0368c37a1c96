/*
 * String resource IDs for the module as int constants, covering country names, titles, labels and
 * share messages.
 */
package jalleza;

public abstract class StringIds {

    /**
     * The 17 values run consecutively from 2132018958 to 2132018974 in alphabetical order of the
     * names, so each value is its predecessor plus one.
     */
    public static final int traffic_signs_module_brazil = 2132018958;
    public static final int traffic_signs_module_choose = 2132018959;
    public static final int traffic_signs_module_common = 2132018960;
    public static final int traffic_signs_module_country_title = 2132018961;
    public static final int traffic_signs_module_france = 2132018962;
    public static final int traffic_signs_module_germany = 2132018963;
    public static final int traffic_signs_module_india = 2132018964;
    public static final int traffic_signs_module_others = 2132018965;
    public static final int traffic_signs_module_portugal = 2132018966;
    public static final int traffic_signs_module_russia = 2132018967;
    public static final int traffic_signs_module_saudi_arabia = 2132018968;
    /**
     * share_failed and share_sign sort between saudi_arabia and spain, which is why they sit among
     * the country names.
     */
    public static final int traffic_signs_module_share_failed = 2132018969;
    public static final int traffic_signs_module_share_sign = 2132018970;
    public static final int traffic_signs_module_spain = 2132018971;
    public static final int traffic_signs_module_traffic_signs = 2132018972;
    public static final int traffic_signs_module_united_kingdom = 2132018973;
    public static final int traffic_signs_module_united_states_of_america = 2132018974;
}
