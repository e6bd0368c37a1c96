package app.permission;

import android.content.Context;
import android.content.Intent;

/**
 * Describes one runtime permission: its name, rationale, grant check and settings shortcut.
 */
public interface PermissionSpec {

    String getPermissionName();
    String getRationale();
    boolean isGranted(Context context);
    Intent getSettingsIntent(Context context);
}
