/*
 * Turns a list of project option elements into a CartRequest whose only filled field is a list of
 * RewardItem objects. An element with id "0" short-circuits everything, and the result then holds
 * a single RewardItem for it. Otherwise each element yields one RewardItem carrying its uuid, its
 * selected reward count and an OptionRequest for each item id that has a non-empty select, with
 * the selects gathered in item order. A null list gives a CartRequest with an empty reward list.
 */
package com.rennovik.app.core.network.request;

import com.rennovik.app.core.network.models.ProjectOptionElement;
import com.rennovik.app.core.network.models.ProjectWarrantyElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CartRequestKt {
   public static final CartRequest getCartRequest(ArrayList<ProjectOptionElement> list) {
      ArrayList rewardItems = new ArrayList();
      ProjectOptionElement matched;
      Iterator iterator;
      if (list != null) {
         iterator = list.iterator();

         while(true) {
            if (!iterator.hasNext()) {
               matched = null;
               break;
            }

            matched = (ProjectOptionElement)iterator.next();
            // Stops at the first element whose id equals "0"; if none matches, matched ends as
            // null and the general path below runs.
            if (Intrinsics.areEqual((Object)matched.getId(), (Object)"0")) {
               break;
            }
         }

         if (matched != null) {
            // The id "0" element is sent with an empty option list and its own selected count, and
            // every other element in the list is ignored.
            rewardItems.add(new RewardItem(new ArrayList(), "0", matched.getSelectedRewardCount()));
            return new CartRequest(null, null, null, rewardItems);
         }
      }

      if (list != null) {
         iterator = list.iterator();

         int index;
         for(index = 0; iterator.hasNext(); ++index) {
            Object next = iterator.next();
            if (index < 0) {
               CollectionsKt.throwIndexOverflow();
            }

            ProjectOptionElement element = (ProjectOptionElement)next;
            Iterable items = element.getItems();
            // Group the items by id and by whether an option was selected
            Map grouped = (Map)(new LinkedHashMap());
            Iterator itemIterator = items.iterator();

            while(itemIterator.hasNext()) {
               Object item = itemIterator.next();
               ProjectWarrantyElement warranty = (ProjectWarrantyElement)item;
               CharSequence select = warranty.getSelect();
               // Items that share an id but differ in whether select is empty land in separate
               // groups; a null select and an empty one both count as not selected.
               Pair key = new Pair(warranty.getId(), !(select == null || select.length() == 0));
               Object existing = grouped.get(key);
               Object group;
               if (existing == null) {
                  group = new ArrayList();
                  grouped.put(key, group);
               } else {
                  group = existing;
               }

               ((List)group).add(item);
            }

            LinkedHashMap selectedGroups = new LinkedHashMap();
            Iterator groupIterator = grouped.entrySet().iterator();

            while(groupIterator.hasNext()) {
               Map.Entry groupEntry = (Map.Entry)groupIterator.next();
               // Only groups with a non-empty select go on. For example, items (a,"x"), (a,"y")
               // and (b,null) give the groups (a,true)=[x,y] and (b,false), and only
               // OptionRequest("a",["x","y"]) is built, in first-seen order from the
               // LinkedHashMap.
               if ((Boolean)((Pair)groupEntry.getKey()).getSecond()) {
                  selectedGroups.put(groupEntry.getKey(), groupEntry.getValue());
               }
            }

            Iterable selectedEntries = selectedGroups.entrySet();
            List options = (List)(new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedEntries, 10)));
            Iterator entryIterator = selectedEntries.iterator();

            while(entryIterator.hasNext()) {
               Map.Entry entry = (Map.Entry)entryIterator.next();
               Pair groupKey = (Pair)entry.getKey();
               List groupItems = (List)entry.getValue();
               ArrayList selections = new ArrayList();
               Iterable groupIterable = (Iterable)groupItems;
               ArrayList selects = new ArrayList(CollectionsKt.collectionSizeOrDefault(groupIterable, 10));
               Iterator groupItemIterator = groupIterable.iterator();

               while(groupItemIterator.hasNext()) {
                  selects.add(((ProjectWarrantyElement)groupItemIterator.next()).getSelect());
               }

               Iterator selectIterator = ((List)selects).iterator();

               while(selectIterator.hasNext()) {
                  Object selectValue = selectIterator.next();
                  String selection = (String)selectValue;
                  // Null selects are dropped before the strings go into the OptionRequest.
                  if (selection != null) {
                     selections.add(selection);
                  }
               }

               options.add(new OptionRequest((String)groupKey.getFirst(), selections));
            }

            // An element with no selected items still gets a RewardItem, with an empty option
            // list.
            if (!options.isEmpty()) {
               rewardItems.add(new RewardItem(new ArrayList(options), element.getUuid(), element.getSelectedRewardCount()));
            } else {
               rewardItems.add(new RewardItem(new ArrayList(), element.getUuid(), element.getSelectedRewardCount()));
            }
         }
      }

      // Reached with an empty reward list when the input is null or empty.
      return new CartRequest(null, null, null, rewardItems);
   }
}
