package com.rennovik.start;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadow.api.Shadow;

/**
 * The host's part of installing the app, which Robolectric leaves out by default: the manifest's content
 * providers (FirebaseInitProvider) are created before the application, and the manifest's normal permissions
 * (INTERNET, ACCESS_NETWORK_STATE, VIBRATE) are granted. The application is created lazily (lazyApplication=ON in
 * robolectric.properties) so that the grant comes first. Each run starts as a fresh process would: the Segment client
 * registry and Branch's instance, which Robolectric's reused class loader would otherwise keep, are emptied. Activities get activity
 * contexts, as on Android, so that they have a display, the device has an ANDROID_ID, and it has been up a minute
 * (click debouncers count from boot). Branch's requests are routed to the stub server (BranchRouting). The device has
 * a back camera and a media store (Device).
 */
public class HostRunner extends RobolectricTestRunner {
    private static final String[] NORMAL_PERMISSIONS = {
        "android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE", "android.permission.VIBRATE"
    };
    private static final String ANDROID_ID = "3f9c2a7e51b04d68";

    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        System.setProperty("robolectric.createActivityContexts", "true");
        super.beforeTest(sandbox, method, bootstrappedMethod);
        ClassLoader loader = sandbox.getRobolectricClassLoader();
        Object instrumentation = loader.loadClass("androidx.test.platform.app.InstrumentationRegistry")
            .getMethod("getInstrumentation").invoke(null);
        Object shadow = loader.loadClass(Shadow.class.getName()).getMethod("extract", Object.class).invoke(null, instrumentation);
        Method grant = shadow.getClass().getDeclaredMethod("grantPermissions", String[].class);
        grant.setAccessible(true);
        grant.invoke(shadow, (Object) NORMAL_PERMISSIONS);
        loader.loadClass("android.provider.Settings$Secure").getMethod("putString", loader.loadClass("android.content.ContentResolver"),
            String.class, String.class).invoke(null, null, "android_id", ANDROID_ID);
        Class<?> analytics = loader.loadClass("com.segment.analytics.Analytics");
        java.lang.reflect.Field instances = analytics.getDeclaredField("INSTANCES");
        instances.setAccessible(true);
        ((java.util.List<?>) instances.get(null)).clear();
        java.lang.reflect.Field singleton = analytics.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        java.lang.reflect.Field branch = loader.loadClass("io.branch.referral.Branch").getDeclaredField("branchReferral_");
        branch.setAccessible(true);
        branch.set(null, null);
        loader.loadClass("org.robolectric.shadows.ShadowSystemClock").getMethod("advanceBy", java.time.Duration.class)
            .invoke(null, java.time.Duration.ofMinutes(1));
        Method routeBranch = loader.loadClass("com.rennovik.start.BranchRouting").getDeclaredMethod("install");
        routeBranch.setAccessible(true);
        routeBranch.invoke(null);
        Method device = loader.loadClass("com.rennovik.start.Device").getDeclaredMethod("install");
        device.setAccessible(true);
        device.invoke(null);
    }
}
