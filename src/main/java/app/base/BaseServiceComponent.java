package app.base;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import generated.GeneratedComponent;

/**
 * Component base implementing the activity builder and retained-component entry points.
 */
public abstract class BaseServiceComponent implements
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {
}
