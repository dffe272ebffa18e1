/*
 * Scans a payment card with the camera, shows the read number and expiry for confirmation, and
 * returns them as the activity result. The lazily created recognizer captures into the binding's
 * cameraPreview from onResume, stops in onPause and is released in onDestroy. Each recognition
 * stops capture, stores the values in public fields and opens a CardInfo dialog that answers
 * through CardScanResultHandler. Back, any toolbar item and a failed camera start all finish the
 * activity with RESULT_CANCELED.
 */
package com.rennovik.app.home.myinfo.settings.payment

import android.app.Activity
import android.graphics.Paint
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import app.callback.CardInfo
import app.callback.CardScanActivityBase
import app.base.CloseBackCallback
import com.cynovio.android.ocr.CynoVioOcrServices
import com.cynovio.android.ocr.creditcard.CreditCardRecognizer
import com.cynovio.android.ocr.creditcard.CreditCardResult
import com.rennovik.app.core.network.request.AddCardRequest
import service.ProcessedInput
import com.rennovik.app.R
import com.rennovik.app.utils.AnalyticsEvents
import app.databinding.AbstractCardScanBinding
import java.io.IOException

class CardScanActivity :
    CardScanActivityBase<AbstractCardScanBinding>(R.layout.activity_card_scan) {

    /**
     * Built on first use from two keys read from string resources; getRecognizer is its only
     * accessor, and CardScanResultHandler also goes through it.
     */
    private val creditCardRecognizer: CreditCardRecognizer by lazy {

        val appKey = getString(R.string.nhn_application_key)
        val secretKey = getString(R.string.nhn_secret_key)

        CynoVioOcrServices.create(
            this,
            appKey,
            secretKey,
            CreditCardRecognizer::class.java
        )
    }

    /**
     * Written by onCardRecognized and read by CardScanResultHandler; each field stays empty until
     * a card is read.
     */
    var cardNumber = ""
    var expiredMonth = ""
    var expiredYear = ""

    override fun onDestroy() {
        super.onDestroy()
        getRecognizer().release()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        cancelScan()
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        getRecognizer().stop()
    }

    override fun onResume() {
        super.onResume()
        // An IOException ends the activity with RESULT_CANCELED.
        try {
            getRecognizer().startCapture(
                (binding as AbstractCardScanBinding).cameraPreview
            )
        } catch (e: IOException) {
            cancelScan()
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        // FLAG_SECURE keeps this window, which shows card details, out of screenshots and screen
        // recordings.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun setupToolbar() {
        super.setupToolbar()
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        supportActionBar?.title = getString(R.string.title_card_scan)
    }

    override fun setUpUI() {
        (binding as AbstractCardScanBinding).apply {
            activity = this@CardScanActivity
        }

        onBackPressedDispatcher.addCallback(this, CloseBackCallback(::cancelScan))

        (binding as AbstractCardScanBinding).hintText.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        // The result listener is set before onResume passes the preview in.
        getRecognizer().setResultListener(ProcessedInput(::onCardRecognized))

        val properties = AnalyticsEvents.createProperties("Browse")
        // getStringExtra returns null when the launching intent set no path.
        properties.put("path", intent.getStringExtra("ExtraParameterPath"))
        AnalyticsEvents.track("Scan Card", properties)
    }

    override fun loadData() {}

    fun getRecognizer(): CreditCardRecognizer {
        return creditCardRecognizer
    }

    /**
     * A read card stops the scan and is shown for confirmation; CardScanResultHandler then scans
     * again or returns it.
     */
    fun onCardRecognized(result: CreditCardResult) {
        runOnUiThread {
            // Capture stops before the dialog opens; CardScanResultHandler starts it again when
            // the dialog answers true.
            getRecognizer().stop()
            // A null card number becomes an empty string.
            cardNumber = result.fullCardNumber?.let(::StringBuilder)?.toString().orEmpty()
            // Only the digits of the expiry are kept; the month is the first two and the year is
            // the last two of the rest. For example, "12/2027" gives "12" and "27", "12/27" gives
            // the same, and a missing date gives two empty strings.
            val expiry = result.expirationDate?.bits?.let(::StringBuilder)?.toString().orEmpty().filter { it.isDigit() }
            expiredMonth = expiry.take(2)
            expiredYear = expiry.drop(2).takeLast(2)
            val cardInfo = CardInfo()
            cardInfo.arguments = Bundle().apply {
                putParcelable("ExtraParameterAddCardRequest", AddCardRequest(cardNo = cardNumber, expMonth = expiredMonth, expYear = expiredYear))
            }
            cardInfo.onResult = CardScanResultHandler(this)
            cardInfo.show(supportFragmentManager, CardInfo::class.java.simpleName)
        }
    }

    fun cancelScan() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    companion object {
        const val defaultValue = 0
    }
}
