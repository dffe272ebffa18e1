package app.category

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Steps from the earlier schema versions to 4. Each one creates the tables of version 4 that the
 * older database does not have yet; existing rows stay as they are.
 */
object DatabaseMigrations {

    @JvmField
    val MIGRATION_1_2 = TableMigration(1, 2)

    @JvmField
    val MIGRATION_2_3 = TableMigration(2, 3)

    @JvmField
    val MIGRATION_3_4 = TableMigration(3, 4)

    class TableMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `SearchKeyword` (`keyword` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`keyword`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `RecentProject` (`projectId` TEXT NOT NULL, `date` INTEGER NOT NULL, `image` TEXT NOT NULL, `permalink` TEXT NOT NULL, `title` TEXT NOT NULL, `category` TEXT NOT NULL, `state` TEXT NOT NULL, `creator` TEXT NOT NULL, PRIMARY KEY(`projectId`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteCategory` (`id` TEXT NOT NULL, `name` TEXT, `icon` TEXT, `position` TEXT, `parentId` TEXT, `slug` TEXT, `favoriteOrder` INTEGER, PRIMARY KEY(`id`))")
        }
    }
}
