/*
 * View model exposing a live map of bucket elements keyed by string. The map has no value, so it
 * is null, until one is set or posted.
 */
package app.image2;

import androidx.lifecycle.MutableLiveData;

import com.rennovik.app.core.network.BaseViewModel;
import com.rennovik.app.core.network.models.BucketElement;

import java.util.HashMap;

public final class BucketViewModel extends BaseViewModel {

    public final MutableLiveData<HashMap<String, BucketElement>> buckets = new MutableLiveData();

    public BucketViewModel() {
    }
}
