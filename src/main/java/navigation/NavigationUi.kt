/*
 * Holds a singleton whose isConfiguredFor is marked JvmStatic, so Java callers reach it as a
 * static method.
 */
package navigation

import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration

object NavigationUi {

    @JvmStatic
    fun isConfiguredFor(navController: NavController, configuration: AppBarConfiguration): Boolean {
        throw NullPointerException()
    }

}
