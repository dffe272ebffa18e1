/*
 * Hosts the camera preview and its graphic overlay, and works out which part of the camera image
 * lies under an on-screen card guide. startCamera first sizes the overlay to the controller's
 * preview, then, only if the device, lens and permission allow, binds the controller to the
 * preview surface. Each layout pass maps the guide's position and a card-shaped size from view
 * pixels into image pixels with the overlay's scaler, stores the result in imageScanRect and
 * resizes the guide to match. stop and release halt the camera by blocking on a stop task; release
 * also quits the controller's handler looper and releases the surface.
 */
package com.cynovio.android.ocr.creditcard.view;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.camera.CameraController;

import com.cynovio.android.ocr.camera2.CameraSourcePreview;
import com.cynovio.android.ocr.camera2.CameraUtils;
import com.cynovio.android.ocr.camera2.GraphicOverlay;
import com.cynovio.android.ocr.camera2.StopCameraTask;
import com.cynovio.android.ocr.view.MaskedTransparentView;

import creditcard.resources.CreditCardLayoutIds;
import creditcard.resources.CreditCardStyleableIds;
import creditcard.resources.CreditCardViewIds;

import scaling.ImageScaler;

import service.CameraPreviewView;

import android.util.Log;
import app.core.PreviewSize;

import java.io.IOException;
import java.util.Objects;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * <p>
 * 신용카드 인식 프리뷰 클래스
 * <p>
 * 신용카드 인식과 관련된 카메라 미리보기를 위한 클래스
 */
public class CreditCardRecognitionCameraPreview extends ConstraintLayout implements CameraPreviewView {
    /**
     * Guide area in camera image pixels, rebuilt by each onLayout once the overlay has a scaler;
     * null before that.
     */
    public Rect imageScanRect;
    public CameraSourcePreview cameraSourcePreview;
    public GraphicOverlay graphicOverlay;
    public View guideView;
    /**
     * Taken from the guideView attribute, or the default guide id when unset, so it is never 0
     * after construction.
     */
    public int guideViewId;
    public int guideBackgroundColor;

    /**
     * When this is 1, onLayout swaps the scan width and height; any other value keeps the scan
     * area wider than tall.
     */
    public int scanOrientation = Configuration.ORIENTATION_UNDEFINED;


    public CreditCardRecognitionCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);

        function:
        {
            // The layout is inflated into this view itself, and child clipping is turned off so
            // children may draw outside their bounds.
            View layoutRoot = LayoutInflater.from(context).inflate(CreditCardLayoutIds.com_cynovio_creditcard_camera_preview_layout, this);
            setClipChildren(false);

            cameraSourcePreview = layoutRoot.findViewById(CreditCardViewIds.com_cynovio_creditcard_camera_source_preview);
            graphicOverlay = layoutRoot.findViewById(CreditCardViewIds.com_cynovio_creditcard_graphic_overlay);
        }

        // 옵션
        TypedArray array = context.obtainStyledAttributes(attrs, CreditCardStyleableIds.CreditCardRecognitionCameraPreview, 0, 0);

        // guide view
        guideViewId = array.getResourceId(CreditCardStyleableIds.CreditCardRecognitionCameraPreview_guideView, 0);
        if (guideViewId == 0) {
            guideViewId = CreditCardViewIds.com_cynovio_creditcard_guide_view;
        }

        // guide background color
        guideBackgroundColor = array.getColor(CreditCardStyleableIds.CreditCardRecognitionCameraPreview_guideBackgroundColor, 0x99000000);
        // The styled attribute array must be recycled once both values are read.
        array.recycle();
    }

    /**
     * Sizes the overlay to the preview in the current screen orientation: a 1920 x 1080 preview
     * gives 1080 wide by 1920 high in portrait and 1920 by 1080 otherwise. A front lens marks the
     * image as mirrored. Old graphics are cleared under the overlay's lock, and postInvalidate
     * lets the redraw be requested from any thread.
     */
    private void setUpGraphicOverlay(CameraController cameraController) {
        PreviewSize previewSize = cameraController.previewSize;
        int minimumPreviewSize = Math.min(previewSize.width, previewSize.height);
        int maximumPreviewSize = Math.max(previewSize.width, previewSize.height);

        boolean isImageFlipped = cameraController.lensFacing == CameraCharacteristics.LENS_FACING_FRONT;
        int orientation = getContext().getResources().getConfiguration().orientation;
        GraphicOverlay overlay = requireGraphicOverlay();
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            overlay.setSourceInfo(minimumPreviewSize, maximumPreviewSize, isImageFlipped);
        } else {
            overlay.setSourceInfo(maximumPreviewSize, minimumPreviewSize, isImageFlipped);
        }
        synchronized (overlay.mLock) {
            overlay.graphics.clear();
        }
        overlay.postInvalidate();
    }

    /**
     * These require methods throw NullPointerException while the field is unset instead of
     * returning null.
     */
    @Override
    public GraphicOverlay requireGraphicOverlay() {
        return Objects.requireNonNull(graphicOverlay);
    }


    @Override
    public View requireScanGuideView() {
        return Objects.requireNonNull(guideView);
    }


    @Override
    public void startCamera(CameraController cameraController) throws IOException {
        // Overlay setup runs before the checks, so the overlay matches the new preview even when
        // the camera then proves unavailable.
        setUpGraphicOverlay(cameraController);
        CameraSourcePreview preview = requireCameraSourcePreview();
        Context context = preview.getContext();
        int lensFacing = cameraController.lensFacing;

        // 카메라 기능, 해당 방향의 카메라, 카메라 권한이 모두 있어야 사용 가능
        Context applicationContext = context.getApplicationContext();
        boolean hasSystemFeature = applicationContext.getPackageManager().hasSystemFeature("android.hardware.camera");
        boolean available = false;
        if (hasSystemFeature) {
            boolean hasCamera = false;
            // A CameraAccessException leaves hasCamera false, so it ends in the same IOException
            // as a missing camera.
            try {
                hasCamera = !TextUtils.isEmpty(CameraUtils.findCameraIdByFacing(CameraUtils.getCameraManager(context), lensFacing));
            } catch (CameraAccessException e) {
            }
            if (hasCamera) {
                Context permissionContext = context.getApplicationContext();
                if (ContextCompat.checkSelfPermission(permissionContext, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    available = true;
                }
            }
        }
        if (!available) {
            throw new IOException("Not available camera service.");
        }

        // The preview's surface buffer is fixed to the preview size and canStart is set before the
        // source is started.
        preview.cameraSource = cameraController;
        PreviewSize previewSize = cameraController.previewSize;
        preview.surfaceView.getHolder().setFixedSize(previewSize.width, previewSize.height);
        preview.canStart = true;
        preview.startCameraSource();
    }


    /**
     * Throws until the first onLayout with a scaler; getImageScanRect returns null in that case
     * instead.
     */
    @Override
    public Rect requireImageScanRect() {
        return Objects.requireNonNull(imageScanRect);
    }


    public final CameraSourcePreview requireCameraSourcePreview() {
        return Objects.requireNonNull(cameraSourcePreview);
    }

    public GraphicOverlay getGraphicOverlay() {
        return requireGraphicOverlay();
    }

    public Rect getImageScanRect() {
        return imageScanRect;
    }

    public View getScanGuideView() {
        return requireScanGuideView();
    }

    public int getScanOrientation() {
        return scanOrientation;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // 가이드 View
        if (guideViewId != 0) {
            guideView = findViewById(guideViewId);
        }

        // 연결된 View 가 있으면 visible
        if (guideView != null)
            guideView.setVisibility(View.VISIBLE);

        // 배경 View
        MaskedTransparentView backgroundView = findViewById(CreditCardViewIds.com_cynovio_creditcard_guide_background);
        if (backgroundView != null) {
            if (guideView != null) {
                backgroundView.setBackgroundColor(guideBackgroundColor);
                backgroundView.setMaskView(guideView);
            }
        }
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The inverse scaler maps a view point v to image (v - translate) / scale: with scale 2
        // and translateX 0, a guide 100 px right of this view starts at image x 50. Nothing is
        // computed until the overlay has a scaler.
        super.onLayout(changed, left, top, right, bottom);

        GraphicOverlay overlay = requireGraphicOverlay();
        ImageScaler scaler = overlay.getScaler();
        if (scaler == null)
            return;

        float revertScale = 1.0f / scaler.scale;
        float transX = -scaler.translateX / scaler.scale;
        float transY = -scaler.translateY / scaler.scale;

        Matrix matrix = new Matrix();
        matrix.setScale(revertScale, revertScale);
        matrix.postTranslate(transX, transY);

        int imageScanWidth = 0;
        int imageScanHeight = 0;

        View scanView = requireScanGuideView();

        // 가로 비율 값
        float widthStandardValue = 0.8333333f;
        imageScanWidth = Math.round(overlay.getWidth() * widthStandardValue);

        // 카드 규격 1.58
        float cardStandardValue = 1.58f;
        // A 1080 px overlay gives round(899.99996) = 900, not below 900, so the scan is 900 x
        // round(569.6) = 570; a 720 px overlay gives 600, so the width becomes 680 and the height
        // round(430.4) = 430.
        if (imageScanWidth < 900) {
            imageScanWidth = overlay.getWidth() - 40;
            imageScanHeight = Math.round(imageScanWidth / cardStandardValue);
        } else {
            imageScanHeight = Math.round(imageScanWidth / cardStandardValue);
        }

        // 1. 가로 비율 0.83 * 가로값 => 가로
        // 2. 가로값 / 1.58  => 세로

        // 스캔 방향이 1 이면 가로와 세로를 바꾼다.
        if (scanOrientation == 1) {
            int tempImageScanW = imageScanWidth;
            int tempImageScanH = imageScanHeight;
            imageScanWidth = tempImageScanH;
            imageScanHeight = tempImageScanW;
        }

        // The on-screen size is scaled into image pixels; the int cast truncates rather than
        // rounds.
        int imageW = (int) (imageScanWidth * revertScale);
        int imageH = (int) (imageScanHeight * revertScale);
        Log.i("CreditCardRecognitionCameraPreview", "Scan image size: " + imageW + " x " + imageH);

        int[] previewViewXY = new int[2];
        int[] scanGuideViewXY = new int[2];

        // 추가 offset
        float addXOffset = 0.0f;
        float addYOffset = 0.0f;

        this.getLocationInWindow(previewViewXY);
        scanView.getLocationInWindow(scanGuideViewXY);

        // Window coordinates of both views give the guide's offset inside this view, whatever this
        // view's own position on screen.
        int xOffset = scanGuideViewXY[0] - previewViewXY[0];
        int yOffset = scanGuideViewXY[1] - previewViewXY[1];
        float imageStartX = addXOffset + xOffset * revertScale + transX;
        float imageStartY = addYOffset + yOffset * revertScale + transY;
        float imageEndX = imageStartX + imageW;
        float imageEndY = imageStartY + imageH;

        if (imageScanRect == null) {
            imageScanRect = new Rect();
        }
        RectF rectF = new RectF(imageStartX, imageStartY, imageEndX, imageEndY);
        // RectF.round rounds each edge to the nearest integer into the reused Rect.
        rectF.round(imageScanRect);

        // The guide is resized only when its size differs, so the extra layout pass this triggers
        // stops once the sizes agree.
        if (scanView.getWidth() != imageScanWidth || scanView.getHeight() != imageScanHeight) {

            ViewGroup.LayoutParams layoutParams = scanView.getLayoutParams();
            layoutParams.width = imageScanWidth;
            layoutParams.height = imageScanHeight;
            scanView.requestLayout();
        }
    }


    @Override
    public void release() {
        // Blocks the calling thread until the stop task ends, then clears the handler's queue,
        // quits its looper and detaches the controller; the surface is released even when no
        // controller was set. Any Throwable, checked or not, is rethrown unchanged.
        try {
            CameraSourcePreview preview = requireCameraSourcePreview();
            CameraController cameraController = preview.cameraSource;
            if (cameraController != null) {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new StopCameraTask(cameraController, null));
                Handler handler = cameraController.handler;
                handler.removeCallbacksAndMessages(null);
                handler.getLooper().quitSafely();
                preview.cameraSource = null;
            }
            preview.surfaceView.getHolder().getSurface().release();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void setScanOrientation(int orientation) {
        scanOrientation = orientation;

        // Requesting layout makes onLayout recompute the scan rect and guide size for the new
        // orientation.
        requestLayout();
    }

    @Override
    public void stop() {
        // canStart is cleared before the blocking stop; unlike release, the controller, its
        // handler and the surface are left in place.
        try {
            CameraSourcePreview preview = requireCameraSourcePreview();
            preview.canStart = false;
            CameraController cameraController = preview.cameraSource;
            if (cameraController != null) {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new StopCameraTask(cameraController, null));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 검사 예외(InterruptedException 등)를 선언 없이 그대로 다시 던진다.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
