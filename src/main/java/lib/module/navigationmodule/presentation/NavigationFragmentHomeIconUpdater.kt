/*
 * Sets the home button's icon and spoken description from a result: success shows the home icon,
 * and failure shows the add-home icon.
 */
package lib.module.navigationmodule.presentation

import app.navigation.NavigationModuleDrawables
import app.navigation.StringIds

internal fun updateHomeIcon(fragment: NavigationModuleNavigationFragment, result: Result<Boolean>) {
    // When the fragment's binding is null, nothing is updated.
    fragment.binding?.apply {
        if (result.isSuccess) {
            imgHome.contentDescription = fragment.getString(StringIds.navigation_module_home)
            imgHome.setImageResource(NavigationModuleDrawables.navigation_module_ic_home)
        } else {
            imgHome.contentDescription = fragment.getString(StringIds.navigation_module_add_home)
            imgHome.setImageResource(NavigationModuleDrawables.navigation_module_ic_add_home)
        }
    }
}
