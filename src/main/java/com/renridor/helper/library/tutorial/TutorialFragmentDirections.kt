/*
 * Supplies the navigation action from the first tutorial screen to the second, carrying the chosen
 * mood as an Int under the key "mood".
 */
package com.renridor.helper.library.tutorial

import app.rating.R
import androidx.navigation.NavDirections
import android.os.Bundle

internal abstract class TutorialFragmentDirections {
  companion object {
    fun actionToSecondFragment(mood: Int): NavDirections =
        ActionTutorialFirstFragmentToTutorialSecondFragment(mood)
  }

  private data class ActionTutorialFirstFragmentToTutorialSecondFragment(
    public val mood: Int,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_tutorialFirstFragment_to_tutorialSecondFragment

    /**
     * A new Bundle is built on each read, so changing a returned bundle never affects later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("mood", this.mood)
        return result
      }
  }
}
