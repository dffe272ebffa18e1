package app.core;

import android.content.Context;

/**
 * Makes one kind of OCR service.
 */
public interface OcrServiceFactory {
    OcrService create(Context context, ServiceConfig config);
}
