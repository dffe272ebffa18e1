/*
 * Static helpers for configuring Android views. The WebView helper enables JavaScript and blocks
 * long-press, then picks further settings by comparing a screen-name string against fixed names.
 * Both error helpers set a TextInputLayout error and then call adjustErrorPadding, so the padding
 * is reapplied after every error change. The tap helper attaches a gesture detector to a
 * RecyclerView without taking over its touch handling.
 */
package app.deeplink;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.list.adapter.CommunityDetailAdapter;
import com.rennovik.app.project.ProjectStoryFragment;

import app.click3.NestedScrollGestureListener;

public final class ViewUtils {
    /**
     * If pressedColor is given, it takes slot 0 and enabledColor takes slot 1; otherwise
     * enabledColor takes slot 0. With both, for example pressed=red and enabled=blue, the states
     * are {pressed},{enabled}. The first matching entry wins, so pressed overrides enabled. A slot
     * left as {0} matches any state and carries color 0.
     */
    public static final ColorStateList createColorStateList(Integer enabledColor, Integer pressedColor) {
        int[][] states = new int[2][];
        for (int index = 0; index < 2; index++) {
            states[index] = new int[1];
        }
        int[] colors = new int[2];
        if (enabledColor != null) {
            int enabledIndex = pressedColor != null ? 1 : 0;
            states[enabledIndex][0] = android.R.attr.state_enabled;
            colors[enabledIndex] = enabledColor.intValue();
        }
        if (pressedColor != null) {
            states[0][0] = android.R.attr.state_pressed;
            colors[0] = pressedColor.intValue();
        }
        return new ColorStateList(states, colors);
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    public static final void configureWebView(WebView webView, String screenName, String userAgentSuffix) {
        boolean suffixEmpty;
        WebSettings webSettings = null;
        if (webView != null) {
            webSettings = webView.getSettings();
        }
        if (webSettings != null) {
            webSettings.setJavaScriptEnabled(true);
        }
        if (webView != null) {
            webView.setLongClickable(false);
        }
        if (webView != null) {
            webView.setOnLongClickListener(ConsumingLongClickListener.INSTANCE);
        }
        // Content screens get a wide viewport with overview mode, which scales pages to fit. They
        // skip the user-agent, DOM storage and file/content access settings of the else branch.
        if (stringsEqual(screenName, ProjectStoryFragment.class.getSimpleName()) || stringsEqual(screenName, CommunityDetailAdapter.class.getSimpleName())) {
            WebSettings wideViewSettings = webView != null ? webView.getSettings() : null;
            if (wideViewSettings != null) {
                wideViewSettings.setUseWideViewPort(true);
            }
            WebSettings overviewSettings = webView != null ? webView.getSettings() : null;
            if (overviewSettings != null) {
                overviewSettings.setLoadWithOverviewMode(true);
            }
        } else {
            WebSettings userAgentSettings = webView != null ? webView.getSettings() : null;
            if (userAgentSettings != null) {
                // The new agent is the current agent, then a fixed marker that begins with a
                // space, then the suffix only if it is non-empty. For example, suffix "/2" is
                // appended directly after the marker with no extra space.
                StringBuilder userAgent = new StringBuilder();
                WebSettings currentSettings = webView != null ? webView.getSettings() : null;
                userAgent.append(currentSettings != null ? currentSettings.getUserAgentString() : null);
                userAgent.append(" fundhive-aos");
                if (userAgentSuffix == null || userAgentSuffix.length() == 0) {
                    suffixEmpty = true;
                } else {
                    suffixEmpty = false;
                }
                userAgent.append(suffixEmpty ? "" : userAgentSuffix);
                userAgentSettings.setUserAgentString(userAgent.toString());
            }
            WebSettings domStorageSettings = webView != null ? webView.getSettings() : null;
            if (domStorageSettings != null) {
                domStorageSettings.setDomStorageEnabled(true);
            }
            WebSettings fileAccessSettings = webView != null ? webView.getSettings() : null;
            if (fileAccessSettings != null) {
                fileAccessSettings.setAllowFileAccess(true);
            }
            WebSettings contentAccessSettings = webView != null ? webView.getSettings() : null;
            if (contentAccessSettings != null) {
                contentAccessSettings.setAllowContentAccess(true);
            }
        }
        // This check is independent of the one above, so each screen can get a branch from both.
        // Both groups let JavaScript open windows, but only payment and share screens enable
        // multiple windows. Any other name leaves these two settings at their defaults.
        if (stringsEqual(screenName, "PaymentActivity") || stringsEqual(screenName, "SHARE_WEBVIEW")) {
            WebSettings popupSettings = webView != null ? webView.getSettings() : null;
            if (popupSettings != null) {
                popupSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            }
            WebSettings multiWindowSettings = webView != null ? webView.getSettings() : null;
            if (multiWindowSettings != null) {
                multiWindowSettings.setSupportMultipleWindows(true);
            }
        } else if (stringsEqual(screenName, "WebViewActivity") || stringsEqual(screenName, "DropOutActivity")) {
            WebSettings popupSettings = webView != null ? webView.getSettings() : null;
            if (popupSettings != null) {
                popupSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            }
            WebSettings multiWindowSettings = webView != null ? webView.getSettings() : null;
            if (multiWindowSettings != null) {
                multiWindowSettings.setSupportMultipleWindows(false);
            }
        }
    }

    /**
     * Null-safe equality: two nulls are equal, and a null never equals a string.
     */
    private static boolean stringsEqual(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * flags is not read; this only forwards the other three arguments.
     */
    public static void configureWebViewDefault(WebView webView, String screenName, String userAgentSuffix, int flags) {
        configureWebView(webView, screenName, userAgentSuffix);
    }

    public static final void setErrorResource(TextInputLayout textInputLayout, int errorRes) {
        String error;
        // Only positive resource ids are looked up; zero or a negative id clears the error.
        if (errorRes > 0) {
            error = textInputLayout.getContext().getString(errorRes);
        } else {
            error = null;
        }
        textInputLayout.setError(error);
        // The error view is enabled only for non-empty text, so clearing the error also hides it.
        textInputLayout.setErrorEnabled(!(error == null || error.length() == 0));
        adjustErrorPadding(textInputLayout);
    }

    public static final void setErrorText(TextInputLayout textInputLayout, String error) {
        textInputLayout.setError(error);
        boolean errorEnabled = true;
        if (error == null || error.length() == 0) {
            errorEnabled = false;
        }
        textInputLayout.setErrorEnabled(errorEnabled);
        adjustErrorPadding(textInputLayout);
    }

    /**
     * One GestureDetector is built per call and shared by every touch this listener sees.
     */
    public static final void addItemTapListener(RecyclerView recyclerView, int itemIndex) {
        GestureDetector gestureDetector = new GestureDetector(recyclerView.getContext(), new NestedScrollGestureListener(recyclerView, itemIndex));
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }

            @Override
            public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent motionEvent) {
                // Each event goes to the detector, but false is returned, so the RecyclerView
                // keeps scrolling and its children still receive touches.
                gestureDetector.onTouchEvent(motionEvent);
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
            }
        });
    }

    /**
     * This acts only when the layout has exactly two children, and it gives the second child an
     * 8dp top padding. Any other child count leaves padding unchanged. The count is re-read on
     * each pass. Exceptions are caught and ignored, so a padding failure never reaches the error
     * helpers.
     */
    public static final void adjustErrorPadding(TextInputLayout textInputLayout) {
        try {
            int childCount = textInputLayout.getChildCount();
            for (int index = 0; index < childCount; index++) {
                if (textInputLayout.getChildCount() == 2 && index == 1) {
                    View childAt = textInputLayout.getChildAt(index);
                    Context context = textInputLayout.getContext();
                    childAt.setPadding(0, ContextExtensionsKt.dpToPx(context, 8.0f), 0, 0);
                }
            }
        } catch (Exception ignored) {
        }
    }
}
