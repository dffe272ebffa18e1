/*
 * Lets a WebView play video fullscreen by moving the view the page supplies into a separate
 * container and back again. Only the context comes through the constructor; customViewContainer,
 * webView and fullscreenListener are public fields set from outside, and each step that uses a
 * null one is skipped. onShowCustomView stores the view and callback, sets inFullscreen, may
 * inject a script that reports the video's end, and notifies the listener. onHideCustomView undoes
 * these steps only while inFullscreen is true. JavaScript alerts from the page appear as native
 * dialogs.
 */
package com.rennovik.app.project;

import android.app.AlertDialog;
import android.content.Context;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import kotlin.text.StringsKt;

public final class FullscreenVideoChromeClient extends WebChromeClient {

    public final static int DEFAULT_FLAG = 0;

    public FrameLayout customView;
    public ViewGroup customViewContainer;
    public WebView webView;
    public CustomViewCallback customViewCallback;
    public boolean inFullscreen;
    public final Context context;
    public FullscreenListener fullscreenListener;

    public FullscreenVideoChromeClient(Context context) {
        this.context = context;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // A view that is not a FrameLayout is ignored entirely: nothing is stored and the listener
        // is not told.
        if(view instanceof FrameLayout) {
            // A video wants to be shown
            FrameLayout frameLayout = (FrameLayout) view;
            // The focused child is read before the frame is re-parented; only a SurfaceView here
            // leads to the script injection below.
            View focusedChild = frameLayout.getFocusedChild();

            // Save video related variables
            this.inFullscreen = true;
            this.customView = frameLayout;
            this.customViewCallback = callback;

            // Add the video view to the fullscreen container
            if (customViewContainer != null) {
                customViewContainer.addView(frameLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                customViewContainer.setVisibility(View.VISIBLE);
            }

            if(this.webView != null && this.webView.getSettings() != null && this.webView.getSettings().getJavaScriptEnabled() && focusedChild instanceof SurfaceView) {
                    String videoJS = "javascript:";
                    videoJS += "var _ytrp_html5_video_last;";
                    videoJS += "var _ytrp_html5_video = document.getElementsByTagName('video')[0];";
                    // The global last-video variable keeps its value across repeated injections,
                    // so the ended listener is attached only once to the same video element.
                    videoJS += "if (_ytrp_html5_video != undefined && _ytrp_html5_video != _ytrp_html5_video_last) {";
                    {
                        videoJS += "_ytrp_html5_video_last = _ytrp_html5_video;";
                        videoJS += "function _ytrp_html5_video_ended() {";
                        {
                            videoJS += "_VideoEnabledWebView.notifyVideoEnd();"; // Notifies the page's JavaScript interface when the video ends
                        }
                        videoJS += "}";
                        videoJS += "_ytrp_html5_video.addEventListener('ended', _ytrp_html5_video_ended);";
                    }
                    videoJS += "}";

                    // Loading a javascript: URL runs the script in the current page without
                    // navigating away.
                    webView.loadUrl(videoJS);
            }

            // inFullscreen was just set, so the listener receives true here.
            if(fullscreenListener != null) fullscreenListener.onFullscreenChanged(inFullscreen);
        }
    }

    @Override
    public void onShowCustomView(View view, int requestOrientation, final CustomViewCallback callback) {
        // The requested orientation is dropped, and both overloads go through the same handling.
        onShowCustomView(view, callback);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setNeutralButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
        // The page's alert is cancelled right away, not when the dialog closes, so page script
        // continues while the dialog remains as a notice.
        result.cancel();
        return true;
    }

    @Override
    public void onHideCustomView() {
        // A hide with no successful show before it does nothing, so repeated hides have no further
        // effect.
        if (inFullscreen) {
            // hide fullscreen container
            if (this.customViewContainer != null) {
                this.customViewContainer.setVisibility(View.INVISIBLE);
            }
            if (this.customViewContainer != null) {
                this.customViewContainer.removeView(this.customView);
            }

            // The callback is invoked only when its class name lacks ".chromium.". For a class
            // name containing it, the view is removed without calling onCustomViewHidden.
            if (this.customViewCallback != null && !StringsKt.contains(this.customViewCallback.getClass().getName(), ".chromium.", false)) {
                customViewCallback.onCustomViewHidden();
            }

            // inFullscreen is cleared before notifying, so the listener receives false.
            this.inFullscreen = false;

            this.customView = null;
            this.customViewCallback = null;

            if(fullscreenListener != null) fullscreenListener.onFullscreenChanged(inFullscreen);
        }
    }

    public interface FullscreenListener {
        void onFullscreenChanged(boolean isFullscreen);
    }
}
