/*
 * Runs sign-in in a host activity and returns to the caller the LoginAction it was started with.
 * On start it wipes local data, cookies, the Naver token and the WebView cache, then reads the
 * LoginAction and routes the nav graph to sign-up or sign-in. After a social login, the token
 * drives a chain of view model calls that ends with the user profile, which saves the user and
 * finishes with RESULT_OK. A login type posted by the view model instead opens
 * SignUpInputActivity, and its success also finishes with RESULT_OK.
 */
package com.rennovik.app.sign

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.signin.di.SignInActivityBase
import com.nhn.android.naverlogin.OAuthLogin
import com.rennovik.app.Constants
import com.rennovik.app.R
import com.rennovik.app.core.LoginAction
import com.rennovik.app.core.extensions.isFirstLogin
import com.rennovik.app.core.extensions.saveTokenItem
import com.rennovik.app.core.extensions.saveUserInfo
import com.rennovik.app.core.extensions.showToast
import com.rennovik.app.utils.LoginType
import app.induce.ConfirmDialogBuilder
import app.databinding.FragmentContainerBinding
import network2.LocalDataCleaner

class SignInActivity : SignInActivityBase<FragmentContainerBinding>(R.layout.activity_signin) {

    val viewModel by viewModels<SignInViewModel>()
    /**
     * The action from the launching intent, or null when the extra is absent; it is handed back
     * unchanged as the result extra, and its from field picks the first screen.
     */
    private var loginAction: LoginAction? = null
    private var loginLauncher: ActivityResultLauncher<LoginType?>? = null

    companion object

    /**
     * Starts this activity with a LoginAction and reads the same action back from its result.
     */
    class LoginContract : ActivityResultContract<LoginAction, LoginAction?>() {

        override fun createIntent(context: Context, input: LoginAction): Intent {
            return Intent(context, SignInActivity::class.java).apply {
                putExtra("ExtraParameterLoginAction", input)
            }
        }

        /**
         * Yields the action only for RESULT_OK with the extra present; a cancel, a null intent or
         * a missing extra all give null.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): LoginAction? {
            return if (resultCode == Activity.RESULT_OK && intent != null) {
                if (intent.hasExtra("ExtraParameterLoginAction")) {
                    // Above S_V2, i.e. API 33 and up, the typed getParcelableExtra is used; older
                    // releases use the untyped call and a safe cast, which turns any other
                    // Parcelable type into null.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                        intent.getParcelableExtra(
                            "ExtraParameterLoginAction", LoginAction::class.java
                        )
                    } else {
                        intent.getParcelableExtra<Parcelable>("ExtraParameterLoginAction") as? LoginAction
                    }
                } else null
            } else null
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        // Start from a clean session: stored data, cookies, Naver token and web cache
        try {
            val dataCleaner = LocalDataCleaner(this)
            dataCleaner.removeAll()

            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()

            val naverOAuthLogin = OAuthLogin.getInstance()
            naverOAuthLogin.logoutAndDeleteToken(this)
            // A throwaway WebView is created only to clear the shared WebView cache, including
            // disk files, and is destroyed right after.
            val wv = WebView(this)
            wv.clearCache(true)
            wv.destroy()
        } catch (_: Exception) { }

        // Same version split as LoginContract.parseResult.
        loginAction = if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.S_V2) {
            intent.getParcelableExtra("ExtraParameterLoginAction", LoginAction::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("ExtraParameterLoginAction") as? LoginAction
        }

        // registerForActivityResult must be called before the activity reaches STARTED. A null or
        // false result leaves the user here; true flags the user for refresh and returns the
        // original LoginAction.
        loginLauncher = registerForActivityResult(SignUpInputActivity.SignUpInputContract()) {
            it?.let { result ->
                if (result) {
                    Constants.needRefreshUser = true
                    setResult(RESULT_OK, Intent().apply {
                        putExtra("ExtraParameterLoginAction", loginAction)
                    })
                    finish()
                }
            }
        }
    }

    override fun loadData() { }

    override fun setUpObserver() {
        // Hides progress and shows the view model's message in a confirm dialog.
        viewModel.notVerifiedEmailMessage.observe(this) {
            hideProgress()
            ConfirmDialogBuilder(
                this, null,
                it,
                getString(R.string.confirm), null, null, null, null, null, null, null, null
            )
        }

        viewModel.errorMessage.observe(this) {
            hideProgress()
            showToast(it)
        }

        // Reached after setMarketingPush for a returning user; it then runs the same device and
        // user steps a first login runs directly.
        viewModel.marketingPushEnabled.observe(this) {

            viewModel.postDevice(this)

            viewModel.getCurrentUser()
        }

        // The token is saved before isFirstLogin is checked and before any request that needs it.
        // A first login registers the device and fetches the user at once; otherwise the marketing
        // push update goes first and the chain continues in the observer above.
        viewModel.tokenLiveData.observe(this) {
            saveTokenItem(this, it)

            if (isFirstLogin(this)) {

                viewModel.postDevice(this)

                viewModel.getCurrentUser()
            }
            else {
                viewModel.setMarketingPush()
            }
        }

        // End of the token path: saves the user, flags a refresh and returns the original
        // LoginAction. If data, body or result is null, null is passed to saveUserInfo.
        viewModel.userProfile.observe(this) {
            hideProgress()
            saveUserInfo(this, it.data?.body?.result)
            Constants.needRefreshUser = true

            setResult(RESULT_OK, Intent().apply {
                putExtra("ExtraParameterLoginAction", loginAction)
            })
            finish()
        }

        // The view model asks for extra sign-up input, so progress is hidden and
        // SignUpInputActivity is launched with the login type.
        viewModel.loginTypeLiveData.observe(this) {
            hideProgress()
            loginLauncher?.launch(it)
        }
    }

    override fun setUpUI() {
        // getNavController throws when the host is missing or is another type; the catch then
        // leaves the start destination in place.
        try {
            val navController = getNavController()

            // Leave the empty start destination for sign-up or sign-in
            if (navController.currentDestination?.id == R.id.placeholder2) {
                // A from of 1 opens sign-up with ExtraParameterMode 1; any other value, or a null
                // loginAction, opens sign-in without arguments.
                if (loginAction?.from == 1) {
                    val bundle = Bundle().apply {
                        putInt("ExtraParameterMode", 1)
                    }
                    navController.navigate(
                        R.id.action_placeholder2_to_signUpFragment, bundle
                    )
                }
                else {
                    navController.navigate(R.id.action_placeholder2_to_signInFragment)
                }
            }
        } catch (_: Exception) { }

        // Close the screen at the start destination, otherwise go back in the nav graph
        onBackPressedDispatcher.addCallback(this) {
            // With no NavHostFragment found, back simply finishes.
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
            navHostFragment?.let { it1 ->
                val navController = NavHostFragment.findNavController(it1)
                if (null == navController.currentBackStackEntry
                    || navController.currentBackStackEntry?.destination?.id == R.id.placeholder2)
                    finish()
                else
                    navController.navigateUp()
            } ?: finish()
        }
    }

    /**
     * Throws if nav_host_fragment is absent or is not a NavHostFragment.
     */
    fun getNavController(): NavController {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        return (host as NavHostFragment).navController
    }

    /**
     * Legacy activity results are forwarded as a (requestCode, resultCode, data) triple, which
     * SignInFragment passes to the Facebook callback manager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.activityResult.value = Triple(requestCode, resultCode, data)
    }
}
