package navigation

import k4.J_2
import navigation.a_2

fun J_2.isAppBarSetup(appBarConfiguration: a_2): Boolean {
    return NavigationUi.isConfiguredFor(this, appBarConfiguration)
}
