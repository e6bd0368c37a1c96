/*
 * Holds nine fixed int ids for account_ weight names, numbered one after another from 2131296256
 * to 2131296264; the abstract class carries only constants.
 */
package app.resources2;

public abstract class ColorIds {
    public final static int account_black = 2131296256;
    public final static int account_bold = 2131296257;
    public final static int account_extra_bold = 2131296258;
    public final static int account_extra_light = 2131296259;
    public final static int account_light = 2131296260;
    public final static int account_medium = 2131296261;
    public final static int account_regular = 2131296262;
    public final static int account_semi_bold = 2131296263;
    public final static int account_thin = 2131296264;
}
