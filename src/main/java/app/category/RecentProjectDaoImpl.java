/*
 * Room DAO for the RecentProject table. Rows are written with INSERT OR REPLACE keyed by
 * projectId, so saving a project again replaces its row and its date. Every read goes through one
 * query helper that maps columns by name, and every read orders newest first by date. Each write
 * runs in its own transaction: upsert suspends through CoroutinesRoom, and the other writes block
 * after asserting that no suspending transaction is open. trimOldProjects keeps only the 20 newest
 * rows.
 */
package app.category;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RecentProjectDaoImpl implements RecentProjectDao {
    public final RoomDatabase database;
    /**
     * Built once in the constructor and reused for every insert by upsert and save.
     */
    public final EntityInsertionAdapter<RecentProject> upsertAdapter;

    public RecentProjectDaoImpl(RoomDatabase database) {
        this.database = database;
        upsertAdapter = new EntityInsertionAdapter<RecentProject>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `RecentProject` (`projectId`,`date`,`image`,`permalink`,`title`,`category`,`state`,`creator`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RecentProject entity) {
                // Indexes 1 to 8 follow the column list in createQuery. bindString rejects null,
                // so every string field of the entity must be set.
                statement.bindString(1, entity.projectId);
                statement.bindLong(2, entity.date);
                statement.bindString(3, entity.image);
                statement.bindString(4, entity.permalink);
                statement.bindString(5, entity.title);
                statement.bindString(6, entity.category);
                statement.bindString(7, entity.state);
                statement.bindString(8, entity.creator);
            }
        };
    }

    @Override
    public Object upsert(final RecentProject recentProject, Continuation<? super Unit> continuation) {
        // true marks the callable as transactional for Room. The callable then begins the
        // transaction, marks it successful and ends it around the single insert.
        return CoroutinesRoom.execute(database, true, () -> {
            database.beginTransaction();
            try {
                upsertAdapter.insert(recentProject);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                // endTransaction commits only if setTransactionSuccessful was reached. If insert
                // throws, the insert is rolled back and the exception propagates.
                database.endTransaction();
            }
        }, continuation);
    }

    @Override
    public List<RecentProject> getAll() {
        // No LIMIT here, so every stored row is returned, newest date first.
        return query("SELECT * FROM RecentProject ORDER BY date DESC");
    }

    @Override
    public RecentProject getLatestByDate() {
        List<RecentProject> result = query("SELECT * FROM RecentProject ORDER BY date DESC LIMIT 1");
        // An empty table gives null instead of throwing.
        return result.isEmpty() ? null : result.get(0);
    }

    @Override
    public List<RecentProject> getRecent() {
        // 20 is the same count that trim keeps.
        return query("SELECT * FROM RecentProject ORDER BY date DESC LIMIT 20");
    }

    @Override
    public int deleteByProjectIds(ArrayList<String> projectIds) {
        database.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM RecentProject WHERE projectId IN (");
        // One placeholder per id. With ids [a, b, c], for example, the SQL ends "IN (?,?,?)" and
        // a, b and c are bound to indexes 1, 2 and 3.
        StringUtil.appendPlaceholders(_stringBuilder, projectIds.size());
        _stringBuilder.append(")");
        SupportSQLiteStatement _stmt = database.compileStatement(_stringBuilder.toString());
        int _argIndex = 1;
        for (String _item : projectIds) {
            // bindString rejects null, so every id in the list must be non-null.
            _stmt.bindString(_argIndex++, _item);
        }
        database.beginTransaction();
        try {
            // Returns the number of rows deleted; ids that are not in the table add nothing to the
            // count.
            int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Same INSERT OR REPLACE as upsert, but it runs on the calling thread. It does not trim the
     * table.
     */
    public void save(RecentProject recentProject) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            upsertAdapter.insert(recentProject);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Nothing in this class calls this automatically after save or upsert.
     */
    public void trimOldProjects() {
        trim(database, "RecentProject", "projectId");
    }

    /**
     * table and key are concatenated into the SQL text rather than bound, and the table needs a
     * date column. With 25 rows, for example, the subquery keeps the 20 newest keys and the 5
     * oldest rows are deleted.
     */
    static void trim(RoomDatabase database, String table, String key) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = database.compileStatement("DELETE FROM " + table + " WHERE " + key + " NOT IN (SELECT "
                + key + " FROM " + table + " ORDER BY date DESC LIMIT 20)");
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private List<RecentProject> query(String sql) {
        // 0 arguments, because the SQL passed in has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Indexes are looked up once by column name, so SELECT * works whatever the column
            // order. A missing column throws.
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfPermalink = CursorUtil.getColumnIndexOrThrow(_cursor, "permalink");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfCreator = CursorUtil.getColumnIndexOrThrow(_cursor, "creator");
            final List<RecentProject> _result = new ArrayList<RecentProject>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new RecentProject(_cursor.getString(_cursorIndexOfProjectId), _cursor.getLong(_cursorIndexOfDate),
                        _cursor.getString(_cursorIndexOfImage), _cursor.getString(_cursorIndexOfPermalink),
                        _cursor.getString(_cursorIndexOfTitle), _cursor.getString(_cursorIndexOfCategory),
                        _cursor.getString(_cursorIndexOfState), _cursor.getString(_cursorIndexOfCreator)));
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even when mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
