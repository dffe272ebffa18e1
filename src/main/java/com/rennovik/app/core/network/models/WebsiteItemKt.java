package com.rennovik.app.core.network.models;

import com.rennovik.app.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.text.StringsKt;

public final class WebsiteItemKt {
   /**
    * Returns a new list ordered as unmatched sites, then instagram, twitter or x.com, then
    * facebook matches. Null input returns null. Icons are set on the caller's own items.
    */
   public static final ArrayList<WebsiteItem> sortingByViewPriority(ArrayList<WebsiteItem> websites) {
      if (websites == null) {
         return null;
      } else {
         ArrayList<WebsiteItem> sorted = new ArrayList<>();
         ArrayList<WebsiteItem> matched = new ArrayList<>();
         Iterator<WebsiteItem> iterator = websites.iterator();

         while(true) {
            boolean hasNext = iterator.hasNext();
            // Reset on each pass. The later loops reuse it as their match flag.
            boolean isMatch = true;
            if (!hasNext) {
               iterator = matched.iterator();

               while(iterator.hasNext()) {
                  iterator.next().setIconDrawableId(R.drawable.ic_instagram);
               }

               // An item matching several services is added once per match and keeps the icon of
               // the last matching bucket.
               sorted.addAll(matched);
               ArrayList<WebsiteItem> twitterItems = new ArrayList<>();
               iterator = websites.iterator();

               while(iterator.hasNext()) {
                  WebsiteItem item = iterator.next();
                  String url = item.getUrl();
                  // Either "twitter" or "x.com" counts as a match here. A null URL never matches.
                  if (url == null || !StringsKt.contains((CharSequence)url, (CharSequence)"twitter", false)) {
                     String otherUrl = item.getUrl();
                     if (otherUrl == null) {
                        isMatch = false;
                     } else {
                        isMatch = StringsKt.contains((CharSequence)otherUrl, (CharSequence)"x.com", false);
                     }

                     if (!isMatch) {
                        continue;
                     }
                  }

                  twitterItems.add(item);
               }

               iterator = twitterItems.iterator();

               while(iterator.hasNext()) {
                  iterator.next().setIconDrawableId(R.drawable.ic_twitter);
               }

               sorted.addAll(twitterItems);
               matched = new ArrayList<>();
               iterator = websites.iterator();

               while(iterator.hasNext()) {
                  WebsiteItem item = iterator.next();
                  String url = item.getUrl();
                  if (url != null) {
                     isMatch = StringsKt.contains((CharSequence)url, (CharSequence)"facebook", false);
                  } else {
                     isMatch = false;
                  }

                  if (isMatch) {
                     matched.add(item);
                  }
               }

               iterator = matched.iterator();

               while(iterator.hasNext()) {
                  iterator.next().setIconDrawableId(R.drawable.ic_facebook);
               }

               sorted.addAll(matched);
               matched = new ArrayList<>();
               iterator = websites.iterator();

               while(iterator.hasNext()) {
                  WebsiteItem item = iterator.next();
                  // WebsiteItem does not override equals, so this compares identity. Any item
                  // already placed in an earlier bucket is left out.
                  if (!sorted.contains(item)) {
                     matched.add(item);
                  }
               }

               iterator = matched.iterator();

               while(iterator.hasNext()) {
                  iterator.next().setIconDrawableId(R.drawable.ic_website);
               }

               // Sites without a known service go first.
               sorted.addAll(0, matched);
               return sorted;
            }

            // This pass collects only the instagram bucket. The other buckets run after the list
            // is exhausted.
            WebsiteItem item = iterator.next();
            String url = item.getUrl();
            if (url != null) {
               isMatch = StringsKt.contains((CharSequence)url, (CharSequence)"instagram", false);
            } else {
               isMatch = false;
            }

            if (isMatch) {
               matched.add(item);
            }
         }
      }
   }
}
