/*
 * setText records the full text and resets the flags. Once the text needs more lines than
 * maxLines, onMeasure swaps the shown text for a cut prefix, an ellipsis and the more label, then
 * measures again. The constructor installs LinkMovementMethod so spans in the text take taps, and
 * sends plain clicks to ClickDispatcher.
 */
package com.rennovik.app.core.custom;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.rennovik.app.R;

import app.click2.ClickDispatcher;

/**
 * Text view that cuts its text at maxLines and ends it with "more", a link (ReadMoreSpan) only when
 * canExpend is set: the link expands the text and tells the expand listener; any other tap,
 * including one on the cut text of a view that does not expand, goes to the content click listener.
 */
public class EllipsizingTextView extends AppCompatTextView {

    public interface EllipsizeClickListener {
        void onEllipsizeClick();
    }

    /**
     * True while the cut text is shown, so later measure passes do not cut again.
     */
    public boolean ellipsized;
    public boolean collapsed = true;
    public CharSequence fullText;
    public EllipsizeClickListener expandListener;
    public View.OnClickListener clickListener;
    public boolean clickEnabled = true;
    private boolean canExpend = true;

    public EllipsizingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
        super.setOnClickListener(new ClickDispatcher(this));
    }

    public boolean getCanExpend() {
        return canExpend;
    }

    public void setCanExpend(boolean canExpend) {
        this.canExpend = canExpend;
    }

    public EllipsizeClickListener getOnExpandListener() {
        return expandListener;
    }

    public void setOnExpandListener(EllipsizeClickListener listener) {
        this.expandListener = listener;
    }

    public void setOnContentClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Equal text keeps collapsed as it was, so setting the same text again does not collapse
        // an expanded view.
        if (text == null || !text.equals(fullText)) {
            fullText = text;
            collapsed = true;
        }
        // Cleared for any text, so the next measure may cut it again.
        ellipsized = false;
        super.setText(text, type);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout layout = getLayout();
        int maxLines = getMaxLines();
        // Nothing to do when expanded, already cut, not yet laid out, or when the text fits within
        // maxLines.
        if (!collapsed || ellipsized || fullText == null || layout == null || maxLines < 1 || getLineCount() <= maxLines) return;
        String more = getContext().getString(R.string.more);
        // Cuts at the end of the last allowed line, minus room for the label and the two
        // characters of ellipsis and space. A line end of 120 with a four-letter label keeps 114
        // characters, and max keeps the end from going below 0.
        int end = Math.max(0, layout.getLineEnd(maxLines - 1) - more.length() - 2);
        SpannableStringBuilder text = new SpannableStringBuilder(fullText.subSequence(0, end)).append("\u2026 ");
        int start = text.length();
        text.append(more);
        if (canExpend) text.setSpan(new ReadMoreSpan(this), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ellipsized = true;
        // Goes to super so this class's setText does not overwrite fullText or reset the flags.
        super.setText(text, BufferType.SPANNABLE);
        // Measured again because the shorter text can need a different size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
