/*
 * Handles two unrelated checked-change events, chosen by the constructor used. Mode 0 switches the
 * first add-account step between business and private holders. It swaps the label, hint and
 * maximum length of holderEdit, sets the legal entity on the payment request and clears the field.
 * Mode 1, in a recently viewed project row, forwards user toggles to the row holder's callback
 * with the project ID and the new state.
 */
package app.callback;

import android.text.InputFilter;
import android.widget.CompoundButton;

import app.category.RecentProject;
import app.databinding.AddAccountStep1FragmentBinding;
import com.rennovik.app.R;
import com.rennovik.app.home.myinfo.settings.payment.AddAccountStep1Fragment;
import com.rennovik.app.list.adapter.BaseListAdapter2;
import com.rennovik.app.list.adapter.RecentlyViewedProjectAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchListener
        implements CompoundButton.OnCheckedChangeListener
{
   public final int mode;
   /**
    * target and source are untyped so that one class serves both modes; the handler casts them by
    * mode, so they must match the constructor that was used.
    */
   public final Object target;
   public final Object source;
   
   public SwitchListener(AddAccountStep1FragmentBinding addAccountStep1FragmentBinding, AddAccountStep1Fragment addAccountStep1Fragment){
      this.mode = 0;
      this.target = addAccountStep1FragmentBinding;
      this.source = addAccountStep1Fragment;
   }
   
   public SwitchListener(RecentlyViewedProjectAdapter.ListItemViewHolder listItemViewHolder, RecentProject recentProjectElement) {
      this.mode = 1;
      this.target = listItemViewHolder;
      this.source = recentProjectElement;
   }
   
   @Override
   public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
      switch (mode) {
         default:
         {
            RecentlyViewedProjectAdapter.ListItemViewHolder this$0 = (RecentlyViewedProjectAdapter.ListItemViewHolder)target;
            RecentProject recentProjectElement = (RecentProject)source;
            int i = RecentlyViewedProjectAdapter.ListItemViewHolder.TYPE_ITEM;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(recentProjectElement, "$element");
            // Only user presses are forwarded, and programmatic changes to the checked state are
            // ignored.
            if (compoundButton.isPressed()) {
               if (compoundButton.isChecked()) {
                  // When the holder has no callback, the toggle is dropped silently.
                  BaseListAdapter2.ItemActionListener itemActionListener = this$0.callback;
                  if (itemActionListener != null) {
                     itemActionListener.onToggleChanged(recentProjectElement.projectId, true);
                  }
               } else {
                  BaseListAdapter2.ItemActionListener itemActionListener2 = this$0.callback;
                  if (itemActionListener2 != null) {
                     itemActionListener2.onToggleChanged(recentProjectElement.projectId, false);
                  }
               }
            }
            break;
         }
         case 0:
         {
            AddAccountStep1FragmentBinding addAccountStep1FragmentBinding = (AddAccountStep1FragmentBinding)target;
            AddAccountStep1Fragment this$02 = (AddAccountStep1Fragment)source;
            int i = AddAccountStep1Fragment.defaultSpinnerIndex;
            Intrinsics.checkNotNullParameter(addAccountStep1FragmentBinding, "$this_apply");
            Intrinsics.checkNotNullParameter(this$02, "this$0");
            // Checked gives a 10-character limit and the BUSINESS entity; unchecked gives 6 and
            // PRIVATE. These are the same minimums AddAccountValidationListener checks on
            // holderEdit.
            if (z) {
               addAccountStep1FragmentBinding.errorText.setText(R.string.company_number);
               addAccountStep1FragmentBinding.holderEdit.setHint(R.string.hint_business_number);
               // setFilters replaces the field's whole filter array instead of adding to it.
               addAccountStep1FragmentBinding.holderEdit.setFilters(new InputFilter[] { new android.text.InputFilter.LengthFilter(10) });
               this$02.getPaymentRequest().setLegalEntity("BUSINESS");
            }
            else {
               addAccountStep1FragmentBinding.errorText.setText(R.string.account_owner_birth);
               addAccountStep1FragmentBinding.holderEdit.setHint(R.string.hint_input_birth);
               addAccountStep1FragmentBinding.holderEdit.setFilters(new InputFilter[] { new android.text.InputFilter.LengthFilter(6) });
               this$02.getPaymentRequest().setLegalEntity("PRIVATE");
            }
            // A length filter does not trim text already in the field, so the old entry is cleared
            // explicitly. Example: a 10-digit entry is removed instead of staying under the new
            // 6-character limit.
            addAccountStep1FragmentBinding.holderEdit.setText("");
            break;
         }
      }
   }
}
