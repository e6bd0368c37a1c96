/*
 * Holds fixed int ids for named views, grouped in blank-line sections, with the line order not
 * following the values.
 */
package app.resources2;

public abstract class ViewIds {

    public final static int ad_layout = 2131361920;

    public final static int background_layer = 2131362022;

    public final static int border_layer = 2131362042;

    /**
     * container, container_back and container_front take consecutive ids 2131362208 to 2131362210;
     * pager, although grouped with them, does not.
     */
    public final static int container = 2131362208;
    public final static int container_back = 2131362209;
    public final static int container_front = 2131362210;
    public final static int pager = 2131363107;

    public final static int on_resumed_container = 2131363079;

    public final static int back_button = 2131362020;

    public final static int root = 2131363229;

    public final static int mediation_debugger = 2131362939;

    public final static int settings = 2131363274;

    public final static int close = 2131362181;

    /**
     * The three no_connect and no_connection ids are consecutive, 2131363053 to 2131363055;
     * ic_no_wifi_dialog sits in the same group with a separate id, 2131362497.
     */
    public final static int no_connect_ok_btn = 2131363053;
    public final static int no_connection_body = 2131363054;
    public final static int no_connection_header = 2131363055;
    public final static int ic_no_wifi_dialog = 2131362497;

}
