package app.listeners;

import com.rennovik.app.WebViewActivity;

public interface WebViewInjector {

    /**
     * The object from the activity's generatedComponent() is cast to this interface to inject the activity.
     */
    void injectWebView(WebViewActivity webViewActivity);
}
