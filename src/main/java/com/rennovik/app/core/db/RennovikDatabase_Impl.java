/*
 * Concrete Room database holding the SearchKeyword, RecentProject and FavoriteCategory tables at
 * schema version 4. The open helper's delegate creates, drops and validates those tables and
 * records the schema identity in room_master_table. RennovikDatabase.getInstance reaches this
 * class through Room.databaseBuilder, which opens the file named there. Each DAO getter creates
 * its implementation once and then keeps returning it. clearAllTables empties all three tables in
 * one transaction and then compacts the file.
 */
package com.rennovik.app.core.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.category.FavoriteCategoryDao;
import app.category.FavoriteCategoryDaoImpl;
import app.category.RecentProjectDao;
import app.category.RecentProjectDaoImpl;
import app.category.SearchKeywordDao;
import app.category.SearchKeywordDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class RennovikDatabase_Impl extends RennovikDatabase {

    /**
     * Volatile so the unlocked first read in the getter sees a DAO fully built by another thread.
     */
    public volatile SearchKeywordDao _searchKeywordDao;

    public volatile RecentProjectDao _recentProjectDao;

    public volatile FavoriteCategoryDao _favoriteCategoryDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version 4 is passed to RoomOpenHelper, which compares it with the stored version to
        // decide between creating, migrating or opening as is.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // keyword is the primary key, so each keyword is stored at most once.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchKeyword` (`keyword` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`keyword`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentProject` (`projectId` TEXT NOT NULL, `date` INTEGER NOT NULL, `image` TEXT NOT NULL, `permalink` TEXT NOT NULL, `title` TEXT NOT NULL, `category` TEXT NOT NULL, `state` TEXT NOT NULL, `creator` TEXT NOT NULL, PRIMARY KEY(`projectId`))");
                // Only id is NOT NULL here; the other columns accept null, and the schema check
                // below expects the same.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteCategory` (`id` TEXT NOT NULL, `name` TEXT, `icon` TEXT, `position` TEXT, `parentId` TEXT, `slug` TEXT, `favoriteOrder` INTEGER, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Single row keyed 42 holding the identity string; RoomOpenHelper compares it on
                // open with the first string passed after this delegate, so the two must stay
                // equal.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c1bf008e8dd3d1c643545e2ed28c15ea')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // No foreign keys link the tables, so the drop order does not matter.
                _db.execSQL("DROP TABLE IF EXISTS `SearchKeyword`");
                _db.execSQL("DROP TABLE IF EXISTS `RecentProject`");
                _db.execSQL("DROP TABLE IF EXISTS `FavoriteCategory`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        // only requires each registered callback to be present
                        Objects.requireNonNull(RennovikDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // As in dropAllTables, each registered callback is only null-checked and no create
                // hook of theirs runs.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(RennovikDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored before the tracker is set up and the callbacks run, so
                // both see an open handle.
                RennovikDatabase_Impl.this.mDatabase = _db;
                RennovikDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        RennovikDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes full-text-search sync triggers before migrations change the schema.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Column arguments are name, type affinity, not-null flag, primary key position,
                // default value and creation source; position 1 marks the single key column and 0
                // a non-key column.
                final HashMap<String, TableInfo.Column> _columnsSearchKeyword = new HashMap<String, TableInfo.Column>(2);
                _columnsSearchKeyword.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 1, null, 1));
                _columnsSearchKeyword.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSearchKeyword = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSearchKeyword = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSearchKeyword = new TableInfo("SearchKeyword", _columnsSearchKeyword, _foreignKeysSearchKeyword, _indicesSearchKeyword);
                // Reads the schema actually on disk; a mismatch returns failure at once with
                // expected and found text, so later tables are not checked.
                final TableInfo _existingSearchKeyword = TableInfo.read(_db, "SearchKeyword");
                if (!_infoSearchKeyword.equals(_existingSearchKeyword)) {
                    return new RoomOpenHelper.ValidationResult(false, "SearchKeyword(com.rennovik.app.core.db.SearchKeyword).\n"
                            + " Expected:\n" + _infoSearchKeyword + "\n"
                            + " Found:\n" + _existingSearchKeyword);
                }
                // Every one of the eight columns is NOT NULL, matching the create statement.
                final HashMap<String, TableInfo.Column> _columnsRecentProject = new HashMap<String, TableInfo.Column>(8);
                _columnsRecentProject.put("projectId", new TableInfo.Column("projectId", "TEXT", true, 1, null, 1));
                _columnsRecentProject.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                _columnsRecentProject.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
                _columnsRecentProject.put("permalink", new TableInfo.Column("permalink", "TEXT", true, 0, null, 1));
                _columnsRecentProject.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsRecentProject.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
                _columnsRecentProject.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, 1));
                _columnsRecentProject.put("creator", new TableInfo.Column("creator", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRecentProject = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRecentProject = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRecentProject = new TableInfo("RecentProject", _columnsRecentProject, _foreignKeysRecentProject, _indicesRecentProject);
                final TableInfo _existingRecentProject = TableInfo.read(_db, "RecentProject");
                if (!_infoRecentProject.equals(_existingRecentProject)) {
                    return new RoomOpenHelper.ValidationResult(false, "RecentProject(com.rennovik.app.core.db.RecentProject).\n"
                            + " Expected:\n" + _infoRecentProject + "\n"
                            + " Found:\n" + _existingRecentProject);
                }
                // Only id has the not-null flag, matching the nullable columns created above.
                final HashMap<String, TableInfo.Column> _columnsFavoriteCategory = new HashMap<String, TableInfo.Column>(7);
                _columnsFavoriteCategory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsFavoriteCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsFavoriteCategory.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
                _columnsFavoriteCategory.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, 1));
                _columnsFavoriteCategory.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, 1));
                _columnsFavoriteCategory.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, 1));
                _columnsFavoriteCategory.put("favoriteOrder", new TableInfo.Column("favoriteOrder", "INTEGER", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteCategory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFavoriteCategory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFavoriteCategory = new TableInfo("FavoriteCategory", _columnsFavoriteCategory, _foreignKeysFavoriteCategory, _indicesFavoriteCategory);
                final TableInfo _existingFavoriteCategory = TableInfo.read(_db, "FavoriteCategory");
                if (!_infoFavoriteCategory.equals(_existingFavoriteCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "FavoriteCategory(com.rennovik.app.core.db.FavoriteCategory).\n"
                            + " Expected:\n" + _infoFavoriteCategory + "\n"
                            + " Found:\n" + _existingFavoriteCategory);
                }
                // Reached only after all three tables match their expected shape.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {}
        }, "c1bf008e8dd3d1c643545e2ed28c15ea", "6da79b8789b57387993854bd6c769a44");
        // The helper opens the file named in config, which is the name given to the database
        // builder.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no full-text-search shadow tables and no views, so both maps are empty and the
        // tracker watches only the three table names.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SearchKeyword","RecentProject","FavoriteCategory");
    }

    @Override
    public void clearAllTables() {
        // Skips its check when main-thread queries are allowed, as getInstance sets, so
        // main-thread calls are let through.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All three deletes run in one transaction, so either every table is emptied or none
            // is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `SearchKeyword`");
            _db.execSQL("DELETE FROM `RecentProject`");
            _db.execSQL("DELETE FROM `FavoriteCategory`");
            super.setTransactionSuccessful();
        } finally {
            // The finally block ends the transaction even after a failed delete, which rolls it
            // back, and the checkpoint and compaction below still run.
            super.endTransaction();
            // A full checkpoint writes pending log pages back into the main file before
            // compacting.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public SearchKeywordDao searchKeywordDao() {
        // Unlocked fast path once the DAO exists; the locked re-check below ensures only one
        // instance is ever created under contention.
        if (_searchKeywordDao != null) {
            return _searchKeywordDao;
        } else {
            synchronized(this) {
                if(_searchKeywordDao == null) {
                    _searchKeywordDao = new SearchKeywordDaoImpl(this);
                }
                return _searchKeywordDao;
            }
        }
    }

    @Override
    public RecentProjectDao recentProjectDao() {
        // Same once-only creation as searchKeywordDao, guarded by the same lock.
        if (_recentProjectDao != null) {
            return _recentProjectDao;
        } else {
            synchronized(this) {
                if(_recentProjectDao == null) {
                    _recentProjectDao = new RecentProjectDaoImpl(this);
                }
                return _recentProjectDao;
            }
        }
    }

    @Override
    public FavoriteCategoryDao favoriteCategoryDao() {
        // Same once-only creation as searchKeywordDao, guarded by the same lock.
        if (_favoriteCategoryDao != null) {
            return _favoriteCategoryDao;
        } else {
            synchronized(this) {
                if(_favoriteCategoryDao == null) {
                    _favoriteCategoryDao = new FavoriteCategoryDaoImpl(this);
                }
                return _favoriteCategoryDao;
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No automatic migrations are declared, so version changes rely on migrations given to the
        // builder, if any.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO maps to an empty list because none of them needs a type converter.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(SearchKeywordDao.class, Collections.emptyList());
        _typeConvertersMap.put(RecentProjectDao.class, Collections.emptyList());
        _typeConvertersMap.put(FavoriteCategoryDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }
}
