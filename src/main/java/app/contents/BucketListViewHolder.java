/*
 * Holds what a bucket row needs: its inflated binding and context, the bucket list, an optional
 * selected id, and the listener that handles item actions. The view is taken from the binding's
 * root, and all fields are set once in the constructor.
 */
package app.contents;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.core.network.models.BucketElement;
import com.rennovik.app.list.adapter.BaseListAdapter2;

import java.util.ArrayList;

import app.databinding.BucketItemBinding;

public final class BucketListViewHolder extends RecyclerView.ViewHolder {
  public final ArrayList<BucketElement> buckets;
  public final BucketItemBinding binding;
  public final Context context;
  public final BaseListAdapter2.ItemActionListener listener;
  /**
   * A nullable Integer that is stored as given; nothing in this holder reads it or compares it
   * against the buckets.
   */
  public final Integer selectedId;

  public BucketListViewHolder(Context context, BucketItemBinding binding, ArrayList<BucketElement> buckets,  Integer selectedId,  BaseListAdapter2.ItemActionListener listener) {
    super(binding.getRoot());
    this.context = context;
    this.binding = binding;
    this.buckets = buckets;
    this.selectedId = selectedId;
    this.listener = listener;
  }
}
