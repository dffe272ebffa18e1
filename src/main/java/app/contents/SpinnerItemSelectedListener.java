/*
 * Keeps a warranty row's stored choice and its views in step with the spinner. Picking any option
 * after the first stores that option's text in the warranty element, restyles the spinner and
 * hides the title and warning views. Landing on position 0 clears the stored choice and shows the
 * warning instead.
 */
package app.contents;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.rennovik.app.R;
import com.rennovik.app.core.network.models.ProjectWarrantyElement;

import options.SpinnerOption;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {

  public final ProjectWarrantyViewHolder holder;

  public SpinnerItemSelectedListener(ProjectWarrantyViewHolder holder) {
    this.holder = holder;
  }


  @Override
  public void onNothingSelected(AdapterView<?> adapterView) {}

  @Override
  public void onItemSelected(AdapterView<?> adapterView, View view, int i10, long j10) {
    // Position 0 is the option that OptionSpinnerAdapter hides from the drop-down.
    if (i10 != 0) {
      ProjectWarrantyElement projectWarrantyElement = this.holder.warranty;
      if (projectWarrantyElement != null) {
        ArrayAdapter<SpinnerOption> arrayAdapter = this.holder.spinnerAdapter;
        // With no adapter the item is null, and String.valueOf stores the text "null" rather than
        // null.
        projectWarrantyElement.setSelect(String.valueOf(arrayAdapter != null ? arrayAdapter.getItem(i10) : null));
      }
      this.holder.binding.spinnerView.setBackgroundResource(R.drawable.selector_idus_url_input_box);
      View textView = this.holder.binding.titleView;
      textView.setVisibility(View.GONE);
      View textView2 = this.holder.binding.warningView;
      textView2.setVisibility(View.GONE);
    } else {
      View textView3 = this.holder.binding.warningView;
      textView3.setVisibility(View.VISIBLE);
      ProjectWarrantyElement projectWarrantyElement2 = this.holder.warranty;
      if (projectWarrantyElement2 != null) {
        projectWarrantyElement2.setSelect(null);
      }
    }
  }
}
