package app.contents;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.core.network.models.ProjectOptionElement;

import app.databinding.ProjectOptionBinding;
import functions.BinaryFunction;
import functions.UnaryFunction;
import values.UnitValue;

public final class ProjectOptionViewHolder extends RecyclerView.ViewHolder {
    public final ProjectOptionBinding binding;
    public final Context context;
    public final UnaryFunction<ProjectOptionElement, UnitValue> onOptionSelected;
    public final BinaryFunction<Integer, Integer, UnitValue> onRangeChanged;

    public ProjectOptionViewHolder(ProjectOptionBinding binding, Context context, BinaryFunction<? super Integer, ? super Integer, UnitValue> onRangeChanged, UnaryFunction<? super ProjectOptionElement, UnitValue> onOptionSelected) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        // These casts drop the wildcards. A function whose parameters accept a supertype of
        // Integer or ProjectOptionElement also accepts those exact types, so calls through the
        // fields still match.
        this.onRangeChanged = (BinaryFunction<Integer, Integer, UnitValue>) onRangeChanged;
        this.onOptionSelected = (UnaryFunction<ProjectOptionElement, UnitValue>) onOptionSelected;
    }

}
