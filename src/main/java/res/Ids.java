package res;

/**
 * The tire scanner's id resources, by name.
 */
public abstract class Ids {
    public static final int btn_ok = R.id.btn_ok;
}
