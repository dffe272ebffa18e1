package com.rennovik.start;

import android.app.Application;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Range;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.common.base.Supplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.lang.reflect.Field;
import java.util.function.Consumer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device's hardware and storage, which Robolectric leaves out, set up as soon as the application exists: a back
 * camera (with what a camera2 preview and a JPEG capture ask of it), the media store ({@link MediaStoreStandIn}), and a
 * surface behind each SurfaceView's holder ({@link ViewSurface}, in robolectric.properties).
 */
public class Device {

    /** Wraps the application's creation so that the host's step runs as soon as the application exists. */
    @SuppressWarnings("unchecked")
    static void afterApplication(Consumer<Application> step) throws ReflectiveOperationException {
        Field field = RuntimeEnvironment.class.getDeclaredField("applicationSupplier");
        field.setAccessible(true);
        Supplier<Application> created = (Supplier<Application>) field.get(null);
        RuntimeEnvironment.setApplicationSupplier(() -> {
            Application app = created.get();
            step.accept(app);
            return app;
        });
    }

    static void install() throws ReflectiveOperationException {
        afterApplication(app -> {
            CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
            ShadowCameraCharacteristics camera = Shadow.extract(back);
            camera.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
            camera.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                new int[] {CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
            camera.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                /* HAL BLOB = JPEG */.addOutputSize(0x21, new Size(1920, 1080)).addOutputSize(new Size(1920, 1080)).build());
            camera.set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, new Range[] {new Range<>(15, 30)});
            shadowOf(app.getSystemService(CameraManager.class)).addCamera("0", back);
            shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
            MediaStoreStandIn.install(app);
        });
    }

    /** A SurfaceView's holder has its surface, as on a device (Robolectric's gives null), so a camera preview can release it. */
    @Implements(SurfaceView.class)
    public static class ViewSurface extends ShadowSurfaceView {
        private Surface surface;
        private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
            @Override
            public Surface getSurface() {
                if (surface == null) surface = new Surface(new SurfaceTexture(0));
                return surface;
            }
        };

        @Implementation
        @Override
        protected SurfaceHolder getHolder() {
            return holder;
        }

        @Override
        public FakeSurfaceHolder getFakeSurfaceHolder() {
            return holder;
        }
    }
}
