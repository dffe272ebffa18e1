package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.click3.ProgressDialogFragment;

/**
 * This is a base fragment component for binding UI(user interface). When you use this fragment,
 * {@link ViewDataBinding} is must be available inorder to populate fragment's views.
 */
public abstract class BaseBindingBottomSheet<T extends ViewDataBinding> extends BottomSheetDialogFragment {

    /**
     * This is the backing field for binding.
     */
    public T binding;

    public final int layoutId;

    @Nullable
    public ProgressDialogFragment viewModel;

    public BaseBindingBottomSheet(int layoutId) {
        this.layoutId = layoutId;
    }



    /**
     * throw null raises NullPointerException if binding is read before onCreateView assigns it.
     */
    @NonNull
    public final T getBinding() {
        T t = binding;
        if (t != null) {
            return t;
        } else {
            throw null;
        }
    }

    public abstract void setupViews();

    public void initArguments(@Nullable Bundle arguments) {
    }

    public void setUpData(@Nullable Bundle arguments) {
    }

    public void setupObservers() {
    }

    public abstract void initViews();

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // Receives the saved-state bundle and runs before inflation, so binding is still null
        // here.
        initArguments(savedInstanceState);
        setUpData(savedInstanceState);
        // a data binding is created with the generated binding class
        binding = (T) DataBindingUtil.inflate(inflater, layoutId, container, false);
        // Runs right after inflation, before the view is attached; initViews runs later in
        // onViewCreated.
        setupViews();
        // Inflation passed false for attaching because the fragment adds the returned view to its
        // container itself.
        View view = getBinding().getRoot();

        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned the view, so binding and its views exist.
        initViews();
        setupObservers();
    }
}
