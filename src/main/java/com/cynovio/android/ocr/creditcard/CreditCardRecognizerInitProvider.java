/*
 * Registers OCR service factories when the content provider is created, which Android does during
 * app startup before the application's onCreate runs. Two factories are stored in the shared
 * registry's services map, keyed by the canonical names of the OcrService and CreditCardRecognizer
 * interfaces. The data methods answer every query or change with null or zero.
 */
package com.cynovio.android.ocr.creditcard;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import core.ServiceRegistryHolder;

import java.util.HashMap;

import app.creditcard.CreditCardServiceFactory;
import app.creditcard.DefaultServiceFactory;

import registry.ServiceRegistry;

import app.core.OcrService;

public class CreditCardRecognizerInitProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        final ServiceRegistry registry = ServiceRegistryHolder.registry;

        // The raw HashMap casts below need services to be a HashMap, or they throw
        // ClassCastException; putting a name that is already registered replaces its earlier
        // factory.
        DefaultServiceFactory ocrServiceFactory = new DefaultServiceFactory();
        String ocrServiceName = OcrService.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes; throwing here also stops
        // the second factory from being registered.
        if (ocrServiceName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be OcrService");
        }
        ((HashMap) registry.services).put(ocrServiceName, ocrServiceFactory);

        CreditCardServiceFactory recognizerFactory = new CreditCardServiceFactory();
        String recognizerName = CreditCardRecognizer.class.getCanonicalName();
        if (recognizerName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be OcrService");
        }
        ((HashMap) registry.services).put(recognizerName, recognizerFactory);
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        // No data is served; the provider only does registration in onCreate.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        return 0;
    }
}
