package app.dispatch;

import com.dordavel.channel.plugin.android.selector.TranslationSelector;
import com.annimon.stream.function.Function;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Map;

/**
 * Kind 0 runs key as SQL on the database and returns null. Any other kind passes key and the map
 * to TranslationSelector.a.
 */
public final class KeyedFunction implements Function {
    public final int kind;
    public final String key;

    public KeyedFunction(String key, int kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object apply(Object param1) {
        switch (kind) {
            case 0: {
                ((SupportSQLiteDatabase) param1).execSQL(this.key);
                return null;
            }
            default:
                return TranslationSelector.a(this.key, (Map) param1);
        }
    }
}
