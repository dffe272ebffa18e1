/*
 * Binds the notification settings screen to its NotificationSettingActivity. A full rebind gives
 * each of nine NotificationSwitchView rows a fixed key and a localized title. It also attaches a
 * click handler to the bottom row, which opens PledgeNotificationActivity from the bound activity.
 * The constructor maps 25 slots, including an included widget_notification binding at slot 12, and
 * schedules the first rebind. The handler reads the activity field only when clicked, so the
 * listener attached on the full rebind keeps working after setActivity changes it. The included
 * binding is invalidated, checked and executed alongside this one.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;

import com.rennovik.app.core.custom.NotificationSwitchView;
import com.rennovik.app.home.myinfo.settings.notification.NotificationSettingActivity;
import com.rennovik.app.home.myinfo.settings.notification.PledgeNotificationActivity;

public class NotificationSettingBinding2 extends NotificationSettingBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the view at slot 1 and its binding is stored at slot 12; 25 must
        // match the size given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"widget_notification"},
            new int[] {12},
            new int[] {com.rennovik.app.R.layout.widget_notification});
        sViewsWithIds = new SparseIntArray();
        // Ids start at 13 because slots 0 to 12 are taken by the root, the tagged views and the
        // include.
        sViewsWithIds.put(com.rennovik.app.R.id.lay_only_show_login, 13);
        sViewsWithIds.put(com.rennovik.app.R.id.lay_only_creator, 14);
        sViewsWithIds.put(com.rennovik.app.R.id.view_divider, 15);
        sViewsWithIds.put(com.rennovik.app.R.id.iv_arrow, 16);
        sViewsWithIds.put(com.rennovik.app.R.id.tv_project_setting, 17);
        sViewsWithIds.put(com.rennovik.app.R.id.view_divider2, 18);
        sViewsWithIds.put(com.rennovik.app.R.id.view_switch_pre_launched_alarm, 19);
        sViewsWithIds.put(com.rennovik.app.R.id.view_switch_like_project_alarm, 20);
        sViewsWithIds.put(com.rennovik.app.R.id.view_divider3, 21);
        sViewsWithIds.put(com.rennovik.app.R.id.view_divider4, 22);
        sViewsWithIds.put(com.rennovik.app.R.id.view_divider5, 23);
        sViewsWithIds.put(com.rennovik.app.R.id.view_divider6, 24);
    }
    public final View.OnClickListener mCallback2;

    public NotificationSettingBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private NotificationSettingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; each cast must
        // match the view type at that slot or construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (ImageView) bindings[16], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[4], (ActionButtonBinding2) bindings[12], (NotificationSwitchView) bindings[9]
            , (NotificationSwitchView) bindings[10], (NotificationSwitchView) bindings[8], (NotificationSwitchView) bindings[6]
            , (NotificationSwitchView) bindings[11], (NotificationSwitchView) bindings[7], (NotificationSwitchView) bindings[2]
            , (NotificationSwitchView) bindings[3], (NotificationSwitchView) bindings[5], (TextView) bindings[17], (View) bindings[15]
            , (View) bindings[18], (View) bindings[21], (View) bindings[22], (View) bindings[23], (View) bindings[24], (View) bindings[20], (View) bindings[19]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.notifySwitch1.setTag(null);
        this.notifySwitch2.setTag(null);
        this.notifySwitch3.setTag(null);
        this.notifySwitch4.setTag(null);
        this.notifySwitch5.setTag(null);
        this.notifySwitch6.setTag(null);
        this.notifySwitch7.setTag(null);
        this.notifySwitch8.setTag(null);
        this.notifySwitch9.setTag(null);
        this.layoutBottom.setTag(null);
        setContainedBinding(this.contentInclude);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This is the only click handler; _internalCallbackOnClick ignores its number 1 because it
        // has a single action.
        mCallback2 = new ClickHandler(this, 1);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included widget_notification binding also counts.
        if (contentInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9, the activity, is accepted; anything else returns false.
        if (9 == variableId) {
            setActivity((NotificationSettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setActivity(@Nullable NotificationSettingActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x2 records the change, but executeBindings acts only on 0x4, so none of this
            // binding's own views are updated for it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x4, the only bit executeBindings acts on, and resets the include so it rebinds
            // too.
            mDirtyFlags = 0x4L;
        }
        contentInclude.invalidateAll();
        requestRebind();
    }
    // opens the pledge notification settings
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The activity is the Context for the explicit Intent; if none is bound yet, the click
        // starts nothing.
        Context context = activity;
        if (context != null) {
            Intent intent = new Intent(context, PledgeNotificationActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock keeps a concurrent setter's bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The constructor's invalidateAll leaves 0x4, so the first pass attaches the listener and
        // sets all nine titles; a later setActivity alone leaves 0x2 and skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutBottom.setOnClickListener(mCallback2);
            // Each switch gets a fixed key string and a title resolved through that switch's own
            // resources at bind time.
            NotificationSwitchView.bindTitles(this.notifySwitch1, "ACTIVITY_NOTIFICATION", this.notifySwitch1.getResources().getString(com.rennovik.app.R.string.setting_activity));
            NotificationSwitchView.bindTitles(this.notifySwitch2, "COUPON_NOTIFICATION", this.notifySwitch2.getResources().getString(com.rennovik.app.R.string.setting_coupon));
            NotificationSwitchView.bindTitles(this.notifySwitch3, "INTEREST_PROJECT_NOTIFICATION", this.notifySwitch3.getResources().getString(com.rennovik.app.R.string.setting_interest_project));
            NotificationSwitchView.bindTitles(this.notifySwitch4, "LIKED_PROJECT_POST_UPDATE_NOTIFICATION", this.notifySwitch4.getResources().getString(com.rennovik.app.R.string.setting_like_project_alarm));
            NotificationSwitchView.bindTitles(this.notifySwitch5, "MARKETING_NOTIFICATION", this.notifySwitch5.getResources().getString(com.rennovik.app.R.string.setting_marketing));
            NotificationSwitchView.bindTitles(this.notifySwitch6, "MESSAGE_NOTIFICATION", this.notifySwitch6.getResources().getString(com.rennovik.app.R.string.setting_message));
            NotificationSwitchView.bindTitles(this.notifySwitch7, "ONLY_CREATOR_NOTIFICATION", this.notifySwitch7.getResources().getString(com.rennovik.app.R.string.setting_only_creator));
            NotificationSwitchView.bindTitles(this.notifySwitch8, "PLEDGED_PROJECT_NOTIFICATION", this.notifySwitch8.getResources().getString(com.rennovik.app.R.string.setting_backing_project_update));
            NotificationSwitchView.bindTitles(this.notifySwitch9, "PRELAUNCHED_PROJECT_POST_UPDATE_NOTIFICATION", this.notifySwitch9.getResources().getString(com.rennovik.app.R.string.setting_pre_launched_alarm));
        }
        // The include's bindings run after this binding's own.
        executeBindingsOn(contentInclude);
    }
    // 0x2: activity changed, 0x4: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
