/*
 * Adds a NavController extension that passes itself and the configuration to
 * NavigationUi.isConfiguredFor and returns that result.
 */
package navigation

import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration

fun NavController.isAppBarSetup(appBarConfiguration: AppBarConfiguration): Boolean {
    return NavigationUi.isConfiguredFor(this, appBarConfiguration)
}
