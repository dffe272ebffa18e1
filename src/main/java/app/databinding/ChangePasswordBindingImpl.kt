/*
 * Binds a change-password screen's views to a ChangePasswordFragment and runs its two click
 * actions. The constructor maps eleven views into binding slots and hands them to the superclass.
 * It then creates two ClickHandler listeners whose ids, 1 and 2, route clicks back into
 * _internalCallbackOnClick. mDirtyFlags is read and written only inside synchronized blocks, and
 * executeBindings attaches the listeners once invalidateAll has set bit 0x2. Clicks do nothing
 * until setFragment has supplied a fragment, because both actions read mFragment at click time.
 */
package app.databinding

import android.app.Activity
import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.base.setDebouncedClickListener as setOnSingleClickListener
import callback.ClickHandler
import app.deeplink.ViewUtils
import app.deeplink.isPasswordLengthInvalid
import app.deeplink.isCodeLengthInvalid
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.rennovik.app.R
import com.rennovik.app.home.myinfo.settings.account.password.ChangePasswordFragment
import com.rennovik.app.sign.ResetPasswordActivity
import java.util.regex.Pattern

/**
 * ClickHandler.Listener lets each ClickHandler instance call _internalCallbackOnClick with the id
 * it was created with.
 */
class ChangePasswordBindingImpl : ChangePasswordBinding, ClickHandler.Listener {
    val mCallback3: View.OnClickListener
    val mCallback4: View.OnClickListener
    /**
     * Bit 0x1 is set by setFragment and bit 0x2 by invalidateAll; the initial -1 has every bit set
     * until the constructor's invalidateAll replaces it with 0x2.
     */
    var mDirtyFlags: Long = -1L
    /**
     * mapBindings fills 11 slots. Slots 3 to 10 come from sViewsWithIds, and the casts in the
     * private constructor treat slot 0 as the root ConstraintLayout, 1 as formLayout and 2 as
     * submitText.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View): this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds))
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>): super(bindingComponent, root, 0 , bindings[5] as TextInputEditText, bindings[8] as TextInputEditText, bindings[10] as TextInputEditText, bindings[4] as TextInputLayout, bindings[7] as TextInputLayout, bindings[9] as TextInputLayout, bindings[1] as LinearLayout, bindings[3] as ScrollView, bindings[2] as TextView, bindings[6] as TextView) {
        // Clears the tags on the tagged views after mapping.
        this.formLayout.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.submitText.setTag(null)
        // Stores this binding on the root view under the dataBinding id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // listeners
        mCallback3 = ClickHandler(this, 1)
        mCallback4 = ClickHandler(this, 2)
        // Runs after both callbacks are assigned, because the bindings pass that it requests reads
        // them.
        invalidateAll()
    }

    /**
     * binding interface impl.
     */
    override fun executeBindings() {
        // The flags are copied and cleared under the lock, so bits set during this pass are kept
        // for the next one.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Only bit 0x2 attaches the listeners. Bit 0x1 from setFragment alone reattaches nothing,
        // since the handlers look up mFragment when clicked.
        if ((dirtyFlags and 0x2.toLong()) != 0L) {
            // data binding.
            this.formLayout.setOnSingleClickListener(mCallback3)
            this.submitText.setOnSingleClickListener(mCallback4)
        }
    }
    /**
     * binding interface impl.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    /**
     * binding interface impl.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }
    /**
     * binding interface impl.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Id 9 is the same id that setFragment passes to notifyPropertyChanged; any other id
        // returns false.
        when(variableId) {
            9 -> {
                setFragment(variable as ChangePasswordFragment?)
                return true
            }
        }
        return false
    }
    /**
     * property setter impl.
     */
    override fun setFragment (Fragment: ChangePasswordFragment?) {
        this.mFragment = Fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(9)
        requestRebind()
    }
    /**
     * sourceId 1 comes from mCallback3 on formLayout and opens ResetPasswordActivity; 2 comes from
     * mCallback4 on submitText and validates, then submits. A null mFragment makes both a no-op.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                // passing variable to click handler;
                val fragment = mFragment
                // if handler and variable not null;
                if (fragment != null) {
                    fragment.startActivity(Intent(fragment.activity, ResetPasswordActivity::class.java))
                }
            }
            2 -> {
                // passing variable to click handler;
                val fragment = mFragment
                // if handler and variable not null;
                if (fragment != null) {
                    // hide the soft keyboard
                    val activity: Activity = fragment.requireActivity()
                    val manager = activity.getSystemService("input_method") as InputMethodManager
                    val currentFocus = activity.currentFocus
                    // With no focused view a new View is used, so the call still has a view to
                    // take a window token from.
                    manager.hideSoftInputFromWindow((currentFocus ?: View(activity)).windowToken, 0)
                    // All three error slots are cleared first, so after the checks below at most
                    // one error is showing.
                    ViewUtils.setErrorText(fragment.binding.confirmPasswordLayout, null)
                    ViewUtils.setErrorText(fragment.binding.currentPasswordLayout, null)
                    ViewUtils.setErrorText(fragment.binding.layCurrentPassword, null)
                    // validate the current password, then the new one, then the confirmation
                    if (isCodeLengthInvalid(fragment.binding.etCurrentPassword.text.toString())) {
                        ViewUtils.setErrorResource(fragment.binding.layCurrentPassword, R.string.error_password_sign_in_length)
                    } else if (isPasswordLengthInvalid(fragment.binding.confirmPasswordInput.text.toString())) {
                        ViewUtils.setErrorText(
                            fragment.binding.confirmPasswordLayout,
                            if (fragment.binding.confirmPasswordInput.text.toString().length == 0)
                                fragment.getString(R.string.input_change_password)
                            else
                                fragment.getString(R.string.error_password_length)
                        )
                    } else {
                        val s = fragment.binding.confirmPasswordInput.text.toString()
                        // Every character must be a letter, digit or one of the listed symbols, so
                        // "abc def12" fails on its space and gets allow_condition.
                        if (s.length == 0 || !Pattern.matches("[A-Za-z\\d~!@#\$%^&*()_+=`|:;'\"?/.,><\\[\\]\\-]*\$", s)) {
                            if (!fragment.binding.confirmPasswordInput.text.isNullOrEmpty()) {
                                ViewUtils.setErrorResource(fragment.binding.confirmPasswordLayout, R.string.error_password_allow_condition)
                            }
                        } else if (isPasswordLengthInvalid(fragment.binding.confirmPasswordInput.text.toString())) {
                            if (!fragment.binding.confirmPasswordInput.text.isNullOrEmpty()) {
                                ViewUtils.setErrorResource(fragment.binding.confirmPasswordLayout, R.string.error_password_length)
                            }
                        } else {
                            val s1 = fragment.binding.confirmPasswordInput.text.toString()
                            // three identical characters in a row
                            if (s1.length != 0 && Pattern.compile("(.)\\1\\1").matcher(s1).find()) {
                                if (!fragment.binding.confirmPasswordInput.text.isNullOrEmpty()) {
                                    ViewUtils.setErrorResource(fragment.binding.confirmPasswordLayout, R.string.error_password_repeat_limit)
                                }
                            } else {
                                val s2 = fragment.binding.confirmPasswordInput.text.toString()
                                // The input must be 8 to 20 allowed characters and must not
                                // consist only of letters, only of symbols or only of digits:
                                // "abcdefgh" fails and "abcd1234" passes.
                                if (s2.length == 0 || !Pattern.matches("^(?!((?:[A-Za-z]+)|(?:[~!@#\$%^&*()_+=`|:;'\"?/.,><\\[\\]\\-]+)|(?:[0-9]+))\$)[A-Za-z\\d~!@#\$%^&*()_+=`|:;'\"?/.,><\\[\\]\\-]{8,20}\$", s2)) {
                                    if (!fragment.binding.confirmPasswordInput.text.isNullOrEmpty()) {
                                        ViewUtils.setErrorResource(fragment.binding.confirmPasswordLayout, R.string.error_password_combine_condition)
                                    }
                                } else if (fragment.binding.confirmPasswordInput.text.toString() != fragment.binding.currentPasswordInput.text.toString()) {
                                    ViewUtils.setErrorText(fragment.binding.currentPasswordLayout, fragment.getString(R.string.error_password_not_same))
                                    // Focus is requested through post, so it runs on a later pass
                                    // of the view's message queue.
                                    fragment.binding.currentPasswordInput.post { fragment.binding.currentPasswordInput.requestFocus() }
                                } else {
                                    // The progress indicator is shown before the call.
                                    // changePassword receives the text of etCurrentPassword,
                                    // confirmPasswordInput and currentPasswordInput, in that
                                    // order.
                                    fragment.showProgress()
                                    val model = fragment.viewModel
                                    model.changePassword(
                                        fragment.binding.etCurrentPassword.text.toString(),
                                        fragment.binding.confirmPasswordInput.text.toString(),
                                        fragment.binding.currentPasswordInput.text.toString()
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        /**
         * Maps view ids to binding slots 3 to 10; these indices must match the casts in the
         * private constructor.
         */
        init { sViewsWithIds.put(R.id.sv_content, 3) ; sViewsWithIds.put(R.id.lay_current_password, 4) ; sViewsWithIds.put(R.id.et_current_password, 5) ; sViewsWithIds.put(R.id.tv_password_reset, 6) ; sViewsWithIds.put(R.id.lay_password, 7) ; sViewsWithIds.put(R.id.et_password, 8) ; sViewsWithIds.put(R.id.lay_password2, 9) ; sViewsWithIds.put(R.id.et_password_confirm, 10) }
    }
}
