/*
 * Drives a card-information dialog: it shows the card number and expiry date from an
 * AddCardRequest and turns taps on the positive and negative buttons into results. Two bound
 * variables feed it: setAddCardRequest changes what is shown, and setCardInfo supplies the dialog
 * object the click handlers act on. Each setter marks its own dirty bit and asks for a rebind.
 * executeBindings then rewrites the texts only when the request or everything changed, and
 * attaches the button listeners only on a full pass. A button tap dismisses the dialog, logs an
 * analytics event and reports true or false to the dialog's result callback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.segment.analytics.Properties;
import com.rennovik.app.R;
import com.rennovik.app.core.network.request.AddCardRequest;
import com.rennovik.app.utils.AnalyticsEvents;

import java.util.Map;

import app.base.ViewExtensionsKt2;
import callback.ClickHandler;
import app.callback.CardInfo;
import kotlin.jvm.functions.Function1;

public class CardInfoDialogBinding
        extends AddCardBinding
        implements ClickHandler.Listener {

    /**
     * Slots 5 to 10 are found by id; slots 1 to 4 hold the tagged value texts and buttons, and
     * slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewIndexes;

    @Nullable
    public final View.OnClickListener negativeClickListener;
    @Nullable
    public final View.OnClickListener positiveClickListener;
    /**
     * Bit 1 marks a new cardInfo, bit 2 a new addCardRequest and bit 4 a full invalidation.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.view_dimmed, 5);
        sparseIntArray.put(R.id.lay_contents, 6);
        sparseIntArray.put(R.id.tv_right_info, 7);
        sparseIntArray.put(R.id.tv_card_number, 8);
        sparseIntArray.put(R.id.tv_expired_date, 9);
        sparseIntArray.put(R.id.divide, 10);
    }

    public CardInfoDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIndexes));
    }

    // Takes the views collected once by mapBindings, indexed by their binding tags.
    private CardInfoDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (View) bindings[10], (ConstraintLayout) bindings[6], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[7], (View) bindings[5]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvCardNumberValue.setTag(null);
        this.tvExpiredDateValue.setTag(null);
        this.tvPositive.setTag(null);
        this.tvNegative.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id 1 is the negative button and id 2 the positive one in _internalCallbackOnClick; any
        // other id does nothing there.
        this.negativeClickListener = new ClickHandler(this, 1);
        this.positiveClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Both branches dismiss the dialog, send an event whose button_title is the button's
        // current label, then pass FALSE for id 1 or TRUE for id 2 to onResult; with no cardInfo
        // bound, a click does nothing.
        boolean hasNegativeDialog = false;
        boolean hasPositiveDialog = false;
        if (i != 1) {
            if (i == 2) {
                CardInfo cardInfo = this.cardInfo;
                if (cardInfo != null) {
                    hasPositiveDialog = true;
                }
                if (hasPositiveDialog) {
                    cardInfo.dismiss();
                    // The label is read from the dialog's own binding at click time, so the event
                    // carries whatever text the button shows then.
                    String buttonTitle = cardInfo.getBinding().tvPositive.getText().toString();
                    AnalyticsEvents.Companion analyticsEvents = AnalyticsEvents.DEFAULT;
                    Properties properties = analyticsEvents.createBaseProperties("Browse");
                    ((Map) properties).put("button_title", buttonTitle);
                    analyticsEvents.trackEvent("Clicked Confirm Card Info Button", properties, null);
                    // If no callback is set, the dialog is still dismissed and the event still
                    // sent; only the result is skipped.
                    Function1 onResult = cardInfo.onResult;
                    if (onResult != null) {
                        onResult.invoke(Boolean.TRUE);
                    }
                }
            }
        } else {
            CardInfo cardInfo = this.cardInfo;
            if (cardInfo != null) {
                hasNegativeDialog = true;
            }
            if (hasNegativeDialog) {
                cardInfo.dismiss();
                String buttonTitle = cardInfo.getBinding().tvNegative.getText().toString();
                AnalyticsEvents.Companion analyticsEvents = AnalyticsEvents.DEFAULT;
                Properties properties = analyticsEvents.createBaseProperties("Browse");
                ((Map) properties).put("button_title", buttonTitle);
                analyticsEvents.trackEvent("Clicked Confirm Card Info Button", properties, null);
                Function1 onResult = cardInfo.onResult;
                if (onResult != null) {
                    onResult.invoke(Boolean.FALSE);
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        String expiredDate;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddCardRequest addCardRequest = this.addCardRequest;
        String cardNumber = null;
        // Bit 2 or bit 4 recomputes both texts; bit 1 alone changes nothing on screen, because the
        // click handlers read cardInfo when they run.
        if ((dirty & 6) != 0) {
            String expMonth = null;
            String expYear;
            if (addCardRequest != null) {
                expYear = addCardRequest.getExpYear();
                cardNumber = addCardRequest.getCardNo();
                expMonth = addCardRequest.getExpMonth();
            } else {
                expYear = null;
            }
            // For month "03" and year "27" this gives "03/27"; with no request both parts are null
            // and string concatenation yields "null/null".
            expiredDate = expMonth + "/" + expYear;
        } else {
            expiredDate = null;
        }
        if ((dirty & 6) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNumberValue, cardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpiredDateValue, expiredDate);
        }
        // Listeners are attached only on a full pass, as they read their data when clicked.
        if ((dirty & 4) != 0) {
            ViewExtensionsKt2.setOnSingleClickListener(this.tvPositive, this.positiveClickListener);
            ViewExtensionsKt2.setOnSingleClickListener(this.tvNegative, this.negativeClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean handled = true;
        // Ids 9 and 23 are taken; any other id returns false without touching either field.
        if (9 == i) {
            setCardInfo((CardInfo) obj);
        } else if (23 == i) {
            setAddCardRequest((AddCardRequest) obj);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setAddCardRequest(@Nullable AddCardRequest addCardRequest) {
        this.addCardRequest = addCardRequest;
        synchronized (this) {
            // Bit 2 makes the next pass refresh the number and expiry texts.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public void setCardInfo(@Nullable CardInfo cardInfo) {
        this.cardInfo = cardInfo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
}
