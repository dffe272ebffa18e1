/*
 * Holds one favorite category record: an id that must not be null, six optional fields, and value
 * equality over all seven fields, with the hash and text forms built from the same fields.
 */
package app.category;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteCategory {
    public final String id;
    public String name;
    public String icon;
    public String position;
    public String parentId;
    public String slug;
    /**
     * Nullable ordering value; the DAO sorts by it and stores null as SQL NULL.
     */
    public Integer favoriteOrder;

    public FavoriteCategory(String id, String name, String icon,
                            String position, String parentId, String slug,
                            Integer favoriteOrder) {
        // Throws at construction if id is null, which lets hashCode call id.hashCode() without a
        // null check.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.position = position;
        this.parentId = parentId;
        this.slug = slug;
        this.favoriteOrder = favoriteOrder;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FavoriteCategory)) return false;

        FavoriteCategory that = (FavoriteCategory) o;
        // Intrinsics.areEqual treats two nulls as equal, so records whose optional fields are both
        // unset still compare equal.
        if (!Intrinsics.areEqual(id, that.id)) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (!Intrinsics.areEqual(icon, that.icon)) return false;
        if (!Intrinsics.areEqual(position, that.position)) return false;
        if (!Intrinsics.areEqual(parentId, that.parentId)) return false;
        if (!Intrinsics.areEqual(slug, that.slug)) return false;
        if (!Intrinsics.areEqual(favoriteOrder, that.favoriteOrder)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over the same seven fields that equals compares, so equal
        // records always hash alike.
        int result = id.hashCode();
        // A null field adds 0, matching equals, which treats two nulls as equal.
        result = 31 * result + (name == null ? 0 : name.hashCode());
        result = 31 * result + (icon == null ? 0 : icon.hashCode());
        result = 31 * result + (position == null ? 0 : position.hashCode());
        result = 31 * result + (parentId == null ? 0 : parentId.hashCode());
        result = 31 * result + (slug == null ? 0 : slug.hashCode());
        result = 31 * result + (favoriteOrder == null ? 0 : favoriteOrder.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FavoriteCategory(id=" + id +
                ", name=" + name + ", icon=" + icon +
                ", position=" + position + ", parentId=" + parentId +
                ", slug=" + slug + ", favoriteOrder=" + favoriteOrder + ')';
    }
}
