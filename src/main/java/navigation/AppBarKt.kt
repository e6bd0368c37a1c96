package navigation

import androidx.navigation.NavController as J_2
import androidx.navigation.ui.AppBarConfiguration as a_2

fun J_2.isAppBarSetup(appBarConfiguration: a_2): Boolean {
    return NavigationUi.isConfiguredFor(this, appBarConfiguration)
}
