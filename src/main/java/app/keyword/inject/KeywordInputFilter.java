/*
 * Filters keyword text input. It returns null to keep an insertion whose whole source text matches
 * the allowed-character pattern, and an empty string to drop it otherwise.
 */
package app.keyword.inject;

import android.text.InputFilter;
import android.text.Spanned;

import com.rennovik.app.home.myinfo.settings.notification.keyword.KeywordListFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class KeywordInputFilter implements InputFilter {
    /**
     * Shared single instance; the filter keeps no state between calls.
     */
    public static final KeywordInputFilter INSTANCE = new KeywordInputFilter();


    @androidx.annotation.Nullable
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int indexNone = KeywordListFragment.INDEX_NONE;
        String text = source + "";
        boolean isEmpty;
        if (text == null) {
            isEmpty = true;
        } else if (text.length() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }

        boolean matches = false;
        CharSequence result = "";
        if (!isEmpty) {
            // Hangul, digits, Latin letters, whitespace and a few middle-dot and separator marks
            Pattern p = Pattern.compile("[ㄱ-ㅎ가-힣ㅏ-ㅣ0-9a-zA-Z\\s\u318d\u11a2\uff1a\\u318D\\u119E\\u11A2\\u2022\\u2025\\u00B7\\uFE55\\u4E10\\u3163\\u3161]+");
            Matcher m = p.matcher(text);
            matches = m.matches();
        }

        // The full source string is checked, so one disallowed character drops the entire
        // insertion: pasting "ab!" keeps nothing, while "ab 1" is kept. Empty input also returns
        // "".
        if (matches) {
            result = null;
        }

        return result;
    }
}
