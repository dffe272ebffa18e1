/*
 * Hosts a WebView that loads the page named by the "url" intent extra, with a header that shows
 * either the page title or a loading text, and a toolbar for history navigation, reload, share and
 * a more menu. onCreate inflates the layout and binds the views; only when the extra is present
 * does it configure the WebView and wire the buttons. The Chrome client drives the progress bar
 * and hands file-input requests to WebViewAttachmentModule, whose result comes back through
 * onActivityResult. The page client swaps the loading and title views as pages start and finish,
 * refreshes the history buttons, and sends intent: links to other apps. Button taps go through two
 * index-based listener classes or lambdas into static entry points that call the private handlers.
 */
package com.dordavel.channel.plugin.android.activity.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupMenu;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.activity.base.BaseActivity;
import com.dordavel.channel.plugin.android.extension.Views;
import com.dordavel.channel.plugin.android.util.ClipboardUtils;
import com.dordavel.channel.plugin.android.util.Executor;
import com.dordavel.channel.plugin.android.util.Initializer;
import com.dordavel.channel.plugin.android.util.UriUtils;
import com.dordavel.channel.plugin.android.view.handler.ButtonTouchHandler;
import com.dordavel.channel.plugin.android.view.textview.ChTextView;

import io.channel.plugin.android.model.color.ColorSpec;
import io.channel.plugin.android.view.base.ChImageView;
import io.channel.plugin.android.view.base.ChLinearLayout;
import io.channel.plugin.android.view.base.ChProgressBar;

public class ChWebViewActivity extends BaseActivity implements PopupMenu.OnMenuItemClickListener {

    /**
     * Shown in the loading text each time a page starts loading.
     */
    private String TEXT_PAGE_LOADING = "Loading...";

    /**
     * Set once from the intent extra and never updated on navigation, so share, copy link and the
     * external browser all use the first URL, not the page currently shown.
     */
    private String url;

    private ChLinearLayout layoutWebViewTitle;
    private ChTextView textWebViewTitle;
    private ChTextView textWebViewUrl;
    private ChTextView textWebViewLoading;
    private ChImageView buttonWebViewPreviousPage;
    private ChImageView buttonWebViewNextPage;
    private ChImageView buttonWebViewRefresh;
    private ChImageView buttonWebViewShareUrl;
    private ChImageView buttonWebViewBack;
    private ChImageView buttonWebViewMore;
    private ChProgressBar progressBarWebView;
    private WebView webView;

    /**
     * Holds the pending file-input callback between onShowFileChooser and onActivityResult.
     */
    private WebViewAttachmentModule attachmentModule;

    /**
     * Null-checked so onBackPressed falls back to the default back handling if the WebView field
     * is unset.
     */
    private boolean canGoBack() {
        return webView != null && webView.canGoBack();
    }

    /**
     * A failure to open the browser is swallowed, so the menu tap then does nothing and the
     * activity stays open.
     */
    private void gotoExternalBrowser() {
        try {
            Executor.openExternalBrowser(this, url);
        }
        catch (Exception ignored) {}
    }

    /**
     * onCreate calls this right after init sets the layout, so the lookups find the inflated
     * views; every handler below assumes these fields are set.
     */
    @Initializer
    private void initRes() {
        layoutWebViewTitle = findViewById(R.id.ch_layoutWebViewTitle);
        textWebViewTitle = findViewById(R.id.ch_textWebViewTitle);
        textWebViewUrl = findViewById(R.id.ch_textWebViewUrl);
        textWebViewLoading = findViewById(R.id.ch_textWebViewLoading);
        buttonWebViewPreviousPage = findViewById(R.id.ch_layoutButtonWebViewPreviousPage);
        buttonWebViewNextPage = findViewById(R.id.ch_layoutButtonWebViewNextPage);
        buttonWebViewRefresh = findViewById(R.id.ch_layoutButtonWebViewRefresh);
        buttonWebViewShareUrl = findViewById(R.id.ch_layoutButtonWebViewShareUrl);
        buttonWebViewBack = findViewById(R.id.ch_buttonWebViewBack);
        buttonWebViewMore = findViewById(R.id.ch_buttonWebViewMore);
        progressBarWebView = findViewById(R.id.ch_progressWebView);
        webView = findViewById(R.id.ch_webView);
    }

    private void handleCloseClick(View v) {
        finish();
    }

    private void handleBackClick(View v) {
        webView.goBack();
    }

    private void handleForwardClick(View v) {
        webView.goForward();
    }

    private void handleReloadClick(View v) {
        webView.reload();
    }

    private void handleShareClick(View v) {
        shareUrl(url);
    }

    /**
     * The popup is anchored to the tapped view, and its item taps come back to onMenuItemClick on
     * this activity.
     */
    private void handleMoreClick(View v) {
        PopupMenu popupMenu = new PopupMenu(this, v);
        popupMenu.getMenuInflater().inflate(R.menu.menu_webview_popup, popupMenu.getMenu());

        popupMenu.setOnMenuItemClickListener(this);
        popupMenu.show();
    }

    /**
     * The header back button is wired to close the activity (action listener index 0), while the
     * previous-page button goes back in web history (nav listener index 0); share and more use
     * index 1 of those same classes.
     */
    private void setClickListener() {
        buttonWebViewBack.setOnClickListener(new WebViewActionClickListener(this, 0));
        buttonWebViewBack.setOnTouchListener(new ButtonTouchHandler());

        buttonWebViewPreviousPage.setOnClickListener(new WebViewNavClickListener(this, 0));
        buttonWebViewPreviousPage.setOnTouchListener(new ButtonTouchHandler());

        buttonWebViewNextPage.setOnClickListener(v -> onForwardClick(this, v));
        buttonWebViewNextPage.setOnTouchListener(new ButtonTouchHandler());

        buttonWebViewRefresh.setOnClickListener(v -> onReloadClick(this, v));
        buttonWebViewRefresh.setOnTouchListener(new ButtonTouchHandler());

        buttonWebViewShareUrl.setOnClickListener(new WebViewActionClickListener(this, 1));
        buttonWebViewShareUrl.setOnTouchListener(new ButtonTouchHandler());

        buttonWebViewMore.setOnClickListener(new WebViewNavClickListener(this, 1));
    }

    private void setWebView(String url) {
        textWebViewUrl.setText(url);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        // Pages are always fetched from the network rather than the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        // Removes the "; wv" token that Android WebView puts in its user agent, so pages do not
        // see that marker.
        webSettings.setUserAgentString(webSettings.getUserAgentString().replace("; wv", ""));
        webView.loadUrl(url);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100, and the bar is visible only while loading, as set
                // in setWebViewVisibility.
                progressBarWebView.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Request code 4000 is the one handleResult matches; returning true tells the
                // WebView that the callback will be answered later, from onActivityResult.
                startActivityForResult(attachmentModule.getIntentChooser(filePathCallback, fileChooserParams.getAcceptTypes()), 4000);
                return true;
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The title is taken from the finished page, which is why onReceivedTitle does
                // nothing beyond the default.
                setWebViewVisibility(false);
                textWebViewTitle.setText(view.getTitle());
                // Refreshed after every finished page so the previous and next buttons match the
                // new history.
                setWebViewActionButtonState();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                setWebViewVisibility(true);
                textWebViewLoading.setText(TEXT_PAGE_LOADING);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only intent: URIs are handled here; returning false for every other URL lets the
                // WebView load it itself.
                if (UriUtils.isIntentUri(url)) {
                    Intent intent = null;

                    try {
                        intent = Intent.parseUri(url, 0);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // Clearing the explicit component and selector makes the system resolve
                        // the intent from its action, data and categories, like a link opened from
                        // a browser.
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                        return true;
                    }
                    catch (Exception e) {
                        // intent is still null if parseUri failed, and set if starting the
                        // activity failed; the result of doFallBack decides whether the WebView
                        // skips the URL.
                        return UriUtils.doFallBack(ChWebViewActivity.this, intent);
                    }
                }
                return false;
            }
        });
    }

    /**
     * Each button is tinted dark, clickable and enabled when that history direction exists;
     * otherwise it is faded to 0.4 alpha and disabled.
     */
    private void setWebViewActionButtonState() {
        if (buttonWebViewPreviousPage != null) {
            buttonWebViewPreviousPage.setTint(webView.canGoBack() ? new ColorSpec.Semantic(R.color.ch_txt_black_darkest) : new ColorSpec.Semantic(R.color.ch_txt_black_dark, 0.4));
            buttonWebViewPreviousPage.setClickable(webView.canGoBack());
            buttonWebViewPreviousPage.setEnabled(webView.canGoBack());
        }

        if (buttonWebViewNextPage != null) {
            buttonWebViewNextPage.setTint(webView.canGoForward() ? new ColorSpec.Semantic(R.color.ch_txt_black_darkest) : new ColorSpec.Semantic(R.color.ch_txt_black_dark, 0.4));
            buttonWebViewNextPage.setClickable(webView.canGoForward());
            buttonWebViewNextPage.setEnabled(webView.canGoForward());
        }
    }

    /**
     * While loading, the loading text and progress bar are shown and the title block is hidden;
     * after loading, the reverse.
     */
    private void setWebViewVisibility(boolean isLoading) {
        Views.setVisibility(textWebViewLoading, isLoading);
        Views.setVisibility(layoutWebViewTitle, !isLoading);
        Views.setVisibility(progressBarWebView, isLoading);
    }

    /**
     * Offers the URL as plain text through the system chooser titled "Share".
     */
    private void shareUrl(String url) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, url);

        Intent shareIntent = Intent.createChooser(sendIntent, "Share");
        startActivity(shareIntent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on, and the module resolves its pending callback with null for
        // any request code other than 4000.
        attachmentModule.handleResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back walks web history first and closes the activity only when there is none.
        if (canGoBack())
            webView.goBack();
        else
            super.onBackPressed();
    }

    @Initializer
    @Override
    public boolean onCreate() {
        init(R.layout.ch_plugin_activity_web_view);
        initRes();

        url = getIntent().getStringExtra("url");

        // Created before the url check so onActivityResult always finds it once onCreate has run.
        attachmentModule = new WebViewAttachmentModule();

        // Without a "url" extra the WebView stays unloaded, no listeners are attached and false is
        // returned.
        if (url != null) {
            setWebView(url);
            setClickListener();
            return true;
        }
        else
            return false;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menuButtonExternalBrowser)
            gotoExternalBrowser();
        else if (item.getItemId() == R.id.menuButtonCopyLink)
            ClipboardUtils.copyToClipBoard(url);
        // Returning false reports the item click as not consumed.
        return false;
    }

    // Static entry points used by the click listener classes.
    public static void onForwardClick(ChWebViewActivity activity, View view) {
        activity.handleForwardClick(view);
    }

    public static void onMoreClick(ChWebViewActivity activity, View view) {
        activity.handleMoreClick(view);
    }

    public static void onReloadClick(ChWebViewActivity activity, View view) {
        activity.handleReloadClick(view);
    }

    public static void onBackClick(ChWebViewActivity activity, View view) {
        activity.handleBackClick(view);
    }

    /**
     * Reached from the header back button, so that button finishes the activity instead of going
     * back in web history.
     */
    public static void onCloseClick(ChWebViewActivity activity, View view) {
        activity.handleCloseClick(view);
    }

    public static void onShareClick(ChWebViewActivity activity, View view) {
        activity.handleShareClick(view);
    }
}
