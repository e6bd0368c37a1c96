/*
 * Describes the two navigation actions out of the guide list screen: to a lesson detail, keyed by
 * group and lesson id, and to the liked lessons of a group. Each action is a value-style
 * NavDirections that packs its ids into a fresh Bundle under fixed keys. Callers use the companion
 * factories, usually inside safeNavigateTo(GuideDirections) { ... } blocks, where the companion is
 * the receiver.
 */
package com.norvedex.radar.trafficappfordriving.ui.guide

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvedex.radar.trafficappfordriving.R

abstract class GuideDirections {

    class ToGuideDetailAction(
        val groupId: Int,
        val id: Int,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_guide_fragment_to_guide_detail_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("groupId", this.groupId)
                result.putInt("id", this.id)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToGuideDetailAction) return false
            if (groupId != other.groupId) return false
            if (id != other.id) return false
            return true
        }

        override fun hashCode(): Int {
            // Uses the usual 31-multiplier combination. For example, groupId 2 and id 5 give
            // 31*2+5 = 67.
            var result = groupId
            result = 31 * result + id
            return result
        }

        override fun toString(): String =
            "ActionGuideFragmentToGuideDetailFragment(groupId=$groupId, id=$id)"
    }

    class ToGuideLikesAction(
        val groupId: Int,
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_guide_fragment_to_guide_likes_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("groupId", this.groupId)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToGuideLikesAction) return false
            if (groupId != other.groupId) return false
            return true
        }

        /**
         * groupId is the only field, so it serves directly as the hash.
         */
        override fun hashCode(): Int = groupId

        override fun toString(): String =
            "ActionGuideFragmentToGuideLikesFragment(groupId=$groupId)"
    }

    companion object {
        /**
         * Both factories return the NavDirections type, so callers only depend on the interface.
         */
        fun toDetailAction(groupId: Int, id: Int): NavDirections =
            ToGuideDetailAction(groupId, id)

        fun toLikesAction(groupId: Int): NavDirections = ToGuideLikesAction(groupId)
    }
}
