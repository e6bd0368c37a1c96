/*
 * Factories for each route that leaves the home screen. Three of them return argument-free
 * actions, and the guide route returns ActionHomeFragmentToGuideFragment, which carries the group
 * id.
 */
package com.norvedex.radar.trafficappfordriving.ui.home

import android.os.Bundle
import com.norvedex.radar.trafficappfordriving.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Actions with no arguments are plain ActionOnlyNavDirections ids. Only the guide route carries a Bundle.
 */
abstract class HomeFragmentDirections private constructor() {
  public companion object {
    public fun toGuideArchiveFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_fragment_to_guide_archive_fragment)

    /**
     * The groupId is passed through unchecked and reaches the guide screen under the "groupId"
     * key.
     */
    public fun toGuideFragment(groupId: Int): NavDirections = ActionHomeFragmentToGuideFragment(groupId)

    public fun toGuideLikeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_home_fragment_to_guide_like_fragment)

    public fun toFeedbackFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_home_fragment_to_feedback_fragment)
  }

  public class ActionHomeFragmentToGuideFragment(
    public val groupId: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_fragment_to_guide_fragment

    /**
     * A fresh Bundle is created on every read. Its key must match the argument name the guide
     * destination expects.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("groupId", this.groupId)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionHomeFragmentToGuideFragment) return false
      if (this.groupId != other.groupId) return false
      return true
    }

    /**
     * Hash is the group id itself, so for example groupId 4 hashes to 4. This stays consistent
     * with equals, which compares only groupId.
     */
    public override fun hashCode(): Int = groupId

    public override fun toString(): String = "ActionHomeFragmentToGuideFragment(groupId=$groupId)"
  }
}
