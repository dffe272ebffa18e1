/*
 * Turns a flat list of categories into a two-level tree. A first pass keeps the roots; a second
 * pass scans the whole original list once per root and collects each category whose parentId
 * equals the root's id and whose slug differs from the root's. The collected children are stored
 * on the root object itself as its tag items, so the input objects are modified in place and the
 * returned list holds those same root objects.
 */
package app.induce;

import com.rennovik.app.core.network.models.CategoryResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryTreeBuilder {
    // Keeps the root categories and attaches each root's child categories as its tag items.
    public static final ArrayList<CategoryResponse> buildCategoryTree(ArrayList<CategoryResponse> originalList) {
        ArrayList filteredRootItems = new ArrayList();
        Iterator<CategoryResponse> iterator = originalList.iterator();
        while(iterator.hasNext()) {
            Object element = iterator.next();
            CategoryResponse categoryResponse = (CategoryResponse)element;
            boolean isRoot;
            // A category is a root when its parentId equals its own id, or when parentId is null,
            // empty or the string "0"; for example id "5" with parentId "0" is a root, while id
            // "5" with parentId "3" is not.
            if(!Intrinsics.areEqual(categoryResponse.getId(), categoryResponse.getParentId())) {
                String parentId = categoryResponse.getParentId();
                isRoot = parentId == null || parentId.length() == 0 || Intrinsics.areEqual(categoryResponse.getParentId(), "0");
            }
            else {
                isRoot = true;
            }
            if(isRoot) {
                filteredRootItems.add(element);
            }
        }
        int index = 0;
        for(Object object : filteredRootItems) {
            // index advances in step with the loop, so filteredRootItems.get(index) below is the
            // same object as rootItem; the negative check only guards against int overflow.
            if(index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            CategoryResponse rootItem = (CategoryResponse)object;
            List childItems = new ArrayList();
            for(Object item : originalList) {
                CategoryResponse childItem = (CategoryResponse)item;
                // A root whose parentId equals its own id would match itself here; comparing slugs
                // keeps it out of its own child list.
                if(Intrinsics.areEqual(rootItem.getId(), childItem.getParentId()) && !Intrinsics.areEqual(rootItem.getSlug(), childItem.getSlug())) {
                    childItems.add(item);
                }
            }
            List childList = CollectionsKt.toMutableList(((ArrayList)childItems));
            // Roots with no children are left untouched, so they keep any tag items they already
            // had instead of getting an empty list.
            if(!((ArrayList)childList).isEmpty()) {
                ((CategoryResponse)filteredRootItems.get(index)).setTagItems(new ArrayList(childList));
            }
            ++index;
        }
        return new ArrayList(filteredRootItems);
    }
}
