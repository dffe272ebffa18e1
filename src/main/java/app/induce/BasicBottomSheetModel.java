/*
 * Immutable value holding an optional icon resource id and a title, with equality, hashing and
 * text form built from both fields. Equality compares each field null-aware, while the hash treats
 * a null icon as 0 but calls title.hashCode() directly, so a null title fails there.
 */
package app.induce;

import kotlin.jvm.internal.Intrinsics;

public final class BasicBottomSheetModel {
    public final Integer iconResId;
    public final String title;

    public BasicBottomSheetModel(Integer resId, String title) {
        super();
        this.iconResId = resId;
        this.title = title;
    }

    @Override  // java.lang.Object
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        else if(!(other instanceof BasicBottomSheetModel)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.iconResId, ((BasicBottomSheetModel)other).iconResId)) {
            return false;
        }
        else if(!Intrinsics.areEqual(this.title, ((BasicBottomSheetModel)other).title)) {
            return false;
        }

        return true;
    }

    @Override  // java.lang.Object
    public int hashCode() {
        Integer resId = this.iconResId;
        int result = resId == null ? 0 : resId.hashCode();
        // Combines the two hashes with multiplier 31; for example an icon hash of 5 and a title
        // hash of 7 give 5 * 31 + 7 = 162.
        return result * 0x1F + this.title.hashCode();
    }

    @Override  // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("BasicBottomSheetModel(resId=");
        builder.append(this.iconResId);
        builder.append(", title=");
        return builder.append(this.title).append(')').toString();
    }
}
