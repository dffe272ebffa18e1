/*
 * Field-by-field copies in both directions between the server's CategoryResponse and the stored
 * FavoriteCategory.
 */
package app.category

import com.rennovik.app.core.network.models.CategoryResponse

/**
 * Converts between the server's category and the favourite category stored on the device.
 */
object CategoryMapper {
    fun toCategoryResponse(category: FavoriteCategory): CategoryResponse =
        CategoryResponse(
            name = category.name,
            icon = category.icon,
            id = category.id,
            position = category.position,
            parentId = category.parentId,
            slug = category.slug,
            favoriteOrder = category.favoriteOrder
        )

    /**
     * The stored id is a TEXT NOT NULL primary key, so a null server id is passed as an empty
     * string instead. The other fields pass through unchanged, nulls included.
     */
    fun toFavoriteCategory(category: CategoryResponse): FavoriteCategory =
        FavoriteCategory(
            category.id ?: "",
            category.name,
            category.icon,
            category.position,
            category.parentId,
            category.slug,
            category.favoriteOrder
        )
}
