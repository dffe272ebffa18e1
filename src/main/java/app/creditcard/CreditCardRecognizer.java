/*
 * Runs a credit card scan on the back camera. startCapture fills any missing picture size, preview
 * size or FPS range from the camera's characteristics, builds or reuses the CameraController kept
 * in SessionState, installs FrameAnalyzer as its preview frame processor, then creates the
 * recognition job if it is missing and starts the queue thread if it has not started. For each
 * frame, FrameAnalyzer converts the YUV planes to NV21, passes them through JPEG into a bitmap,
 * and rotates the image before running the native detector on the scan area. On a hit it queues a
 * CardScanTask on the ThrottledExecutor. SessionState and CardFrameProcessor hold the state that
 * start, stop, release and the frame callback share.
 */
package app.creditcard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Range;
import android.util.Size;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;

import app.buffer.BufferSet;
import app.camera.CameraController;
import app.camera.CameraSizes;
import app.camera.FrameInfo;
import app.core.CameraContext;
import app.core.FpsRange;
import app.core.PreviewSize;
import app.detection.CardDetector;
import app.pipeline.RecognitionPipeline;
import app.preview.CardDetectionListener;
import app.processor.CardFrameProcessor;
import com.cynovio.android.ocr.camera2.CameraSourceFrameProcessorKt;
import com.cynovio.android.ocr.camera2.CameraUtils;
import com.cynovio.android.ocr.camera2.FrameProcessor;
import app.ocr.card.CardScanTask;
import app.ocr.card.RecognitionJob;
import app.session.CameraOptions;
import app.session.SessionState;
import app.state.FrameState;
import app.task.ThrottledExecutor;

import com.cynovio.android.ocr.camera2.GraphicOverlay;
import com.cynovio.android.ocr.detector.Image;
import com.cynovio.android.ocr.detector.ImageProc;
import com.cynovio.android.ocr.detector.ImageUtils;
import com.cynovio.android.ocr.detector.OcrDetectorImpl;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.coroutines.Continuation;

import service.CameraPreviewView;
import service.ProcessedInput;
import toast.core.CoreLogger;

import secure.buffers.SecureByteStream;
import secure.buffers.SecureBytes;

/**
 * Ties one SessionState and one CardFrameProcessor to whichever CameraPreviewView is passed to
 * startCapture. Stop keeps the controller so a later start can reuse it, while release drops it.
 */
public class CreditCardRecognizer implements com.cynovio.android.ocr.creditcard.CreditCardRecognizer {

    /**
     * Kept here so it lasts between scans. startCapture and setScanOrientation both push it to the
     * current scanner, so it may be set before or after a start.
     */
    public int scanOrientation = 0;

    public final SessionState sessionState; // 인식 세션 상태
    public final CardFrameProcessor frameProcessor; // 이미지 프레임 처리

    /**
     * Non-null only from startCapture until the next stop or release. isRunning reports this, and
     * FrameAnalyzer returns early on every frame while it is null.
     */
    public CameraPreviewView scanner; // 카메라 미리보기

    public CreditCardRecognizer(SessionState sessionState, CardFrameProcessor frameProcessor) {
        this.sessionState = sessionState;
        this.frameProcessor = frameProcessor;
    }

    /** {@inheritDoc} */
    @Override
    public int getScanOrientation() {
        return scanOrientation;
    }

    /** {@inheritDoc} */
    @Override
    public void setScanOrientation(int scanOrientation) {
        this.scanOrientation = scanOrientation;
        // Read into a local once, so the null check and the call use the same reference.
        CameraPreviewView scanner = this.scanner;
        if (scanner != null) {
            scanner.setScanOrientation(scanOrientation);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void startCapture(CameraPreviewView scanner) throws IOException {
        CoreLogger.debug("CreditCardRecognitionService", "start");
        this.scanner = scanner;

        scanner.setScanOrientation(scanOrientation);

        SessionState sessionState = this.sessionState;
        // cameraSource is the same view that was just stored in scanner.
        CameraPreviewView cameraSource = this.scanner;
        FrameAnalyzer frameAnalyser = new FrameAnalyzer();

        // 세션 생성
        if (sessionState.controller == null) {
            // A controller left by an earlier start that was stopped but not released is reused as
            // is, and the option lookups below are skipped.
            CameraContext context = sessionState.cameraContext;

            // Options come from the shared CameraContext and the picked values are written back
            // into it. After a release, the next start therefore rebuilds the controller without
            // querying the camera again.
            CameraOptions sessionOption = context.options;
            Context appContext = context.context;
            // Only options that are still null get filled; any values the caller set are kept.
            if (sessionOption.pictureSize == null ||
                    sessionOption.previewSize == null ||
                    sessionOption.fpsRange == null
            ) {
                // 비어 있는 옵션을 카메라 특성으로 채웁니다.
                CameraManager cameraManager = CameraUtils.getCameraManager(appContext);

                String cameraId;
                try {
                    // Camera access failures are rethrown as IOException, the exception
                    // startCapture declares.
                    cameraId = CameraUtils.findCameraIdByFacing(cameraManager, CameraCharacteristics.LENS_FACING_BACK);
                } catch (CameraAccessException e) {
                    throw new IOException(e);
                }

                CameraCharacteristics characteristics;
                try {
                    characteristics = cameraManager.getCameraCharacteristics(cameraId);
                } catch (CameraAccessException e) {
                    throw new IOException(e);
                }

                WindowManager windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
                Display display = windowManager.getDefaultDisplay();

                // 1920 * 1080 기준
                if (sessionOption.pictureSize == null) {
                    // 촬영 크기
                    PreviewSize targetSize = new PreviewSize(1920, 1080);

                    StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                    // A back camera with no JPEG output makes startCapture throw
                    // IllegalArgumentException rather than IOException.
                    if (!map.isOutputSupportedFor(ImageFormat.JPEG)) {
                        throw new IllegalArgumentException("Not supported picture format.");
                    }

                    Size[] sizes = map.getOutputSizes(ImageFormat.JPEG);

                    List<PreviewSize> results = new ArrayList<>();
                    for (Size size : sizes) {
                        results.add(new PreviewSize(size.getWidth(), size.getHeight()));
                    }

                    // Every JPEG output size, the default display's screen size and the 1920 by
                    // 1080 target are passed to CameraSizes.closestSize, which returns the picture
                    // size.
                    sessionOption.pictureSize = CameraSizes.closestSize(Collections.unmodifiableList(results),
                            CameraSizes.screenSize(display), targetSize);
                }

                // 1920 * 1080 기준
                if (sessionOption.previewSize == null) {
                    // 미리보기 크기
                    PreviewSize targetSize = new PreviewSize(1920, 1080);

                    StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                    if (!StreamConfigurationMap.isOutputSupportedFor(SurfaceHolder.class)) {
                        throw new IllegalArgumentException("Not supported preview class.");
                    }

                    // Same selection as for the picture size, but over the sizes the camera can
                    // output to a SurfaceHolder.
                    Size[] sizes = map.getOutputSizes(SurfaceHolder.class);

                    List<PreviewSize> results = new ArrayList<>();
                    for (Size size : sizes) {
                        results.add(new PreviewSize(size.getWidth(), size.getHeight()));
                    }

                    sessionOption.previewSize = CameraSizes.closestSize(Collections.unmodifiableList(results),
                            CameraSizes.screenSize(display), targetSize);
                }

                if (sessionOption.fpsRange == null) {
                    Range<Integer>[] ranges = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);

                    Range<Integer> target = null;

                    // 상한이 30000에 가장 가깝고 하한이 가장 낮은 범위를 고릅니다.
                    final int kTargetFps = 30000;
                    // diffUpper and lowerUpper hold the upper distance and lower bound of the
                    // current pick. Starting both at Integer.MAX_VALUE lets any realistic first
                    // range replace them.
                    int diffUpper = Integer.MAX_VALUE;
                    int lowerUpper = Integer.MAX_VALUE;
                    int lower, upper;

                    for (Range<Integer> range : ranges) {
                        upper = range.getUpper();
                        lower = range.getLower();

                        int diff = Math.abs(kTargetFps - upper);
                        // A range replaces the current pick when its upper distance is smaller, or
                        // equal with a lower bound that is no larger. Ties go to the later range. Example:
                        // [15000,30000] and then [7500,30000] ends on [7500,30000].
                        if (diff < diffUpper || (diff == diffUpper && lower <= lowerUpper)) {
                            target = range;
                            diffUpper = diff;
                            lowerUpper = lower;
                        }
                    }

                    // An empty range array leaves target null, so fpsRange stays null and the
                    // controller receives a null FPS range.
                    sessionOption.fpsRange = target != null
                            ? new FpsRange(target.getLower(), target.getUpper())
                            : null;
                }
            }

            // 카메라 세션 생성
            sessionState.controller = new CameraController(appContext, sessionOption.pictureSize,
                    sessionOption.previewSize, sessionOption.fpsRange, 1);
        }

        // 기본 설정
        sessionState.controller.setFlash(sessionState.torchEnabled);

        // 세션 시작
        CameraController controller = sessionState.controller;
        // The lambda captures controller, so it is null-checked before being passed to
        // kotlinx.coroutines.a_2.h together with the setPreviewFrameProcessor call that installs
        // frameAnalyser.
        Objects.requireNonNull(controller);
        kotlinx.coroutines.a_2.h(null, (scope, continuation) -> CameraSourceFrameProcessorKt.setPreviewFrameProcessor(controller, frameAnalyser, (Continuation) continuation), 1, null);

        // Stored in SessionState so that stop and release can reach this same view later.
        sessionState.previewView = cameraSource;

        cameraSource.startCamera(sessionState.controller); // 카메라 세션 미리보기 설정

        CardFrameProcessor frameProcessor = (CardFrameProcessor) this.frameProcessor;
        // FrameAnalyzer reads active on every frame and drops the frame, reporting no card, while
        // it is false.
        frameProcessor.active = true; // 세션 플래그 설정
        frameProcessor.lastResult = null;

        // 인식 작업 기 생성 확인
        RecognitionPipeline pipeline = frameProcessor.pipeline;
        // The job is created only when it is missing and is reused by later starts. It takes the
        // listener kept in the pipeline, which setResultListener keeps current.
        if (pipeline.job == null) {
            pipeline.job = new RecognitionJob(pipeline.recognizer, pipeline.listener, pipeline.settings);
        }

        // 작업 스레드 시작
        ThrottledExecutor executor = (ThrottledExecutor) pipeline.executor;
        // Guarded so that repeated starts do not launch a second QueueLoop thread.
        if (executor.thread == null) {
            executor.thread = new Thread(executor.new QueueLoop());
            executor.thread.start();
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean isRunning() {
        // Follows the scanner field, which both stop and release clear.
        return this.scanner != null;
    }

    /** {@inheritDoc} */
    @Override
    public void setResultListener(ProcessedInput resultListener) {
        // Both the existing job and the pipeline are updated. The listener reaches a job that
        // already exists now, and a job built by a later startCapture through the pipeline.
        RecognitionPipeline executor = ((CardFrameProcessor) this.frameProcessor).pipeline;
        RecognitionJob job = (RecognitionJob) executor.job;
        if (job != null) {
            job.listener = resultListener;
        }
        executor.listener = resultListener;
    }

    /** {@inheritDoc} */
    @Override
    public void setTorchEnabled(boolean enabled) {
        SessionState sessionState = this.sessionState;
        // Stored first, so that a later startCapture applies it if no controller exists yet.
        sessionState.torchEnabled = enabled;

        CameraController controller = sessionState.controller;
        if (controller != null) {
            // 실행중인 경우 바로 적용합니다.
            controller.setFlash(enabled);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void release() {
        CoreLogger.debug("CreditCardRecognitionService", "release");
        // Clearing scanner first makes FrameAnalyzer return early for any frame still being
        // delivered.
        this.scanner = null;

        SessionState sessionState = this.sessionState;
        CameraPreviewView previewView = sessionState.previewView;
        if (previewView != null) {
            previewView.release();
            sessionState.previewView = null;
        }

        // Dropping the controller makes the next startCapture build a new CameraController from
        // the stored options.
        sessionState.controller = null;
    }

    /** {@inheritDoc} */
    @Override
    public void stop() {
        CoreLogger.debug("CreditCardRecognitionService", "stop");
        // As in release, frames that arrive after this line return early.
        this.scanner = null;

        CardFrameProcessor frameProcessor = (CardFrameProcessor) this.frameProcessor;
        frameProcessor.stop();

        SessionState sessionState = this.sessionState;
        CameraController controller = sessionState.controller;
        if (controller != null) {
            // Sets the controller's preview frame processor to null. The controller itself stays
            // in SessionState, so a later start can reuse it.
            kotlinx.coroutines.a_2.h(null, (scope, continuation) -> CameraSourceFrameProcessorKt.setPreviewFrameProcessor(controller, null, (Continuation) continuation), 1, null);
        }

        CameraPreviewView previewView = sessionState.previewView;
        if (previewView != null) {
            previewView.stop();
        }

        // Only the stored flag is reset, so the next startCapture turns the flash off through
        // setFlash.
        sessionState.torchEnabled = false;
    }

    /**
     * 카메라 프레임에서 신용카드를 탐지하고 인식 작업을 등록합니다.
     */
    public class FrameAnalyzer implements FrameProcessor {
        /** {@inheritDoc} */
        @Override
        public void processFrame(BufferSet bufferSet, FrameInfo frameInfo, FrameState frameState)
                throws Exception {
            // Read once per frame. When it is null, after stop or release, the frame is dropped
            // without notifying any listener.
            CameraPreviewView currentScanner = CreditCardRecognizer.this.scanner;
            if (currentScanner == null) {
                return;
            }

            final View previewView = currentScanner.requireScanGuideView();
            CardFrameProcessor frameProcessor = CreditCardRecognizer.this.frameProcessor;

            final Rect scanArea = currentScanner.requireImageScanRect();

            final GraphicOverlay overlay = currentScanner.requireGraphicOverlay();

            // Detection results are reported only when the guide view itself implements
            // CardDetectionListener.
            final CardDetectionListener cardDetectionListener = previewView instanceof CardDetectionListener
                    ? (CardDetectionListener) previewView : null;

            CardFrameProcessor frameDetector = (CardFrameProcessor) frameProcessor;
            // A frame is skipped when the processor is inactive, when the frame state asks for a
            // skip, or when the scan rect has no area, for example width 0.
            if (!frameDetector.active ||
                    frameState.skip ||
                    scanArea.width() <= 0 ||
                    scanArea.height() <= 0
            ) {
                // 이미지 처리 조건이 맞지 않으면
                if (cardDetectionListener != null) {
                    // 미탐지 결과를 전달하고 처리하지 않습니다.
                    frameDetector.notifyDetection(cardDetectionListener, false);
                }

                return;
            }

            // Timing starts before the YUV conversion, so detection_latency covers conversion, the
            // JPEG round trip, rotation and native detection.
            long startTime = System.currentTimeMillis(); // 탐지 시작 시간

            Bitmap scanBitmap = null; // 전체 프레임 이미지
            Bitmap previewBitmap = null; // 스캔 영역 이미지

            CardDetector detector = frameDetector.detector;
            int width = frameInfo.width;
            int height = frameInfo.height;
            int rotation = frameInfo.rotation;

            // This only checks that the detector is a non-null OcrDetectorImpl. Detection below
            // goes through the static nativeDetect0.
            Objects.requireNonNull((OcrDetectorImpl) detector);

            // YUV 이미지 추출
            final BufferSet.BufferSlice yPlane = bufferSet.slices[0];
            final BufferSet.BufferSlice uPlane = bufferSet.slices[1];
            final BufferSet.BufferSlice vPlane = bufferSet.slices[2];

            final ByteBuffer yBuffer = yPlane.buffer;
            final ByteBuffer uBuffer = uPlane.buffer;
            final ByteBuffer vBuffer = vPlane.buffer;

            // bytes per row
            final int yRowStride = yPlane.offset;
            final int uRowStride = uPlane.offset;
            final int vRowStride = vPlane.offset;

            // bytes per pixel
            final int uPixelStride = uPlane.length;
            final int vPixelStride = vPlane.length;

            // rewind
            yBuffer.rewind();
            // Each plane is read from its start even if the buffer was read before.
            uBuffer.rewind();
            vBuffer.rewind();

            int ySize = yBuffer.remaining();

            // NV21
            byte[] nv21 = new byte[width * height * 3 / 2];

            // Y plane copy
            int position = 0;
            // Rows are copied width bytes at a time, so any padding at the end of a row is left
            // out.
            for (int row = 0; row < height; row++) {
                yBuffer.get(nv21, position, width);
                // Moves the position from the end of the copied pixels to the start of the next
                // row: with width 1920 and row stride 1984, position 1920 becomes 1984. The cap at
                // ySize, which equals the limit after rewind, keeps the last row from moving past
                // the limit, which ByteBuffer.position rejects.
                yBuffer.position(Math.min(ySize, yBuffer.position() - width + yRowStride));
                position += width;
            }

            // NV21 UV 영역: V, U 순서로 교차 저장합니다.
            int bufferRow = height / 2;
            int bufferCol = width / 2;

            byte[] uLine = new byte[uRowStride];
            byte[] vLine = new byte[vRowStride];

            for (int row = 0; row < bufferRow; row++) {
                // A full row stride is read when it is available. The final row may hold fewer
                // bytes, so each read is capped at what remains.
                uBuffer.get(uLine, 0, Math.min(uRowStride, uBuffer.remaining()));
                vBuffer.get(vLine, 0, Math.min(vRowStride, vBuffer.remaining()));

                int uIndex = 0;
                int vIndex = 0;

                // Each step takes one sample from each plane and advances by that plane's pixel
                // stride. With stride 2 the indices go 0, 2, 4; with stride 1 they go 0, 1, 2.
                for (int col = 0; col < bufferCol; col++) {
                    // V
                    nv21[position++] = vLine[vIndex];

                    // U
                    nv21[position++] = uLine[uIndex];

                    vIndex += vPixelStride;
                    uIndex += uPixelStride;
                }
            }

            ByteBuffer frameBuffer = ByteBuffer.wrap(nv21);

            // NV21 buffer to jpeg buffer
            frameBuffer.rewind();

            // The limit equals nv21.length, so array becomes a full copy of the NV21 frame.
            int size = frameBuffer.limit();
            byte[] array = new byte[size];

            frameBuffer.get(array, 0, size);

            YuvImage image = new YuvImage(array, ImageFormat.NV21, width, height, null);
            SecureByteStream imageStream = new SecureByteStream();

            // The whole frame is compressed at JPEG quality 80 into the secure stream, then
            // decoded back into a Bitmap that the native image code accepts.
            image.compressToJpeg(new Rect(0, 0, width, height), 80, imageStream);

            byte[] imageBytes = imageStream.toByteArray();
            SecureBytes secureImageByte = new SecureBytes(imageBytes);

            // Closed only after toByteArray has taken its bytes.
            imageStream.close();

            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 uses two bytes per pixel. The full-frame and scan-area bitmaps below use the
            // same config.
            options.inPreferredConfig = Bitmap.Config.RGB_565;

            byte[] bytes = secureImageByte.bytes;
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);

            // 보안 해제
            secureImageByte.wipe();

            Image image1 = new Image();
            // Copies the decoded bitmap into the native Image through its handle.
            ImageUtils.nativeBitmapToImage(bitmap, image1.handle);

            // A rotation of 0 leaves the image unchanged. 90, 180 and 270 map to codes 0, 1 and 2
            // for nativeRotate, and any other value throws IllegalArgumentException.
            if (rotation != 0) {
                int rotateCode;
                switch (rotation) {
                    case 90:
                        rotateCode = 0;
                        break;
                    case 180:
                        rotateCode = 1;
                        break;
                    case 270:
                        rotateCode = 2;
                        break;
                    default:
                        throw new IllegalArgumentException("Rotation " + rotation + " degree not supported.");
                }
                // Source and destination are the same handle, so image1 holds the rotated frame
                // from here on.
                ImageProc.nativeRotate(image1.handle, image1.handle, rotateCode);
            }

            // image2 is built from the rotated image1 and scanArea, so the scan rect applies to
            // the rotated frame. Only image2 goes to detection.
            Image image2 = new Image(image1, scanArea);
            // When nothing is detected, both bitmaps stay null and no task is queued.
            if (OcrDetectorImpl.nativeDetect0(image2.handle)) {
                // 신용카드가 감지된 경우
                // 전체 프레임 이미지
                scanBitmap = Bitmap.createBitmap(image1.getWidth(), image1.getHeight(),
                        Bitmap.Config.RGB_565);
                ImageUtils.nativeImageToBitmap(image1.handle, scanBitmap);

                // 스캔 영역 이미지
                previewBitmap = Bitmap.createBitmap(
                        image2.getWidth(),
                        image2.getHeight(),
                        Bitmap.Config.RGB_565);
                ImageUtils.nativeImageToBitmap(image2.handle, previewBitmap);
            }

            long detectionLatency = System.currentTimeMillis() - startTime; // 탐지 소요 시간

            if (scanBitmap != null) {
                CoreLogger.debug("CreditCardRecognitionProcessor", "Credit card detected (" +
                        detectionLatency + " ms).");
            }

            // 인식 메인 프로세스 수행
            if (scanBitmap != null && previewBitmap != null) { // 탐지한 경우
                // scanInfo carries start_time and detection_latency into the CardScanTask.
                HashMap<String, Object> scanInfo = new HashMap<>();
                scanInfo.put("start_time", startTime);
                scanInfo.put("detection_latency", detectionLatency);

                // active is read a second time after detection, so a frame that finishes after the
                // flag turns false is not queued.
                if (frameDetector.active) {
                    RecognitionPipeline adapter = frameDetector.pipeline;

                    // A frame is queued only when a job exists and reports no pending work.
                    // Otherwise the detected bitmaps are not used.
                    RecognitionJob job = (RecognitionJob) adapter.job;
                    // 가용성 확보된 경우만
                    if (job != null && !job.hasPendingWork()) {
                        // 새 스캔 작업 생성
                        job = (RecognitionJob) adapter.job;
                        CardScanTask task = new CardScanTask(
                                job.recognizer, scanBitmap, previewBitmap, scanInfo,
                                job, job.schedulers);

                        // 작업 가용성 및 중복 작업 방지
                        if (job.hasPendingWork()) {
                            throw new IllegalStateException("Job is full.");
                        }

                        // 작업 준비
                        job.disposables.add(task);

                        // 여유 공간이 없으면 가장 오래된 작업 취소
                        if (((ThrottledExecutor) adapter.executor).queue.remainingCapacity() == 0) {
                            // The oldest queued entry is dropped to make room. If it is a
                            // CardScanTask, it is also removed from the job's disposables so the
                            // two stay in step.
                            Runnable polledRunnable = ((ThrottledExecutor) adapter.executor).queue.poll();
                            if (polledRunnable != null) {
                                job = (RecognitionJob) adapter.job;
                                Objects.requireNonNull(job);
                                if (polledRunnable instanceof CardScanTask) {
                                    job.disposables.remove((CardScanTask) polledRunnable);
                                }
                            }
                        }

                        ThrottledExecutor executor = (ThrottledExecutor) adapter.executor;

                        // 새 작업 대기열에 추가
                        synchronized(executor.queue) {
                            // Capacity is checked again under the queue's lock, because the
                            // earlier check and poll ran without it. If the slot was filled in
                            // between, IllegalStateException is thrown rather than the task being
                            // dropped.
                            if (executor.queue.remainingCapacity() == 0) {
                                throw new IllegalStateException("Queue is full.");
                            } else {
                                executor.queue.offer(task);
                            }
                        }
                    }
                }
            }

            // Reported after queuing, with true only when a card was detected in this frame.
            if (cardDetectionListener != null) {
                // 결과 전달
                frameDetector.notifyDetection(cardDetectionListener, scanBitmap != null);
            }

            // 가이드 오버레이 초기화
            synchronized (overlay.mLock) {
                // Overlay graphics are cleared, under overlay.mLock, on every frame that passes
                // the skip checks. postInvalidate then schedules a redraw and can be called from
                // any thread.
                overlay.graphics.clear();
            }
            overlay.postInvalidate();
        }

        @Override
        public void stop() {
            // Delegates to the outer class's CardFrameProcessor, the same object that
            // CreditCardRecognizer.stop stops.
            CardFrameProcessor frameDetector = (CardFrameProcessor) frameProcessor;
            frameDetector.stop();
        }
    }
}
