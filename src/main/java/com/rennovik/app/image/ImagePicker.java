/*
 * A parcelable value holding an image count, a list of BucketElement items and a
 * multiple-selection flag, so the three can travel between Android components. writeToParcel and
 * Creator.createFromParcel must use the same order: count, list size, each element, then the flag
 * as an int. addImages appends copies of the given elements to the existing list and returns the
 * same object so calls can be chained.
 */
package com.rennovik.app.image;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.collections.CollectionsKt;

import com.rennovik.app.core.network.models.BucketElement;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePicker implements Parcelable {

    public static final Parcelable.Creator<ImagePicker> CREATOR = new Creator();
    public boolean allowMultiple;
    public int count;
    public ArrayList<BucketElement> images;

    public static final class Creator implements Parcelable.Creator<ImagePicker> {
        @Override
        public final ImagePicker createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in write order. The size read here sets how many elements follow, so any
            // change in writeToParcel's order would shift every later field.
            int count = parcel.readInt();
            int size = parcel.readInt();
            ArrayList arrayList = new ArrayList(size);
            int index = 0;
            while (index != size) {
                arrayList.add(BucketElement.CREATOR.createFromParcel(parcel));
                index++;
            }
            // The flag is written as 1 or 0, and any non-zero value is read as true.
            return new ImagePicker(count, arrayList, parcel.readInt() != 0);
        }

        @Override
        public final ImagePicker[] newArray(int size) {
            return new ImagePicker[size];
        }
    }

    public ImagePicker(int count, ArrayList<BucketElement> images, boolean allowMultiple) {
        this.count = count;
        this.images = images;
        this.allowMultiple = allowMultiple;
    }

    // Bits of defaultsMask select the default for count (1), images (2) and allowMultiple (4)
    public ImagePicker(int count, ArrayList images, boolean allowMultiple, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            count = 1;
        }
        ArrayList<BucketElement> list;
        if ((defaultsMask & 2) != 0) {
            list = new ArrayList<>();
        } else {
            list = images;
        }
        // After defaults are applied the list must be non-null, so a null list passed without bit
        // 2 set throws here.
        Intrinsics.checkNotNullParameter(list, "images");
        this.count = count;
        this.images = list;
        this.allowMultiple = (defaultsMask & 4) != 0 ? false : allowMultiple;
    }

    /**
     * Each element is copied into a new BucketElement whose first constructor argument is its
     * 1-based position within newImages, not within the combined list. For example, adding two
     * images to a picker already holding three gives the copies 1 and 2.
     */
    public final ImagePicker addImages(ArrayList<BucketElement> newImages) {
        Intrinsics.checkNotNullParameter(newImages, "newImages");
        int index = 0;
        for (Object obj : newImages) {
            int nextIndex = index + 1;
            // index only goes negative after wrapping past Integer.MAX_VALUE, and then this throws
            // instead of numbering with negative values.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            BucketElement bucketElement = (BucketElement) obj;
            this.images.add(new BucketElement(nextIndex, bucketElement.getBucketId(), bucketElement.getName(), bucketElement.getOriginPath(), bucketElement.getTempPath(), bucketElement.getUploadedPath(), bucketElement.getCount(), bucketElement.getMimeType()));
            index = nextIndex;
        }
        return this;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.count);
        ArrayList<BucketElement> arrayList = this.images;
        out.writeInt(arrayList.size());
        Iterator<BucketElement> it = arrayList.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(out, flags);
        }
        out.writeInt(this.allowMultiple ? 1 : 0);
    }

    public ImagePicker() {
        // Mask 7 sets all three bits, so count becomes 1, images becomes a new empty list and
        // allowMultiple becomes false; the 0, null and false passed in are ignored.
        this(0, null, false, 7);
    }
}
