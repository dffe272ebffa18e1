package app.contents;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Input filter that accepts or rejects each inserted chunk as a whole.
 */
public final class AllowedCharacterFilter implements InputFilter {

  public static final AllowedCharacterFilter instance;

  @Override
  public final CharSequence filter(
      CharSequence charSequence, int i10, int i11, Spanned spanned, int i12, int i13) {

    // Reads the holder's static field, which initializes that class
    int index = ProjectWarrantyViewHolder.INITIAL_INDEX;
    // Concatenation turns a null chunk into the text "null".
    String str = "" + ((Object) charSequence);
    String str2 = "";
    // Empty input or text made only of allowed characters is accepted as is; anything else is dropped
    if (str.length() == 0 || Pattern.matches("[\u3131-\u314e\uac00-\ud7a3\u314f-\u31630-9a-zA-Z\\s~!@#$%^&*()_+\\-\\[\\]\\\\/,.\":;'<>?`{}=\u2606\u2605\u25cb\u25cf\u25c7\u25c6\u25a1\u25a0\u25b3\u25b2\u25bd\u25bc\u25c1\u25c0\u25b7\u25b6\u2664\u2660\u2661\u2665\u2667\u2663\u318d\u11a2\uff1a\\u318D\\u119E\\u11A2\\u2022\\u2025\\u00B7\\uFE55\\u4E10\\u3163\\u3161]+", str)) {
      str2 = null;
    }
    // A null return keeps the inserted text, and "" discards it.
    return str2;
  }

  static {
    instance = new AllowedCharacterFilter();
  }
}
