/*
 * Checks that ReadStateStore counts every item unread until marked, and that marking the same id
 * twice leaves a single stored read id.
 */
package notifications

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReadStateStoreTest {
    @Test
    fun hubItemsStayReadOnceOpened() {
        val context = RuntimeEnvironment.getApplication()
        val items = listOf("guide", "radar", "quiz").map { NotificationItem(it, 0, 0, it, false) }
        assertEquals(3, ReadStateStore.countUnread(context, items))
        ReadStateStore.markRead(context, "radar")
        // Repeated on purpose: a duplicate mark must not lower the count again.
        ReadStateStore.markRead(context, "radar")
        assertEquals(2, ReadStateStore.countUnread(context, items))
        assertEquals(setOf("radar"), ReadStateStore.getReadIds(context))
    }
}
