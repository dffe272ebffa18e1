/*
 * Collects a payment card's four number blocks, an expiry month and year, two password characters
 * and either a birth date or a business number. Each field is checked as it changes or loses
 * focus, and focus moves along the form. initListeners makes this activity the text watcher and
 * focus listener for all eight edit texts, then prefills from an intent PaymentItem. A card scan
 * result comes back through cardScanLauncher, and both sources end in fillCardFields. On focus
 * loss, the field error flags decide whether saving is enabled. The view model's cardResult either
 * returns the server's PaymentItem and finishes or maps server errors onto fields.
 */
package com.rennovik.app.home.myinfo.settings.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.callback.PaymentCardAddActivityBase
import app.callback.PaymentCardSwitchListener
import app.databinding.PaymentCardAddBinding
import app.deeplink.parseDigitsLong
import app.deeplink.ViewUtils.setErrorText
import app.induce.ConfirmDialogBuilder
import com.rennovik.app.R
import com.rennovik.app.core.extensions.showToastResource
import com.rennovik.app.core.network.NetworkResponse
import com.rennovik.app.core.network.models.PaymentItem
import kotlin.math.abs

/**
 * The activity is itself the TextWatcher and OnFocusChangeListener, so one instance serves every
 * field and tells them apart by the id of the focused view.
 */
class PaymentCardAddActivity: PaymentCardAddActivityBase<PaymentCardAddBinding>(
    R.layout.activity_payment_card_add
), TextWatcher, View.OnFocusChangeListener {
    /**
     * Its cardResult LiveData is the only view model output used here, observed in setUpObserver.
     */
    val viewModelDelegate: AddCardViewModel by viewModels()

    /**
     * This stays null until restoreState registers it; onRequestPermissionsResult launches through
     * ?. so no launch happens before registration.
     */
    @JvmField var cardScanLauncher: ActivityResultLauncher<Intent>? = null

    /** 개인 : 0, 법인 : 1 */
    @JvmField var accountType = 0
    /**
     * Read from the intent in initListeners; it supplies prefill values and the trackingPath sent
     * to the card scan screen.
     */
    @JvmField var paymentItem: PaymentItem? = null
    /**
     * Compared against accountType; 0 is the other value the validation branches handle, and any
     * other value skips the owner-code checks.
     */
    @JvmField val BUSINESS_TYPE: Int = 1

    /**
     * Caller side of this screen: the optional input goes out under "ExtraParameterPaymentItem"
     * and the result is read back from the same key, which the SUCCESS branch of setUpObserver
     * fills.
     */
    class PaymentCardAddContract : ActivityResultContract<PaymentItem?, PaymentItem?>() {
        override fun createIntent(
            context: Context,
            input: PaymentItem?
        ): Intent {
            val intent = Intent(context, PaymentCardAddActivity::class.java)
            intent.putExtra("ExtraParameterPaymentItem", input)
            return intent
        }

        override fun parseResult(
            resultCode: Int,
            intent: Intent?
        ): PaymentItem? {
            return if (resultCode == Activity.RESULT_OK && intent != null) {
                // Above S_V2 the typed overload is used; older releases read an untyped Parcelable
                // and cast with as?, so an extra of another type gives null.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                    intent.getParcelableExtra("ExtraParameterPaymentItem", PaymentItem::class.java)
                } else {
                    intent.getParcelableExtra<Parcelable>("ExtraParameterPaymentItem") as? PaymentItem
                }
            } else {
                // A cancelled result or a missing intent both yield null for the caller.
                null
            }
        }
    }

    /**
     * Gaining focus clears that field's error and scrolls the form. Losing focus validates only
     * that field and then recomputes the save button from all five error indicators.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        val binding = binding
        if (hasFocus) {
            when (view?.id) {
                binding.passwordEdit.id -> {
                    // With 16 combined digits, entering the last block restores the gray border
                    // and hides the card error; 15 digits leaves it as is.
                    if (getCardNumber().length > 15) {
                        binding.cardInfoLayout.background = ContextCompat.getDrawable(
                            this,
                            R.drawable.rounded_rect_stroke_gray_20_radius_1
                        )
                        binding.tvCardNumError.visibility = View.GONE
                    }
                }

                // Each field clears only its own error on focus, so other fields' errors remain
                // and still block saving.
                binding.cardNumberLayoutEdit.id -> {
                    setErrorText(binding.tilExpiredMonth, null)
                }

                binding.expiryLayoutEdit.id -> {
                    setErrorText(binding.tilExpiredYear, null)
                }

                binding.passwordLayoutEdit.id -> {
                    setErrorText(binding.tilPassword, null)
                }

                binding.birthLayoutEdit.id -> {
                    setErrorText(binding.tilOwnerCode, null)
                }
            }
            // The offset is the height difference of two input layouts, for example 180 and 120
            // pixels giving a 60 pixel scroll; the scroll is posted 100 ms later instead of
            // running inside the focus callback.
            val scrollOffset = abs(binding.tilPassword.height - binding.tilOwnerCode.height).toFloat()
            binding.contentScrollView.postDelayed({
                binding.contentScrollView.smoothScrollBy(
                    0,
                    scrollOffset.toInt()
                )
            }, 100)
        } else {
            when (view?.id) {
                binding.passwordEdit.id -> {
                    // The thresholds differ by direction: leaving this block with exactly 15
                    // digits takes the else branch and hides the error, while gaining focus needs
                    // more than 15 to clear it.
                    if (getCardNumber().length < 15) {
                        binding.cardInfoLayout.background = ContextCompat.getDrawable(
                            this,
                            R.drawable.rounded_rect_stroke_red_80_r1
                        )
                        binding.tvCardNumError.text = getString(R.string.error_input_credit_number)
                        binding.tvCardNumError.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.red_80
                            )
                        )
                        binding.tvCardNumError.visibility = View.VISIBLE
                    } else {
                        binding.cardInfoLayout.background = ContextCompat.getDrawable(
                            this,
                            R.drawable.rounded_rect_stroke_gray_20_radius_1
                        )
                        binding.tvCardNumError.visibility = View.GONE
                    }
                }
                binding.cardNumberLayoutEdit.id -> {
                    val inputText = (view as EditText)
                    // Both length and range must pass: "7" fails on length, "07" passes, "13" and
                    // "00" fail the 1..12 range.
                    if (inputText.text.length >= 2 && parseDigitsLong(inputText.text.toString()) in 1L..12L
                    ) {
                        setErrorText(binding.tilExpiredMonth, null)
                    } else {
                        setErrorText(
                            binding.tilExpiredMonth,
                            getString(R.string.recheck_your_expired_month)
                        )
                    }
                }
                binding.expiryLayoutEdit.id -> {
                    val inputText = (view as EditText)
                    // A year shorter than two characters puts the message under the month and a
                    // single-space error on tilExpiredYear, which turns its error state on without
                    // readable text. A valid year clears nothing here; clearing happens only on
                    // focus gain.
                    if (inputText.text.toString().length < 2) {
                        setErrorText(
                            binding.tilExpiredMonth,
                            getString(R.string.recheck_your_expired_month)
                        )
                        binding.tilExpiredYear.error = " "
                        binding.tilExpiredYear.isErrorEnabled = true
                    }
                }
                binding.passwordLayoutEdit.id -> {
                    val inputText = (view as EditText)
                    // Only the length is checked: fewer than two characters sets the password
                    // error.
                    if (inputText.text.length < 2) {
                        setErrorText(
                            binding.tilPassword,
                            getString(R.string.texing_your_password_until_second)
                        )
                    }
                }
                binding.birthLayoutEdit.id -> {
                    val inputText = (view as EditText)
                    // Only length is checked, six characters for accountType 0 and ten for
                    // BUSINESS_TYPE; a long enough entry leaves any earlier error in place.
                    if (accountType == 0 && inputText.text.length < 6) {
                        setErrorText(
                            binding.tilOwnerCode,
                            getString(R.string.texing_your_birthday_to_six_digit)
                        )
                    } else if (accountType == BUSINESS_TYPE && inputText.text.length < 10) {
                        setErrorText(
                            binding.tilOwnerCode,
                            getString(R.string.texing_your_business_number_to_ten_digit)
                        )
                    }
                }
            }

            // Saving is enabled only when the card error text is hidden and none of the four
            // layouts has its error enabled. This runs on focus loss only, so typing alone never
            // re-enables the button.
            val isButtonEnable = !(binding.tvCardNumError.visibility == View.VISIBLE ||
                    binding.tilExpiredMonth.isErrorEnabled ||
                    binding.tilExpiredYear.isErrorEnabled ||
                    binding.tilPassword.isErrorEnabled ||
                    binding.tilOwnerCode.isErrorEnabled)
            binding.saveButton.isEnabled = isButtonEnable

            // The background drawable follows the enabled state, peach when enabled and gray when
            // disabled.
            if (binding.saveButton.isEnabled) {
                binding.saveButton.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.rounded_rect_peach_80_r1
                )
                binding.saveButton.setTextColor(R.color.white)
            } else {
                binding.saveButton.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.rounded_rect_gray_30_radius1
                )
                binding.saveButton.setTextColor(R.color.gray_50)
            }
        }
    }

    override fun loadData() {
    }

    /**
     * The scan launcher is registered here because AndroidX requires registerForActivityResult
     * before the activity reaches STARTED; registering later throws.
     */
    override fun restoreState(savedInstanceState: Bundle?) {
        cardScanLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // Any of these extras may be null; fillCardFields skips a null number and moves
                // focus to the first missing expiry part.
                val cardNo = result.data?.getStringExtra("ExtraParameterCardNumber")
                val expiredMonth = result.data?.getStringExtra("ExtraParameterExpiredMonth")
                val expiredYear = result.data?.getStringExtra("ExtraParameterExpiredYear")

                fillCardFields(cardNo, expiredMonth, expiredYear)
            } else {
                // If the scan is cancelled or fails, the user returns to the first card block with
                // the keyboard shown after 100 ms.
                val cardNumText = binding.etCardNum1
                cardNumText.postDelayed({
                    showKeyboard(cardNumText)
                }, 100)
            }
        }
    }

    override fun setUpObserver() {
        val b = binding
        viewModelDelegate.cardResult.observe(this) { response ->
            when (response.status) {
                NetworkResponse.Status.SUCCESS -> {
                    showToastResource(this, R.string.toast_msg_complete_account)
                    // The server's result goes back under the key
                    // PaymentCardAddContract.parseResult reads, so the caller receives the saved
                    // card.
                    val intent = Intent().apply {
                        putExtra("ExtraParameterPaymentItem", response.data?.body?.result)
                    }
                    setResult(RESULT_OK, intent)
                    finish()
                    hideProgress()
                }
                NetworkResponse.Status.ERROR -> {
                    // Field errors map by name: "idNo" to the owner code, "cardPw" to the
                    // password, "cardNo" to a red card block with the server text, and any other
                    // field to a confirm dialog. With no list, errorMessage is shown instead; if
                    // that is null too, only the progress is hidden.
                    val errorList = response.errorList?.body?.result
                    if (!errorList.isNullOrEmpty()) {
                        errorList.forEach {
                            // Errors set here do not update the save button; it is recomputed on
                            // the next focus loss.
                            when (it.field) {
                                "idNo" -> setErrorText(b.tilOwnerCode, it.defaultMessage)
                                "cardPw" -> setErrorText(b.tilPassword, it.defaultMessage)
                                "cardNo" -> {
                                    b.cardInfoLayout.background = ContextCompat.getDrawable(
                                        this@PaymentCardAddActivity,
                                        R.drawable.rounded_rect_stroke_red_80_r1
                                    )
                                    b.tvCardNumError.text = it.defaultMessage
                                    b.tvCardNumError.visibility = View.VISIBLE
                                }
                                else -> ConfirmDialogBuilder(this@PaymentCardAddActivity, null, it.defaultMessage, getString(R.string.confirm), null, null, null, null, null, null, null, null)
                            }
                        }
                    } else {
                        response.errorList?.body?.errorMessage?.let { errorMsg ->
                            ConfirmDialogBuilder(this@PaymentCardAddActivity, null, errorMsg, getString(R.string.confirm), null, null, null, null, null, null, null, null)
                        }
                    }
                    hideProgress()
                }
                else -> {}
            }
        }
    }

    override fun initListeners() {
        val b = binding
        b.setActivity(this)

        // This runs before the watchers are attached, so its setText("") on birthLayoutEdit
        // reaches neither onTextChanged nor afterTextChanged.
        applyAccountType()
        b.etCardNum1.addTextChangedListener(this)
        b.expiryEdit.addTextChangedListener(this)
        b.birthEdit.addTextChangedListener(this)
        b.passwordEdit.addTextChangedListener(this)
        b.cardNumberLayoutEdit.addTextChangedListener(this)
        b.expiryLayoutEdit.addTextChangedListener(this)
        b.passwordLayoutEdit.addTextChangedListener(this)
        b.birthLayoutEdit.addTextChangedListener(this)
        b.etCardNum1.onFocusChangeListener = this
        b.expiryEdit.onFocusChangeListener = this
        b.birthEdit.onFocusChangeListener = this
        b.passwordEdit.onFocusChangeListener = this
        b.cardNumberLayoutEdit.onFocusChangeListener = this
        b.expiryLayoutEdit.onFocusChangeListener = this
        b.passwordLayoutEdit.onFocusChangeListener = this
        b.birthLayoutEdit.onFocusChangeListener = this
        // The button starts disabled; the first focus loss computes its real state.
        b.saveButton.isEnabled = false
        b.corporateRadio.setOnCheckedChangeListener(
            PaymentCardSwitchListener(
                this,
                b,
                0
            )
        )
        b.personalRadio.setOnCheckedChangeListener(
            PaymentCardSwitchListener(
                this,
                b,
                1
            )
        )

        // Same version split as in PaymentCardAddContract.parseResult, reading the item the
        // contract put in createIntent.
        paymentItem = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            intent.getParcelableExtra("ExtraParameterPaymentItem", PaymentItem::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("ExtraParameterPaymentItem") as? PaymentItem
        }

        // With a passed item the form is prefilled. Without one, the first card block takes focus
        // and shows the keyboard right away.
        paymentItem?.let {
            fillCardFields(it.cardNumber, it.expiredMonth, it.expiredYear)
        } ?: run {
            b.etCardNum1.requestFocus()
            showKeyboard(b.etCardNum1)
        }
    }

    /**
     * The four blocks are joined in order and empty ones are skipped, so
     * "1234","5678","9012","345" gives a 15-character string; callers compare its length with 15.
     */
    fun getCardNumber(): String {
        val b = binding
        val sb = StringBuilder()
        if (b.etCardNum1.text.isNullOrEmpty().not()) sb.append(b.etCardNum1.text)
        if (b.expiryEdit.text.isNullOrEmpty().not()) sb.append(b.expiryEdit.text)
        if (b.birthEdit.text.isNullOrEmpty().not()) sb.append(b.birthEdit.text)
        if (b.passwordEdit.text.isNullOrEmpty().not()) sb.append(b.passwordEdit.text)
        return sb.toString()
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.title_add_credit)
    }

    private fun fillCardFields(
        cardNo: String?,
        expiredMonth: String?,
        expiredYear: String?
    ) {
        val b = binding

        // Any exception stops the remaining steps without a message, so fields filled before it
        // keep their text.
        try {
            // 카드번호는 있을 때만 4자리씩 나눠 채움
            if (cardNo != null) {
                val texts = arrayOf(
                    b.etCardNum1,
                    b.expiryEdit,
                    b.birthEdit,
                    b.passwordEdit
                )
                // chunked(4) splits "1234567890123456" into four blocks, and a 19-digit number
                // makes a fifth chunk that i < texts.size drops. Each setText fires this
                // activity's TextWatcher, which acts on whichever field currently has focus, not
                // the one being filled.
                cardNo.chunked(4).forEachIndexed { i, s ->
                    if (i < texts.size) texts[i].setText(s)
                }

                // 15자리 초과일 때만 카드 UI 정상화
                if (getCardNumber().length > 15) {
                    b.cardInfoLayout.background =
                        ContextCompat.getDrawable(this, R.drawable.rounded_rect_stroke_gray_20_radius_1)
                    b.tvCardNumError.visibility = View.GONE
                }
            }

            when {
                // month 없으면 월부터 입력 유도
                expiredMonth.isNullOrEmpty() -> {
                    // When the month is missing, a present year is not filled either; month null
                    // and year "27" leaves both fields empty.
                    b.cardNumberLayoutEdit.requestFocus()
                    b.cardNumberLayoutEdit.postDelayed({ showKeyboard(b.cardNumberLayoutEdit) }, 100)
                }
                // month는 있는데 year 없으면 year 입력 유도
                expiredYear.isNullOrEmpty() -> {
                    b.expiryLayoutEdit.requestFocus()
                    b.expiryLayoutEdit.postDelayed({ showKeyboard(b.expiryLayoutEdit) }, 100)
                }
                // 둘 다 있으면 month/year 채우고 password 포커스로 이동
                else -> {
                    // Both parts are set only together; the password field then gets the keyboard
                    // after 200 ms, not the 100 ms used elsewhere.
                    b.cardNumberLayoutEdit.setText(expiredMonth)
                    b.expiryLayoutEdit.setText(expiredYear)
                    b.passwordLayoutEdit.requestFocus()
                    b.passwordLayoutEdit.postDelayed({ showKeyboard(b.passwordLayoutEdit) }, 200)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Switches the label, hint and length filter between ten characters for BUSINESS_TYPE and six
     * otherwise, then empties the field so an entry made for the other type is not kept.
     */
    fun applyAccountType() {
        val b = binding
        if (accountType == BUSINESS_TYPE) {
            b.descriptionText.text = getString(R.string.company_number)
            b.birthLayoutEdit.hint = getString(R.string.hint_business_number)
            b.birthLayoutEdit.filters = arrayOf(InputFilter.LengthFilter(10))
        } else {
            b.descriptionText.text = getString(R.string.owner_birth)
            b.birthLayoutEdit.hint = getString(R.string.hint_birth)
            b.birthLayoutEdit.filters = arrayOf(InputFilter.LengthFilter(6))
            b.corporateRadio.isChecked = true
            b.personalRadio.isChecked = false
        }
        b.birthLayoutEdit.setText("")
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        // nothing to do
    }

    /**
     * The source field is found from currentFocus rather than s, because one watcher serves all
     * eight fields and s does not identify its view.
     */
    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        val inputEditText = currentFocus as EditText?
        val b = binding
        when (inputEditText?.id) {
            b.etCardNum1.id,
            b.expiryEdit.id,
            b.birthEdit.id,
            b.passwordEdit.id -> {
                b.cardInfoLayout.background =
                    ContextCompat.getDrawable(this, R.drawable.rounded_rect_stroke_gray_70_radius_1)
                b.tvCardNumError.setTextColor(ContextCompat.getColor(this, R.color.gray_50))
                b.tvCardNumError.text = getString(R.string.error_input_credit_number)
                // While typing in a card block the message is gray, not red, and stays visible
                // until the combined length reaches 15.
                b.tvCardNumError.visibility = if (getCardNumber().length >= 15) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Moves focus forward as fields fill. Card blocks advance at four characters, and the last
     * block jumps to the month field. The year moves to the password at two, and the owner code
     * hides the keyboard at its length limit.
     */
    override fun afterTextChanged(s: Editable?) {
        val inputEditText = currentFocus as EditText?
        val b = binding
        when (inputEditText?.id) {
            b.etCardNum1.id -> {
                if (s?.length == 4) {
                    inputEditText?.focusSearch(View.FOCUS_RIGHT)?.requestFocus()
                }
            }
            b.cardNumberLayoutEdit.id -> {

                // Any length other than two sets the month error, so typing "0" shows it and "08"
                // then clears nothing but advances; clearing happens on the next focus gain.
                if (s?.length == 2) {
                    if (parseDigitsLong(s.toString()) in 1L..12L) {
                        inputEditText?.focusSearch(View.FOCUS_RIGHT)?.requestFocus()
                    } else {
                        setErrorText(
                            b.tilExpiredMonth,
                            getString(R.string.recheck_your_expired_month)
                        )
                    }
                } else {
                    setErrorText(
                        b.tilExpiredMonth,
                        getString(R.string.recheck_your_expired_month)
                    )
                }
            }
            b.expiryLayoutEdit.id -> {
                if (s?.length == 2) {
                    b.passwordLayoutEdit.requestFocus()
                }
            }
            b.expiryEdit.id -> {
                if (s?.length == 4) {
                    inputEditText?.focusSearch(View.FOCUS_RIGHT)?.requestFocus()
                }
            }
            b.passwordEdit.id -> {
                if (s?.length == 4) {
                    b.cardNumberLayoutEdit.requestFocus()
                }
            }
            b.passwordLayoutEdit.id -> {
                if (s?.length == 2) {
                    inputEditText?.focusSearch(View.FOCUS_RIGHT)?.requestFocus()
                }
            }
            b.birthEdit.id -> {
                if (s?.length == 4) {
                    inputEditText?.focusSearch(View.FOCUS_RIGHT)?.requestFocus()
                }
            }
            b.birthLayoutEdit.id -> {
                if (accountType == 0 && s?.length == 6) {
                    // The keyboard closes once the owner code reaches the limit applyAccountType
                    // set. A new View stands in when nothing has focus, so windowToken can still
                    // be read.
                    val imm =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
                    val view: View =
                        currentFocus ?: View(
                            this
                        )
                    imm!!.hideSoftInputFromWindow(view.windowToken, 0)
                } else if (accountType == BUSINESS_TYPE && s?.length == 10) {
                    val imm =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
                    val view: View =
                        currentFocus ?: View(
                            this
                        )
                    imm!!.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 2 launches the card scan; one denied permission shows a toast and stops,
        // while an empty grantResults skips the check and still launches.
        when (requestCode) {
            2 -> {
                if (grantResults.isNotEmpty()) {
                    for (i in permissions.indices) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            showToastResource(this, R.string.toast_msg_card_permission_allow)
                            return
                        }
                    }
                }
                val cardScanIntent = Intent(this, CardScanActivity::class.java)
                // trackingPath is null when the screen was opened without a PaymentItem.
                cardScanIntent.putExtra("ExtraParameterPath", paymentItem?.trackingPath)
                cardScanLauncher?.launch(cardScanIntent, null)
            }
        }
    }

    /**
     * Focus is requested first because showSoftInput acts only on a view that currently holds
     * focus.
     */
    private fun showKeyboard(view: View) {
        view.requestFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    companion object {
        const val DEFAULT_RESULT_INDEX = 0
    }
}
