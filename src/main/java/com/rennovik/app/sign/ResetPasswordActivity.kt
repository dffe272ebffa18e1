/*
 * Drives the password-reset screen: the activity shows the form and listens to the view model's
 * result, which turns a success into a confirmation dialog and a failure into an error on the
 * email field. Touches are watched first so a tap outside a focused text field closes the soft
 * keyboard before normal handling. Loading data and restoring state do nothing here.
 */
package com.rennovik.app.sign

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import app.signin.di.ResetPasswordActivityBase
import com.rennovik.app.R
import com.rennovik.app.core.network.NetworkResponse
import app.databinding.ResetPasswordBinding
import app.induce.ConfirmDialogBuilder
import app.deeplink.ViewUtils.setErrorText

class ResetPasswordActivity : ResetPasswordActivityBase<ResetPasswordBinding>(R.layout.activity_reset_password) {
    @get:JvmName("getResetPasswordViewModel")
    val viewModel by viewModels<ResetPasswordViewModel>()

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val view = currentFocus
        view?.let { v ->
            val action = event.action
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_MOVE) {
                if (v is EditText) {
                    // Fields whose class lives in the android.webkit package are left alone.
                    if (!v.javaClass.name.startsWith("android.webkit.")) {
                        val outLocation = IntArray(2)
                        v.getLocationOnScreen(outLocation)
                        // Screen coordinates are moved into the field's parent space: with the
                        // field at screen x 100 and left 20, a touch at rawX 90 gives x = 10,
                        // which is below left and so counts as outside.
                        var x = event.rawX + v.left - outLocation[0].toFloat()
                        var y = event.rawY + v.top - outLocation[1].toFloat()

                        // Hide the keyboard when touching outside the focused field
                        if (x < v.left || x > v.right || y < v.top || y > v.bottom) {
                            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                                window.decorView.applicationWindowToken,
                                0
                            )
                        }
                    }
                }
            }
        }
        // The event always carries on to the normal dispatch, whether or not the keyboard was
        // hidden.
        return super.dispatchTouchEvent(event)
    }

    override fun getToolbarTitle() = getString(R.string.find_password)

    override fun initListeners() {
        binding.setActivity(this)

        viewModel.result.observe(this) {
            // Progress is hidden before either branch, so a failed request does not leave it
            // showing.
            hideProgress()
            if (it.status == NetworkResponse.Status.SUCCESS) {
                // The dialog's button handler finishes the activity, returning the user once the
                // reset email is sent.
                ConfirmDialogBuilder(
                    this, null,
                    getString(R.string.check_your_email),
                    getString(
                        R.string.confirm
                    ), null,
                    { _, _ -> finish() }, null, null, null, null, null, null
                )
            } else {
                // The server's message is shown on the email input layout.
                setErrorText(binding.layEmail, it.message)
            }
        }
    }

    override fun loadData() {
    }

    override fun restoreState(savedInstanceState: Bundle?) {
    }
}
