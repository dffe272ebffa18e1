package app.base;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import generated.GeneratedComponent;

//@formatter:off
public abstract class AbstractHiltBase implements ApplicationInjector, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {}
//@formatter:on
