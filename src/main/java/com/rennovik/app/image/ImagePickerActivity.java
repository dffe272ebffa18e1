/*
 * Lets the user take a photo with a camera app or choose one from the gallery, crops it, and
 * returns the cropped file's URI to the caller. ImagePickerContract launches the activity with an
 * ImagePickerOption. initListeners reads that option and either checks camera permissions and
 * launches the camera, or opens the system picker, both through pickLauncher. The pick callback
 * hands the chosen or captured URI to startCrop, which launches the crop activity through
 * cropLauncher; that callback puts the output URI in ExtraParameterImagePath and finishes.
 */
package com.rennovik.app.image;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.rennovik.app.R;
import com.rennovik.app.core.extensions.ContextExtensionsKt;
import com.rennovik.app.core.network.request.ImagePickerOption;
import com.yalantis.ucrop.UCropActivity;

import androidx.core.content.ContextCompat;

import app.image2.ImagePickerBaseActivity;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

public final class ImagePickerActivity extends ImagePickerBaseActivity {
    public final ActivityResultLauncher<Intent> cropLauncher;
    /**
     * Name of the file the camera writes into. launchCamera sets it, the pick callback uses it to
     * rebuild the same URI, and onSaveInstanceState keeps it across recreation.
     */
    public String cameraImageName;
    /**
     * Options read from the launch intent in initListeners. When they are null the gallery is
     * opened, and startCrop launches nothing.
     */
    public ImagePickerOption option;
    public final ActivityResultLauncher<Intent> pickLauncher;
    public final String TAG = "ImagePickerActivity";
    /**
     * Same value as Activity.RESULT_CANCELED, 0. The RESULT_OK used in this class is the inherited
     * -1.
     */
    public static final int RESULT_CANCELED;

    static {
        RESULT_CANCELED = 0;
    }

    public static final class ImagePickerContract extends ActivityResultContract<ImagePickerOption, Uri> {
        @Override
        public final Intent createIntent(Context context, ImagePickerOption obj) {
            ImagePickerOption input = obj;
            Intrinsics.checkNotNullParameter(context, "context");
            // A null option throws here, so the contract never launches the picker without
            // options.
            Intrinsics.checkNotNullParameter(input, "input");
            Intrinsics.checkNotNullParameter(context, "context");
            Class<?> cls = ImagePickerActivity.class;
            Intrinsics.checkNotNullParameter(cls, "toClass");
            Intent intent = new Intent(context, cls);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            String key = "ExtraParameterImageOption";
            Intrinsics.checkNotNullParameter(key, "key");
            // initListeners reads the options back from this key.
            intent.putExtra(key, input);
            return intent;
        }

        @Override
        public final Uri parseResult(int resultCode, Intent intent) {
            Parcelable parcelable = null;
            // Only RESULT_OK with data can yield a URI; the crop callback stores it under
            // ExtraParameterImagePath.
            if (intent == null || resultCode != ImagePickerActivity.RESULT_OK) {
                return null;
            }
            // API 33 and above use the typed getParcelableExtra. Older releases read the value
            // untyped and drop anything that is not a Uri, so a wrong type gives null instead of a
            // ClassCastException.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                parcelable = intent.getParcelableExtra("ExtraParameterImagePath", Uri.class);
            } else {
                Parcelable parcelableExtra = intent.getParcelableExtra("ExtraParameterImagePath");
                if (parcelableExtra instanceof Uri) {
                    parcelable = parcelableExtra;
                }
                parcelable = (Uri) parcelable;
            }
            return (Uri) parcelable;
        }
    }

    /**
     * registerForActivityResult has to run before the activity is started, which is why both
     * launchers are created in the constructor rather than when they are needed.
     */
    public ImagePickerActivity() {
        super(R.layout.activity_image_picker);
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new StartActivityForResult(), new ActivityResultCallback() {
            @Override
            public final void onActivityResult(Object obj) {
                Intent intent;
                Uri createCameraUri;
                ActivityResult result = (ActivityResult) obj;
                // -1 is RESULT_OK. A gallery pick returns its choice as the data URI, and the code
                // treats a missing data URI as a camera capture.
                if (result.getResultCode() == -1) {
                    Intent intent2 = result.getData();
                    Uri uri = null;
                    if (intent2 != null) {
                        intent = intent2;
                    } else {
                        intent = null;
                    }
                    if (intent != null) {
                        uri = intent.getData();
                    }
                    if (uri != null) {
                        ImagePickerActivity.startCrop(ImagePickerActivity.this, uri);
                        return;
                    }
                    // No data returned: the image came from the camera
                    ImagePickerActivity imagePickerActivity = ImagePickerActivity.this;
                    ImagePickerActivity imagePickerActivity2 = ImagePickerActivity.this;
                    // Rebuilds the URI from the stored file name. It matches the output URI
                    // launchCamera passed, because both calls use the same directory, name and
                    // authority.
                    createCameraUri = imagePickerActivity2.createCameraUri(imagePickerActivity2.cameraImageName);
                    ImagePickerActivity.startCrop(imagePickerActivity, createCameraUri);
                    return;
                }
                // Any other result code, such as the user backing out, cancels the picker.
                ImagePickerActivity.cancelAndFinish(ImagePickerActivity.this);
            }
        });
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul\u2026ncelled()\n        }\n    }");
        this.pickLauncher = registerForActivityResult;
        ActivityResultLauncher registerForActivityResult2 = registerForActivityResult(new StartActivityForResult(), new ActivityResultCallback() {
            @Override
            public final void onActivityResult(Object obj) {
                ActivityResult result = (ActivityResult) obj;
                int resultCode = result.getResultCode();
                if (resultCode != ImagePickerActivity.RESULT_OK) {
                    // 96 is the crop error result code
                    if (resultCode != 96) {
                        ImagePickerActivity.cancelAndFinish(ImagePickerActivity.this);
                        return;
                    }
                    Intent intent = result.getData();
                    if (intent != null) {
                        ImagePickerActivity imagePickerActivity = ImagePickerActivity.this;
                        // The crop library stores the failure as a serializable under this key. It
                        // may be null, in which case the log line ends in "null".
                        Throwable error = (Throwable) intent.getSerializableExtra("com.yalantis.ucrop.Error");
                        Log.e(imagePickerActivity.TAG, "Crop error: " + error);
                        imagePickerActivity.setResult(ImagePickerActivity.RESULT_CANCELED, new Intent());
                        imagePickerActivity.finish();
                        return;
                    }
                    return;
                }
                Intent intent2 = result.getData();
                ImagePickerActivity imagePickerActivity2 = ImagePickerActivity.this;
                // A successful crop without data cannot supply the output URI, so it is reported
                // as cancelled.
                if (intent2 == null) {
                    imagePickerActivity2.setResult(ImagePickerActivity.RESULT_CANCELED, new Intent());
                    imagePickerActivity2.finish();
                } else {
                    // The crop library returns the written file's URI under this key, and it is
                    // passed on under the key parseResult reads.
                    Uri output = (Uri) intent2.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                    Intent intent3 = new Intent();
                    intent3.putExtra("ExtraParameterImagePath", output);
                    imagePickerActivity2.setResult(ImagePickerActivity.RESULT_OK, intent3);
                    imagePickerActivity2.finish();
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult2, "registerForActivityResul\u2026        }\n        }\n    }");
        this.cropLauncher = registerForActivityResult2;
    }

    /**
     * Ends the screen with RESULT_CANCELED and an empty intent, which parseResult turns into null.
     */
    public static final void cancelAndFinish(ImagePickerActivity imagePickerActivity) {
        imagePickerActivity.setResult(RESULT_CANCELED, new Intent());
        imagePickerActivity.finish();
    }

    /**
     * Looks up the source's display name to name the crop output in the cache directory. It then
     * launches the crop screen with the compression quality, an optional fixed aspect ratio and an
     * optional maximum size, all taken from option.
     */
    public static final void startCrop(ImagePickerActivity imagePickerActivity, Uri uri) {
        String str;
        ContentResolver contentResolver = imagePickerActivity.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "contentResolver");
        ContentResolver contentResolver2 = contentResolver;
        if (uri != null) {
            // Queries all columns. A null cursor, a missing _display_name column or an empty
            // cursor each leave the name null.
            Cursor query = contentResolver2.query(uri, null, null, null, null);
            Integer valueOf = query != null ? Integer.valueOf(query.getColumnIndex("_display_name")) : null;
            if (valueOf != null && valueOf.intValue() >= 0 && query.moveToFirst()) {
                str = query.getString(valueOf.intValue());
            } else {
                str = null;
            }
            if (query != null) {
                query.close();
            }
        } else {
            str = null;
        }
        // A null name becomes the empty string, which cropOutputFile replaces with a time-based
        // name.
        Uri outputUri = Uri.fromFile(cropOutputFile(imagePickerActivity.getCacheDir(), str != null ? str : ""));
        ImagePickerOption imagePickerOption = imagePickerActivity.option;
        // The crop screen is launched only when both option and uri are non-null.
        if (imagePickerOption != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("com.yalantis.ucrop.CompressionQuality", imagePickerOption.getCompressQuality());
            // When the option does not lock the ratio, these keys are absent and the crop library
            // applies its own handling.
            if (imagePickerOption.isLockAspectRatio()) {
                float aspectRatioX = imagePickerOption.getAspectRatioX();
                float aspectRatioY = imagePickerOption.getAspectRatioY();
                bundle.putFloat("com.yalantis.ucrop.AspectRatioX", aspectRatioX);
                bundle.putFloat("com.yalantis.ucrop.AspectRatioY", aspectRatioY);
            }
            if (imagePickerOption.isSetMaxSize()) {
                int maxWidth = imagePickerOption.getMaxWidth();
                int maxHeight = imagePickerOption.getMaxHeight();
                bundle.putInt("com.yalantis.ucrop.MaxSizeX", maxWidth);
                bundle.putInt("com.yalantis.ucrop.MaxSizeY", maxHeight);
            }
            if (uri != null) {
                Intent intent = new Intent();
                Bundle extras = new Bundle();
                extras.putParcelable("com.yalantis.ucrop.InputUri", uri);
                extras.putParcelable("com.yalantis.ucrop.OutputUri", outputUri);
                // putAll merges the option settings with the input and output URIs into one extras
                // bundle.
                extras.putAll(bundle);
                intent.setClass(imagePickerActivity, UCropActivity.class);
                intent.putExtras(extras);
                imagePickerActivity.cropLauncher.launch(intent, null);
            }
        }
    }

    /**
     * getName keeps only the last path segment, so a display name such as "dir/photo.png" becomes
     * "photo.png". An empty name, "." or ".." is replaced by the current millisecond count plus
     * ".jpg", so the file always lands directly inside cacheDir.
     */
    private static File cropOutputFile(File cacheDir, String displayName) {
        String name = new File(displayName).getName();
        if (name.isEmpty() || name.equals(".") || name.equals("..")) {
            name = System.currentTimeMillis() + ".jpg";
        }
        return new File(cacheDir, name);
    }

    public final Uri createCameraUri(String str) {
        // Camera files go in a camera folder of the external cache, and the folder is created on
        // first use.
        File file = new File(getExternalCacheDir(), "camera");
        if (!file.exists()) {
            file.mkdirs();
        }
        File file2 = new File(file, str);
        // The authority is the package name plus ".provider". FileProvider.getUriForFile throws
        // IllegalArgumentException when no configured path for that authority covers the file.
        return FileProvider.getUriForFile(this, getPackageName() + ".provider", file2);
    }

    public final void launchCamera() {
        // A new time-based name is stored before launching, so the pick callback, or a recreated
        // activity, can rebuild the same URI.
        this.cameraImageName = System.currentTimeMillis() + ".jpg";
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // The output extra tells the camera app where to write the full image, so the result is
        // read from that file rather than from a data URI.
        intent.putExtra("output", createCameraUri(this.cameraImageName));
        // Nothing is launched when no installed app handles the capture intent.
        if (intent.resolveActivity(getPackageManager()) != null) {
            this.pickLauncher.launch(intent, null);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 2 matches the requestPermissions call in initListeners. An empty
        // grantResults cancels and finishes. Any entry other than PERMISSION_GRANTED (0)
        // shows a toast and finishes.
        if (requestCode == 2) {
            if (grantResults.length == 0) {
                cancelAndFinish(this);
                return;
            }
            for (int index = 0; index < permissions.length; index++) {
                if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                    ContextExtensionsKt.showToastResource(this, R.string.toast_msg_permission_denied_camera);
                    finish();
                    return;
                }
            }
            // Reached only when every requested permission was granted.
            launchCamera();
        }
    }

    @Override
    public final void initListeners() {
        Parcelable parcelable;
        if (getIntent() == null) {
            ContextExtensionsKt.showToast(this, "");
            return;
        }
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent()");
        // Same version split as parseResult: typed lookup on API 33 and above, untyped lookup with
        // a type check below that.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            parcelable = intent.getParcelableExtra("ExtraParameterImageOption", ImagePickerOption.class);
        } else {
            Parcelable parcelableExtra = intent.getParcelableExtra("ExtraParameterImageOption");
            if (!(parcelableExtra instanceof ImagePickerOption)) {
                parcelableExtra = null;
            }
            parcelable = (ImagePickerOption) parcelableExtra;
        }
        this.option = (ImagePickerOption) parcelable;
        // A cameraImageName restored from saved state means the camera was already launched and
        // its result is still to come, so nothing is launched again.
        if (this.cameraImageName != null) {
            return;
        }
        boolean useCamera = true;
        // An option value of 0 selects the camera; a null option or any other value opens the
        // gallery picker.
        if (this.option == null || this.option.getImagePickerOption() != 0) {
            useCamera = false;
        }
        if (useCamera) {
            // Above API 28 only CAMERA is needed; API 28 and below also need
            // WRITE_EXTERNAL_STORAGE.
            String[] requiredPermissions = Build.VERSION.SDK_INT > Build.VERSION_CODES.P ? new String[]{"android.permission.CAMERA"} : new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
            ArrayList permissions = new ArrayList();
            for (String str : requiredPermissions) {
                // Only permissions not yet granted are requested, and when all are already held
                // the camera starts directly.
                if (ContextCompat.checkSelfPermission(this, str) != PackageManager.PERMISSION_GRANTED) {
                    permissions.add(str);
                }
            }
            if (!permissions.isEmpty()) {
                Object[] array = permissions.toArray(new String[0]);
                String[] strArr = (String[]) array;
                // Request code 2 routes the answer to onRequestPermissionsResult, which launches
                // the camera once all are granted.
                ActivityCompat.requestPermissions(this, strArr, 2);
                return;
            }
            launchCamera();
            return;
        }
        // API 33 and above use the system photo picker action, and older releases use ACTION_PICK
        // on the external images collection. Both results arrive in the pick callback as a data
        // URI.
        Intent intent2 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new Intent("android.provider.action.PICK_IMAGES") : new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        this.pickLauncher.launch(intent2, null);
    }

    @Override
    public final void loadData() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the name lets a recreated activity rebuild the camera URI when the capture result
        // arrives.
        outState.putString("cameraImageName", this.cameraImageName);
    }

    @Override
    public final void restoreState(Bundle bundle) {
        // A missing bundle or key leaves cameraImageName unchanged.
        if (bundle != null && bundle.getString("cameraImageName") != null) {
            this.cameraImageName = bundle.getString("cameraImageName");
        }
    }
}
