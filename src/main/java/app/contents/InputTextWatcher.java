/*
 * Reacts only after each edit: once the text is non-empty it restyles the holder's name input and
 * hides its title view, then reports the row's adapter position and the new text to the holder's
 * onValueChanged callback.
 */
package app.contents;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.rennovik.app.R;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class InputTextWatcher implements TextWatcher {


  public InputTextWatcher(ProjectWarrantyViewHolder viewHolder) {
    this.holder = viewHolder;
  }

  public final ProjectWarrantyViewHolder holder;


  @Override
  public void beforeTextChanged(CharSequence charSequence, int i10, int i11, int i12) {}

  @Override
  public void onTextChanged(CharSequence charSequence, int i10, int i11, int i12) {}

  @Override
  public void afterTextChanged(Editable editable) {
    // String.valueOf of a null editable gives "null", which has length 4, so a null editable also
    // takes this branch.
    if (String.valueOf(editable).length() > 0) {
      this.holder.binding.nameInput.setBackgroundResource(R.drawable.selector_idus_url_input_box);
      View textView = this.holder.binding.titleView;
      textView.setVisibility(View.GONE);
    }
    Function2<Integer, String, Unit> function2 = this.holder.onValueChanged;
    if (function2 != null) {
      // Can be RecyclerView.NO_POSITION (-1) when the holder is not currently bound.
      int i10 = this.holder.getBindingAdapterPosition();
      function2.invoke(i10, editable != null ? editable.toString() : null);
    }
  }
}
