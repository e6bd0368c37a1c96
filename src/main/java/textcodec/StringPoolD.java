package textcodec;

/**
 * Holder of the strings the tire client keeps encoded (header and part names, media types, the
 * reply marker and keys, log texts). The encoded table is not part of this tree and nothing here
 * decodes: every key answers an empty string, so the hidden values stay hidden.
 */
public final class StringPoolD {
    private StringPoolD() {
    }

    public static String decode(long key) {
        return "";
    }
}
