/*
 * Every hook is an empty method, so a subclass overrides only the names it uses, and within each
 * step the hooks run in the fixed order listed in onCreateView and onViewCreated. onDestroyView
 * calls onClearBinding before the view is torn down. showProgress and hideProgress share one
 * progress dialog that they find through its tag in the activity's fragment manager.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.click3.ProgressDialogFragment;

/**
 * Dialog counterpart of {@link BaseBindingBottomSheet}: inflates layoutId with data binding. The
 * subclasses name their steps differently, so each step is offered under every name they use:
 * the argument step runs before inflation, the view step right after it, and the observer step in
 * onViewCreated.
 */
public abstract class BaseBindingDialogFragment<T extends ViewDataBinding> extends DialogFragment {

    /**
     * Set only in onCreateView. This class never sets it back to null; onClearBinding is the hook
     * that runs before the view is destroyed.
     */
    public T binding;

    public final int layoutId;

    public BaseBindingDialogFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    @NonNull
    public final T getBinding() {
        T t = binding;
        if (t != null) {
            return t;
        } else {
            // throw null raises NullPointerException, so reading the binding before onCreateView
            // has run fails at once instead of returning null.
            throw null;
        }
    }

    public void initArguments(@Nullable Bundle savedInstanceState) {}

    public void readArguments(@Nullable Bundle savedInstanceState) {}

    public void handleArguments(@Nullable Bundle savedInstanceState) {}

    public void initData(@Nullable Bundle savedInstanceState) {}

    public void setUpData(@Nullable Bundle savedInstanceState) {}

    /**
     * Called only when a saved bundle exists, after the argument and data hooks and before
     * inflation.
     */
    public void onRestoreState(@NonNull Bundle savedInstanceState) {}

    public void setupViews() {}

    public void setupView() {}

    public void setUpView() {}

    public void setUp() {}

    public void setupBinding() {}

    public void initViews() {}

    public void setupObservers() {}

    public void setUpObservers() {}

    public void setUpObserver() {}

    public void observeData() {}

    public void initObservers() {}

    public void onClearBinding() {}

    public void showProgress() {
        FragmentManager manager = requireActivity().getSupportFragmentManager();
        // Adds nothing when a fragment with the progress tag is already in the manager, so
        // repeated calls while one is showing do not stack dialogs.
        if (manager.findFragmentByTag(ProgressDialogFragment.TAG) == null) {
            new ProgressDialogFragment().show(manager, ProgressDialogFragment.TAG);
        }
    }

    public void hideProgress() {
        Fragment dialog = requireActivity().getSupportFragmentManager().findFragmentByTag(ProgressDialogFragment.TAG);
        // instanceof is false for null, so calling this with no progress dialog does nothing.
        // dismissAllowingStateLoss also works after the activity has saved its state.
        if (dialog instanceof DialogFragment) {
            ((DialogFragment) dialog).dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initArguments(savedInstanceState);
        readArguments(savedInstanceState);
        handleArguments(savedInstanceState);
        initData(savedInstanceState);
        setUpData(savedInstanceState);
        if (savedInstanceState != null) {
            onRestoreState(savedInstanceState);
        }
        // attachToParent is false because the fragment adds the returned root to the container
        // itself. Passing true here would make the view be added twice.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        setupViews();
        setupView();
        setUpView();
        setUp();
        setupBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Observer hooks run here, after the view exists, so they can use the view's lifecycle.
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setupObservers();
        setUpObservers();
        setUpObserver();
        observeData();
        initObservers();
    }

    @Override
    public void onDestroyView() {
        onClearBinding();
        super.onDestroyView();
    }
}
