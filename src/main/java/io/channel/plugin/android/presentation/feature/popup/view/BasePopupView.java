/*
 * Base for popup views that show one message item at a time. show makes the view visible, records
 * the item's chat id and alert level, then hands the item to the subclass through onShow. hide
 * reverses this: it makes the view gone, clears both fields, then calls onHide. Subclasses supply
 * the rendering and the two click-listener hooks, so the stored chat id and alert level are meant
 * to be read while a popup is showing.
 */
package io.channel.plugin.android.presentation.feature.popup.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import io.channel.plugin.android.base.view.BaseView;
import io.channel.plugin.android.enumerate.BindingLifecycle;
import io.channel.plugin.android.model.enumerate.AlertLevel;
import io.channel.plugin.android.presentation.common.message.model.MessageContentItem;

public abstract class BasePopupView<T extends ViewBinding> extends BaseView<T> {
    /**
     * Set by show and cleared by hide, so it is null while no popup is displayed unless set
     * directly.
     */
    private String chatId;
    private AlertLevel alertLevel;

    public BasePopupView(Context context) {
        this(context, null, 0);
    }

    public BasePopupView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public BasePopupView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public final String getChatId() {
        return this.chatId;
    }

    public final void setChatId(String str) {
        this.chatId = str;
    }

    public final AlertLevel getAlertLevel() {
        return this.alertLevel;
    }

    public final void setAlertLevel(AlertLevel alertLevel) {
        this.alertLevel = alertLevel;
    }

    @Override // io.channel.plugin.android.base.view.BaseView
    public BindingLifecycle getBindingLifecycle() {
        return BindingLifecycle.VIEW;
    }

    public final void show(MessageContentItem item) {
        // 0 is View.VISIBLE; the view is shown before the subclass fills it in.
        setVisibility(0);

        // Fields are stored before onShow runs, so subclass code in onShow can already read
        // getChatId and getAlertLevel.
        this.chatId = item.getChatId();
        this.alertLevel = item.getAlertLevel();

        onShow(item);
    }

    public final void hide() {
        // 8 is View.GONE, which also removes the popup from layout.
        setVisibility(8);

        // Cleared before onHide, so onHide sees null chat id and alert level.
        this.chatId = null;
        this.alertLevel = null;

        onHide();
    }

    public abstract void onShow(MessageContentItem data);
    public abstract void onHide();
    public abstract void setOnPopupClickListener(Function1<? super String, Unit> listener);
    public abstract void setOnPopupCloseButtonClickListener(Function2<? super String, ? super AlertLevel, Unit> listener);
}
