/*
 * Concrete binding for the settings screen. It wires nine CustomSettingListItem views from the
 * layout, gives eight of them a title string, and routes each item's click through a ClickHandler
 * whose source id reaches _internalCallbackOnClick. That callback reads the SettingsActivity set
 * through setActivity at click time. Depending on the id, it starts a settings sub-screen, records
 * an analytics event, or builds a logout confirmation. Texts and listeners are bound in the first
 * executeBindings pass after invalidateAll; setting the activity only marks a flag.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.rennovik.app.core.custom.CustomSettingListItem;
import com.rennovik.app.core.extensions.SharedPreferenceExtentionKt;
import com.rennovik.app.home.myinfo.settings.SettingsActivity;
import com.rennovik.app.home.myinfo.settings.account.LegacyAccountSettingActivity;
import com.rennovik.app.home.myinfo.settings.address.AddressActivity;
import com.rennovik.app.home.myinfo.settings.help.ServiceManualActivity;
import com.rennovik.app.home.myinfo.settings.notification.NotificationSettingActivity;
import com.rennovik.app.home.myinfo.settings.notification.keyword.KeywordNotificationActivity;
import com.rennovik.app.home.myinfo.settings.payment.PaymentActivity;
import com.rennovik.app.home.myinfo.settings.profile.LegacyProfileSettingActivity;
import com.rennovik.app.utils.AnalyticsEvents;

import callback.ClickHandler;
import app.induce.ConfirmDialogBuilder;
import kotlin.text.StringsKt;

import java.util.Map;

public class SettingsActivityBinding extends SettingsBinding implements ClickHandler.Listener {

  /**
   * Each listener is a ClickHandler whose source id picks the branch in _internalCallbackOnClick;
   * the ids run from 1 to 9, one per item.
   */
  public final View.OnClickListener serviceHelpClickListener;
  public final View.OnClickListener notificationClickListener;
  public final View.OnClickListener paymentClickListener;
  public final View.OnClickListener logoutClickListener;
  public final View.OnClickListener inactiveItemClickListener;
  public final View.OnClickListener keywordClickListener;
  public final View.OnClickListener addressClickListener;
  public final View.OnClickListener profileClickListener;
  public final View.OnClickListener accountClickListener;

  public SettingsActivityBinding(DataBindingComponent bindingComponent, View root) {
    // With no id map, the nine items occupy slots 1 to 9 of the ten-slot array and slot 0 is the
    // root ConstraintLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
  }

  private SettingsActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base class receives the items in its own parameter order, not slot order: slot 2 comes
    // first and slot 1 sixth, so each cast's index decides which field gets which view.
    super(bindingComponent, root, 0,
        // 0
        (CustomSettingListItem) bindings[2],
        // 1
        (CustomSettingListItem) bindings[6],
        // 2
        (CustomSettingListItem) bindings[9],
        // 3
        (CustomSettingListItem) bindings[5],
        // 4
        (CustomSettingListItem) bindings[3],
        // 5
        (CustomSettingListItem) bindings[1],
        // 6
        (CustomSettingListItem) bindings[7],
        // 7
        (CustomSettingListItem) bindings[4],
        // 8
        (CustomSettingListItem) bindings[8]
        );
    // Clears the tags the layout put on the items and on the root layout before the root is tagged
    // with this binding.
    this.itemOne.setTag(null);
    this.itemFive.setTag(null);
    this.itemSix.setTag(null);
    this.itemEight.setTag(null);
    this.itemThree.setTag(null);
    this.itemTwo.setTag(null);
    this.itemNine.setTag(null);
    this.deliveryAddressItem.setTag(null);
    this.inactiveItem.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    serviceHelpClickListener = new ClickHandler(this, 7);
    notificationClickListener = new ClickHandler(this, 5);
    paymentClickListener = new ClickHandler(this, 3);
    logoutClickListener = new ClickHandler(this, 9);
    inactiveItemClickListener = new ClickHandler(this, 8);
    keywordClickListener = new ClickHandler(this, 6);
    addressClickListener = new ClickHandler(this, 4);
    profileClickListener = new ClickHandler(this, 1);
    accountClickListener = new ClickHandler(this, 2);
    // Overrides the all-ones field initializer with flag 0x2, so the first executeBindings applies
    // every title and listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 0x2 is the only flag executeBindings checks, and only this method sets it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 9 is the activity variable; any other id returns false and changes nothing.
    if (9 == variableId) {
      setActivity((SettingsActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(SettingsActivity activity) {
    // Marks flag 0x1 and requests a rebind, but executeBindings ignores 0x1; the click handlers
    // pick up the new activity when they run.
    this.activity = activity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so field changes never dirty the binding.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and reset under the lock, so changes made during the pass set fresh flags
    // for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs only after invalidateAll; each titled item gets its string resource through
    // SettingItemTextBinder and its own click listener.
    if ((dirtyFlags & 0x2L) != 0) {
        SettingItemTextBinder.setTextFromResource(this.itemOne, com.rennovik.app.R.string.account, this.itemOne);
        this.itemOne.setOnClickListener(this.accountClickListener);
        SettingItemTextBinder.setTextFromResource(this.itemFive, com.rennovik.app.R.string.new_project_keyword_notification, this.itemFive);
        this.itemFive.setOnClickListener(this.keywordClickListener);
        SettingItemTextBinder.setTextFromResource(this.itemSix, com.rennovik.app.R.string.logout, this.itemSix);
        this.itemSix.setOnClickListener(this.logoutClickListener);
        SettingItemTextBinder.setTextFromResource(this.itemEight, com.rennovik.app.R.string.title_notifiation_setting, this.itemEight);
        this.itemEight.setOnClickListener(this.notificationClickListener);
        SettingItemTextBinder.setTextFromResource(this.itemThree, com.rennovik.app.R.string.payment_account_title, this.itemThree);
        this.itemThree.setOnClickListener(this.paymentClickListener);
        SettingItemTextBinder.setTextFromResource(this.itemTwo, com.rennovik.app.R.string.title_profile, this.itemTwo);
        this.itemTwo.setOnClickListener(this.profileClickListener);
        SettingItemTextBinder.setTextFromResource(this.itemNine, com.rennovik.app.R.string.title_service_help, this.itemNine);
        this.itemNine.setOnClickListener(this.serviceHelpClickListener);
        SettingItemTextBinder.setTextFromResource(this.deliveryAddressItem, com.rennovik.app.R.string.title_delivery_address, this.deliveryAddressItem);
        this.deliveryAddressItem.setOnClickListener(this.addressClickListener);
        // The inactive item is given a listener but no title, and its click branch does nothing.
        this.inactiveItem.setOnClickListener(this.inactiveItemClickListener);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Every case reads activity at click time and does nothing while it is null, so clicks before
    // setActivity are ignored.
    switch(sourceId) {
      // Id 7, the service help item, opens ServiceManualActivity and then records a Clicked My
      // Page Item event with the button title.
      case 7: {
        SettingsActivity target = activity;
        if (target != null) {
            Context context = target;

            Class toClass = ServiceManualActivity.class;
            Intent intent = new Intent(context, (Class<?>) toClass);
            context.startActivity(intent);

            AnalyticsEvents.Companion trackerInstance = AnalyticsEvents.trackerInstance;
            com.segment.analytics.Properties properties = trackerInstance.newProperties("Browse");
            ((Map) properties).put("button_title", "서비스 이용안내");
            trackerInstance.trackEvent("Clicked My Page Item", properties, context);
        }
        break;
      }
      // Id 5 opens NotificationSettingActivity without an analytics event.
      case 5: {
        SettingsActivity target = activity;
        if (target != null) {
            Context context = target;

            Class toClass = NotificationSettingActivity.class;
            Intent intent = new Intent(context, (Class<?>) toClass);
            context.startActivity(intent);
        }
        break;
      }
      // Id 3 opens PaymentActivity.
      case 3: {
        SettingsActivity target = activity;
        if (target != null) {
            Context context = target;

            Class toClass = PaymentActivity.class;
            Intent intent = new Intent(context, (Class<?>) toClass);
            context.startActivity(intent);
        }
        break;
      }
      // Id 9 is logout: a null or blank access token ends the branch without any dialog and
      // without logging out.
      case 9: {
        SettingsActivity target = activity;
        if (target != null) {
            String token = SharedPreferenceExtentionKt.getAccessToken(target);
            // the logout confirmation is only shown when a token is stored
            if (token != null && !StringsKt.isBlank(token)) {
              String alertMsgLogout = target.getString(com.rennovik.app.R.string.alert_msg_logout);

              // In this class, the positive button's callback is the only path to target.logout().
              android.content.DialogInterface.OnClickListener callbackLogout = (dialog, which) -> target.logout();

              // positive label
              String labelYes = target.getString(com.rennovik.app.R.string.yes);
              // negative label
              String labelNo = target.getString(com.rennovik.app.R.string.no);

              // The builder gets the activity, null as its second argument, the message, the yes
              // and no labels and the logout callback; the remaining six arguments are null.
              new ConfirmDialogBuilder(target, null, alertMsgLogout, labelYes, labelNo,
                  callbackLogout, null, null, null, null, null, null);
            }
        }
        break;
      }
      // Id 8, the inactive item, only checks the activity and takes no action.
      case 8: {
        SettingsActivity target = activity;
        if (target != null) {
            // this item has no click action
        }
        break;
      }
      // Id 6 opens KeywordNotificationActivity and then records the same Clicked My Page Item
      // event with its own button title.
      case 6: {
        SettingsActivity target = activity;
        if (target != null) {
            Context context = target;

            Class toClass = KeywordNotificationActivity.class;
            Intent intent = new Intent(context, (Class<?>) toClass);
            context.startActivity(intent);

            AnalyticsEvents.Companion trackerInstance1 = AnalyticsEvents.trackerInstance;
            com.segment.analytics.Properties properties = trackerInstance1.newProperties("Browse");
            ((Map) properties).put("button_title", "키워드알림");
            trackerInstance1.trackEvent("Clicked My Page Item", properties, context);
        }
        break;
      }
      // Id 4, the delivery address item, opens AddressActivity.
      case 4: {
        SettingsActivity target = activity;
        if (target != null) {
            Context context = target;

            Class toClass = AddressActivity.class;
            Intent intent = new Intent(context, (Class<?>) toClass);
            context.startActivity(intent);
        }
        break;
      }
      // Id 1, bound to itemTwo, opens LegacyProfileSettingActivity.
      case 1: {
        SettingsActivity target = activity;
        if (target != null) {
            Context context = target;

            Class toClass = LegacyProfileSettingActivity.class;
            Intent intent = new Intent(context, (Class<?>) toClass);
            context.startActivity(intent);
        }
        break;
      }
      // Id 2, bound to itemOne, opens LegacyAccountSettingActivity.
      case 2: {
        SettingsActivity target = activity;
        if (target != null) {
            Context context = target;

            Class toClass = LegacyAccountSettingActivity.class;
            Intent intent = new Intent(context, (Class<?>) toClass);
            context.startActivity(intent);
        }
        break;
      }
      // Unknown source ids fall through with no effect.
      default:
        break;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
  /* flag mapping
      flag 0 (0x1L): activity
      flag 1 (0x2L): null
    flag mapping end*/
}
