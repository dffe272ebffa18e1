/*
 * Runs the second step of adding a payment account. It takes a partly filled
 * AddPaymentMethodRequest from the fragment arguments and reads a phone number from the user. It
 * first sends an ARS request and then the final add request, both through a ViewModel owned by the
 * host activity. LiveData observers handle the results: ARS success stores agreementAgentId and
 * shows the in-progress message, and add success returns the result to the caller and finishes the
 * activity. Errors are parsed from the HTTP error body with Gson and shown under the phone field.
 */
package com.rennovik.app.home.myinfo.settings.payment

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.callback.AddAccountStep2FragmentBase
import app.databinding.AddAccountBinding
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.rennovik.app.R
import com.rennovik.app.core.extensions.showToast
import com.rennovik.app.core.network.models.AccountCheckErrResponse
import com.rennovik.app.core.network.request.AddPaymentMethodRequest
import app.deeplink.ViewUtils

class AddAccountStep2Fragment : AddAccountStep2FragmentBase<AddAccountBinding>(
    R.layout.fragment_add_account_step2,
) {

    /**
     * Stays null until readArguments finds the parcel, and both click handlers return silently
     * while it is null. Both handlers also write their fields into this same instance.
     */
    var paymentMethodRequest: AddPaymentMethodRequest? = null
    /**
     * Only a successful ARS response fills this value, and it falls back to "" when the response
     * has no id. onClickAdd sends whatever value is here at the time.
     */
    var agreementAgentId = ""
    /**
     * This ViewModel is scoped to the host activity, so its LiveData values can outlive this
     * fragment's view.
     */
    private val viewModel: AddAccountStepViewModel by activityViewModels()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onStop() {
        super.onStop()
        // Hides the in-progress message so it is not still showing when the fragment becomes
        // visible again.
        binding.tvIngMsg.visibility = View.GONE
    }

    override fun readArguments(bundle: Bundle?) {
        // Reads from the fragment's own arguments, not from the bundle parameter.
        paymentMethodRequest = arguments?.let {
            // API levels above S_V2 use the typed getParcelable. Older levels use the untyped call
            // with a safe cast, which yields null for a parcel of another type.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                it.getParcelable(
                    "ExtraParameterPaymentMethodRequest",
                    AddPaymentMethodRequest::class.java,
                )
            } else {
                it.getParcelable<Parcelable>("ExtraParameterPaymentMethodRequest") as? AddPaymentMethodRequest
            }
        }
    }

    override fun bindViews() {
    }

    override fun initViews() {
        binding.setFragment(this)

        viewModel.accountSendArsResult.observe(this) { response ->
            dismissProgress()
            response?.let {
                agreementAgentId = it.body?.result?.agreementAgentId ?: ""
                binding.tvIngMsg.visibility = View.VISIBLE
                // Resetting the value to null lets the null check skip any later re-delivery, so
                // one response is handled only once.
                viewModel.accountSendArsResult.value = null
            }
        }

        viewModel.accountSendArsError.observe(this) { errorResponse ->
            dismissProgress()
            errorResponse?.let { response ->
                try {
                    binding.tvIngMsg.visibility = View.GONE
                    val gson = Gson()
                    // 오류 본문이 없으면 상태를 그대로 두고 종료
                    val responseBody = response.errorBody() ?: return@observe
                    val errorBody = gson.fromJson(
                        responseBody.string(),
                        AccountCheckErrResponse::class.java,
                    )
                    errorBody?.body?.result?.let {
                        // Only the first entry's defaultMessage is shown. An empty list throws
                        // here, and the generic catch then shows the default invalid-phone text.
                        showPhoneError(it[0]?.defaultMessage)
                    }
                } catch (e: JsonSyntaxException) {
                    showPhoneError(null)
                } catch (e: JsonParseException) {
                    showPhoneError(null)
                } catch (e: Exception) {
                    showPhoneError(null)
                }
                // Cleared for the same reason as the success value above, so the error is handled
                // only once.
                viewModel.accountSendArsError.value = null
            }
        }

        viewModel.accountAddResult.observe(this) {
            dismissProgress()
            // The success value is never cleared, and each delivery finishes the activity.
            requireActivity().showToast(getString(R.string.toast_msg_complete_account))
            val intent = Intent()
            // The caller receives the added item under "ExtraParameterPaymentItem" together with
            // RESULT_OK.
            intent.putExtra("ExtraParameterPaymentItem", it.body?.result)
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }

        viewModel.accountAddError.observe(this) { errorResponse ->
            dismissProgress()
            try {
                val gson = Gson()
                val responseBody = errorResponse?.errorBody()
                // When there is no error body, only the progress dialog is dismissed and no
                // message is shown.
                if (responseBody != null) {
                    val errorModel = gson.fromJson(
                        responseBody.string(),
                        AccountCheckErrResponse::class.java,
                    )
                    // A per-field result list shows its first message. Otherwise the top-level
                    // errorMessage is used, which may be null.
                    if (errorModel?.body?.result != null) {
                        ViewUtils.setErrorText(
                            binding.tilPhoneNum,
                            errorModel.body?.result?.get(0)?.defaultMessage,
                        )
                        binding.tvIngMsg.visibility = View.GONE
                        binding.etPhone.requestFocus()
                    } else {
                        ViewUtils.setErrorText(
                            binding.tilPhoneNum,
                            errorModel?.body?.errorMessage,
                        )
                        binding.tvIngMsg.visibility = View.GONE
                        binding.etPhone.requestFocus()
                    }
                }
            } catch (e: JsonSyntaxException) {
                showPhoneError()
            } catch (e: JsonParseException) {
                showPhoneError()
            } catch (e: Exception) {
                showPhoneError()
            }
        }

        // 입력창 포커스 처리
        binding.etPhone.postDelayed(Runnable { binding.etPhone.requestFocus() }, 100)
        // 입력값 확인
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Any non-empty text switches to the active styling, and no phone format is
                // checked here.
                if (editable.isNullOrEmpty()) {
                    updateButtonState(false)
                } else {
                    updateButtonState(true)
                }
            }
        })
    }

    /**
     * A null or omitted message falls back to not_valid_phone_num. It then hides the in-progress
     * message and refocuses the field so the user can correct the input.
     */
    fun showPhoneError(s: String? = null) {
        ViewUtils.setErrorText(
            binding.tilPhoneNum,
            s ?: getString(R.string.not_valid_phone_num),
        )
        binding.tvIngMsg.visibility = View.GONE
        binding.etPhone.requestFocus()
    }

    fun onClickSendAccountArs(view: View) {
        val request = paymentMethodRequest ?: return
        // The phone number is written into the shared request before sending, and onClickAdd
        // overwrites it again from the current text.
        request.phoneNumber = binding.etPhone.text.toString()
        showProgress()
        viewModel.sendAccountArs(request)
    }

    fun onClickAdd(view: View) {
        val request = paymentMethodRequest ?: return
        request.phoneNumber = binding.etPhone.text.toString()
        // This is still "" if no ARS request has succeeded since the fragment was created.
        request.agreementAgentId = agreementAgentId
        showProgress()
        viewModel.addAccountNew(request)
    }

    /**
     * Only backgrounds and text colors change here; no enabled flag is set on either view.
     */
    private fun updateButtonState(isEnabled: Boolean) {
        if (isEnabled) {
            binding.mTextView1.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.rounded_rect_stroke_gray_30_radius1,
            )
            binding.mTextView1.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_70))
            binding.mButton.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.rounded_rect_peach_80_r1,
            )
            binding.mButton.setTextColor(R.color.white)
        } else {
            binding.mTextView1.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.rounded_rect_gray_30_radius1,
            )
            binding.mTextView1.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray_50))
            binding.mButton.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.rounded_rect_gray_30_radius1,
            )
            binding.mButton.setTextColor(R.color.gray_50)
        }
    }
}
