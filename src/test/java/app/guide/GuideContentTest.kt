/*
 * Robolectric tests of the GuideContent singleton. It holds four groups with ids 0 to 3, and each
 * lesson's id equals its position in the group. The tests cover lookup by group and lesson id, and
 * the display items built for a lesson. Lesson names are string resource ids, resolved through the
 * application context.
 */
package app.guide

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GuideContentTest {
    private val context = RuntimeEnvironment.getApplication()
    private val content = GuideContent.INSTANCE

    @Test
    fun eachGroupListsItsLessonsInOrder() {
        // Each pass checks one group and returns its lesson count, so the total can be checked
        // after the loop.
        val sizes = (0..3).map { groupId ->
            val group = content.getSection(groupId)!!
            assertEquals(groupId, group.groupId)
            // Ids must match their positions; for example, a group of 7 lessons has ids 0 to 6.
            assertEquals(group.items.indices.toList(), group.items.map { it.id })
            // Every lesson name is a string resource of the app.
            assertEquals("Lesson ${groupId + 1}.1", context.getString(group.items.first().name))
            group.items.size
        }
        assertEquals(29, sizes.sum())
        // Group ids past either end give null rather than an exception.
        assertNull(content.getSection(4))
        assertNull(content.getSection(-1))
    }

    @Test
    fun aLessonIsFoundByGroupAndId() {
        val lesson = content.findLesson(2, 3)!!
        assertEquals(3, lesson.id)
        assertEquals(content.getSection(2)!!.items[3].name, lesson.name)
        assertEquals("Lesson 3.4", context.getString(lesson.name))
        // A lesson id past the end of its group, or a group that does not exist, both give null.
        assertNull(content.findLesson(0, 10))
        assertNull(content.findLesson(5, 0))
    }

    @Test
    fun aLessonWithoutVideoShowsItsPictureFirst() {
        val lesson = content.findLesson(0, 1)!!
        val items = lesson.displayItems
        assertTrue(items.first() is GuideListItem.GuideImageItem)
        // Media first, then one block per text entry.
        assertEquals(lesson.items.size + 1, items.size)
        // The image URL ends with a path built from the group id 0 and the lesson id 1.
        assertTrue(content.getGroupImageUrl(0, 1).endsWith("/storage/driving_instructor_h/guide_images/group_0/1.webp"))
    }
}
