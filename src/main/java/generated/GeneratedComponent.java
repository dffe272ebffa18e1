package generated;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.components.SingletonComponent;

/**
 * Marks a generated component, so that Hilt's entry-point lookups accept it.
 */
public interface GeneratedComponent extends dagger.hilt.internal.GeneratedComponent, SingletonComponent,
        ActivityRetainedComponent, ActivityComponent, FragmentComponent, ViewComponent, ServiceComponent,
        ViewModelComponent {
}
