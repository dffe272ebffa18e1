/*
 * Shortens text so that it, together with an ellipsis string, fits in maxLines lines at a given
 * width using the TextView's paint. ellipsize measures through createLayout. It cuts at the end of
 * the last allowed line, trims whitespace and trailing punctuation, then drops whole words until
 * the text plus the ellipsis fits. Finally it copies spans over from the original text.
 */
package app.click3;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class TextEllipsizer {
    /**
     * This removes any run of . ! ? , ; : or … at the end. Example: "Wait...!" becomes "Wait".
     */
    public final Pattern DEFAULT_END_PUNCTUATION;
    public final String ellipsis;
    public final int maxLines;
    public final TextView textView;
    public final int width;

    public TextEllipsizer(TextView textView, int w, String ellipsis, int maxLines) {
        this.textView = textView;
        this.width = w;
        this.ellipsis = ellipsis;
        this.maxLines = maxLines;
        this.DEFAULT_END_PUNCTUATION = Pattern.compile("[\\.!?,;:\u2026]*$", 32);
    }

    public final Layout createLayout(CharSequence str) {
        // The layout width is width minus the horizontal padding, and it uses the TextView's line
        // spacing multiplier with no extra spacing or font padding.
        return new StaticLayout(str, this.textView.getPaint(), (this.width - this.textView.getPaddingLeft()) - this.textView.getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, this.textView.getLineSpacingMultiplier(), 0.0f, false);
    }

    public final boolean fitsWithinMaxLines(CharSequence str) {
        return createLayout(str).getLineCount() <= this.maxLines;
    }

    public final CharSequence ellipsize(CharSequence fullText) {
        if (fitsWithinMaxLines(fullText)) {
            // Text that already fits is returned as the same object, without spans being copied.
            return fullText;
        }
        // At this point the layout has more than maxLines lines, so maxLines must be at least 1
        // for line maxLines - 1 to exist.
        Layout layout = createLayout(fullText);
        // The cut keeps at most the first maxLines lines. Example: 120 chars with the last kept line
        // ending at 40 keeps 40. If it ends at 119, 1 is raised to the ellipsis length (say 3),
        // keeping 117.
        int endPos = layout.getLineEnd(this.maxLines - 1);
        int length = fullText.length() - endPos;
        if (length < this.ellipsis.length()) {
            length = this.ellipsis.length();
        }
        String cutText = TextUtils.substring(fullText, 0, fullText.length() - length);
        Intrinsics.checkNotNullExpressionValue(cutText, "substring(fullText, 0, textLength - cutOffLength)");
        // Trim characters up to and including ' ' from both ends
        int start = 0;
        int end = cutText.length() - 1;
        boolean startFound = false;
        while (true) {
            if (start <= end) {
                char ch = cutText.charAt(!startFound ? start : end);
                boolean isWhitespace = Intrinsics.compare(ch, ' ') <= 0;
                if (startFound) {
                    if (!isWhitespace) {
                        break;
                    }
                    end--;
                } else if (isWhitespace) {
                    start++;
                } else {
                    startFound = true;
                }
            } else {
                break;
            }
        }
        String wordSelectedText = cutText.subSequence(start, end + 1).toString();
        // Trailing punctuation is removed so that the ellipsis does not follow a period or comma.
        // Example: "the end." becomes "the end".
        String finalText = this.DEFAULT_END_PUNCTUATION.matcher(wordSelectedText).replaceFirst("");
        Intrinsics.checkNotNullExpressionValue(finalText, "DEFAULT_END_PUNCTUATION.\u2026ingText).replaceFirst(\"\")");
        // Cut the text at a space until it fits together with the ellipsis
        while (!fitsWithinMaxLines(finalText + this.ellipsis)) {
            // This is the last space, so the cut drops only the last word. Example: "one two
            // three" becomes "one two".
            int spaceIndex = wordSelectedText.lastIndexOf(' ');
            if (spaceIndex == -1) {
                // If no space is left, the loop stops and returns the single remaining word even
                // if it still overflows.
                break;
            }
            String shortenedText = wordSelectedText.substring(0, spaceIndex);
            Intrinsics.checkNotNullExpressionValue(shortenedText, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            int start2 = 0;
            int end2 = shortenedText.length() - 1;
            boolean startFound2 = false;
            while (true) {
                if (start2 > end2) {
                    break;
                }
                char ch2 = shortenedText.charAt(!startFound2 ? start2 : end2);
                boolean isWhitespace2 = Intrinsics.compare(ch2, ' ') <= 0;
                if (startFound2) {
                    if (!isWhitespace2) {
                        break;
                    }
                    end2--;
                } else if (isWhitespace2) {
                    start2++;
                } else {
                    startFound2 = true;
                }
            }
            wordSelectedText = shortenedText.subSequence(start2, end2 + 1).toString();
            finalText = this.DEFAULT_END_PUNCTUATION.matcher(wordSelectedText).replaceFirst("");
            Intrinsics.checkNotNullExpressionValue(finalText, "DEFAULT_END_PUNCTUATION.\u2026ingText).replaceFirst(\"\")");
        }
        String ellipsizedText = finalText + this.ellipsis;
        // The result is a SpannableStringBuilder even when the input is a plain String.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(ellipsizedText);
        if (fullText instanceof Spanned) {
            // Spans from the original are copied over the range 0 to the new length, so characters
            // of the ellipsis take on whatever spans covered those original positions.
            TextUtils.copySpansFrom((Spanned) fullText, 0, ellipsizedText.length(), null, spannableStringBuilder, 0);
        }
        return spannableStringBuilder;
    }
}
