/*
 * Screen for adding or editing a delivery address. It receives an optional AddressItem through
 * AddressPickContract, copies it into the form, and sends the edited copy through the view model.
 * On success it returns the saved item under the same extra key. A view model agreement check
 * decides whether a consent hint with a help link is shown. A WebView, its JavaScript alert
 * handler and the JavascriptBridge feed page-picked address parts to TaskRunnable on the main
 * thread, and the back callback closes that WebView before closing the screen.
 */
package com.rennovik.app.home.myinfo.settings.address

import app.databinding.AddressPickBinding

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import app.base.CloseBackCallback
import com.rennovik.app.R
import com.rennovik.app.WebViewActivity
import com.rennovik.app.core.extensions.showToast
import com.rennovik.app.core.extensions.showToastResource
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.core.network.models.AddressItem
import app.deeplink.linkifyKeyword
import app.listeners.DismissDialogListener
import app.task2.TaskRunnable
import app.ui.wiring.HiltAddressPickActivity
import app.ui.wiring.ReceiverNameWatcher

class AddressPickActivity :
    HiltAddressPickActivity<AddressPickBinding>(R.layout.activity_address_pick) {
    /**
     * Starts as the launch extra read in restoreState and is replaced by an empty AddressItem in
     * setUpUI when none was passed. validateInput and createAddressItem then edit this same
     * object, and it is the object returned on success.
     */
    var address: AddressItem? = null

    private val viewModel: AddressPickViewModel by viewModels()

    val logTag = "AddressPickActivity"

    /**
     * Stays false until the agreement check succeeds, and becomes true only when the server's
     * collectAddress flag is exactly true.
     */
    var addressCollectAgreed = false

    /**
     * The caller's input and this activity's result both travel under "ExtraParameterAddress", so
     * the launch extra, the restoreState read and the success result must keep that key identical.
     */
    class AddressPickContract : ActivityResultContract<AddressItem?, AddressItem?>() {
        override fun createIntent(
            context: Context,
            input: AddressItem?,
        ): Intent =
            Intent(context, AddressPickActivity::class.java)
                .putExtra("ExtraParameterAddress", input)

        override fun parseResult(
            resultCode: Int,
            intent: Intent?,
        ): AddressItem? =
            if (resultCode == Activity.RESULT_OK && intent != null) {
                // S_V2 is API 32, so the typed getParcelableExtra overload is used only from API
                // 33, where it exists. Older devices use the untyped call plus a safe cast.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                    intent.getParcelableExtra("ExtraParameterAddress", AddressItem::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra(
                        "ExtraParameterAddress",
                    ) as? AddressItem
                }
            } else {
                // A cancelled result or a missing intent both give null, so the caller cannot tell
                // the two apart.
                null
            }
    }

    // 포커스된 입력창 밖을 터치하면 키보드를 숨긴다
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        currentFocus?.let { currentFocus ->
            when (ev.action) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE -> {
                    if (currentFocus is EditText) {
                        // Focused views from the android.webkit package are left alone, so typing
                        // inside the WebView does not drop its keyboard.
                        if (!currentFocus.javaClass.name.startsWith("android.webkit.")) {
                            val coords = IntArray(2)
                            currentFocus.getLocationOnScreen(
                                coords,
                            )
                            // The on-screen position is turned into the view's parent coordinates
                            // before the bounds test. Example: left 20, on-screen x 50, rawX 300
                            // gives x 270; with right 200 that touch is outside, so the keyboard
                            // hides.
                            val x = ev.rawX + currentFocus.left - coords[0]
                            val y = ev.rawY + currentFocus.top - coords[1]

                            if (x < currentFocus.left || x > currentFocus.right || y < currentFocus.top || y > currentFocus.bottom) {
                                val imm =
                                    getSystemService(
                                        INPUT_METHOD_SERVICE,
                                    ) as InputMethodManager
                                imm.hideSoftInputFromWindow(window.decorView.applicationWindowToken, 0)
                            }
                        }
                    }
                }
            }
        }
        // The event is always passed on, so hiding the keyboard never consumes a tap or scroll.
        return super.dispatchTouchEvent(ev)
    }

    class AddressWebViewClient : WebViewClient() {
        override fun onPageFinished(
            view: WebView,
            url: String,
        ) {
            super.onPageFinished(view, url)
        }
    }

    /**
     * Only starts the agreement check; its result is handled by the agreementCheckResult observer
     * registered in setUpUI.
     */
    override fun loadData() {
        viewModel.checkAgreement()
    }

    /**
     * Tests commonAddress, while the back callback picks its title from id, so the two can differ
     * for an item that has one but not the other.
     */
    override fun getToolbarTitle(): String = if (!address?.commonAddress.isNullOrEmpty()) getString(R.string.modify_address) else getString(R.string.add_address)

    /**
     * Reads only the launching intent's extra; savedInstanceState is not used, so form edits are
     * not restored from it.
     */
    override fun restoreState(savedInstanceState: Bundle?) {
        address =
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                intent.getParcelableExtra("ExtraParameterAddress", AddressItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(
                    "ExtraParameterAddress",
                ) as? AddressItem
            }
    }

    override fun setUpUI() {
        binding.setActivity(this)
        binding.etPhone.addTextChangedListener(ReceiverNameWatcher(binding, this))

        address?.let {
            binding.etPhone.setText(it.recipientName)
            // Shows commonAddress when it is non-empty and otherwise falls back to streetAddress.
            binding.etAddress.setText(if (!address?.commonAddress.isNullOrEmpty()) address?.commonAddress else address?.streetAddress)
            binding.etName.setText(it.detailAddress)
            binding.etZipCode.setText(it.recipientPhoneNo)
            binding.bottomView.isChecked = address?.isDefault == true
            binding.tvSubmit.text = getString(R.string.complete_update)
            binding.layoutTop.visibility = View.VISIBLE
        } ?: run {
            // Creating an empty item here lets validateInput and createAddressItem write fields
            // without a null address.
            address = AddressItem()
        }

        viewModel.addressInputResult.observe(this) { response ->
            hideProgress()
            if (response.status == NetworkResponse.Status.SUCCESS) {
                // Takes the server id only for a new item, so an edited item keeps its existing
                // id.
                if (address?.id.isNullOrEmpty()) {
                    address?.id = response.data?.body?.result?.id
                }
                // Returns the activity's own address object, not the new item sent by
                // createAddressItem, so the combined address strings built there are not in the
                // result.
                setResult(
                    RESULT_OK,
                    Intent().putExtra(
                        "ExtraParameterAddress",
                        address,
                    ),
                )
                showToastResource(this, R.string.add_address_success_msg)
                finish()
            } else {
                (response.message)?.let { this.showToast(it) }
            }
        }

        viewModel.agreementCheckResult.observe(this) {
            if (it.status == NetworkResponse.Status.SUCCESS) {
                // A null body or result counts as not agreed, which shows the consent area.
                addressCollectAgreed = it.data?.body?.result?.collectAddress == true
                if (!addressCollectAgreed) {
                    binding.layoutBottom.visibility = View.VISIBLE
                    binding.tvHint.text =
                        linkifyKeyword(binding.tvHint.text.toString(), this, binding.tvHint.text.toString()) {
                            startActivity(
                                Intent(
                                    this,
                                    WebViewActivity::class.java,
                                ).putExtra("url", "https://help.example/hc/ko/articles/27113252773657"),
                            )
                        }
                    binding.tvHint.movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }

        onBackPressedDispatcher.addCallback(
            this,
            CloseBackCallback {
                // While the WebView is showing, back only hides it, restores the middle form and
                // resets the title; only a second back with the WebView gone closes the screen.
                if (binding.webView.visibility == View.GONE) {
                    finish()
                } else {
                    binding.webView.visibility = View.GONE
                    binding.layoutMiddle.visibility = View.VISIBLE
                    if (address?.id.isNullOrEmpty()) {
                        supportActionBar?.title = getString(R.string.add_address)
                    } else {
                        supportActionBar?.title = getString(R.string.modify_address)
                    }
                }
            },
        )
    }

    fun submitAddress() {
        showProgress()
        viewModel.postAddress(createAddressItem())
    }

    var chromeClient =
        object : WebChromeClient() {
            override fun onJsAlert(
                view: WebView,
                url: String,
                message: String,
                result: JsResult,
            ): Boolean {
                AlertDialog.Builder(this@AddressPickActivity)
                    .setMessage(message)
                    .setNeutralButton("OK", DismissDialogListener.addressPickDialog)
                    .show()
                // The page's alert is cancelled right away and true is returned, so the WebView
                // shows no dialog of its own and the script continues while the native dialog
                // stays open.
                result.cancel()
                return true
            }
        }

    var webViewClient: WebViewClient = AddressWebViewClient()

    fun updateAddress() {
        showProgress()
        // Nothing is sent for an item without an id.
        if (address?.id != null) {
            viewModel.putAddress(createAddressItem())
        }
    }

    /**
     * Copies the form into address, then returns an error message, or an empty string when the
     * input passes.
     */
    fun validateInput(): String {
        address?.apply {
            binding.apply {
                recipientName = etPhone.text.toString()
                recipientPhoneNo = etZipCode.text.toString()
                streetAddress = etAddress.text.toString()
                commonAddress = etAddress.text.toString()
                detailAddress = etName.text.toString()
            }
        }

        // Phone numbers shorter than 10 characters fail. Example: empty detail and "0101234" (7
        // characters) give the combined message, not the two separate ones that follow.
        if (address?.detailAddress.isNullOrEmpty() && (address?.recipientPhoneNo?.length ?: 0) < 10) {
            return getString(R.string.alert_msg_detail_and_contact)
        }

        if (address?.detailAddress.isNullOrEmpty()) {
            return getString(R.string.alert_msg_detail)
        }

        if ((address?.recipientPhoneNo?.length ?: 0) < 10) {
            return getString(R.string.alert_msg_contact)
        }

        return ""
    }

    fun createAddressItem(): AddressItem {
        // Stores the default checkbox on the shared address before copying, so the returned result
        // also carries it.
        address?.isDefault = binding.bottomView.isChecked
        // Builds a new item from the edited address. The two joined strings put a space between
        // the street or area-code address and detailAddress.
        return AddressItem(
            address?.zipcode,
            address?.isDefault,
            address?.zipcode,
            "${address?.streetAddress} ${address?.detailAddress}",
            "${address?.areaCodeAddress} ${address?.detailAddress}",
            address?.recipientPhoneNo,
            null,
            address?.recipientName,
            address?.id,
            address?.commonAddress,
            true,
        )
    }

    inner class JavascriptBridge {
        @JavascriptInterface
        fun setAddress(
            roadAddress: String,
            oldAdress: String,
            postCode: String,
        ) {
            // Bridge methods run on a WebView background thread, so the three values and this
            // activity are posted to the main looper inside a TaskRunnable.
            Handler(Looper.getMainLooper()).post(
                TaskRunnable(
                    this@AddressPickActivity,
                    roadAddress,
                    oldAdress,
                    postCode,
                ),
            )
        }
    }

    companion object {
        const val initialCode = 0
    }
}
