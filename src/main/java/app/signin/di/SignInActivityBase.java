/*
 * Hilt base for SignInActivity. The constructor registers SignInActivityListener, which injects
 * members once when a context becomes available. generatedComponent lazily builds the activity
 * component manager that the listener uses, and ViewModels come from Hilt's activity factory.
 */
package app.signin.di;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.rennovik.app.core.BaseActivity;

import app.viewmodel.hilt.HiltViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import generated.ComponentSupplier;

public abstract class SignInActivityBase<T extends ViewDataBinding> extends BaseActivity<T> implements ComponentSupplier {
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Written only by SignInActivityListener, so injection happens once per instance.
     */
    public boolean injected = false;

    public SignInActivityBase(int layout) {
        super(layout);
        // Adding the listener during construction ensures it runs at the first context-available
        // callback.
        addOnContextAvailableListener(new SignInActivityListener(this));
    }

    /**
     * Hilt 컴포넌트를 최초 요청 시 생성하여 반환합니다.
     */
    @Override
    public final Object generatedComponent() {
        // The outer null check avoids locking on every call; the inner one keeps two racing
        // threads from each creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Hilt 뷰모델 팩토리를 사용하기 위해서 오버라이딩
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
