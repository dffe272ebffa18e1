package app.creditcard;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.api.Credentials;
import app.api.ServiceZone;
import app.client.RecognitionClient;
import app.component.ServiceComponent;
import app.config.ConfigPair;
import app.core.CameraContext;
import app.core.OcrService;
import app.core.OcrServiceFactory;
import app.core.ServiceConfig;
import app.factory.DetectorFactory;
import app.pipeline.RecognitionPipeline;
import app.processor.CardFrameProcessor;
import app.provider.ContextProvider;
import app.recognition.RecognitionEngine;
import app.session.SessionState;
import app.task.ThrottledExecutor;
import app.transport.Transport;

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
    public com.cynovio.android.ocr.creditcard.b_2 createCreditCardService(Context context, String appKey, String secretKey) {
        CameraContext context1 = new CameraContext(context); // 구현 의존성 주입
        ContextProvider adapter = new ContextProvider(context1);
        ServiceComponent builder1 = new ServiceComponent(context, appKey, secretKey, 13);

        CameraContext providedContext = (CameraContext) adapter.value;
        SessionState sessionState = new SessionState(providedContext);

        // builder1.first must be set even though the detector is built directly on the next line.
        Objects.requireNonNull((DetectorFactory) builder1.first);
        OcrDetectorImpl detector = new OcrDetectorImpl();

        ConfigPair recognitionConfig = (ConfigPair) builder1.second;
        ServiceComponent credentialsComponent = (ServiceComponent) recognitionConfig.first;
        Context appContext = (Context) credentialsComponent.first;
        String serviceAppKey = (String) credentialsComponent.second;
        String serviceSecretKey = (String) credentialsComponent.third;

        // 매니페스트 메타데이터에서 서비스 존을 읽습니다.
        String serviceZone;
        try {
            // 128 is PackageManager.GET_META_DATA, without which metaData is not filled in.
            Bundle metaData = appContext.getPackageManager()
                    .getApplicationInfo(appContext.getPackageName(), 128).metaData;
            if (metaData == null) {
                // No metadata at all, or no serviceZone key, falls back to "real".
                serviceZone = "real";
            } else {
                serviceZone = metaData.getString("com.cynovio.ocr.serviceZone", "real");
            }
        } catch (PackageManager.NameNotFoundException e) {
            serviceZone = ServiceZone.REAL;
        }
        Objects.requireNonNull(serviceZone);

        String zoneEndpoint;
        // Only the exact strings "beta", "real" and "alpha" are accepted. Any other value,
        // including a different letter case, throws and no service is built.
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

        Transport transport = new Transport();
        // The client and the credentials receive the same key pair, read from the component rather
        // than from the method arguments.
        RecognitionClient client = new RecognitionClient(transport, zoneEndpoint, serviceAppKey, serviceSecretKey);
        Credentials credentials = new Credentials(serviceAppKey, serviceSecretKey);
        RecognitionEngine recognizer = new RecognitionEngine(client, credentials);

        ConfigPair pipelineConfig = (ConfigPair) recognitionConfig.second;
        ThrottledExecutor backgroundExecutor = new ThrottledExecutor();
        RecognitionPipeline executor = new RecognitionPipeline(recognizer, backgroundExecutor, pipelineConfig);

        ConfigPair processorConfig = (ConfigPair) builder1.third;
        CardFrameProcessor frameProcessor = new CardFrameProcessor(detector, executor, processorConfig);

        // The session state and frame processor built here live as long as the recognizer. Start
        // and stop reuse them.
        return new CreditCardRecognizer(sessionState, frameProcessor);
    }
}
