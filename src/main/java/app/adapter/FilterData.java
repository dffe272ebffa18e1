/*
 * A filter option with an id, a title and a mutable selected flag, with value-based equality over
 * all three fields.
 */
package app.adapter;

import java.util.Objects;

public final class FilterData {
    public final String id;
    public final String title;
    public boolean selected;

    public FilterData(String id, String title, boolean selected) {
        this.id = id;
        this.title = title;
        this.selected = selected;
    }

    /**
     * selected takes part in equality, so toggling it changes which objects compare equal and the
     * hash code.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FilterData)) return false;
        FilterData that = (FilterData) other;
        if (!Objects.equals(this.id, that.id)) return false;
        if (!Objects.equals(this.title, that.title)) return false;
        return this.selected == that.selected;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on id and title directly, so both must be non-null here, while equals
        // accepts nulls through Objects.equals.
        int result = this.id.hashCode();
        result = 31 * result + this.title.hashCode();
        result = 31 * result + (this.selected ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FilterData(id=" + this.id + ", title=" + this.title + ", selected=" + this.selected + ')';
    }
}
