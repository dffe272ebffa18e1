package app.beldelia;

import android.text.InputFilter;
import android.text.Spanned;
import android.util.Patterns;

import java.util.ArrayList;
import java.util.regex.Matcher;

import kotlin.collections.CollectionsKt;

public final class BeldeLiaInputFilter implements InputFilter {

   /**
    * Shared instance; filter keeps no state, so any number of fields can use it.
    */
   public static final BeldeLiaInputFilter instance = new BeldeLiaInputFilter();

   // Keeps only the web URLs found in the input, joined into one string; input without URLs passes through.
   public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      String str;
      ArrayList<String> arrayList = new ArrayList();
      Matcher matcher = Patterns.WEB_URL.matcher(source);
      while (matcher.find()) {
         str = matcher.group();
         arrayList.add(str);
      }
      // Returning a String instead of null replaces the edit with plain text, dropping any spans
      // on the source.
      if (arrayList.size() == 0)
         return source.toString();
      return CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null);
   }
}
