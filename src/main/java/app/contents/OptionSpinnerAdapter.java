/*
 * Shows SpinnerOption items in a spinner through the option_spinner layout, and hides the first
 * option from the drop-down list; SpinnerItemSelectedListener treats that position as no choice.
 */
package app.contents;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.rennovik.app.R;

import java.util.ArrayList;

import options.SpinnerOption;

public final class OptionSpinnerAdapter extends ArrayAdapter<SpinnerOption> {
  public OptionSpinnerAdapter(ArrayList<SpinnerOption> arrayList, Context context) {
    super(context, R.layout.option_spinner, arrayList);
  }

  @Override
  public View getDropDownView(int position, View convertView, ViewGroup parent) {
    View dropDownView;
    // Position 0 gets a zero-height, GONE TextView, so its row takes no space. Other rows pass
    // null as convertView, so a recycled zero-height view is never reused for a real option.
    if (position == 0) {
      dropDownView = new TextView(getContext());
      TextView textView = (TextView) dropDownView;
      textView.setHeight(0);
      textView.setVisibility(View.GONE);
    } else {
      dropDownView = super.getDropDownView(position, null, parent);
    }
    return dropDownView;
  }
}
