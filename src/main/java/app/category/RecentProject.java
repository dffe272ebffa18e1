/*
 * Holds one recently viewed project: an id, a numeric date and six required text fields. It
 * compares, hashes and prints by all eight fields.
 */
package app.category;

import kotlin.jvm.internal.Intrinsics;

public final class RecentProject {
    public final String projectId;
    /**
     * Primitive long, so it is never null and is compared with != in equals.
     */
    public long date;
    public String image;
    public String permalink;
    public String title;
    public String category;
    public String state;
    public String creator;

    public RecentProject(String projectId, long date, String image,
                         String permalink, String title, String category,
                         String state, String creator) {
        // Every reference parameter is checked here, and construction throws if any is null.
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(permalink, "permalink");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(creator, "creator");
        // Only projectId is final; the other fields can be reassigned after construction.
        this.projectId = projectId;
        this.date = date;
        this.image = image;
        this.permalink = permalink;
        this.title = title;
        this.category = category;
        this.state = state;
        this.creator = creator;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecentProject)) return false;

        RecentProject that = (RecentProject) o;
        if (!Intrinsics.areEqual(projectId, that.projectId)) return false;
        // Primitive comparison; the reference fields below use null-tolerant Intrinsics.areEqual.
        if (date != that.date) return false;
        if (!Intrinsics.areEqual(image, that.image)) return false;
        if (!Intrinsics.areEqual(permalink, that.permalink)) return false;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        if (!Intrinsics.areEqual(category, that.category)) return false;
        if (!Intrinsics.areEqual(state, that.state)) return false;
        if (!Intrinsics.areEqual(creator, that.creator)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on each reference field directly, relying on the non-null rule from the
        // constructor still holding when the mutable fields have been reassigned.
        int result = projectId.hashCode();
        // Long.hashCode folds the 64-bit date as (int)(date ^ (date >>> 32)), so dates differing
        // only in the high bits still hash differently.
        result = 31 * result + Long.hashCode(date);
        result = 31 * result + image.hashCode();
        result = 31 * result + permalink.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + category.hashCode();
        result = 31 * result + state.hashCode();
        result = 31 * result + creator.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "RecentProject(projectId=" + projectId +
                ", date=" + date + ", image=" + image +
                ", permalink=" + permalink + ", title=" + title +
                ", category=" + category + ", state=" + state +
                ", creator=" + creator + ')';
    }
}
