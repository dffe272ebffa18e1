/*
 * Holds the views of a notification settings screen: three ConstraintLayout sections, an included
 * ActionButtonBinding2 and nine NotificationSwitchView switches. It also has an activity slot that
 * a subclass fills through setActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rennovik.app.core.custom.NotificationSwitchView;
import com.rennovik.app.home.myinfo.settings.notification.NotificationSettingActivity;

public abstract class NotificationSettingBinding extends ViewDataBindingBase {

    public final ConstraintLayout layoutTop;
    public final ConstraintLayout layoutMiddle;
    public final ConstraintLayout layoutBottom;
    public final ActionButtonBinding2 contentInclude;
    /**
     * The number in each switch field carries no meaning in this class; which setting a switch
     * controls is set by the layout and the code that uses it.
     */
    public final NotificationSwitchView notifySwitch1;
    public final NotificationSwitchView notifySwitch2;
    public final NotificationSwitchView notifySwitch3;
    public final NotificationSwitchView notifySwitch4;
    public final NotificationSwitchView notifySwitch5;
    public final NotificationSwitchView notifySwitch6;
    public final NotificationSwitchView notifySwitch7;
    public final NotificationSwitchView notifySwitch8;
    public final NotificationSwitchView notifySwitch9;

    /**
     * After contentInclude, the arguments run notifySwitch1 to notifySwitch9 in order. All nine
     * share a type, so an out-of-order call compiles but wires a switch to the wrong field.
     */
    public NotificationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, ConstraintLayout layoutTop, ConstraintLayout layoutMiddle, ConstraintLayout layoutBottom, ActionButtonBinding2 contentInclude, NotificationSwitchView notifySwitch1, NotificationSwitchView notifySwitch2, NotificationSwitchView notifySwitch3, NotificationSwitchView notifySwitch4, NotificationSwitchView notifySwitch5, NotificationSwitchView notifySwitch6, NotificationSwitchView notifySwitch7, NotificationSwitchView notifySwitch8, NotificationSwitchView notifySwitch9, TextView text, View topDivider1, View topDivider2, View middleDivider1, View middleDivider2, View middleDivider3, View bottomDivider1, View bottomDivider2, View bottomDivider3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.contentInclude = contentInclude;
        this.notifySwitch1 = notifySwitch1;
        this.notifySwitch2 = notifySwitch2;
        this.notifySwitch3 = notifySwitch3;
        this.notifySwitch4 = notifySwitch4;
        this.notifySwitch5 = notifySwitch5;
        this.notifySwitch6 = notifySwitch6;
        this.notifySwitch7 = notifySwitch7;
        this.notifySwitch8 = notifySwitch8;
        this.notifySwitch9 = notifySwitch9;
    }
    /**
     * Abstract; nothing in this class writes the activity field below, so it stays null until it
     * is set from outside.
     */
    public abstract void setActivity(NotificationSettingActivity activity);

    public NotificationSettingActivity activity;
}
