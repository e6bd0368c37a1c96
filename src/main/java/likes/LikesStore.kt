/*
 * Stores liked lesson ids per group in the guide_likes preferences. Each group has its own string
 * set under key liked_<groupId>, such as liked_3. setLiked reads the current set, adds or removes
 * the id and writes back a new set with apply. Liking an id that is already present changes
 * nothing. A group with no stored key reads as an empty list.
 */
package likes

import android.content.Context
import android.content.SharedPreferences

/**
 * The liked lesson ids of each guide group, kept in preferences as one string set per group.
 */
class LikesStore private constructor(private val prefs: SharedPreferences) {

    fun isLiked(groupId: Int, id: Int): Boolean = id in likedIds(groupId)

    fun setLiked(groupId: Int, id: Int, liked: Boolean) {
        val ids = likedIds(groupId).toMutableSet()
        if (liked) ids.add(id) else ids.remove(id)
        prefs.edit().putStringSet(key(groupId), ids.map { it.toString() }.toSet()).apply()
    }

    fun likedIds(groupId: Int): List<Int> =
        prefs.getStringSet(key(groupId), null).orEmpty().map { it.toInt() }

    private fun key(groupId: Int) = "liked_$groupId"

    companion object {
        fun from(context: Context): LikesStore =
            LikesStore(context.getSharedPreferences("guide_likes", Context.MODE_PRIVATE))
    }
}
