package base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.hilt.HiltViewModelFactories
import com.rennovik.app.core.BaseFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import generated.ComponentSupplier

/**
 * Fragment base whose view models come from the activity's Hilt graph. setUpData runs in onCreate,
 * setupUi once the binding exists, and getDataFromNetwork after the view is created.
 */
abstract class TumblbugBaseFragment<T : ViewDataBinding>(layoutId: Int) : BaseFragment<T>(layoutId), ComponentSupplier<Any> {

    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    open fun setUpData(savedInstanceState: Bundle?) {}

    open fun setupUi() {}

    open fun getDataFromNetwork() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpData(savedInstanceState)
    }

    override fun initViews() {
        setupUi()
    }

    override fun bindViews() {
        getDataFromNetwork()
    }
}
