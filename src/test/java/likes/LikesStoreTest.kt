package likes

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LikesStoreTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun likesAreKeptPerGroup() {
        val store = LikesStore.from(context)
        store.setLiked(0, 3, true)
        store.setLiked(0, 5, true)
        store.setLiked(1, 4, true)

        val again = LikesStore.from(context)
        assertTrue(again.isLiked(0, 3))
        assertFalse(again.isLiked(1, 3))
        assertEquals(setOf(3, 5), again.likedIds(0).toSet())

        again.setLiked(0, 3, false)
        assertFalse(LikesStore.from(context).isLiked(0, 3))
        assertEquals(listOf(5), LikesStore.from(context).likedIds(0))
        assertEquals(listOf(4), LikesStore.from(context).likedIds(1))
    }
}
