/*
 * Holds a selectable row's binding and a callback taking a Long and a Boolean; the constructor
 * narrows the callback's wildcard type with an unchecked cast.
 */
package app.contents;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PledgeNotificationBinding;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SelectableItemViewHolder extends RecyclerView.ViewHolder {

  public final PledgeNotificationBinding binding;
  public final Function2<Long, Boolean, Unit> onCheckedChanged;

  public SelectableItemViewHolder(PledgeNotificationBinding pledgeNotificationBinding, Function2<? super Long, ? super Boolean, Unit> function2) {
    super(pledgeNotificationBinding.getRoot());
    this.binding = pledgeNotificationBinding;
    this.onCheckedChanged = (Function2<Long, Boolean, Unit>) function2;

  }
}
