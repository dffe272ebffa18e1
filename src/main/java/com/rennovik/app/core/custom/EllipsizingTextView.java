package com.rennovik.app.core.custom;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.rennovik.app.R;

import app.click2.ClickDispatcher;
import app.click3.TextEllipsizer;

/**
 * Text view that cuts its text to maxLines with an ellipsis. While canExpend is set, a "view more"
 * span ({@link ReadMoreSpan}) expands it; taps elsewhere go to the content click listener.
 */
public class EllipsizingTextView extends AppCompatTextView {

    public interface EllipsizeClickListener {
        void onEllipsizeClick();
    }

    public CharSequence fullText;
    public boolean ellipsized;
    public boolean collapsed = true;
    public boolean canExpend = true;
    public boolean clickEnabled = true;
    public EllipsizeClickListener clickListener;
    public View.OnClickListener contentClickListener;
    private boolean settingEllipsized;

    public EllipsizingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new ClickDispatcher(this));
    }

    public boolean getCanExpend() {
        return canExpend;
    }

    public void setCanExpend(boolean canExpend) {
        this.canExpend = canExpend;
    }

    public EllipsizeClickListener getOnExpandListener() {
        return clickListener;
    }

    public void setOnExpandListener(EllipsizeClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnContentClickListener(View.OnClickListener listener) {
        this.contentClickListener = listener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!settingEllipsized) {
            fullText = text;
            ellipsized = false;
        }
        super.setText(text, type);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (collapsed && !ellipsized && fullText != null && getWidth() > 0 && getMaxLines() != Integer.MAX_VALUE) {
            CharSequence cut = new TextEllipsizer(this, getWidth(), "... ", getMaxLines()).ellipsize(fullText);
            if (cut != fullText) {
                SpannableStringBuilder text = new SpannableStringBuilder(cut);
                if (canExpend) {
                    int start = text.length();
                    text.append(getContext().getString(R.string.view_more));
                    text.setSpan(new ReadMoreSpan(this), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    setMovementMethod(LinkMovementMethod.getInstance());
                }
                ellipsized = true;
                settingEllipsized = true;
                setText(text);
                settingEllipsized = false;
            }
        }
    }
}
