/*
 * Binds a group of six checkboxes, three help-link texts and a divider to an
 * AgreementCheckController. The second checkbox acts as a master toggle. Its checked state is
 * written into the controller's suppressNotify through an inverse listener and copied to the other
 * five boxes on click. The other boxes ask the controller to recompute the overall state, and the
 * texts open help articles. Nine ClickHandler ids, assigned once at construction, send every click
 * into _internalCallbackOnClick, which reads the current item at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.base.ViewExtensionsKt2;
import callback.ClickHandler;
import app.induce.AgreementCheckController;
import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;

public class NotificationSettingsBinding extends CheckBoxGroupBinding implements ClickHandler.Listener {

  /**
   * Ids map to views in executeBindings: 1 is the second box; 2, 3, 5, 7 and 9 are the other
   * boxes; 4, 6 and 8 are the three texts.
   */
  public final View.OnClickListener helpArticleListener6;
  public final View.OnClickListener helpArticleListener4;
  public final View.OnClickListener clickListener2;
  public final View.OnClickListener helpArticleListener8;
  public final View.OnClickListener clickListener5;
  public final View.OnClickListener clickListener3;
  public final View.OnClickListener clickListener1;
  public final View.OnClickListener clickListener9;
  public final View.OnClickListener clickListener7;
  public static final SparseIntArray sViewIds;
  /**
   * Bit 1 marks a new item and bit 2 a full rebind.
   */
  public long dirtyFlags = -1L;
  /**
   * This is the two-way path from view to model. Whenever the second box changes, its checked
   * state is written into the current item's suppressNotify; with no item, the change is dropped.
   */
  public InverseBindingListener secondCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      if (item != null) {
        item.suppressNotify = secondCheckBox.isChecked();
      }
    }
  };

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewIds = sparseIntArray;
    // Only the divider is found by id, in slot 10; slots 0 to 9 are tagged views, which gives 11
    // slots.
    sparseIntArray.put(R.id.view_divider, 10);
  }

  public NotificationSettingsBinding(DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, sViewIds));
  }

  private NotificationSettingsBinding(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 0, (CheckBox) bindings[2], (CheckBox) bindings[1], (CheckBox) bindings[9],
        (CheckBox) bindings[5], (CheckBox) bindings[3], (CheckBox) bindings[7], (ConstraintLayout) bindings[0],
        (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[8], (View) bindings[10]);

    firstCheckBox.setTag(null);
    secondCheckBox.setTag(null);
    thirdCheckBox.setTag(null);
    fourthCheckBox.setTag(null);
    fifthCheckBox.setTag(null);
    sixthCheckBox.setTag(null);
    checkContainer.setTag(null);
    titleText.setTag(null);
    subtitleText.setTag(null);
    priceText.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    helpArticleListener6 = new ClickHandler(this, 6);
    helpArticleListener4 = new ClickHandler(this, 4);
    clickListener2 = new ClickHandler(this, 2);
    helpArticleListener8 = new ClickHandler(this, 8);
    clickListener5 = new ClickHandler(this, 5);
    clickListener3 = new ClickHandler(this, 3);
    clickListener1 = new ClickHandler(this, 1);
    clickListener9 = new ClickHandler(this, 9);
    clickListener7 = new ClickHandler(this, 7);

    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int i, View view) {
    boolean hasItem = false;
    switch (i) {
      // The master box copies suppressNotify onto the other five boxes. The listener then receives
      // isRequiredChecked, so its callback sees the updated states.
      case 1 -> {
        AgreementCheckController item = this.item;
        if ((item != null)) {
          CheckBoxGroupBinding container = item.container;
          container.fifthCheckBox.setChecked(item.suppressNotify);
          container.fourthCheckBox.setChecked(item.suppressNotify);
          container.firstCheckBox.setChecked(item.suppressNotify);
          container.thirdCheckBox.setChecked(item.suppressNotify);
          container.sixthCheckBox.setChecked(item.suppressNotify);
          AgreementCheckController.CheckStateListener checkStateListener = item.listener;
          if (checkStateListener != null) {
            checkStateListener.onStateChanged(item.isRequiredChecked());
          }
        }
      }
      // The other checkboxes only ask the controller to recompute the combined state; with no item
      // set, the click does nothing.
      case 2 -> {
        AgreementCheckController item2 = this.item;
        if (item2 != null) {
          hasItem = true;
        }
        if ((hasItem)) {
          item2.updateAllChecked();
        }
      }
      case 3 -> {
        AgreementCheckController item3 = this.item;
        if (item3 != null) {
          hasItem = true;
        }
        if ((hasItem)) {
          item3.updateAllChecked();
        }
      }
      // The help-text clicks open a fixed help article in a web view, using the controller's
      // context.
      case 4 -> {
        AgreementCheckController item4 = this.item;
        if (item4 != null) {
          ContextExtensionsKt.openWebView(item4.context,
              "https://help.crowdfund.example/hc/ko/articles/360051940533");
        }
      }
      case 5 -> {
        AgreementCheckController item5 = this.item;
        if (item5 != null) {
          hasItem = true;
        }
        if ((hasItem)) {
          item5.updateAllChecked();
        }
      }
      case 6 -> {
        AgreementCheckController item6 = this.item;
        if (item6 != null) {
          ContextExtensionsKt.openWebView(item6.context,
              "https://help.crowdfund.example/hc/ko/articles/7766423598745");
        }
      }
      case 7 -> {
        AgreementCheckController item7 = this.item;
        if (item7 != null) {
          hasItem = true;
        }
        if ((hasItem)) {
          item7.updateAllChecked();
        }
      }
      case 8 -> {
        AgreementCheckController item8 = this.item;
        if (item8 != null) {
          ContextExtensionsKt.openWebView(item8.context,
              "https://help.crowdfund.example/hc/ko/articles/7779446714521");
        }
      }
      case 9 -> {
        AgreementCheckController item9 = this.item;
        if (item9 != null) {
          hasItem = true;
        }
        if ((hasItem)) {
          item9.updateAllChecked();
        }
      }
      default -> {
      }
    }
  }

  @Override
  public void executeBindings() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    AgreementCheckController agreementCheckController = this.item;

    boolean checked = false;
    long itemFlags = flags & 3;
    if (itemFlags != 0 && agreementCheckController != null) {
      // With no item, the master box is driven to unchecked.
      checked = agreementCheckController.suppressNotify;
    }
    // Listeners are wired only on a full rebind; the handler objects never change, so a new item
    // does not require rewiring.
    if ((flags & 2) != 0) {
      firstCheckBox.setOnClickListener(clickListener2);
      CheckBox allCheckBox = secondCheckBox;
      InverseBindingListener checkedListener = secondCheckBoxandroidCheckedAttrChanged;
      if (checkedListener != null) {
        // Installs the inverse listener as the box's checked-change listener, with no extra user
        // listener.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(allCheckBox, null, checkedListener);
      } else {
        allCheckBox.setOnCheckedChangeListener(null);
      }
      secondCheckBox.setOnClickListener(clickListener1);
      thirdCheckBox.setOnClickListener(clickListener9);
      fourthCheckBox.setOnClickListener(clickListener5);
      fifthCheckBox.setOnClickListener(clickListener3);
      sixthCheckBox.setOnClickListener(clickListener7);
      ViewExtensionsKt2.setOnSingleClickListener(titleText, helpArticleListener6);
      ViewExtensionsKt2.setOnSingleClickListener(subtitleText, helpArticleListener4);
      ViewExtensionsKt2.setOnSingleClickListener(priceText, helpArticleListener8);
    }
    // Either a new item or a full rebind pushes suppressNotify to the master box. The write is
    // skipped when the box already shows that state, so an unchanged value is not written back.
    if (itemFlags != 0) {
      CheckBox checkBox = secondCheckBox;
      boolean isChecked = checkBox.isChecked();
      if (isChecked != checked) {
        checkBox.setChecked(checked);
      }
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int i, Object obj) {
    // Variable id 18 matches the id notified in setItem; any other id is rejected.
    if (18 == i) {
      setItem((AgreementCheckController) obj);
      return true;
    } else {
      return false;
    }
  }

  @Override
  public void setItem(AgreementCheckController controller) {
    this.item = controller;
    synchronized (this) {
      this.dirtyFlags = this.dirtyFlags | 1;
    }
    notifyPropertyChanged(18);
    requestRebind();
  }
}
