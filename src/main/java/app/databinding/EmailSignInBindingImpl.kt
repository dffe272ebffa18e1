/*
 * Binds the email sign-in screen. It maps the inflated layout into sixteen view slots, wires four
 * debounced click listeners once, and sends each click back to the fragment given through
 * setFragment. Each ClickHandler carries a number that picks a branch of _internalCallbackOnClick:
 * the sign-in button posts the typed email and password to the fragment's view model, the divider
 * starts the Google Identity sign-in request, and the two text links open sign-up navigation or
 * ResetPasswordActivity. mDirtyFlags is guarded by the instance lock and is read and cleared in
 * executeBindings, which also passes pending work to the included passwordInput binding. Every
 * branch does nothing while no fragment is set.
 */
package app.databinding

import android.content.Context
import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import app.base.setDebouncedClickListener as setOnSingleClickListener
import callback.ClickHandler
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.rennovik.app.R
import com.rennovik.app.core.custom.TBButton
import com.rennovik.app.sign.EmailSignInFragment
import com.rennovik.app.sign.OnEmailClickCallback
import com.rennovik.app.sign.ResetPasswordActivity

/**
 * The indices into os are the slots filled by mapBindings. Slots 0 and 1 are the two
 * ConstraintLayouts, slot 6 is the included layout, and slots 7 to 15 are placed by sViewsWithIds.
 */
open class EmailSignInBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : EmailSignInBinding(
    component,
    view,
    1,
    os[3] as TBButton,
    os[10] as TextInputEditText,
    os[13] as TextInputEditText,
    os[6] as LoginOptionsBinding,
    os[9] as TextInputLayout,
    os[12] as TextInputLayout,
    os[8] as TextView,
    os[5] as TextView,
    os[4] as TextView,
    os[14] as TextView,
    os[15] as TextView,
    os[11] as TextView,
    os[7] as TextView,
    os[2] as View,
), ClickHandler.Listener {
    /**
     * mapBindings walks view into a 16-element array and uses sIncludes and sViewsWithIds to
     * decide which slot each view lands in.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 16, sIncludes, sViewsWithIds))

    val googleClickListener: View.OnClickListener
    val signUpClickListener: View.OnClickListener
    val emailClickListener: View.OnClickListener
    val resetPasswordClickListener: View.OnClickListener
    /**
     * Bit 4 asks for the full pass that attaches the listeners, and bit 2 marks a fragment change.
     * It is only touched inside synchronized(this).
     */
    var mDirtyFlags: Long

    init {
        // All bits are set while the fields are assigned, and invalidateAll at the end of init
        // narrows this to 4.
        mDirtyFlags = -1L
        signInButton.tag = null
        // Registers the included binding as a child, so it is rebound together with this one.
        setContainedBinding(passwordInput)
        (os[0] as ConstraintLayout).tag = null
        (os[1] as ConstraintLayout).tag = null
        forgotPasswordText.tag = null
        signUpText.tag = null
        divider.tag = null
        // Stores this binding on the root view, so a later lookup of the view's binding returns
        // this instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Each number given to ClickHandler matches a branch in _internalCallbackOnClick.
        googleClickListener = ClickHandler(this, 2)
        signUpClickListener = ClickHandler(this, 3)
        emailClickListener = ClickHandler(this, 1)
        resetPasswordClickListener = ClickHandler(this, 4)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 4L }
        // The included binding is invalidated too, because executeBindings rebinds it along with
        // this one.
        passwordInput.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        // A pending rebind in the child binding also counts as pending here.
        synchronized(this) { if (mDirtyFlags != 0L) return true }
        if (passwordInput.hasPendingBindings()) return true
        return false
    }

    @Suppress("LocalVariableName")
    public override fun executeBindings() {
        var mDirtyFlags_1: Long
        synchronized(this) {
            mDirtyFlags_1 = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Only the full-pass bit attaches listeners, so setFragment (bit 2) does not reattach
        // them; the listeners read fragment when a click happens.
        if (mDirtyFlags_1 and 4L != 0L) {
            signInButton.setOnSingleClickListener(googleClickListener)
            forgotPasswordText.setOnSingleClickListener(resetPasswordClickListener)
            signUpText.setOnSingleClickListener(signUpClickListener)
            divider.setOnSingleClickListener(emailClickListener)
        }
        executeBindingsOn(passwordInput)
    }

    override fun setVariable(i: Int, obj: Any?): Boolean {
        // 9 is the fragment variable id. Any other id returns false and is not handled here.
        if (9 == i) {
            setFragment(obj as EmailSignInFragment?)
            return true
        }
        return false
    }

    override fun setFragment(fragment: EmailSignInFragment?) {
        this.fragment = fragment
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
        notifyPropertyChanged(9)
        requestRebind()
    }

    final override fun _internalCallbackOnClick(id: Int, v: View?) {
        when (id) {
            // Bound to the divider. It builds a Google Identity sign-in intent request that uses
            // the server client id string.
            1 -> fragment?.let { frag ->
                val option = GetSignInIntentRequest.builder()
                    .setServerClientId(frag.getString(R.string.google_server_client_id))
                    .build()
                val appCompactActivity = frag.requireActivity()
                val request = Identity.getSignInClient(appCompactActivity).getSignInIntent(option)
                val callback = OnEmailClickCallback(frag)
                // Only a successful request reaches OnEmailClickCallback. The divider is hidden
                // right away, before the request completes.
                request.addOnSuccessListener { callback(it) }
                val binding = frag.binding as EmailSignInBinding
                binding.divider.visibility = View.GONE
            }
            2 -> fragment?.let {
                val activity = it.requireActivity()
                val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hides the keyboard, using the focused view's window token or the token of a new
                // View when nothing has focus.
                inputMethodManager.hideSoftInputFromWindow((activity.currentFocus ?: View(activity)).windowToken, 0)
                val vm = it.signInViewModel
                val email = (it.binding as EmailSignInBinding).emailEditText.text.toString()
                val password = (it.binding as EmailSignInBinding).passwordEditText.text.toString()
                // The raw field strings go straight to postLogin, with no checks on empty input.
                vm.postLogin(email, password)
            }
            3 -> fragment?.let { frag ->
                NavHostFragment.findNavController(frag).navigate(R.id.action_emailSignInFragment_to_signUpFragment, null)
            }
            4 -> fragment?.let {
                it.startActivity(Intent(it.requireActivity(), ResetPasswordActivity::class.java))
            }
        }
    }

    companion object {
        /**
         * The widget_another_login layout is included inside slot 1, and its binding goes into
         * slot 6.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(16).apply {
            setIncludes(1, arrayOf("widget_another_login"), intArrayOf(6), intArrayOf(com.rennovik.app.R.layout.widget_another_login))
        }
        /**
         * Maps view ids without binding expressions to slots 7 to 15 of the mapBindings array.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(com.rennovik.app.R.id.tv_title, 7)
            put(com.rennovik.app.R.id.tv_email_title, 8)
            put(com.rennovik.app.R.id.lay_email, 9)
            put(com.rennovik.app.R.id.et_email, 10)
            put(com.rennovik.app.R.id.tv_password_title, 11)
            put(com.rennovik.app.R.id.lay_password, 12)
            put(com.rennovik.app.R.id.et_password, 13)
            put(com.rennovik.app.R.id.tv_have_id, 14)
            put(com.rennovik.app.R.id.tv_have_passowrd, 15)
        }
    }
}
