/*
 * Six int constants, inlined at compile time: one each for activity, fragment, list header and
 * loader, and two list item forms.
 */
package app.lanvono;

public abstract class LayoutRes {
    public static final int activity_opensource = 2131558433;
    public static final int fragment_opensource = 2131558540;
    public static final int listheader_opensource = 2131558580;
    public static final int listitem_minimal_opensource = 2131558581;
    public static final int listitem_opensource = 2131558582;
    public static final int listloader_opensource = 2131558583;
}
