/*
 * Builds the navigation action from the guide likes screen to the guide detail screen and packs
 * its two integer arguments into a Bundle. Value equality lets two actions with the same arguments
 * compare equal.
 */
package com.norvedex.radar.trafficappfordriving.ui.guide

import android.os.Bundle
import com.norvedex.radar.trafficappfordriving.R
import androidx.navigation.NavDirections

abstract class GuideLikesFragmentDirections private constructor() {
  public companion object {
    public fun toGuideDetailFragment(groupId: Int, id: Int): NavDirections =
        ActionGuideLikesFragmentToGuideDetailFragment(groupId, id)
  }

  public class ActionGuideLikesFragmentToGuideDetailFragment(
    public val groupId: Int,
    public val id: Int,
  ) : NavDirections {
    /**
     * Navigation resolves this action id to the target destination. The arguments travel
     * separately in the Bundle below.
     */
    public override val actionId: Int = R.id.action_guide_likes_fragment_to_guide_detail_fragment

    /**
     * A new Bundle is built on every read. The keys "groupId" and "id" must match the argument
     * names the detail destination reads.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("groupId", this.groupId)
      result.putInt("id", this.id)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionGuideLikesFragmentToGuideDetailFragment) return false
      if (this.groupId != other.groupId) return false
      if (this.id != other.id) return false
      return true
    }

    public override fun hashCode(): Int {
      // Standard 31-multiplier hash, so equal actions hash alike. For example, groupId 2 and id 5
      // give 31*2+5 = 67.
      var result = groupId
      result = 31 * result + id
      return result
    }

    public override fun toString(): String =
        "ActionGuideLikesFragmentToGuideDetailFragment(groupId=$groupId, id=$id)"
  }
}
