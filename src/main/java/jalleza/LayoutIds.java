/*
 * Layout resource IDs for the module's main activity, two dialogs and a list item, numbered
 * consecutively from 2131558819.
 */
package jalleza;

public abstract class LayoutIds {

    public static final int traffic_signs_module_activity_main = 2131558819;
    public static final int traffic_signs_module_dialog_country = 2131558820;
    public static final int traffic_signs_module_dialog_fragment = 2131558821;
    public static final int traffic_signs_module_item_list = 2131558822;
}
