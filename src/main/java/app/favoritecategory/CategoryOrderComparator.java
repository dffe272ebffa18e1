/*
 * Orders category notification items by their order value. compare casts both arguments, so any
 * element of another type throws ClassCastException.
 */
package app.favoritecategory;

import com.rennovik.app.core.network.models.CategoryForNotificationItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CategoryOrderComparator<T> implements Comparator {

    @Override
    public int compare(Object object1, Object object2) {
        CategoryForNotificationItem item1 = (CategoryForNotificationItem)object1;
        CategoryForNotificationItem item2 = (CategoryForNotificationItem)object2;

        // Kotlin's compareValues ranks a null order before any non-null one and treats two nulls
        // as equal.
        return ComparisonsKt.compareValues(item1.getOrder(), item2.getOrder());
    }

    public CategoryOrderComparator() {
    }
}
