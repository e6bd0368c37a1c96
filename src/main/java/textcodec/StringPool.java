package textcodec;

/**
 * Holder of the strings the code keeps encoded (server addresses). The encoded table is not part
 * of this tree and nothing here decodes: every key answers an empty string, so the hidden values
 * stay hidden and the places that need them take their address from a setting instead.
 */
public final class StringPool {
    private StringPool() {
    }

    public static String decode(long key) {
        return "";
    }
}
