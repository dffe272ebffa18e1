package app.base;

import com.rennovik.app.core.RennovikApplication;

/**
 * BaseApplication.onCreate casts its generated component to this type before calling inject.
 */
public interface ApplicationInjector {
    /**
     * Injects the application.
     *
     * @param application the application
     */
    void inject(RennovikApplication application);
}
