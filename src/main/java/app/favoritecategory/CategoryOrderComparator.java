package app.favoritecategory;

import com.rennovik.app.core.network.models.CategoryForNotificationItem;

import java.util.Comparator;

import app.favorite.i_2;

/**
 * Orders notification categories by getOrder().
 */
public final class CategoryOrderComparator<T> implements Comparator {

    @Override
    public int compare(Object object1, Object object2) {
        // Both arguments are cast, so comparing any other type throws ClassCastException.
        CategoryForNotificationItem item1 = (CategoryForNotificationItem)object1;
        CategoryForNotificationItem item2 = (CategoryForNotificationItem)object2;

        return i_2.b(item1.getOrder(), item2.getOrder());
    }

    public CategoryOrderComparator() {
    }
}
