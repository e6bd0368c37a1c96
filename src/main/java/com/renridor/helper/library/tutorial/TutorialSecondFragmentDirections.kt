/*
 * Supplies the navigation action from the second tutorial screen to the last page, which carries
 * no arguments, so it uses ActionOnlyNavDirections.
 */
package com.renridor.helper.library.tutorial

import app.rating.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

internal abstract class TutorialSecondFragmentDirections {
    companion object {
        fun actionToLastPage(): NavDirections =
            ActionOnlyNavDirections(R.id.action_tutorialSecondFragment_to_lastPageFragment)
    }
}
