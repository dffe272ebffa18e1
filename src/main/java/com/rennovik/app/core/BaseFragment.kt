/*
 * Base fragment for data-bound screens. onCreateView reads the arguments, inflates the binding,
 * sets up the toolbar, runs the setup hooks and registers an optional back callback, and
 * onViewCreated then runs the observers, the network load and bindViews. An exception in
 * onCreateView is recorded to Crashlytics, and no view is returned. The progress dialog lives in
 * the activity's fragment manager under the same tag BaseActivity uses, so either class can find a
 * dialog shown by the other.
 */
package com.rennovik.app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rennovik.app.R
import app.click3.ProgressDialogFragment

abstract class BaseFragment<T : ViewDataBinding>(val layoutId: Int) : Fragment() {

    lateinit var binding: T
    /**
     * This must be assigned before onCreateView runs; a later assignment is never registered.
     */
    var onBackPressed:(() -> Unit)? = null
    private var progressDialog: ProgressDialogFragment? = null
    var toolbar: Toolbar? = null
    var fab: FloatingActionButton? = null

    companion object{
        const val INITIAL_FLAG = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If anything here throws, null is returned, so the framework skips onViewCreated and
        // binding may remain uninitialized.
        try {
            readArguments(savedInstanceState)
            binding = DataBindingUtil.inflate(
                inflater,
                layoutId,
                container,
                false
            )
            // Unlike in BaseActivity, the toolbar is ready before setUpData and the other hooks
            // run, while arguments have already been read for getToolbarTitle.
            setupToolbar()
            setUpData(savedInstanceState)
            initViews()
            setUpUI()
            initBackPressCallback()
            return binding.root
        } catch (ex:Exception){
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
        return null
    }



    open fun readArguments(savedInstanceState: Bundle?) {}

    open fun setUpData(bundle: Bundle?) {}

    open fun getDataFromNetwork() {}

    open fun initViews() {}

    open fun setUpUI() {}

    open fun setUpObserver() {}

    open fun getToolbarTitle() : String? = null

    fun initBackPressCallback() {
        onBackPressed?.let {
            // The callback is tied to the view lifecycle, so it is removed when the view is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    it.invoke()
                }
            })
        }
    }

    /**
     * Home delegates back navigation to the activity and returns false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home -> {
                activity?.onBackPressed()
                return false
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObserver()
        getDataFromNetwork()
        bindViews()
    }

    /**
     * If the layout has no view with this id, fab stays null and setFabVisible does nothing.
     */
    open fun setJumpToTopAction(function: () -> Unit) {
        fab = binding.root.findViewById(R.id.fb_jump_to_top)
        fab?.setOnClickListener {
            function.invoke()
        }
    }

    open fun setupToolbar() {
        toolbar = binding.root.findViewById(R.id.toolbar)
        toolbar?.title = getToolbarTitle()
        // activity.onBackPressed goes through the back-pressed dispatcher, so a callback
        // registered by initBackPressCallback also handles this click.
        toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    open fun bindViews() {}

    /**
     * Any exception, such as a failing cast of the tagged fragment or requireActivity while
     * detached, is caught and ignored.
     */
    fun dismissProgress(){
        try {
            if (requireActivity().supportFragmentManager.findFragmentByTag(ProgressDialogFragment.TAG) != null) {
                progressDialog =
                    requireActivity().supportFragmentManager.findFragmentByTag(ProgressDialogFragment.TAG) as ProgressDialogFragment
            }
            progressDialog?.let {
                // Dismissing allows state loss, so it also works after the activity state is saved.
                it.dismissAllowingStateLoss()
                progressDialog = null
            }
        } catch (ex: Exception){
        }
    }

    fun showProgress(){
        try {
            // A field whose dialog is no longer in the manager, for example after hideProgress or
            // a user cancel, is cleared so a new dialog can be created. Unlike the activity
            // version, cancelability is never set.
            if (progressDialog != null && requireActivity().supportFragmentManager.findFragmentByTag(ProgressDialogFragment.TAG) == null) {
                progressDialog = null
            }
            if (progressDialog == null) {
                if (requireActivity().supportFragmentManager.findFragmentByTag(ProgressDialogFragment.TAG) == null) {
                    progressDialog = ProgressDialogFragment()
                    progressDialog?.show(requireActivity().supportFragmentManager, ProgressDialogFragment.TAG)
                }
            }
        } catch (ex:Exception){
        }
    }

    /**
     * This is a no-op until setJumpToTopAction has found a FAB.
     */
    fun setFabVisible(visibility: Boolean) {
        if (visibility) {
            fab?.show()
        } else {
            fab?.hide()
        }
    }
}
