package app.base;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.service.BaseServiceBase;
import generated.ComponentMarker;

/**
 * Component base implementing the activity builder and retained-component entry points.
 */
public abstract class BaseServiceComponent implements
        BaseServiceBase,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint,
        ComponentMarker {
}
