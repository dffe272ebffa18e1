package app.core;

import android.content.Context;

import app.session.CameraOptions;

// Stand-in for the CynoVio OCR SDK's camera context: the application context and the options of its sessions.
public class CameraContext {
    public final Context context;
    public final CameraOptions options = new CameraOptions();

    public CameraContext(Context context) {
        this.context = context.getApplicationContext();
    }
}
