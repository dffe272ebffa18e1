/*
 * Builds a ServiceComponent from the config's app and secret keys and the single shared
 * ServiceHolder instance, so every component this factory makes gets the same holder.
 */
package app.creditcard;

import android.content.Context;

import app.component.ServiceComponent;
import app.core.OcrService;
import app.core.OcrServiceFactory;
import app.core.ServiceConfig;

public class DefaultServiceFactory implements OcrServiceFactory {

    @Override
    public OcrService create(Context context, ServiceConfig config) {
        String appKey = config.appKey;
        String secretKey = config.secretKey;

        ServiceHolder holder = ServiceHolder.InstanceHolder.INSTANCE;
        return new ServiceComponent(appKey, secretKey, holder);
    }
}
