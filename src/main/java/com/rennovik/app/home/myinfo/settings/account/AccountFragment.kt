/*
 * Builds the account settings screen: it shows the email row with its verification state, the
 * password change date and the phone number, three social login switches, and a dropout button
 * whose visibility follows the leave request state. fetchAccountInfo and getLeaveValidate start
 * requests in the view models, and the LiveData observers registered in initViews fill the rows
 * when results arrive. Turning a social switch on starts that service's login through
 * SocialManager, and a returned token is posted to the view model. Turning it off opens a
 * confirmation dialog. socialType records which service the last toggle concerned, and
 * toggleListening and skipToggleEvent keep switch changes made by code from being handled as user
 * taps.
 */
package com.rennovik.app.home.myinfo.settings.account

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import app.account.InjectableFragment
import app.click3.MultiClickListener
import app.deeplink.DialogCancelListener
import app.deeplink.DialogClickListener
import com.rennovik.app.R
import com.rennovik.app.core.custom.CustomSettingListItem
import com.rennovik.app.core.extensions.showToast
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.home.myinfo.settings.account.password.ChangePasswordActivity
import com.rennovik.app.home.myinfo.settings.account.phone.ChangePhoneActivity
import com.rennovik.app.sign.SignInViewModel
import com.rennovik.app.utils.SocialManager
import app.databinding.AccountBinding
import app.induce.ConfirmDialogBuilder

/**
 * SocialManager reports social login outcomes back through onLoginSucceeded and onLoginFailed
 * because this fragment is its callback.
 */
class AccountFragment : InjectableFragment<AccountBinding>(R.layout.fragment_account), SocialManager.SocialLoginCallback {
    /**
     * activityViewModels scopes this instance to the host activity, so it is shared with other
     * fragments of that activity.
     */
    val accountViewModel: AccountViewModel by activityViewModels()
    /**
     * Used here only to pass activity results on to the Facebook callback manager.
     */
    private val signInViewModel: SignInViewModel by activityViewModels()
    private lateinit var phoneChangeLauncher: ActivityResultLauncher<Int>
    lateinit var activityLauncher: ActivityResultLauncher<Intent>
    private var socialManager: SocialManager? = null
    /**
     * Set by setSocialTypeFromId just before a login or disconnect starts. The connect and
     * disconnect observers read it later to name the service and to revert the right switch.
     */
    @JvmField
    var socialType: String? = null
    /**
     * Leave request state from the last leave validation; REQUESTED or PENDING hides the dropout
     * button.
     */
    private var leaveState: String? = null

    /**
     * While false, onSocialToggleChanged ignores switch events. It stays false after initViews
     * until the first setSocialChecked call on a known service, so no toggle is handled before
     * account info has set the switches.
     */
    private var toggleListening: Boolean = false
    private val stateNone = "NONE"
    private val stateRequested = "REQUESTED"
    private val statePending = "PENDING"
    /**
     * Set by onLoginFailed so that the switch reset it makes is swallowed by the next
     * onSocialToggleChanged call instead of opening the disconnect dialog.
     */
    private var skipToggleEvent: Boolean = false

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun readArguments(arguments: Bundle?) {
        // Don't need to do anything
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.account)
    }

    override fun bindViews() {
        // Both requests only start here. Their results are delivered through the observers set up
        // in initViews.
        fetchAccountInfo()
        accountViewModel.getLeaveValidate()
    }

    override fun initViews() {
        binding.setFragment(this)

        toggleListening = false
        // The launch input is just 0, and the result is the new phone number. A non-empty result
        // updates the subtitle directly without refetching account info.
        phoneChangeLauncher = registerForActivityResult(ChangePhoneActivity.ChangePhoneContract()) { result ->
            result?.takeIf { it.isNotEmpty() }?.let { phoneNum ->
                binding.itemSeventh.setSubTitle(phoneNum, R.color.gray_60)
            }
        }

        // Register account_info activity result listener
        activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Re get account info when back from other features
            fetchAccountInfo()
        }

        // The Facebook callback registered here is unregistered in onDestroyView. The
        // signInViewModel observer registers it again before forwarding results.
        socialManager = SocialManager(requireActivity(), this).also { sm ->
            sm.registerFacebookCallback()
        }

        // dismissProgress runs after every status, while the rows are filled only on SUCCESS.
        accountViewModel.accountInfo.observe(this) { response ->
            when (response.status) {
                NetworkResponse.Status.SUCCESS -> {
                    // Any link in this chain may be null, so every field below is read through
                    // safe calls or null checks.
                    val result = response.data?.body?.result
                    with(binding) {
                        // Email
                        if (result?.emailVerified == true) {
                            itemSecond.binding.layErrorMsg.visibility = View.GONE
                        } else {
                            // Any emailVerified other than true, including null, shows the
                            // not-verified message.
                            itemSecond.setErrorMessage(getString(R.string.not_verified_email))
                        }
                        itemSecond.setDescription(result?.email)
                        // The email row's click handling is given the fetched result, which may be
                        // null.
                        itemSecond.setOnClickListener(MultiClickListener(this@AccountFragment, result))

                        // Password
                        itemSixth.setDescription(result?.lastPasswdChangedAt)
                        itemSixth.setOnClickListener {
                            // Returning from the password screen refetches account info through
                            // activityLauncher's callback, whatever the result code.
                            activityLauncher.launch(Intent(requireActivity(), ChangePasswordActivity::class.java))
                        }

                        // Phone number
                        result?.phoneNum?.takeIf { it.isNotEmpty() }?.let { phoneNum ->
                            itemSeventh.setSubTitle(phoneNum, R.color.gray_60)
                        } ?: run {
                            itemSeventh.setSubTitle(
                                getString(R.string.no_phone_number),
                                R.color.gray_40
                            )
                        }
                        // A null or empty phone number shows the placeholder text in the lighter
                        // gray instead of the number.
                        itemSeventh.setOnClickListener { phoneChangeLauncher.launch(0) }

                        // Check if user logged-in with naver
                        result?.let { accountInfo ->
                            accountInfo.hasNaverAccount?.let { hasNaverAccount ->
                                setSocialChecked(
                                    hasNaverAccount,
                                    "naver"
                                )
                            }
                        }
                        // Check if user logged-in with facebook
                        result?.let { accountInfo ->
                            accountInfo.hasFacebookAccount?.let { hasFacebookAccount ->
                                setSocialChecked(
                                    hasFacebookAccount,
                                    "facebook"
                                )
                            }
                        }
                        // Check if user logged-in with kakao
                        val isKakaoRegistered =
                            result?.hasKakaoAccount != null && result.hasKakaoAccount == true
                        // A null kakao flag counts as not linked and unchecks the switch. A null
                        // naver or facebook flag leaves that switch as it was.
                        setSocialChecked(isKakaoRegistered, "kakao")
                    }
                }
                else -> {
                }
            }
            dismissProgress()
        }
        accountViewModel.leaveValidate.observe(this) { response ->
            when (response.status) {
                NetworkResponse.Status.SUCCESS -> {
                    leaveState = response.data?.body?.result?.state
                    with(binding) {
                        // For example, the state PENDING replaces the row with the checking
                        // message and hides the button. NONE, null or any other value keeps the
                        // button visible.
                        if (leaveState != stateRequested &&
                            leaveState != statePending) {
                            itemFirst.binding.titleText.visibility = View.VISIBLE
                        } else {
                            itemFirst.setDescription(getString(R.string.checking_leave_request))
                            itemFirst.binding.titleText.visibility = View.GONE
                        }
                    }
                }
                else -> {
                }
            }
        }

        // On success the toast names the service in socialType, and the switch stays off as the
        // user left it.
        accountViewModel.socialDisconnect.observe(this) { response ->
            when (response.status) {
                NetworkResponse.Status.SUCCESS -> {
                    requireActivity().showToast(
                        getString(
                            R.string.toast_msg_social_disconnected,
                            getSocialName(socialType)
                        )
                    )
                }
                else -> {
                    requireActivity().showToast(response.message ?: "")
                    // On failure socialType still holds the service picked in
                    // onSocialToggleChanged, and its switch is set back to checked without
                    // firing the listener.
                    socialType?.let { setSocialChecked(true, it) }
                }
            }
        }
        accountViewModel.socialConnect.observe(this) { response ->
            when (response.status) {
                NetworkResponse.Status.SUCCESS -> {
                    requireActivity().showToast(
                        getString(
                            R.string.toast_msg_social_connected,
                            getSocialName(socialType)
                        )
                    )
                }
                else -> {
                    // On failure the switch goes back to off without firing the listener, because
                    // the account is still not linked.
                    requireActivity().showToast(response.message ?: "")
                    socialType?.let { setSocialChecked(false, it) }
                }
            }
        }

        signInViewModel.activityResult.observe(this) {
            // Results that arrive while the fragment is not visible are dropped.
            if (!isVisible) return@observe
            // Registering again before forwarding ensures the callback manager has a listener even
            // after an earlier unregister.
            socialManager?.registerFacebookCallback()
            socialManager?.callbackManager?.let { manager ->
                manager.onActivityResult(it.first, it.second, it.third)
            }
        }

        // Each switch passes its own item, and onSocialToggleChanged uses that item's view id to
        // decide which service it is.
        binding.itemFourth.setOnCheckedChangeListener { _, isChecked -> onSocialToggleChanged(binding.itemFourth, isChecked) }
        binding.itemThird.setOnCheckedChangeListener { _, isChecked -> onSocialToggleChanged(binding.itemThird, isChecked) }
        binding.itemFifth.setOnCheckedChangeListener { _, isChecked -> onSocialToggleChanged(binding.itemFifth, isChecked) }
        // Turn the dropout row into a button instead of an arrow
        val dropout = getString(R.string.dropout)
        // The arrow is hidden and the title text is used as the dropout button. The leaveValidate
        // observer may hide it again.
        with(binding.itemFirst.binding) {
            ivArrow.visibility = View.GONE
            titleText.visibility = View.VISIBLE
            titleText.text = dropout
            titleText.setOnClickListener {
                activityLauncher.launch(Intent(requireActivity(), DropOutActivity::class.java))
            }
        }
    }

    fun fetchAccountInfo() {
        accountViewModel.getAccountInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        socialManager?.unregisterFacebookCallback()
    }

    /**
     * Unknown service names map to no item and change nothing, leaving toggleListening untouched.
     */
    fun setSocialChecked(isChecked: Boolean, socialType: String) {
        val item = when (socialType) {
            "facebook" -> binding.itemThird
            "naver"    -> binding.itemFifth
            "kakao"    -> binding.itemFourth
            else       -> null
        }
        item?.run {
            // Turning listening off around the assignment keeps the checked-change event from
            // being taken as a user tap. Listening is turned on afterwards, even if it was off
            // before.
            toggleListening = false
            binding.switchCheck.isChecked = isChecked
            toggleListening = true
        }
    }

    override fun onLoginSucceeded(
        socialType: String,
        accessToken: String
    ) {
        // accessToken is a non-null String, so this block always runs.
        accessToken?.let {
            accountViewModel.postAccessToken(socialType, it)
        }
    }

    override fun onLoginFailed(socialType: String) {
        // The flag is consumed by the next onSocialToggleChanged call, whichever switch fires it.
        skipToggleEvent = true
        when (socialType) {
            "kakao" -> {
                binding.itemFourth.setChecked(false)
            }
            "naver" -> {
                binding.itemFifth.setChecked(false)
            }
            "facebook" -> {
                binding.itemThird.setChecked(false)
            }
        }
    }

    fun onSocialToggleChanged(view: CustomSettingListItem, isChecked: Boolean) {
        // Checked first, so a skipped event returns even when toggleListening is true and clears
        // the flag for later taps.
        if (skipToggleEvent) {
            skipToggleEvent = false
            return;
        }
        if (!toggleListening) return; // only handle events fired from user interaction
        val id = view.id
        // Switching on starts the SDK login. The switch stays on unless onLoginFailed or a failed
        // connect request resets it.
        if (isChecked) {
            setSocialTypeFromId(id)
            when (id) {
                R.id.lay_naver ->
                    socialManager?.loginWithNaver()
                R.id.lay_facebook ->
                    socialManager?.loginWithFacebook(binding.btnLogin)
                R.id.lay_kakao ->
                    socialManager?.loginWithKakao()
                else -> { }
            }
        } else {
            // Switching off does not disconnect at once. It opens a dialog whose confirm, click
            // and cancel handling are given this fragment.
            setSocialTypeFromId(id)
            requireActivity().apply {
                ConfirmDialogBuilder(
                    this,
                    null,
                    getString(
                        R.string.alert_msg_social_disconnected,
                        getSocialName(socialType ?: "")
                    ),
                    getString(R.string.confirm),
                    getString(R.string.cancel),
                    DialogClickListener(this@AccountFragment),
                    app.click3.DialogClickListener(this@AccountFragment),
                    DialogCancelListener(this@AccountFragment), null, null, null, null)
            }
        }
    }

    /**
     * An id that is not one of the three social rows sets socialType to null.
     */
    fun setSocialTypeFromId(id: Int) {
        socialType = when (id) {
            R.id.lay_naver -> {
                "naver"
            }
            R.id.lay_facebook -> {
                "facebook"
            }
            R.id.lay_kakao -> {
                "kakao"
            }
            else -> {
                null
            }
        }
    }

    /**
     * Null or unknown values fall back to the generic social label.
     */
    fun getSocialName(socialType: String?): String {
        return when (socialType) {
            "naver" -> getString(R.string.naver)
            "kakao" -> getString(R.string.kakaotalk)
            "facebook" -> getString(R.string.facebook)
            else -> getString(R.string.social)
        }
    }
}
