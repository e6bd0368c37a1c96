package app.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Describes one runtime permission: its name, rationale, grant check and settings shortcut.
 */
public interface PermissionSpec {

    String getPermissionName();
    /** The short name also names the permission's analytics events unless a spec says otherwise. */
    default String getRationale() {
        return getShortName();
    }
    boolean isGranted(Context context);
    /** The app's own settings page, where any permission can be granted by hand. */
    default Intent getSettingsIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
    }
    String getShortName();
}
