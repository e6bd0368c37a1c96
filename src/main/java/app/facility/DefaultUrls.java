/*
 * Singleton giving two built-in URLs, each decoded from a fixed key by StringPool on every call.
 */
package app.facility;

import textcodec.StringPool;

public final class DefaultUrls {

    public final String primaryUrl() {
        return StringPool.decode(7795167872967200441L);
    }

    public final String fallbackUrl() {
        return StringPool.decode(7795168001816219321L);
    }

    public static final DefaultUrls INSTANCE = new DefaultUrls();
}
