/*
 * Formats a phone number for the default locale's country with PhoneNumberUtils; when that yields
 * null, the number comes back as given.
 */
package com.dordavel.channel.plugin.android.util;

import android.content.Context;
import android.telephony.PhoneNumberUtils;

import java.util.Locale;

public final class ParseUtils {
    private ParseUtils() {
    }

    public static String formatPhoneNumber(Context context, String number) {
        String formatted = PhoneNumberUtils.formatNumber(number, Locale.getDefault().getCountry());
        return formatted != null ? formatted : number;
    }
}
