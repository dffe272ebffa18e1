package app.base;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.service.BaseServiceBase;
import generated.ComponentMarker;

/**
 * Component base implementing the activity builder and retained-component entry points.
 */
public abstract class BaseServiceComponent implements
        BaseServiceBase,
        ActivityComponentManager.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3,
        ComponentMarker {
}
