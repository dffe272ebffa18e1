/*
 * Base activity for data-bound screens: it inflates the layout, then runs the subclass hooks in a
 * fixed order during onCreate, and finishes by setting up a toolbar with an up arrow. When it is
 * attached to a window, it observes the token and profile results of UserInformationViewModel. It
 * either refreshes a stored token or marks the user state as loaded through the shared Constants
 * flags, then calls onUserReady and onUserInfoLoaded. It also shows or hides one progress dialog
 * found by tag, runs a server check on every resume and toggles an optional FAB.
 */
package com.rennovik.app.core

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.rennovik.app.Constants
import com.rennovik.app.R
import com.rennovik.app.core.extensions.getServerCheckElement
import com.rennovik.app.core.extensions.getToken
import com.rennovik.app.core.extensions.saveToken
import com.rennovik.app.core.extensions.saveUserInfo
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.core.network.models.UserItem
import com.rennovik.app.core.network.models.ServerCheckElementKt.checkServer
import app.click3.ProgressDialogFragment

abstract class BaseActivity<T: ViewDataBinding>(val layoutId: Int) : AppCompatActivity(){

    open fun restoreState(savedInstanceState: Bundle?) {}
    var progressDialog: ProgressDialogFragment? = null
    var toolbar:Toolbar? = null
    var fab: FloatingActionButton? = null
    open fun initViews(){}
    open fun setUpData(savedInstanceState: Bundle?) {}
    open fun getDataFromNetwork() {}
    open fun initListeners() {}
    open fun setUpUI() {}
    open fun setUpObserver() {}
    lateinit var binding: T

    companion object{
        const val INITIAL_FLAG = 0
    }

    /**
     * A dialog is created only when neither the field nor the fragment manager holds one under the
     * tag, so repeated calls never stack dialogs. Cancelability is still applied to an existing
     * dialog. Any exception from showing is recorded to Crashlytics rather than thrown.
     */
    fun showProgress(isCancelable: Boolean = true){
        try {
            if (progressDialog == null) {
                if (supportFragmentManager.findFragmentByTag(ProgressDialogFragment.TAG) == null) {
                    progressDialog = ProgressDialogFragment()
                    progressDialog?.show(supportFragmentManager, ProgressDialogFragment.TAG)
                }
            }
            progressDialog?.isCancelable = isCancelable
        } catch (ex:Exception){
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate and before binding is assigned, so overrides may read
        // the saved bundle but must not touch binding.
        restoreState(savedInstanceState)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        setUpData(savedInstanceState)
        initViews()
        setUpUI()
        setUpObserver()
        initListeners()
        getDataFromNetwork()
        // The toolbar is set up last, so every hook above still sees toolbar as null.
        setupToolbar()
    }

    open fun setupToolbar() {
        toolbar = binding.root.findViewById(R.id.toolbar)
        toolbar?.title = getToolbarTitle()
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    open fun getToolbarTitle(): String = ""

    /**
     * The up arrow triggers back navigation and returns false; every other item goes to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home -> {
                onBackPressed()
                return false
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The dialog is looked up again by tag, so one restored by the fragment manager after
     * recreation, when the field is null, is still dismissed. The as? cast leaves the field null
     * if the tagged fragment is some other type.
     */
    fun hideProgress(){
        if (supportFragmentManager.findFragmentByTag(ProgressDialogFragment.TAG) != null) {
            progressDialog =
                supportFragmentManager.findFragmentByTag(ProgressDialogFragment.TAG) as? ProgressDialogFragment
        }
        progressDialog?.let {
            it.dismissAllowingStateLoss()
            progressDialog = null
        }
    }

    override fun onResume() {
        super.onResume()
        val element = getServerCheckElement()
        // checkServer runs only when a stored element exists.
        element?.let {
            checkServer(it, this)
        }
    }

    override fun onPause() {
        super.onPause()
        // Both animation arguments are 0, so no custom transition animation is played.
        overridePendingTransition(0,INITIAL_FLAG)
    }

    /**
     * This is scoped to this activity and survives configuration changes.
     */
    private val userInformationViewModel by viewModels<UserInformationViewModel>()

    private fun getViewModel(): UserInformationViewModel {
        return userInformationViewModel
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Whether the refresh succeeds or fails, the device is posted, user info is fetched unless
        // already checked, onUserReady fires and the loaded flag is set, so later activities skip
        // the refresh.
        getViewModel().tokenResult.observe(this){networkResponse->
            if (networkResponse.status == NetworkResponse.Status.SUCCESS){
                saveToken(networkResponse.data?.body?.result)
            }
            getViewModel().postDevice(this)
            if (!Constants.isFundingCodeChecked){
                getViewModel().getCurrentUserInfo()
            }
            onUserReady()
            Constants.isFundingCodeLoaded = true
        }
        getViewModel().userProfileResult.observe(this){networkResponse->
            if (networkResponse.status == NetworkResponse.Status.SUCCESS){
                val userItem = networkResponse.data?.body?.result
                // User info is saved only when it has a non-empty id. The checked flag and the
                // callback still run, and userItem may be null.
                if (!userItem?.id.isNullOrEmpty()) {
                    saveUserInfo(userItem)
                }
                Constants.isFundingCodeChecked = true
                onUserInfoLoaded(userItem)
            }
        }
        // A stored token is refreshed once; without one the user state counts as loaded right away
        if (!Constants.isFundingCodeLoaded){
            if(!getToken().isNullOrEmpty()){
                getViewModel().postRefreshToken(getToken()!!)
            } else {
                Constants.isFundingCodeLoaded = true
                Constants.isFundingCodeChecked = true
                getViewModel().postDevice(this)
                onUserReady()
                onUserInfoLoaded(null)
            }
        } else {
            // The state is already loaded by an earlier activity, so both callbacks fire at once
            // with no user.
            onUserReady()
            onUserInfoLoaded(null)
        }
        // This runs on every attach, whatever the token branch, and can run before any network
        // result arrives.
        loadData()
    }

    open fun loadData() {}

    open fun onUserReady() {}
    open fun onUserInfoLoaded(user: UserItem?) {}

    /**
     * This does nothing while fab is null, and this class never assigns fab.
     */
    fun setFabVisible(visibility: Boolean) {
        if (visibility) {
            fab?.show()
        } else {
            fab?.hide()
        }
    }
}
