/*
 * Attribution and conversion callbacks for the AppsFlyer SDK, all with empty bodies, so every
 * result or failure it reports is received and dropped.
 */
package app.base;

import com.appsflyer.AppsFlyerConversionListener;

import org.jetbrains.annotations.NotNull;

import java.util.Map;

public final class AppsFlyerListener implements AppsFlyerConversionListener {

    @Override
    public void onAppOpenAttribution(@NotNull Map<String, String> map) {

    }

    @Override
    public void onAttributionFailure(@NotNull String message) {

    }

    @Override
    public void onConversionDataFail(@NotNull String message) {

    }

    @Override
    public void onConversionDataSuccess(@NotNull Map<String, Object> map) {
    }
}
