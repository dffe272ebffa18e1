/*
 * Hooks SignInFragment into Hilt. A component manager is created on first request, and the
 * fragment's context and layout inflater are wrapped around that component. Members are injected
 * once, on the first attach. Each onAttach overload ensures the wrapper exists before injecting.
 * injectMembers casts this to SignInFragment, so any other subclass fails with ClassCastException.
 * ViewModels come from Hilt's fragment factory.
 */
package app.signin.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseFragment;
import com.rennovik.app.sign.SignInFragment;

import app.viewmodel.hilt.HiltViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import generated.ComponentSupplier;

public abstract class SignInFragmentBase<T extends ViewDataBinding> extends BaseFragment<T> implements ComponentSupplier {
    /**
     * Lazily built from the parent context by ensureContextWrapper and kept for the fragment's
     * lifetime.
     */
    public ContextWrapper contextWrapper;
    /**
     * volatile so the unlocked read in generatedComponent never sees a partly constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Prevents a second injection when onAttach runs again; nothing resets it.
     */
    public boolean injected = false;

    /**
     * 생성자
     * @see BaseFragment
     */
    public SignInFragmentBase(int layout) {
        super(layout);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking creates exactly one manager even if two threads call this
        // concurrently.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    //region Context Binding
    @Override
    public Context getContext() {
        // Null only before any attach. After a wrapper exists it is returned even if the parent
        // context has gone null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Hilt 뷰모델 팩토리를 사용하기 위해서 오버라이딩
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Creating the wrapper first means getContext already yields the wrapped context during
        // injection.
        ensureContextWrapper();
        injectMembers();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here receive a context wrapped around this fragment, so they can reach
        // its component.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * 이미 다른 {@link Context}로 attach된 적이 없는지 확인합니다.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws if a retained instance is attached to a different activity than the one its
        // wrapper resolves to.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureContextWrapper();
        injectMembers();
    }

    /**
     * Context 객체가 없는 경우 생성합니다.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // 부모 쪽의 Context를 세팅
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }
    //endregion

    /**
     * 최초 1회만 Hilt 주입을 수행합니다.
     */
    public void injectMembers() {
        if (!injected) {
            // Set before calling the injector, so a failure is not retried on the next attach.
            injected = true;
            ((SignInFragmentInjector) generatedComponent()).injectSignInFragment((SignInFragment) this);
        }
    }
}
