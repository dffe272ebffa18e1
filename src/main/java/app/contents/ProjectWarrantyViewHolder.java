package app.contents;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.core.network.models.ProjectWarrantyElement;

import app.databinding.SpinnerFormBinding;
import functions.Callback2;
import options.SpinnerOption;
import results.NoResult;

public final class ProjectWarrantyViewHolder extends RecyclerView.ViewHolder {
  /**
   * Assigned in a static block rather than as a constant, so reading it initializes this class.
   */
  public static final int INITIAL_INDEX;

  static {
    INITIAL_INDEX = 0;
  }

  public ProjectWarrantyViewHolder(SpinnerFormBinding spinnerFormBinding, Context context, Callback2<? super Integer, ? super String, NoResult> function2) {
    super(spinnerFormBinding.root);
    this.binding = spinnerFormBinding;
    this.context = context;
    // The unchecked cast only narrows the wildcard types. The callback receives the row position
    // and the text.
    this.onValueChanged = (Callback2<Integer, String, NoResult>) function2;
  }

  public final SpinnerFormBinding binding;
  public final Context context;
  public final Callback2<Integer, String, NoResult> onValueChanged;

  /**
   * Both start as null and are set after construction. The listeners check for null.
   */
  public ProjectWarrantyElement warranty;
  public ArrayAdapter<SpinnerOption> spinnerAdapter;

}
