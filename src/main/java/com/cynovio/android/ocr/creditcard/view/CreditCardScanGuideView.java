/*
 * Shows one of two border children, an undetected and a detected one, as the card-detection
 * callback reports changes.
 */
package com.cynovio.android.ocr.creditcard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import creditcard.resources.CreditCardViewIds;

import app.preview.CardDetectionListener;

/**
 * <p>
 * 신용카드 스캔 영역 표시를 위한 클래스
 */
public class CreditCardScanGuideView extends ConstraintLayout implements CardDetectionListener {
    public View undetectedBorderView;
    public View detectedBorderView;

    public CreditCardScanGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Borders are looked up on attach, so setDetected works only once this view is attached
        // with both borders present.
        undetectedBorderView = findViewById(CreditCardViewIds.com_cynovio_creditcard_border_undetected);
        detectedBorderView = findViewById(CreditCardViewIds.com_cynovio_creditcard_border_detected);
    }

    @Override
    public void setDetected(boolean detected) {
        // With both borders present, each call leaves exactly one visible, using GONE so the
        // hidden one takes no space; a missing border throws IllegalStateException.
        if (detected) {
            if (detectedBorderView == null) {
                throw new IllegalStateException("UndetectedBorderView is null.");
            }
            detectedBorderView.setVisibility(View.VISIBLE);
            if (undetectedBorderView == null) {
                throw new IllegalStateException("UndetectedBorderView is null.");
            }
            undetectedBorderView.setVisibility(View.GONE);
        } else {
            if (detectedBorderView == null) {
                throw new IllegalStateException("UndetectedBorderView is null.");
            }
            detectedBorderView.setVisibility(View.GONE);
            if (undetectedBorderView == null) {
                throw new IllegalStateException("UndetectedBorderView is null.");
            }
            undetectedBorderView.setVisibility(View.VISIBLE);
        }
    }
}
