/*
 * Holds five attribute ids for subscribeLoading_ names; four are literal ints, while
 * subscribeLoading_layout takes its value from a generated R.attr field.
 */
package app.resources2;

public abstract class SubscribeLoadingAttrs {
    public static final int subscribeLoading_backgroundColor = 2130969961;
    public final static int subscribeLoading_exitDrawable = 2130969962;
    public final static int subscribeLoading_exitTint = 2130969963;
    public final static int subscribeLoading_layout = com.norvedex.radar.trafficappfordriving.R.attr.subscribeLoading_layout;
    public final static int subscribeLoading_progressTint = 2130969965;
}
