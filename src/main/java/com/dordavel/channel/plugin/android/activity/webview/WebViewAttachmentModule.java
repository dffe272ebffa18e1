/*
 * Connects WebView file inputs to the system content picker. getIntentChooser stores the WebView's
 * callback and builds a picker intent filtered by the page's accept types. The caller starts that
 * intent with request code 4000 and passes the result to handleResult, which answers the callback
 * with the picked Uri or null and then clears it. At most one callback is pending, and an older
 * one is answered with null before being replaced.
 */
package com.dordavel.channel.plugin.android.activity.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.webkit.ValueCallback;

import java.util.Arrays;

public class WebViewAttachmentModule {

    private ValueCallback<Uri[]> filePathCallback;

    private String[] getMimeTypesFromAcceptTypes(String[] acceptTypes) {
        String[] mimeTypes = Arrays.stream(acceptTypes)
                .map(WebViewAttachmentModule::mapAcceptType)
                .filter(WebViewAttachmentModule::isValidMimeType)
                .toArray(WebViewAttachmentModule::newStringArray);
        return mimeTypes.length == 0 ? new String[]{"*/*"} : mimeTypes;
    }

    private static String toMimeType(String maybeMime) {
        return (maybeMime.startsWith(".")) ?
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(maybeMime.substring(1)) :
                maybeMime;
    }

    private static boolean isNonEmptyString(String s) {
        return s != null && !s.isEmpty();
    }

    private static String[] newStringArray(int size) {
        return new String[size];
    }

    public Intent getIntentChooser(ValueCallback<Uri[]> filePathCallback, String[] acceptTypes) {
        // An earlier unanswered request gets null so it is not left pending.
        if (this.filePathCallback != null)
            this.filePathCallback.onReceiveValue(null);
        this.filePathCallback = filePathCallback;

        String[] mimeTypes = getMimeTypesFromAcceptTypes(acceptTypes);
        return new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
    }

    public void handleResult(int requestCode, int resultCode, Intent data) {
        Uri result = (data != null) ? data.getData() : null;

        if (filePathCallback != null) {
            switch (requestCode) {
                case 4000:
                    if (resultCode == Activity.RESULT_OK && result != null)
                        filePathCallback.onReceiveValue(new Uri[] {result});
                    else
                        filePathCallback.onReceiveValue(null);
                    break;
                default:
                    filePathCallback.onReceiveValue(null);
                    break;
            }
            // Cleared so the same callback is never answered twice.
            filePathCallback = null;
        }
    }

    // Static entry points used by the stream function objects.
    public static boolean isValidMimeType(String s) {
        return isNonEmptyString(s);
    }

    public static String mapAcceptType(String acceptType) {
        return toMimeType(acceptType);
    }

    public static String[] createStringArray(int size) {
        return newStringArray(size);
    }
}
