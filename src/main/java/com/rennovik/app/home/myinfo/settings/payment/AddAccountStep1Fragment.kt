/*
 * Collects the first step of adding a bank account: a bank picked from a spinner, three text
 * fields (etAccountNum, bankEdit, holderEdit) and two check boxes. Every spinner pick and every
 * text edit reruns updateSubmitState, which enables and restyles the submit button only when all
 * inputs are filled. Picked values go into paymentRequest, which this fragment holds and later
 * hands to AddAccountStep2Fragment. The activity-scoped view model reports an account check
 * through two LiveData. A success result opens step 2 over this fragment, while an error body is
 * parsed and its message is shown on the matching input.
 */
package com.rennovik.app.home.myinfo.settings.payment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.rennovik.app.R
import com.rennovik.app.core.network.models.AccountCheckErrResponse
import com.rennovik.app.core.network.request.AddPaymentMethodRequest
import app.account.SettingToggleListener
import app.callback.AddAccountFocusListener
import callback.AddAccountTouchListener
import app.callback.AddAccountValidationListener
import app.callback.HiltBaseFragment
import app.callback.SwitchListener
import app.click3.MultiClickListener
import app.databinding.AddAccountStep1FragmentBinding
import app.deeplink.ViewUtils.setErrorText
import dto.CommonSpinnerItem
import java.util.ArrayList

// 계좌 추가
class AddAccountStep1Fragment : HiltBaseFragment<AddAccountStep1FragmentBinding>(R.layout.fragment_add_account_step1) {

    /**
     * Scoped to the host activity, so this view model outlives this fragment being hidden and is
     * shared with other fragments of that activity.
     */
    val viewModel: AddAccountStepViewModel by activityViewModels()

    /**
     * Filled in as the user edits: bankcode on each spinner pick and default from the second check
     * box. It is passed whole as a Parcelable to step 2 once the account check succeeds.
     */
    val paymentRequest : AddPaymentMethodRequest = AddPaymentMethodRequest()

    /**
     * The bank code as text with at least two characters, e.g. code 3 becomes "03". It stays null
     * until the spinner first reports a selection.
     */
    private var bank: String? = null

    override fun initViews() {
        binding.fragment = this

        // Caps holderEdit at six characters, and the filter truncates longer pasted text.
        binding.holderEdit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))

        // 은행 Spinner option
        val spinner = binding.bankSpinner

        // Initializing an ArrayAdapter
        val adapter = BankSpinnerAdapter(
            requireContext(), // context
            arrayListOf( // 은행 option list
                CommonSpinnerItem(0, ""),
                CommonSpinnerItem(11, "\ub18d\ud611"),
                CommonSpinnerItem(3, "\uae30\uc5c5\uc740\ud589"),
                CommonSpinnerItem(4, "\uad6d\ubbfc\uc740\ud589"),
                CommonSpinnerItem(20, "\uc6b0\ub9ac\uc740\ud589"),
                CommonSpinnerItem(23, "SC\uc740\ud589"),
                CommonSpinnerItem(88, "\uc2e0\ud55c\uc740\ud589"),
                CommonSpinnerItem(81, "\ud558\ub098\uc740\ud589"),
                CommonSpinnerItem(27, "\uc528\ud2f0\uc740\ud589"),
                CommonSpinnerItem(31, "\ub300\uad6c\uc740\ud589"),
                CommonSpinnerItem(32, "\ubd80\uc0b0\uc740\ud589"),
                CommonSpinnerItem(34, "\uad11\uc8fc\uc740\ud589"),
                CommonSpinnerItem(35, "\uc81c\uc8fc\uc740\ud589"),
                CommonSpinnerItem(39, "\uacbd\ub0a8\uc740\ud589"),
                CommonSpinnerItem(45, "\uc0c8\ub9c8\uc744\uae08\uace0"),
                CommonSpinnerItem(48, "\uc2e0\ud611"),
                CommonSpinnerItem(71, "\uc6b0\uccb4\uad6d"),
                CommonSpinnerItem(9, "\uc720\uc548\ud0c0\uc99d\uad8c"),
                CommonSpinnerItem(24, "\uc0bc\uc131\uc99d\uad8c"),
                CommonSpinnerItem(2, "\uc0b0\uc5c5\uc740\ud589")
            )
        )

        // Setting the drop down view resource
        adapter.setDropDownViewResource(R.layout.widget_spinner_bank_item)

        // spinner onSelectListeners
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Takes the code of the picked CommonSpinnerItem and turns it into text.
                bank = parent.getItemAtPosition(position).let { it as CommonSpinnerItem }.code.toString()

                // 한자리면 0 붙이기
                if (bank?.length == 1)
                    // Pads single-digit codes: 9 becomes "09", while 88 stays "88". The blank
                    // entry's 0 becomes "00", so bankcode is never empty after any selection.
                    bank = "0" + bank

                paymentRequest.bankcode = bank

                // Because "00" is non-empty, the button rule also needs the placeholder check to
                // exclude the blank entry.
                updateSubmitState()

                // Only when the placeholder is hidden does a pick move focus to the account number
                // and ask for the keyboard.
                if (binding.tvSpinnerPlaceholder.isVisible.not()) {
                    binding.etAccountNum.requestFocus()
                    binding.etAccountNum.let { textView ->
                        requireActivity()!!.let { activity ->
                            if (textView.requestFocus()) {
                                val inputMethodManager =
                                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                // SHOW_IMPLICIT requests the keyboard without forcing it, and the
                                // request is made only when requestFocus succeeds.
                                inputMethodManager.showSoftInput(
                                    textView,
                                    InputMethodManager.SHOW_IMPLICIT
                                )
                            }
                        }
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Bind the adapter to the spinner
        spinner.adapter = adapter

        // Spinner touch listeners
        spinner.setOnTouchListener(AddAccountTouchListener(this@AddAccountStep1Fragment))

        // 첫번째 체크 박스
        binding.firstCheckBox.setOnCheckedChangeListener(SwitchListener(binding, this@AddAccountStep1Fragment))

        // 두번째 체크 박스
        paymentRequest.default = binding.secondCheckBox.isChecked
        binding.secondCheckBox.setOnCheckedChangeListener(SettingToggleListener(this@AddAccountStep1Fragment))

        // Spinner placeholder click listener
        binding.tvSpinnerPlaceholder.setOnClickListener(
            MultiClickListener(
                this@AddAccountStep1Fragment,
                binding
            )
        )

        // owner code EditText focus listener
        binding.holderEdit.onFocusChangeListener =
            AddAccountValidationListener(
                binding,
                this@AddAccountStep1Fragment)

        // account number and bankEdit focus listener
        val listener = AddAccountFocusListener(this@AddAccountStep1Fragment)

        // One AddAccountFocusListener instance serves both fields.
        binding.etAccountNum.onFocusChangeListener = listener
        binding.bankEdit.onFocusChangeListener = listener

        // One watcher is shared by all three text fields, so any edit re-evaluates the submit
        // button.
        val textWatcher: TextWatcher = object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSubmitState()
            }
        }

        binding.etAccountNum.addTextChangedListener(textWatcher)
        binding.bankEdit.addTextChangedListener(textWatcher)
        binding.holderEdit.addTextChangedListener(textWatcher)

        // Success path: the observer is tied to this fragment's lifecycle, and a non-null result
        // opens step 2.
        viewModel.accountCheckResult.observe(this@AddAccountStep1Fragment) { response ->
            if (response != null) {

                val bundle = Bundle()
                // paymentRequest travels to step 2 under this key.
                bundle.putParcelable("ExtraParameterPaymentMethodRequest", paymentRequest)

                val fragment =
                    AddAccountStep2Fragment().apply { arguments = bundle }
                // Step 2 is added inside lay_form and this fragment is hidden rather than
                // replaced, so its views and entered values stay alive behind it.
                requireActivity().supportFragmentManager
                    .beginTransaction()
                    .add(R.id.lay_form, fragment, AddAccountStep2Fragment::class.java.simpleName)
                    .hide(this@AddAccountStep1Fragment)
                    .setPrimaryNavigationFragment(fragment)
                    .commit()

                // Clearing the value stops a later re-observation from opening step 2 again. The
                // null also re-runs this observer, which skips the branch and only dismisses
                // progress.
                viewModel.accountCheckResult.value = null
            }

            // Runs for null values as well as results.
            dismissProgress()
        }

        viewModel.accountCheckError.observe(this@AddAccountStep1Fragment) { response ->
            try {
                // With no error body the observer returns here and marks no field.
                val errorBody = response!!.errorBody() ?: return@observe
                // string() reads the body stream, so the body is read once and parsed into
                // AccountCheckErrResponse.
                val json = Gson().fromJson(errorBody.string(),
                    AccountCheckErrResponse::class.java)

                // When a result list is present, the first entry's defaultMessage picks which
                // field to mark. Otherwise the owner code field gets the generic birth-date error.
                if (json.body?.result != null) {
                    (json.body?.result?.get(0)?.defaultMessage ?: "").run {
                        // The checks run in order and the first keyword found wins. A message
                        // containing none of the four keywords marks no field, and the first two
                        // keywords both target tilOwnerCode.
                        when {
                            contains("생년") -> {
                                setErrorText(binding.tilOwnerCode, 
                                    json.body?.result?.get(0)?.defaultMessage ?: "")
                                binding.holderEdit.requestFocus()
                            }
                            contains("사업자") -> {
                                setErrorText(binding.tilOwnerCode, 
                                    json.body?.result?.get(0)?.defaultMessage ?: "")
                                binding.holderEdit.requestFocus()
                            }
                            // This case marks tilOwnerName and moves focus to bankEdit.
                            contains("예금주") -> {
                                setErrorText(binding.tilOwnerName, 
                                    json.body?.result?.get(0)?.defaultMessage)
                                binding.bankEdit.requestFocus()
                            }
                            // Messages with this keyword go to the account number field.
                            contains("유효") -> {
                                setErrorText(binding.tilAccountNum, 
                                    json.body?.result?.get(0)?.defaultMessage)
                                binding.etAccountNum.requestFocus()
                            }
                        }
                    }
                } else {
                    setErrorText(binding.tilOwnerCode, 
                        getString(R.string.error_birth_incorrect)
                    )
                    binding.holderEdit.requestFocus()
                }
            } catch (e: Exception) {
                // Parse failures, a null response and an empty result list (from get(0)) all land
                // here and are only recorded. Progress is still dismissed below.
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            dismissProgress()
        }
    }

    override fun bindViews() {

    }

    override fun readArguments(bundle: Bundle?) {
    }

    // 다음 버튼 활성 상태 변경
    private fun updateSubmitState() {
        // All five conditions must hold: a bank code, a hidden placeholder and non-empty text in
        // the three fields. Text made only of spaces counts as filled.
        binding.submitButton.isEnabled = paymentRequest.bankcode.isNullOrEmpty().not() &&
                binding.tvSpinnerPlaceholder.isVisible.not() &&
                binding.etAccountNum.text.isNullOrEmpty().not() &&
                binding.bankEdit.text.isNullOrEmpty().not() &&
                binding.holderEdit.text.isNullOrEmpty().not()

        // The styling follows the enabled state, with a peach background when enabled and gray
        // when disabled.
        if (binding.submitButton.isEnabled) {
            binding.submitButton.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.rounded_rect_peach_80_r1)
            binding.submitButton.setTextColor(R.color.white)
        } else {
            binding.submitButton.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.rounded_rect_gray_30_radius1)
            binding.submitButton.setTextColor(R.color.gray_50)
        }
    }

    /**
     * Shows the bank list. Row 0 is the blank placeholder and takes no space in the dropdown.
     */
    class BankSpinnerAdapter(
        context: Context,
        allowedYears: ArrayList<CommonSpinnerItem>
    ) : ArrayAdapter<CommonSpinnerItem>(context, R.layout.widget_spinner_bank_show_item, allowedYears) {

        // 첫번째 아이템 숨기기
        override fun getDropDownView(position: Int, v: View?, parent: ViewGroup): View {
            // Position 0 gets a zero-height TextView set to GONE, so it takes no space in the open
            // list and can't be tapped.
            return when (position) {
                0 -> {
                    TextView(context).apply {
                        height = 0
                        visibility = View.GONE
                    }
                }
                else -> {
                    // Passing null instead of v makes the base class build a fresh row, so the
                    // hidden position-0 view is never reused for a visible row.
                    super.getDropDownView(position, null, parent)
                }
            }
        }
    }

    companion object {
        /**
         * Index 0 is the blank placeholder entry in the bank list.
         */
        const val defaultSpinnerIndex: Int = 0
    }
}
