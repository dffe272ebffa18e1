/*
 * Holds the views of a card scan screen for a concrete subclass. The camera preview, a layout
 * guideline and the hint text are kept as final fields. Supplying the owning activity is left to
 * the subclass through setActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cynovio.android.ocr.creditcard.view.CreditCardRecognitionCameraPreview;
import com.rennovik.app.core.custom.CardScanGuideView;
import com.rennovik.app.home.myinfo.settings.payment.CardScanActivity;

public abstract class AbstractCardScanBinding extends ViewDataBindingBase {
    public CardScanActivity activity;
    @NonNull
    public final CreditCardRecognitionCameraPreview cameraPreview;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView hintText;

    /**
     * Takes six views but keeps only three. The guide view and the second and third text views are
     * accepted and not stored, so this type gives no access to them.
     */
    public AbstractCardScanBinding(Object bindingComponent, View root, int localFieldCount,
            CreditCardRecognitionCameraPreview cameraPreview, CardScanGuideView guideView, Guideline guideline,
            TextView hintText, TextView secondText, TextView thirdText) {
        super(bindingComponent, root, localFieldCount);
        this.cameraPreview = cameraPreview;
        this.guideline = guideline;
        this.hintText = hintText;
    }

    public abstract void setActivity(@Nullable CardScanActivity activity);
}
