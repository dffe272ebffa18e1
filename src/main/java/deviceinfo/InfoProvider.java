/*
 * Defines one lookup that takes an Android context and returns any value or throws.
 */
package deviceinfo;

import android.content.Context;

public interface InfoProvider {
    Object get(Context context) throws Exception;
}
