/*
 * Returns one string obtained by decoding a fixed constant through StringPoolA, decoded anew on
 * every call.
 */
package app.core;

import textcodec.StringPoolA;

public final class DecodedStringProvider {
    public static final DecodedStringProvider INSTANCE = new DecodedStringProvider();

    public static final String getDecodedString() {
        return StringPoolA.decode(-1850180980991L);
    }
}
