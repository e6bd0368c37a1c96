/*
 * Robolectric tests of HistoryPagingSource over an in-memory Room AppDatabase. Records are
 * inserted through HistoryRepository, and pages are then loaded with PagingSource.LoadParams and
 * checked for size, order and next key. Each test instance gets a fresh database, which is closed
 * after the test.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.room.Room
import app.model.HistoryRecord
import app.model.HistoryRepository
import com.library.baseradar.data.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HistoryPagingSourceTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
    private val repository = HistoryRepository(db.getRadarDao())

    @After
    fun close() = db.close()

    /**
     * The day is zero-padded to two digits, so every record has a distinct date and the order can
     * be compared.
     */
    private fun record(day: Int) = HistoryRecord(date = "%02d.01.2026".format(day), time = "08:00")

    @Test
    fun historyPagesFollowOneAnotherUntilTheLastRow() = runBlocking {
        for (day in 1..25) repository.insertHistory(record(day))
        val source = HistoryPagingSource(repository)

        // Refresh with a null key starts at offset 0 and loads 10 rows.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        assertEquals(10, first.data.size)
        // 0 + 10 rows loaded, so the next page starts at offset 10.
        assertEquals(10, first.nextKey)

        // Appending from offset 10 with size 20 finds only 25 − 10 = 15 rows, fewer than asked
        // for, so nextKey is null.
        val second = source.load(PagingSource.LoadParams.Append(first.nextKey!!, 20, false)) as PagingSource.LoadResult.Page
        assertEquals(15, second.data.size)
        assertNull(second.nextKey)
        // Together the two pages hold all 25 records in insertion order, with no gap and no
        // repeat.
        assertEquals((1..25).map { "%02d.01.2026".format(it) }, (first.data + second.data).map { it.date })
    }

    @Test
    fun deletingAnEntryTakesItOutOfThePages() = runBlocking {
        for (day in 1..3) repository.insertHistory(record(day))
        // Limit 10 from offset 0 reads all three rows, so page[1] is the second record inserted.
        val page = repository.getHistoryPage(10, 0)
        repository.deleteHistory(page[1])
        val after = HistoryPagingSource(repository).load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("01.01.2026", "03.01.2026"), after.data.map { it.date })
        // Two rows are fewer than the load size of 10, so there is no next page.
        assertNull(after.nextKey)
    }
}
