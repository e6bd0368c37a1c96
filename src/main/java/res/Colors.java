package res;

/**
 * The tire scanner's color resources, by name.
 */
public abstract class Colors {
    public static final int colorFailResult = R.color.colorFailResult;
}
