package app.home2;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

// 논리 흐름 요약:
// 1. 현재 로케일 정보를 가져옴.
// 2. 입력된 문자열을 로케일 기반으로 대문자로 변환.
// 3. 변환된 결과를 반환.
public final class LocaleUtilsKt {
    /**
     * Uses the device default locale, so results vary: under Turkish, "i" becomes dotted "İ". str
     * and str3 take no part in the conversion.
     */
    public static final String toUpperCaseLocale(String str, String str2, String str3) {
        // 현재 로케일 정보를 가져옴.
        Locale locale = Locale.getDefault();

        // 가져온 로케일 정보가 null이 아닌지 확인함.
        Intrinsics.checkNotNullExpressionValue(locale, str);

        // 가져온 로케일 정보를 기반으로 문자열을 대문자로 변환함.
        String upperCase = str2.toUpperCase(locale);

        // 변환된 문자열이 null이 아닌지 확인함.
        Intrinsics.checkNotNullExpressionValue(upperCase, str3);

        // 변환된 결과를 반환함.
        return upperCase;
    }
}
