/*
 * Implements the keyword DAO on a Room database. The constructor builds three write statements
 * once, and the methods reuse them. Insert, delete and clear-all each run inside their own
 * transaction, while the two reads map cursor rows back to SearchKeyword objects, newest date
 * first. Every public DAO method first asserts that no suspending transaction is active on this
 * thread.
 */
package app.category;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class SearchKeywordDaoImpl implements SearchKeywordDao {
    /**
     * The single database that every adapter, statement and query in this class is bound to.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<SearchKeyword> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<SearchKeyword> deleteAdapter;
    public final SharedSQLiteStatement clearAllStatement;

    public SearchKeywordDaoImpl(RoomDatabase database) {
        this.database = database;
        insertAdapter = new EntityInsertionAdapter<SearchKeyword>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE removes a row that clashes with a unique constraint and then inserts,
                // instead of failing; bind indices 1 and 2 follow the placeholder order keyword,
                // date.
                return "INSERT OR REPLACE INTO `SearchKeyword` (`keyword`,`date`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SearchKeyword entity) {
                statement.bindString(1, entity.keyword);
                statement.bindLong(2, entity.date);
            }
        };
        deleteAdapter = new EntityDeletionOrUpdateAdapter<SearchKeyword>(database) {
            @Override
            public String createQuery() {
                // Matches on keyword alone, so deleting ("cat", 0) removes the stored "cat" row
                // whatever its date.
                return "DELETE FROM `SearchKeyword` WHERE `keyword` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SearchKeyword entity) {
                statement.bindString(1, entity.keyword);
            }
        };
        // A shared statement is compiled once and handed out by acquire and taken back by release.
        clearAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM SearchKeyword";
            }
        };
    }

    @Override
    public void insert(SearchKeyword searchKeyword) {
        database.assertNotSuspendingTransaction();
        // The change commits only if setTransactionSuccessful runs before endTransaction; if the
        // insert throws, endTransaction in finally rolls it back.
        database.beginTransaction();
        try {
            insertAdapter.insert(searchKeyword);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(SearchKeyword searchKeyword) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deleteAdapter.handle(searchKeyword);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void clearAll() {
        database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in the inner finally, so
        // it goes back even when the delete fails.
        SupportSQLiteStatement _stmt = clearAllStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearAllStatement.release(_stmt);
        }
    }

    public void trimOldEntries() {
        // Delegates to a static helper, passing this table and its keyword column.
        RecentProjectDaoImpl.trim(database, "SearchKeyword", "keyword");
    }

    @Override
    public List<SearchKeyword> getAll() {
        // The query takes no arguments and comes from a pool, so it is released in the finally
        // below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SearchKeyword ORDER BY date DESC", 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column indices are looked up once before the loop and throw if a column is missing.
            final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final List<SearchKeyword> _result = new ArrayList<SearchKeyword>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new SearchKeyword(_cursor.getString(_cursorIndexOfKeyword), _cursor.getLong(_cursorIndexOfDate)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public SearchKeyword getLastKeyword() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SearchKeyword ORDER BY date DESC LIMIT 1", 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // An empty table yields null rather than an exception.
            if (!_cursor.moveToFirst()) {
                return null;
            }
            return new SearchKeyword(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "keyword")),
                    _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "date")));
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
