package app.component;

import app.core.OcrService;
import app.creditcard.ServiceHolder;

// Stand-in for the CynoVio OCR SDK's general OCR service (its document engine is not served here): it keeps the
// keys it was made with and the shared holder.
public class ServiceComponent implements OcrService {
    public final String appKey;
    public final String secretKey;
    public final ServiceHolder holder;

    public ServiceComponent(String appKey, String secretKey, ServiceHolder holder) {
        this.appKey = appKey;
        this.secretKey = secretKey;
        this.holder = holder;
    }
}
