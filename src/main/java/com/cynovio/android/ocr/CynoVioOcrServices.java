package com.cynovio.android.ocr;

import android.content.Context;

import app.core.OcrServiceFactory;
import app.core.ServiceConfig;
import core.ServiceRegistryHolder;

/**
 * Makes an OCR service of the given type with the factory its init provider registered.
 */
public final class CynoVioOcrServices {
    private CynoVioOcrServices() {
    }

    public static <T> T create(Context context, String appKey, String secretKey, Class<T> type) {
        Object factory = ServiceRegistryHolder.registry.services.get(type.getCanonicalName());
        if (!(factory instanceof OcrServiceFactory)) {
            throw new IllegalStateException(type.getCanonicalName() + " is not registered.");
        }
        return type.cast(((OcrServiceFactory) factory).create(context, new ServiceConfig(appKey, secretKey)));
    }
}
