/*
 * Runs SQL against the FavoriteCategory table through Room for each operation of
 * FavoriteCategoryDao. The constructor builds one insert adapter and three reusable write
 * statements that share the given database. Each write checks that it is not on the main thread or
 * inside a suspending transaction, runs in its own transaction, and returns its pooled statement
 * afterward. Each read acquires a query, reads the cursor, then closes the cursor and releases the
 * query in a finally block.
 */
package app.category;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class FavoriteCategoryDaoImpl implements FavoriteCategoryDao {
    public final RoomDatabase database;
    /**
     * Builds and binds the upsert for a whole entity; insert() calls it inside a transaction.
     */
    public final EntityInsertionAdapter<FavoriteCategory> insertAdapter;
    /**
     * Each SharedSQLiteStatement compiles its SQL once and hands the same statement out through
     * acquire/release, so every acquire must be paired with a release.
     */
    public final SharedSQLiteStatement updateOrderStatement;
    public final SharedSQLiteStatement deleteBySlugStatement;
    public final SharedSQLiteStatement deleteAllStatement;

    public FavoriteCategoryDaoImpl(RoomDatabase database) {
        this.database = database;
        insertAdapter = new EntityInsertionAdapter<FavoriteCategory>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes insert an upsert: a row whose key already exists is replaced
                // rather than raising a constraint error.
                return "INSERT OR REPLACE INTO `FavoriteCategory` (`id`,`name`,`icon`,`position`,`parentId`,`slug`,`favoriteOrder`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FavoriteCategory entity) {
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.id);
                }
                if (entity.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.name);
                }
                if (entity.icon == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.icon);
                }
                if (entity.position == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.position);
                }
                if (entity.parentId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.parentId);
                }
                if (entity.slug == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.slug);
                }
                if (entity.favoriteOrder == null) {
                    statement.bindNull(7);
                } else {
                    // favoriteOrder is stored as an integer column; a null Integer becomes SQL
                    // NULL rather than 0.
                    statement.bindLong(7, entity.favoriteOrder.intValue());
                }
            }
        };
        updateOrderStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE FavoriteCategory SET favoriteOrder = ? WHERE id = ?";
            }
        };
        deleteBySlugStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM FavoriteCategory WHERE slug = ?";
            }
        };
        deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM FavoriteCategory";
            }
        };
    }

    @Override
    public void deleteAll() {
        // Acquire first, then run inside a transaction; the outer finally returns the statement
        // even if beginTransaction or the delete throws.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            try {
                _stmt.executeUpdateDelete();
                // Without setTransactionSuccessful, endTransaction rolls the delete back.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public List<FavoriteCategory> getAll() {
        // In ascending order SQLite puts NULL favoriteOrder rows first, before 1, 2, 3 and so on.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM FavoriteCategory ORDER BY favoriteOrder", 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column indexes are looked up once by name; a missing column throws before any row is
            // read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final int _cursorIndexOfFavoriteOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteOrder");
            // Sized from the cursor's row count so the list does not grow while rows are added.
            final List<FavoriteCategory> _result = new ArrayList<FavoriteCategory>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpId;
                // A NULL id would reach the FavoriteCategory constructor, which throws on a null
                // id.
                _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                final String _tmpName;
                _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                final String _tmpIcon;
                _tmpIcon = _cursor.isNull(_cursorIndexOfIcon) ? null : _cursor.getString(_cursorIndexOfIcon);
                final String _tmpPosition;
                _tmpPosition = _cursor.isNull(_cursorIndexOfPosition) ? null : _cursor.getString(_cursorIndexOfPosition);
                final String _tmpParentId;
                _tmpParentId = _cursor.isNull(_cursorIndexOfParentId) ? null : _cursor.getString(_cursorIndexOfParentId);
                final String _tmpSlug;
                _tmpSlug = _cursor.isNull(_cursorIndexOfSlug) ? null : _cursor.getString(_cursorIndexOfSlug);
                final Integer _tmpFavoriteOrder;
                if (_cursor.isNull(_cursorIndexOfFavoriteOrder)) {
                    _tmpFavoriteOrder = null;
                } else {
                    // Checking isNull first keeps a NULL order as null instead of turning it into
                    // 0.
                    _tmpFavoriteOrder = _cursor.getInt(_cursorIndexOfFavoriteOrder);
                }
                _result.add(new FavoriteCategory(_tmpId, _tmpName, _tmpIcon, _tmpPosition, _tmpParentId, _tmpSlug, _tmpFavoriteOrder));
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query happen even if mapping a row
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getMaxOrder() {
        // MAX over an empty table still returns one row holding NULL, and getInt on that NULL
        // gives 0. With orders 1, 3 and 2 the result is 3; rows with NULL order are ignored.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT MAX(favoriteOrder) FROM FavoriteCategory", 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                // Reached only if the cursor has no rows at all.
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void updateFavoriteOrder(final String id, final int newOrder) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateOrderStatement.acquire();
        // newOrder fills the first placeholder (SET) and id the second (WHERE), matching the query
        // text.
        _stmt.bindLong(1, newOrder);
        // A null id binds NULL, and id = NULL matches no row, so nothing is updated; an id with no
        // matching row also changes nothing.
        if (id == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, id);
        }
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            try {
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            updateOrderStatement.release(_stmt);
        }
    }

    @Override
    public void deleteBySlug(final String slug) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteBySlugStatement.acquire();
        // Because slug = NULL is never true in SQL, a null slug deletes nothing, even rows whose
        // slug is NULL.
        if (slug == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, slug);
        }
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            try {
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteBySlugStatement.release(_stmt);
        }
    }

    @Override
    public void insert(FavoriteCategory category) {
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // The adapter binds the entity and runs the upsert; if it throws, endTransaction rolls
            // back.
            insertAdapter.insert(category);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int getCount() {
        // COUNT(id) counts only rows whose id is not NULL and yields 0 on an empty table.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM FavoriteCategory", 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
