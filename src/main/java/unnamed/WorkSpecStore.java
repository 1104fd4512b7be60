package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * Reads and marks work specs. A spec is eligible while it is enqueued (state 0) and not yet
 * scheduled (schedule_requested_at -1).
 */
public final class WorkSpecStore {
    /** The most specs handed to schedulers without limited slots at once. */
    public static final int MAX_GREEDY_SCHEDULER_LIMIT = 200;
    public final SQLiteDatabase db;

    public WorkSpecStore(SQLiteDatabase db) {
        this.db = db;
    }

    public void markScheduled(long startTime, String id) {
        db.execSQL("UPDATE workspec SET schedule_requested_at=? WHERE id=?", new Object[]{startTime, id});
    }

    public ArrayList<WorkSpecRecord> getLambdaSchedulerEligibleSpecs() {
        return query("SELECT id FROM workspec WHERE state=0 AND schedule_requested_at=-1"
                + " AND LENGTH(content_uri_triggers)<>0 ORDER BY last_enqueue_time");
    }

    /**
     * Eligible specs without content-URI triggers, as many as the limit leaves room for beside the
     * specs already scheduled and not finished.
     */
    public ArrayList<WorkSpecRecord> getEligibleSpecs(int schedulerLimit) {
        return query("SELECT id FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time"
                + " LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1"
                + " AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))", String.valueOf(schedulerLimit));
    }

    public ArrayList<WorkSpecRecord> getAllEligibleSpecs() {
        return query("SELECT id FROM workspec WHERE state=0 ORDER BY last_enqueue_time LIMIT ?",
                String.valueOf(MAX_GREEDY_SCHEDULER_LIMIT));
    }

    private ArrayList<WorkSpecRecord> query(String sql, String... args) {
        ArrayList<WorkSpecRecord> specs = new ArrayList<>();
        try (Cursor cursor = db.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                specs.add(new WorkSpecRecord(cursor.getString(0)));
            }
        }
        return specs;
    }
}
