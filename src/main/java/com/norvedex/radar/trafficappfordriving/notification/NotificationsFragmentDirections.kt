/*
 * Navigation directions for the notifications screen. homeAction carries no arguments, and
 * groupAction wraps a group id that reaches the guide fragment as the "groupId" int argument.
 */
package com.norvedex.radar.trafficappfordriving.notification

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvedex.radar.trafficappfordriving.R

abstract class NotificationsFragmentDirections {

    class ActionToGuideFragment(val groupId: Int) : NavDirections {
        override val actionId: Int = R.id.ActionNotificationsFragmentToGuideFragment

        /**
         * A new Bundle is built on every read, so a caller that changes it does not affect this
         * object.
         */
        override val arguments: Bundle get() = Bundle().apply { putInt("groupId", groupId) }

        /**
         * Equality and hashCode depend only on groupId, so two actions for the same group are
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToGuideFragment) return false
            return groupId == other.groupId
        }

        override fun hashCode(): Int = groupId.hashCode()

        override fun toString(): String = "ActionNotificationsFragmentToGuideFragment(groupId=$groupId)"
    }

    companion object {
        fun homeAction(): NavDirections = ActionOnlyNavDirections(R.id.ActionNotificationsFragmentToHomeFragment)
        fun groupAction(groupId: Int): NavDirections = ActionToGuideFragment(groupId)
    }
}
