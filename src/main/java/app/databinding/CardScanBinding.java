/*
 * Binds the card-scan layout. The constructor maps the inflated views into an array through
 * viewsWithIds, hands them to the superclass and schedules a first bind. executeBindings then
 * gives the hint text a single-click listener. Each click flips the activity's recognizer between
 * vertical and horizontal scan orientation, moves the guideline and swaps the hint string.
 * dirtyFlags, always read and written under synchronized(this), uses bit 0x1 for a changed
 * activity and bit 0x2 for the pending listener setup.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.base.ViewExtensionsKt2;
import callback.ClickHandler;

import com.cynovio.android.ocr.creditcard.view.CreditCardRecognitionCameraPreview;
import com.rennovik.app.R;
import com.rennovik.app.core.custom.CardScanGuideView;
import com.rennovik.app.home.myinfo.settings.payment.CardScanActivity;

public class CardScanBinding extends AbstractCardScanBinding implements ClickHandler.Listener {

  /**
   * Maps each view ID to its slot in the bindings array. Slot 0 is the root and slot 1 is the hint
   * text. Neither has an entry here; the constructor clears both of their tags.
   */
  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.camera_preview, 2);
    viewsWithIds.put(R.id.top_guide_line, 3);
    viewsWithIds.put(R.id.guideline, 4);
    viewsWithIds.put(R.id.tv_take_pic_info, 5);
    viewsWithIds.put(R.id.tv_take_pic_info_detail, 6);
  }

  public final View.OnClickListener onClickListener;
  public long dirtyFlags;

  public CardScanBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root at 0, the hint text at 1, and the five IDs above at 2 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewsWithIds));
  }

  private CardScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CreditCardRecognitionCameraPreview) bindings[2],
        (CardScanGuideView) bindings[4], (Guideline) bindings[3], (TextView) bindings[1],
        (TextView) bindings[5], (TextView) bindings[6]);
    // -1 marks every bit dirty, but invalidateAll at the end of the constructor replaces it with
    // 0x2.
    this.dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.hintText.setTag(null);
    // Stores this binding on the root view under the library's dataBinding tag, so the binding can
    // be found from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The handler gets this binding as its listener and 1 as its id, matching the id parameter of
    // _internalCallbackOnClick.
    onClickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit that executeBindings tests, so each invalidateAll leads to the click
        // listener being attached again.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 1 is the activity; every other id leaves the binding unchanged and returns
    // false.
    if (1 == variableId) {
      setActivity((CardScanActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(CardScanActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      // Sets only the activity bit, which executeBindings never tests, because the activity is
      // read at click time rather than during binding.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int id, View view) {
    // localize variables for thread safety
    CardScanActivity activity = this.activity;
    // activity != null
    boolean activityJavaLangObjectNull = false;

    activityJavaLangObjectNull = (activity) != (null);

    // A click that comes before setActivity does nothing.
    if (activityJavaLangObjectNull) {
      // Toggle the scan orientation between vertical (0) and horizontal (1)
      if ((activity.getRecognizer().getScanOrientation()) == 0) {
        activity.getRecognizer().setScanOrientation(1);
        // The guideline goes to 10% for horizontal and 20% for vertical. For example, a click at
        // orientation 0 sets it to 1, moves the guideline to 0.1f and shows the horizontal-card
        // hint.
        activity.getBinding().guideline.setGuidelinePercent(0.1f);
        activity.getBinding().hintText.setText(activity.getString(R.string.take_horizontal_card));
      } else {
        activity.getRecognizer().setScanOrientation(0);
        activity.getBinding().guideline.setGuidelinePercent(0.2f);
        activity.getBinding().hintText.setText(activity.getString(R.string.take_vertical_card));
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so any bit set while binding runs stays
      // set for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Runs only on a pass after invalidateAll, so rebinds after setActivity don't reattach the
      // listener.
      ViewExtensionsKt2.setOnSingleClickListener(this.hintText, this.onClickListener);
    }
  }
}
