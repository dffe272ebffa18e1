package app.core;

import android.content.Context;

import app.session.CameraOptions;

/**
 * The application context a recognizer works in, and the camera options of its sessions.
 */
public class CameraContext {
    public final Context context;
    public final CameraOptions options = new CameraOptions();

    public CameraContext(Context context) {
        this.context = context.getApplicationContext();
    }
}
