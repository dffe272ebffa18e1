/*
 * Holds a spinner form row's binding, context and value callback. It also holds the warranty
 * element and spinner adapter, which are assigned after construction and read by
 * SpinnerItemSelectedListener.
 */
package app.contents;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.core.network.models.ProjectWarrantyElement;

import app.databinding.SpinnerFormBinding;
import kotlin.jvm.functions.Function2;
import options.SpinnerOption;
import kotlin.Unit;

public final class ProjectWarrantyViewHolder extends RecyclerView.ViewHolder {
  /**
   * Always 0. AllowedCharacterFilter reads it, which forces this class's static initializer to
   * run.
   */
  public static final int INITIAL_INDEX;

  static {
    INITIAL_INDEX = 0;
  }

  public ProjectWarrantyViewHolder(SpinnerFormBinding spinnerFormBinding, Context context, Function2<? super Integer, ? super String, Unit> function2) {
    super(spinnerFormBinding.getRoot());
    this.binding = spinnerFormBinding;
    this.context = context;
    // The unchecked cast narrows the wildcard types; callers only ever feed it an Integer and a
    // String.
    this.onValueChanged = (Function2<Integer, String, Unit>) function2;
  }

  public final SpinnerFormBinding binding;
  public final Context context;
  public final Function2<Integer, String, Unit> onValueChanged;

  public ProjectWarrantyElement warranty;
  public ArrayAdapter<SpinnerOption> spinnerAdapter;

}
