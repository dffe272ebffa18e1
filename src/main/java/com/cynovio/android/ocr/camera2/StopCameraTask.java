/*
 * Adapts the suspend stopCamera call to a Function2, so a coroutine builder can run it with the
 * held controller.
 */
package com.cynovio.android.ocr.camera2;

import app.camera.CameraController;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block that runBlocking runs to stop the camera preview.
 */
public final class StopCameraTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CameraController controller;

    public StopCameraTask(CameraController controller, Continuation<?> completion) {
        this.controller = controller;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The continuation passes straight through. If stopCamera suspends, its suspension marker
        // is what this returns.
        return CameraSourceStopKt.stopCamera(controller, continuation);
    }
}
