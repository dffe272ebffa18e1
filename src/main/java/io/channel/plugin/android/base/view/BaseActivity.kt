/*
 * The screen's view comes from the concrete class's generic binding type, whose static inflate
 * method is called by reflection. Binders are kept until onDestroy, and finish plays the exit
 * animation of the transition chosen with setOutTransition.
 */
package io.channel.plugin.android.base.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.dordavel.channel.plugin.android.bind.BindAction
import com.dordavel.channel.plugin.android.bind.Binder
import com.dordavel.channel.plugin.android.bind.BinderHolder
import com.dordavel.channel.plugin.android.enumerate.Transition
import com.dordavel.channel.plugin.android.store.ChannelStore
import java.lang.reflect.ParameterizedType

/**
 * A plugin screen whose layout binding is the class's type argument. The screen finishes at once
 * when onActivityCreate returns false.
 */
abstract class BaseActivity<T : ViewBinding> : AppCompatActivity(), BinderHolder {

    @Suppress("UNCHECKED_CAST")
    val binding: T by lazy {
        var type: Class<*> = javaClass
        // This walks up the class chain until it finds the superclass declared as BaseActivity<X>.
        // That way, a screen two levels down, such as A extends B where B extends
        // BaseActivity<FooBinding>, still finds FooBinding.
        while (type.genericSuperclass !is ParameterizedType || (type.genericSuperclass as ParameterizedType).rawType != BaseActivity::class.java) {
            type = type.superclass
        }
        val bindingClass = (type.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<T>
        // inflate is a static method, hence the null receiver. The lazy value is first read in
        // onCreate, where setContentView uses its root.
        bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as T
    }

    private val binders = mutableMapOf<Any, Binder>()
    private var outTransition = Transition.NONE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (!onActivityCreate(savedInstanceState)) {
            finish()
        }
    }

    abstract fun onActivityCreate(savedInstanceState: Bundle?): Boolean

    override fun addBinder(action: BindAction?, binder: Binder) {
        // Without an action, the binder is its own key, so each such binder is kept separately.
        // With an action, the earlier binder under it is unbound unless it is the same object.
        binders.put(action ?: binder, binder)?.takeIf { it !== binder }?.unbind()
    }

    /**
     * A missing extra yields an empty string rather than null.
     */
    fun getString(key: String): String = intent.getStringExtra(key) ?: ""

    fun setOutTransition(transition: Transition) {
        outTransition = transition
    }

    /**
     * The status bar takes the channel's color, or stays white.
     */
    fun setThemedStatusBarColor(themed: Boolean) {
        val channel = ChannelStore.get().channelState.get()
        window.statusBarColor = if (themed && channel != null) channel.color else Color.WHITE
    }

    override fun finish() {
        super.finish()
        // This runs after super.finish so the exit animation of outTransition replaces the default
        // one; enter animation 0 means none.
        overridePendingTransition(0, outTransition.exitAnim)
    }

    override fun onDestroy() {
        // Binders are unbound before the platform's destroy runs.
        binders.values.forEach { it.unbind() }
        binders.clear()
        super.onDestroy()
    }
}
