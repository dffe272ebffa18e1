/*
 * Assembles a credit card recognizer. The service zone read from the app's manifest metadata
 * selects a ServiceZone endpoint for an ApiClient; that client and the key pair back the card
 * recognizer. The recognizer is placed in a RecognitionPipeline with a ThrottledExecutor, and the
 * pipeline plus an OcrDetectorImpl form the CardFrameProcessor handed to CreditCardRecognizer.
 * Each call builds a separate set of these objects.
 */
package app.creditcard;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.api.ServiceZone;
import app.core.CameraContext;
import app.core.OcrService;
import app.core.OcrServiceFactory;
import app.core.ServiceConfig;
import app.pipeline.RecognitionPipeline;
import app.processor.CardFrameProcessor;
import app.session.SessionState;
import app.task.ThrottledExecutor;

import config.ApiClient;
import config.PublicKeyData;

import app.task.HandlerScheduler;
import app.task.Scheduler;
import app.task.ThreadPoolScheduler;

import kotlin.Pair;

import com.cynovio.android.ocr.detector.OcrDetectorImpl;

import java.util.Objects;

public class CreditCardServiceFactory implements OcrServiceFactory {

    @Override
    public OcrService create(Context context, ServiceConfig config) {
        // Only the app key and secret key are taken from the config.
        return createCreditCardService(context, config.appKey, config.secretKey);
    }

    /**
     * 카메라 스트림에서 사용될 신용카드 인식 서비스를 생성합니다.
     */
    public com.cynovio.android.ocr.creditcard.CreditCardRecognizer createCreditCardService(Context context, String appKey, String secretKey) {
        // A new CameraContext and SessionState are made on each call, so camera options are not
        // shared between services.
        CameraContext context1 = new CameraContext(context); // 구현 의존성 주입
        SessionState sessionState = new SessionState(context1);

        OcrDetectorImpl detector = new OcrDetectorImpl();

        Context appContext = context;
        String serviceAppKey = appKey;
        String serviceSecretKey = secretKey;

        // 매니페스트 메타데이터에서 서비스 존을 읽습니다.
        String serviceZone;
        try {
            Bundle metaData = appContext.getPackageManager()
                    .getApplicationInfo(appContext.getPackageName(), 128).metaData;
            // Missing metadata, or metadata without the serviceZone key, falls back to "real".
            if (metaData == null) {
                serviceZone = "real";
            } else {
                serviceZone = metaData.getString("com.cynovio.ocr.serviceZone", "real");
            }
        } catch (PackageManager.NameNotFoundException e) {
            serviceZone = ServiceZone.REAL;
        }
        Objects.requireNonNull(serviceZone);

        String zoneEndpoint;
        // Only beta, real and alpha are accepted, compared case-sensitively. Any other value, for
        // example "Real", throws IllegalArgumentException while the service is created.
        switch (serviceZone) {
            case "beta":
                zoneEndpoint = ServiceZone.BETA;
                break;
            case "real":
                zoneEndpoint = ServiceZone.REAL;
                break;
            case "alpha":
                zoneEndpoint = ServiceZone.ALPHA;
                break;
            default:
                throw new IllegalArgumentException(serviceZone.concat(" is an invalid service zone."));
        }

        // The client and the credentials receive the same key pair.
        ApiClient client = new ApiClient(zoneEndpoint, serviceAppKey, serviceSecretKey);
        PublicKeyData credentials = new PublicKeyData(serviceAppKey, serviceSecretKey);
        app.ocr.card.CreditCardRecognizer recognizer = new app.ocr.card.CreditCardRecognizer(client, credentials);

        // Results are delivered on the main thread; the server requests run on a pool thread.
        Pair<Scheduler, Scheduler> pipelineConfig = new Pair<>(new HandlerScheduler(), new ThreadPoolScheduler(1));
        // CreditCardRecognizer fills this executor's queue and starts its thread.
        ThrottledExecutor backgroundExecutor = new ThrottledExecutor();
        RecognitionPipeline executor = new RecognitionPipeline(recognizer, backgroundExecutor, pipelineConfig);

        CardFrameProcessor frameProcessor = new CardFrameProcessor(detector, executor);

        return new CreditCardRecognizer(sessionState, frameProcessor);
    }
}
