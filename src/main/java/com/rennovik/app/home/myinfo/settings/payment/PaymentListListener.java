/*
 * Forwards payment-list row actions to a PaymentFragment and acts only on copy-link. The tag
 * selects a payment item from the fragment's adapter, and a found item opens its payment options;
 * every other callback does nothing.
 */
package com.rennovik.app.home.myinfo.settings.payment;

import android.os.Bundle;

import com.rennovik.app.core.network.models.PaymentItem;
import com.rennovik.app.core.network.models.ProjectContentsElement;
import com.rennovik.app.list.adapter.BaseListAdapter2;

public final class PaymentListListener implements BaseListAdapter2.ItemActionListener {
    public final PaymentFragment fragment;
    public PaymentListListener(PaymentFragment fragment) { this.fragment = fragment; }
    @Override public void onPositionSelected(int adapterPosition) { }
    @Override public void onCountChanged(String countType, int count) { }
    @Override public void onToggleChanged(String toggleType, boolean isSelected) { }
    @Override public void onCopyLink(String tag) {
        PaymentAdapter paymentAdapter = fragment.getAdapter();
        // A null adapter or a tag that matches no item drops the action silently.
        if (paymentAdapter == null) return;
        PaymentItem item = paymentAdapter.findItem(tag);
        if (item != null)
            PaymentFragment.showPaymentOptions(fragment, item);
    }
    @Override public void onShareLink(String link) { }
    @Override public void onProjectClicked(ProjectContentsElement item, boolean isLast) { }
    @Override public void onProjectLiked(ProjectContentsElement item, boolean tagList) { }
    @Override public void onStateChanged(int likeSaveNum, String recreatorBackingNum) { }
    @Override public void onSaveState(Bundle outState) { }
}
