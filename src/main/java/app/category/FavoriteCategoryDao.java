/*
 * Declares the storage operations for favorite categories: insert, ordered listing, deletion,
 * reordering, and the maximum-order and count queries.
 */
package app.category;

import java.util.List;

public interface FavoriteCategoryDao {
    void insert(FavoriteCategory category);

    List<FavoriteCategory> getAll();

    void deleteBySlug(String slug);

    void updateFavoriteOrder(String id, int newOrder);

    int getMaxOrder();

    int getCount();

    void deleteAll();
}
