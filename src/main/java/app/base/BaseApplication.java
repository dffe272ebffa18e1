/*
 * Application base that owns the app-wide Hilt component and injects the application into it at
 * startup. A supplier creates each module fresh and passes them to the ApplicationComponent
 * constructor, and the ApplicationComponentManager calls that supplier when the component is first
 * requested. generatedComponent exposes the component to Hilt. onCreate fetches it, casts it to
 * ApplicationInjector and injects the running instance, which must be a RennovikApplication.
 */
package app.base;

import android.app.Application;

import com.rennovik.app.core.RennovikApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import app.modules.AnalyticsModule;
import app.modules.AppModule;
import app.modules.ConverterModule;
import app.modules.DataModule;
import app.modules.DatabaseModule;
import app.modules.DispatcherModule;
import app.modules.InterceptorModule;
import app.modules.PreferenceModule;
import app.modules.RepositoryModule;
import app.modules.ServiceModule;
import app.modules.StorageModule;
import network2.ApiModule;
import network2.NetworkModule;
import generated.ComponentSupplier;

public abstract class BaseApplication extends Application implements ComponentSupplier {

    /**
     * The manager is created along with the application object, but the supplier body below runs
     * only when the component is first asked for, which onCreate does.
     */
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(
                    new dagger.hilt.android.internal.managers.ComponentSupplier() {
                        // Builds the application component from its modules.
                        @Override
                        public Object get() {
                            // Wraps this application so that bindings needing the application
                            // context can reach it.
                            ApplicationContextModule contextModule = new ApplicationContextModule(BaseApplication.this);
                            AppModule appModule = new AppModule();
                            // Throws when given null; the module was created on the line just
                            // above.
                            Preconditions.checkBuilderRequirement(contextModule, ApplicationContextModule.class);
                            DataModule dataModule = new DataModule();
                            RepositoryModule repositoryModule = new RepositoryModule();
                            ServiceModule serviceModule = new ServiceModule();
                            StorageModule storageModule = new StorageModule();
                            PreferenceModule preferenceModule = new PreferenceModule();
                            DatabaseModule databaseModule = new DatabaseModule();
                            DispatcherModule dispatcherModule = new DispatcherModule();
                            ApiModule apiModule = new ApiModule();
                            NetworkModule clientModule = new NetworkModule();
                            InterceptorModule interceptorModule = new InterceptorModule();
                            ConverterModule converterModule = new ConverterModule();
                            AnalyticsModule analyticsModule = new AnalyticsModule();
                            // Argument order must match the ApplicationComponent constructor;
                            // appModule comes before contextModule.
                            return new ApplicationComponent(appModule, contextModule, dataModule, repositoryModule,
                                    serviceModule, storageModule, preferenceModule, databaseModule, dispatcherModule,
                                    apiModule, clientModule, interceptorModule, converterModule, analyticsModule);
                        }
                    });

    @Override
    public final Object generatedComponent() {
        // Delegates to the manager, which keeps the component it built and returns that same
        // component on later calls.
        return componentManager.generatedComponent();
    }

    /**
     * Injection runs before super.onCreate so injected fields are ready for superclass startup.
     * The casts require an ApplicationInjector component and a RennovikApplication.
     */
    @Override
    public void onCreate() {
        ((ApplicationInjector) componentManager.generatedComponent()).inject(
                (RennovikApplication) this);
        super.onCreate();
    }
}
