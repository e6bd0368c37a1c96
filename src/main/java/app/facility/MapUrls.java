/*
 * Picks the map tile URL from the remote config key osmdroid_url, else the built-in fallback URL.
 */
package app.facility;

import app.core.RemoteConfig;

import strings.StringUtils;

public abstract class MapUrls {

    public static final String getTileUrl() {
        String tileUrl = RemoteConfig.INSTANCE.getString("osmdroid_url");
        // Null and empty values both count as unset.
        if (StringUtils.isNullOrEmpty(tileUrl)) {
            return DefaultUrls.INSTANCE.fallbackUrl();
        }
        return tileUrl;
    }

}
