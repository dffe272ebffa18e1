package app.base;

import generated.GeneratedComponent;

//@formatter:off
public abstract class AbstractHiltBase implements ApplicationInjector, dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {}
//@formatter:on
