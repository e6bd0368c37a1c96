package res;

/**
 * The tire scanner's layout resources, by name.
 */
public abstract class Layouts {
    public static final int custom_alert_dialog = R.layout.custom_alert_dialog;
    public static final int fragment_camera = R.layout.fragment_camera;
}
