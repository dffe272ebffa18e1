package com.rennovik.app.core.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.category.FavoriteCategoryDao;
import app.category.RecentProjectDao;
import app.category.SearchKeywordDao;

/**
 * Room database exposing three DAOs. The static instance field is never assigned in this class.
 */
public abstract class RennovikDatabase extends RoomDatabase {

    public abstract SearchKeywordDao searchKeywordDao();

    public abstract RecentProjectDao recentProjectDao();

    public abstract FavoriteCategoryDao favoriteCategoryDao();

    public static RennovikDatabase instance;

    /**
     * The shared database, built on first use. Queries are allowed on the main thread, where the
     * screens read it.
     */
    public static synchronized RennovikDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), RennovikDatabase.class, "rennovik_db")
                    .allowMainThreadQueries().build();
        }
        return instance;
    }

}
