package navigation

import k4.J_2
import navigation.a_2

object NavigationUi {

    @JvmStatic
    fun isConfiguredFor(navController: J_2, configuration: a_2): Boolean {
        throw NullPointerException()
    }

}
