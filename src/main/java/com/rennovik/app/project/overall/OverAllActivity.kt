/*
 * Hosts OverAllFragment in the toolbar container, titled from the ExtraParameterTitle extra. The
 * activity acts as its own Hilt component supplier, and Hilt's view-model factory wraps the
 * default one.
 */
package com.rennovik.app.project.overall

import androidx.lifecycle.ViewModelProvider
import app.databinding.FrameBinding3
import app.viewmodel.hilt.HiltViewModelFactories
import com.rennovik.app.R
import com.rennovik.app.core.BaseActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import generated.ComponentSupplier

class OverAllActivity : BaseActivity<FrameBinding3>(R.layout.activity_container_with_toolbar), ComponentSupplier<Any> {

    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * The title is empty when the extra is absent.
     */
    override fun getToolbarTitle(): String = intent.getStringExtra("ExtraParameterTitle") ?: ""

    override fun initViews() {
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (supportFragmentManager.findFragmentById(R.id.lay_container) != null) return
        val fragment = OverAllFragment()
        fragment.arguments = intent.extras
        supportFragmentManager.beginTransaction()
            .add(R.id.lay_container, fragment, OverAllFragment::class.java.simpleName)
            .commit()
    }
}
