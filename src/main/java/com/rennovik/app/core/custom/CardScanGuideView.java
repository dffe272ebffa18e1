/*
 * Outlines a card-scan area with four guide images and recolors them when a card is detected. The
 * constructor inflates QuadImageBinding into this frame and keeps its four images in guideImages.
 * setDetected, the CardDetectionListener callback, then tints all of them at once.
 */
package com.rennovik.app.core.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.rennovik.app.R;

import app.databinding.QuadImageBinding;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import app.preview.CardDetectionListener;

public final class CardScanGuideView extends FrameLayout implements CardDetectionListener {

    public ArrayList<AppCompatImageView> guideImages;

    public CardScanGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.guideImages = new ArrayList<AppCompatImageView>();

        // attachToParent is true, so the inflated layout becomes a child of this view.
        QuadImageBinding binding = QuadImageBinding.inflate(LayoutInflater.from(getContext()), this, true);
        ArrayList<AppCompatImageView> arrayList = this.guideImages;
        if (arrayList != null) {
            // The order is fourth to first. setDetected treats every image alike, so the order
            // only matters to code that reads the public list.
            arrayList.addAll(CollectionsKt.listOf(
                    new AppCompatImageView[]{binding.fourthImage, binding.thirdImage, binding.secondImage, binding.firstImage}));
        }
    }

    @Override // app.preview.CardDetectionListener
    public void setDetected(boolean detected) {
        // When true, each guide is tinted peach_80; when false, the filter is set to -1, which as
        // a color int is opaque white.
        if (detected) {
            ArrayList<AppCompatImageView> arrayList = this.guideImages;
            if (arrayList != null) {
                for (AppCompatImageView appCompatImageView : arrayList) {
                    appCompatImageView.setColorFilter(getContext().getColor(R.color.peach_80));
                }
                return;
            }
            return;
        }
        ArrayList<AppCompatImageView> arrayList2 = this.guideImages;
        if (arrayList2 != null) {
            for (AppCompatImageView appCompatImageView2 : arrayList2) {
                appCompatImageView2.setColorFilter(-1);
            }
        }
    }
}
