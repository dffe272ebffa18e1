/*
 * The subclass's initBinding inflates the binding during construction. Binders are kept in a map
 * keyed by action, or by the binder itself when there is no action. With the ACTIVITY lifecycle,
 * the first addBinder registers a single observer that unbinds everything when the hosting
 * lifecycle owner is destroyed. With the VIEW lifecycle, everything is unbound when the view
 * leaves the window.
 */
package io.channel.plugin.android.base.view

import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.dordavel.channel.plugin.android.bind.BindAction
import com.dordavel.channel.plugin.android.bind.Binder
import com.dordavel.channel.plugin.android.bind.BinderHolder
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.view.base.ChannelThemedView

/**
 * A plugin view with its own layout binding. It keeps the binders bound to it for as long as its
 * binding lifecycle says.
 */
abstract class BaseView<T : ViewBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), ChannelThemedView, BinderHolder {

    val binding: T by lazy { initBinding() }

    private val binders = mutableMapOf<Any, Binder>()
    /**
     * This guard makes sure the host observer is registered at most once per view, however many
     * binders are added.
     */
    private var observingHost = false

    open val bindingLifecycle: BindingLifecycle
        get() = BindingLifecycle.ACTIVITY

    init {
        // Reading the lazy binding here forces inflation at construction. initBinding therefore
        // runs before the subclass's own property initializers and must not depend on them.
        binding
    }

    abstract fun initBinding(): T

    override fun addBinder(action: BindAction?, binder: Binder) {
        binders.put(action ?: binder, binder)?.takeIf { it !== binder }?.unbind()
        if (bindingLifecycle == BindingLifecycle.ACTIVITY && !observingHost) {
            observingHost = true
            // The lookup unwraps ContextWrapper layers. When no owner is found, no observer is
            // added, yet observingHost stays true, so those binders are then released only by an
            // explicit unbindAll.
            findLifecycleOwner(context)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) = unbindAll()
            })
        }
    }

    fun unbindAll() {
        binders.values.forEach { it.unbind() }
        binders.clear()
    }

    fun getThemedDrawable(resId: Int): Drawable? = getThemedDrawable(this, resId)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only VIEW unbinds on detach; an ACTIVITY view keeps its binders across detach and
        // reattach.
        if (bindingLifecycle == BindingLifecycle.VIEW) {
            unbindAll()
        }
    }

    private fun findLifecycleOwner(context: Context?): LifecycleOwner? = when (context) {
        is LifecycleOwner -> context
        is ContextWrapper -> findLifecycleOwner(context.baseContext)
        else -> null
    }
}
