package app.image2;

import androidx.lifecycle.s_2;

import com.rennovik.app.core.network.BaseViewModel;
import com.rennovik.app.core.network.models.BucketElement;

import java.util.HashMap;

/**
 * Exposes bucket elements keyed by string through one shared field.
 */
public final class BucketViewModel extends BaseViewModel {

    public final s_2<HashMap<String, BucketElement>> buckets = new s_2();

    public BucketViewModel() {
    }
}
