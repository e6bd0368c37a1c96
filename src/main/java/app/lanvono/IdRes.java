/*
 * Holds int id constants and nothing else; this first group covers the toolbar, progress bar,
 * containers, the search menu action and the list item kinds. Every value is a distinct
 * compile-time constant, so it can serve as a switch case label and is inlined into each class
 * that reads it, which must be recompiled after a change.
 */
package app.lanvono;

public abstract class IdRes {
    public static final int progressBar = 2131363143;
    public static final int about_libraries = 2131361822;
    public static final int about_libraries_dest = 2131361823;
    public static final int toolbar = 2131363424;
    public static final int action_menu_search = 2131361885;
    public static final int content = 2131362212;
    public static final int frame_container = 2131362433;
    public static final int library_simple_item_id = 2131362677;
    public static final int header_item_id = 2131362462;
    public static final int library_item_id = 2131362676;
    public static final int loader_item_id = 2131362705;

    /**
     * The ids prefixed about cover the description, divider, icon, name, version, and three
     * numbered special slots together with their container.
     */
    public static final int aboutDescription = 2131361813;
    public static final int aboutDivider = 2131361814;
    public static final int aboutIcon = 2131361815;
    public static final int aboutName = 2131361816;
    public static final int aboutSpecial1 = 2131361817;
    public static final int aboutSpecial2 = 2131361818;
    public static final int aboutSpecial3 = 2131361819;
    public static final int aboutSpecialContainer = 2131361820;
    public static final int aboutVersion = 2131361821;

    /**
     * cardListView plus the library-prefixed ids, one for each part of a library entry: creator,
     * name, version, license, description and the dividers.
     */
    public static final int cardListView = 2131362150;
    public static final int libraryBottomDivider = 2131362669;
    public static final int libraryCreator = 2131362670;
    public static final int libraryDescription = 2131362671;
    public static final int libraryDescriptionDivider = 2131362672;
    public static final int libraryLicense = 2131362673;
    public static final int libraryName = 2131362674;
    public static final int libraryVersion = 2131362675;
}
