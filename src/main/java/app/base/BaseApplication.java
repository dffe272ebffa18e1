package app.base;

import com.rennovik.app.core.RennovikApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import app.context.ApplicationContextModule;
import app.email.injection.ChannelUtils;
import app.modules.AnalyticsModule;
import app.modules.AppModule;
import app.modules.ClientModule;
import app.modules.ConverterModule;
import app.modules.DataModule;
import app.modules.DatabaseModule;
import app.modules.DispatcherModule;
import app.modules.InterceptorModule;
import app.modules.PreferenceModule;
import app.modules.RepositoryModule;
import app.modules.ServiceModule;
import app.modules.StorageModule;
import app.network.ApiModule;
import app.support.SupportApplication;
import generated.ComponentSupplier;

public abstract class BaseApplication extends SupportApplication implements ComponentSupplier {

    /**
     * The supplier below assembles the application component from all its modules.
     */
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(
                    new generated.ComponentSupplier() {
                        // Builds the application component from its modules.
                        @Override
                        public Object get() {
                            ApplicationContextModule contextModule = new ApplicationContextModule(BaseApplication.this);
                            AppModule appModule = new AppModule();
                            // Checked before the other modules are built, so a problem with the
                            // context module surfaces first.
                            ChannelUtils.checkBuilderRequirement(contextModule, ApplicationContextModule.class);
                            DataModule dataModule = new DataModule();
                            RepositoryModule repositoryModule = new RepositoryModule();
                            ServiceModule serviceModule = new ServiceModule();
                            StorageModule storageModule = new StorageModule();
                            PreferenceModule preferenceModule = new PreferenceModule();
                            DatabaseModule databaseModule = new DatabaseModule();
                            DispatcherModule dispatcherModule = new DispatcherModule();
                            ApiModule apiModule = new ApiModule();
                            ClientModule clientModule = new ClientModule();
                            InterceptorModule interceptorModule = new InterceptorModule();
                            ConverterModule converterModule = new ConverterModule();
                            AnalyticsModule analyticsModule = new AnalyticsModule();
                            // Argument order must match the ApplicationComponentImpl constructor;
                            // appModule comes before contextModule.
                            return new ApplicationComponentImpl(appModule, contextModule, dataModule, repositoryModule,
                                    serviceModule, storageModule, preferenceModule, databaseModule, dispatcherModule,
                                    apiModule, clientModule, interceptorModule, converterModule, analyticsModule, null);
                        }
                    });

    @Override
    public final Object generatedComponent() {
        // Returns the component built through the supplier above.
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
