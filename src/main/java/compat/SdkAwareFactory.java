package compat;

import base.BaseFactory;
import modern.ModernProduct;
import product.Product;

/**
 * Factory that creates a {@link ModernProduct} when the Android SDK level is at least 34
 * or cannot be determined.
 */
public class SdkAwareFactory extends BaseFactory {

    @Override
    public Product create() {
        // Falls back to the base product only when the level is known and below 34. An unknown
        // level counts as new enough.
        if (!isSdkAtLeast(34)) {
            return super.create();
        }
        return new ModernProduct();
    }

    /**
     * Also true when the SDK level is unknown.
     */
    public final boolean isSdkAtLeast(int level) {
        return (SdkVersion.sdkInt == null) || (SdkVersion.sdkInt >= level);
    }

    /**
     * Android SDK level read through reflection; null when it is unavailable or not positive.
     */
    public static final class SdkVersion {
        public static final SdkVersion INSTANCE = new SdkVersion();
        public static final Integer sdkInt;

        static {
            Integer resolved;
            try {
                // Looked up by name so the class also loads off Android. There the lookup throws
                // and the level stays unknown.
                final Class<?> versionClass = Class.forName("android.os.Build$VERSION");
                final Object value = versionClass.getField("SDK_INT").get(null);
                resolved = (value instanceof Integer) ? (Integer) value : null;
            } catch (Throwable ignored) {
                resolved = null;
            }
            // A zero or negative reading is treated as unknown too.
            sdkInt = (resolved != null && resolved > 0) ? resolved : null;
        }
    }
}
