/*
 * Adapts a PermissionSpec into a (Context) -> Intent function that returns that spec's settings
 * intent.
 */
package lib.module.navigationmodule.presentation

import android.content.Context
import android.content.Intent
import app.permission.PermissionSpec

internal class NavigationFragmentSettingsIntent(private val receiver: PermissionSpec) : (Context) -> Intent {
    override fun invoke(context: Context): Intent {
        return receiver.getSettingsIntent(context)
    }
}
