/*
 * Abstract component base that joins the view-model map and view-model factory entry points with
 * the generated-component marker.
 */
package app.base;

import app.viewmodel.hilt.HiltViewModelFactory;
import generated.GeneratedComponent;

public abstract class BaseComponent implements HiltViewModelFactory.ViewModelMap, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

}
