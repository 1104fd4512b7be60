/*
 * Checks how WorkSchedulers.scheduleEligibleWork stamps and hands out workspec rows in an
 * in-memory SQLite table. Each test inserts rows with spec, runs one pass with a fixed clock and
 * slot count in WorkConfig, then compares the stamps read by scheduledAt and the ids each Recorder
 * received; -1 marks a row left unstamped.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WorkSchedulersTest {
    /**
     * A new in-memory database per test instance, so no rows carry over between tests.
     */
    private val db = SQLiteDatabase.create(null)
    private val database = WorkDatabase(db)

    /**
     * limited sets what hasLimitedSlots reports to the pass.
     */
    private class Recorder(val limited: Boolean) : WorkScheduler {
        val ids = mutableListOf<String>()
        override fun schedule(vararg workSpecs: WorkSpecRecord) {
            workSpecs.forEach { ids += it.id }
        }
        override fun hasLimitedSlots() = limited
    }

    private fun spec(id: String, enqueued: Long, scheduledAt: Long = -1L) =
        db.execSQL("INSERT INTO workspec (id, state, last_enqueue_time, schedule_requested_at) VALUES (?, 0, ?, ?)", arrayOf(id, enqueued, scheduledAt))

    private fun scheduledAt(id: String) =
        db.rawQuery("SELECT schedule_requested_at FROM workspec WHERE id=?", arrayOf(id)).use { it.moveToFirst(); it.getLong(0) }

    @Test
    fun eligibleSpecsAreMarkedWithTheConfiguredClockAndHandedOut() {
        spec("a", 1)
        spec("b", 2)
        val limited = Recorder(true)
        val greedy = Recorder(false)
        WorkSchedulers.scheduleEligibleWork(WorkConfig({ 1234L }, 20), database, listOf(limited, greedy))
        assertEquals(1234L, scheduledAt("a"))
        assertEquals(1234L, scheduledAt("b"))
        assertEquals(listOf("a", "b"), limited.ids)
        assertEquals(listOf("a", "b"), greedy.ids)
    }

    @Test
    fun limitedSchedulersGetOnlyTheSlotsLeft() {
        // Stamped at 10, this row already holds one of the two slots, so only next, the earliest
        // unstamped row, may be handed out.
        spec("running", 1, scheduledAt = 10)
        spec("next", 2)
        spec("later", 3)
        val limited = Recorder(true)
        WorkSchedulers.scheduleEligibleWork(WorkConfig({ 50L }, 2), database, listOf(limited))
        assertEquals(listOf("next"), limited.ids)
        assertEquals(-1L, scheduledAt("later"))
    }

    @Test
    fun noSchedulersMarksNothing() {
        spec("a", 1)
        WorkSchedulers.scheduleEligibleWork(WorkConfig({ 7L }, 20), database, emptyList())
        assertEquals(-1L, scheduledAt("a"))
    }
}
