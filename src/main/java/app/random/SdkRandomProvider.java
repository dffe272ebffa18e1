/*
 * Picks the Kotlin platform Random implementation by Android SDK level. The level is read by
 * reflection, once, when BuildVersion is first loaded, so the lookup falls back quietly where
 * android.os.Build cannot be found.
 */
package app.random;

import kotlin.random.FallbackThreadLocalRandom;
import kotlin.internal.PlatformImplementations;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

import java.lang.reflect.Field;

import kotlin.random.Random;

/** SDK 버전에 따른 {@link Random}을 생성한다. */
public class SdkRandomProvider extends PlatformImplementations {
    /** 리플렉션으로 읽은 SDK_INT 값. 읽지 못했거나 0 이하이면 null. */
    public static final class BuildVersion {
        public static final Integer sdkInt;

        static {
            Integer number;
            try {
                Class<?> cls = Class.forName("android.os.Build$VERSION");
                Field field = cls.getField("SDK_INT");

                Object value = field.get(null);
                number = value instanceof Integer ? (Integer) value : null;
            } catch (Throwable ignored) {
                number = null;
            }

            if (number != null && number > 0) {
                sdkInt = number;
            } else {
                sdkInt = null;
            }
        }
    }
    
    /** {@inheritDoc} */
    @Override
    public Random defaultPlatformRandom() {
        // SDK 버전을 알 수 없거나 34 이상이면 PlatformRandom을 사용한다
        boolean isSdk34OrHigher = BuildVersion.sdkInt == null || BuildVersion.sdkInt >= 34;
        // For example, SDK 33 gets FallbackThreadLocalRandom, while 34 or an unknown level gets
        // PlatformThreadLocalRandom.
        if (isSdk34OrHigher) {
            return new PlatformThreadLocalRandom();
        } else {
            return new FallbackThreadLocalRandom();
        }
    }
}
