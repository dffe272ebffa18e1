package app.contents;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PledgeNotificationBinding;
import functions.Callback2;
import results.NoResult;

/**
 * Row holder that carries a check-change callback taking a Long and a Boolean.
 */
public final class SelectableItemViewHolder extends RecyclerView.ViewHolder {

  public final PledgeNotificationBinding binding;
  public final Callback2<Long, Boolean, NoResult> onCheckedChanged;

  public SelectableItemViewHolder(PledgeNotificationBinding pledgeNotificationBinding, Callback2<? super Long, ? super Boolean, NoResult> function2) {
    super(pledgeNotificationBinding.root);
    this.binding = pledgeNotificationBinding;
    // The unchecked cast only narrows the wildcard types of the callback.
    this.onCheckedChanged = (Callback2<Long, Boolean, NoResult>) function2;

  }
}
