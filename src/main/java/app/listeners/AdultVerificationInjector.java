package app.listeners;

import com.rennovik.app.AdultVerificationWebViewActivity;

public interface AdultVerificationInjector {

    /**
     * The object from the activity's generatedComponent() is cast to this interface to inject the activity.
     */
    void injectAdultVerification(AdultVerificationWebViewActivity adultVerificationWebViewActivity);
}
