package res;

/**
 * The tire scanner's drawable resources, by name.
 */
public abstract class Drawables {
    public static final int white_rounded_button = R.drawable.white_rounded_button;
}
