package navigation

import androidx.navigation.NavController as J_2
import androidx.navigation.ui.AppBarConfiguration as a_2

object NavigationUi {

    @JvmStatic
    fun isConfiguredFor(navController: J_2, configuration: a_2): Boolean {
        throw NullPointerException()
    }

}
