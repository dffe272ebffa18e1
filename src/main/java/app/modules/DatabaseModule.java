/*
 * Supplies the database by passing the caller's context to RennovikDatabase.getInstance.
 */
package app.modules;

import android.content.Context;

import com.rennovik.app.core.db.RennovikDatabase;

public final class DatabaseModule {

    public static RennovikDatabase provideDatabase(Context context) {
        return RennovikDatabase.getInstance(context);
    }
}
