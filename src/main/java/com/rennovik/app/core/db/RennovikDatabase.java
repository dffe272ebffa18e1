package com.rennovik.app.core.db;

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

}
