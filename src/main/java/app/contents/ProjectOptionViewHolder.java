/*
 * Holds a project option row: the binding, the context, and two Kotlin callbacks, one taking a
 * selected option and one taking two integers.
 */
package app.contents;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.core.network.models.ProjectOptionElement;

import app.databinding.ProjectOptionBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ProjectOptionViewHolder extends RecyclerView.ViewHolder {
    public final ProjectOptionBinding binding;
    public final Context context;
    public final Function1<ProjectOptionElement, Unit> onOptionSelected;
    public final Function2<Integer, Integer, Unit> onRangeChanged;

    public ProjectOptionViewHolder(ProjectOptionBinding binding, Context context, Function2<? super Integer, ? super Integer, Unit> onRangeChanged, Function1<? super ProjectOptionElement, Unit> onOptionSelected) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        // The casts drop the wildcards so that each field can be called with Integer or
        // ProjectOptionElement arguments. Because of generic erasure they are unchecked and do
        // nothing at run time.
        this.onRangeChanged = (Function2<Integer, Integer, Unit>) onRangeChanged;
        this.onOptionSelected = (Function1<ProjectOptionElement, Unit>) onOptionSelected;
    }

}
