/*
 * Holds eight fixed int ids grouped in blank-line sections; only view_subscribe_container and
 * view_subscribe_loading have adjacent values, 2131558825 and 2131558826.
 */
package app.resources2;

public abstract class LayoutIds {

    public final static int fragment_no_internet_dialog = 2131558536;

    public final static int activity_onboarding = 2131558432;

    public final static int view_subscribe_container = 2131558825;
    public final static int view_subscribe_loading = 2131558826;
    public final static int notification_snackbar_permission = 2131558737;

    public final static int list_item_m_rec_ad = 2131558578;
    public final static int library_core_m_rec_container = 2131558568;
    public final static int core_container_on_resumed = 2131558487;


}
