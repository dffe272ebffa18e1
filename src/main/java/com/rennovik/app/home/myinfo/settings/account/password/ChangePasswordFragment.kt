/*
 * Password-change screen that observes ChangePasswordViewModel. On either outcome it dismisses the
 * progress indicator, then shows a confirm dialog on success or an error under the
 * current-password field on failure. readArguments registers the observers, and initViews binds
 * the fragment into the layout and focuses the current-password field. logout clears SDK sessions,
 * local data, cookies, web cache and preferences, then restarts MainActivity in a new task
 * carrying a login deep link.
 */
package com.rennovik.app.home.myinfo.settings.account.password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.fragment.app.viewModels
import com.kakao.sdk.user.UserApiClient
import com.nhn.android.naverlogin.OAuthLogin
import com.rennovik.app.MainActivity
import com.rennovik.app.R
import com.rennovik.app.core.extensions.getPreferences
import app.databinding.ChangePasswordBinding
import app.induce.ConfirmDialogBuilder
import app.changepassword.ChangePasswordHiltFragment
import app.base.ActivityLauncher
import app.click3.DialogClickListener
import network2.LocalDataCleaner
import app.deeplink.DialogCancelListener
import app.deeplink.ViewUtils

class ChangePasswordFragment : ChangePasswordHiltFragment<ChangePasswordBinding>(R.layout.fragment_change_password) {
    val viewModel: ChangePasswordViewModel by viewModels()

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun bindViews() {
    }

    override fun readArguments(args: Bundle?) {

        // viewLifecycleOwner exists only once the view has been created, so readArguments must run
        // after that point. The observers stop when the view is destroyed.
        viewModel.changeResult.observe(viewLifecycleOwner) {
            dismissProgress()

            requireActivity().apply {
                // The dialog's click and cancel callbacks are routed back to this fragment through
                // the listener wrappers.
                ConfirmDialogBuilder(this, null,
                    getString(R.string.alert_msg_password_change),
                    getString(R.string.confirm), null,
                    DialogClickListener(this@ChangePasswordFragment), null,
                    DialogCancelListener(this@ChangePasswordFragment), null, null, null, null
                )
            }
        }

        viewModel.errorResult.observe(viewLifecycleOwner) {
            dismissProgress()
            // If body.result is present, the first entry's defaultMessage is shown, or an empty
            // string when the list is empty or that message is null. errorMessage is used only
            // when result is null.
            ViewUtils.setErrorText(
                (binding as ChangePasswordBinding).layCurrentPassword,
                if (it.body?.result != null) it.body?.result?.firstOrNull()?.defaultMessage
                    ?: "" else it.body?.errorMessage
            )
        }
    }

    override fun initViews() {
        (binding as ChangePasswordBinding).setFragment(this)
        (binding as ChangePasswordBinding).lifecycleOwner = viewLifecycleOwner

        val activity = requireActivity()
        (binding as ChangePasswordBinding).etCurrentPassword.let {
            // The soft keyboard is requested only if the field actually took focus.
            if (it.requestFocus()) {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    fun logout() {
        requireActivity().apply {
            // The result callback of the Kakao logout is ignored, so the steps below do not wait
            // on it.
            UserApiClient.instance.logout { } // 카카오 유저 로그아웃
            // An exception from any step stops the rest of this block and is swallowed. The
            // preference clear and relaunch below still run.
            try {
                LocalDataCleaner(this).removeAll()
                CookieManager.getInstance().removeAllCookies(null)
                CookieManager.getInstance().flush()

                // 네이버 로그아웃
                OAuthLogin.getInstance().logoutAndDeleteToken(this)
                WebView(this).clearCache(true)
            } catch (e: Exception) {
            }

            this?.let {
                // This sits outside the try, so stored preferences are cleared even when the
                // cleanup above threw.
                it.getPreferences().edit().clear().apply()
            }

            // Relaunches MainActivity on main tab 0 with a login deep-link extra, so the user
            // lands on sign-in after the session data is wiped.
            ActivityLauncher(
                this,
                Intent(requireActivity(), MainActivity::class.java).apply {
                    putExtra(
                        "ExtraParameterMainTab",
                        0
                    )
                    putExtra(
                        "ExtraParameterDeepLink",
                        "rennovik://rennovik.view/login"
                    )
                }, -1, null, null
            ).apply {
                withNewTaskFlags()
                launch()
            }
        }
    }
}
