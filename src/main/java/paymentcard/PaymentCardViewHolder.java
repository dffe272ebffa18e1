package paymentcard;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TripleIconBinding;

/**
 * One payment method row: logo, default badge, number and the more button.
 */
public final class PaymentCardViewHolder extends RecyclerView.ViewHolder {
    public final TripleIconBinding binding;

    public PaymentCardViewHolder(TripleIconBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
