/*
 * DiffUtil item callback that lets a list adapter decide how `BackingElement` rows changed between
 * two snapshots. Identity compares the warranty id, project title, state and deleted flag. Content
 * equality checks those same four and adds the reviewed and review-writable values. Because state
 * and the deleted flag are part of identity, a change in either is reported as one item removed
 * and another inserted, not as an in-place update.
 */
package app.adapter;

import com.rennovik.app.core.network.models.BackingElement;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class BackingDiffCallback extends DiffUtil.ItemCallback<BackingElement> {
    @Override
    public boolean areItemsTheSame(BackingElement oldItem, BackingElement newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getProjectWarrantyId(), newItem.getProjectWarrantyId()) &&
                Intrinsics.areEqual(oldItem.getProjectTitle(), newItem.getProjectTitle()) &&
                Intrinsics.areEqual(oldItem.getState(), newItem.getState()) &&
                oldItem.isDeleted() == newItem.isDeleted();
    }

    @Override
    public boolean areContentsTheSame(BackingElement oldItem, BackingElement newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // The first four checks repeat areItemsTheSame. Only a change in isReviewed or
        // isReviewWritable on an otherwise identical row leads to a rebind of the existing row.
        return Intrinsics.areEqual(oldItem.getProjectWarrantyId(), newItem.getProjectWarrantyId()) &&
                Intrinsics.areEqual(oldItem.getProjectTitle(), newItem.getProjectTitle()) &&
                Intrinsics.areEqual(oldItem.getState(), newItem.getState()) &&
                oldItem.isDeleted() == newItem.isDeleted() &&
                Intrinsics.areEqual(newItem.isReviewed(), oldItem.isReviewed()) &&
                Intrinsics.areEqual(newItem.isReviewWritable(), oldItem.isReviewWritable());
    }
}
