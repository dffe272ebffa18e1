/*
 * Holds the three views of an image viewer: a scaling image view, a thumbnail and a progress bar.
 * The constructor sets each of them once, and the fields are final afterwards. It declares no
 * bindable variables and no setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public abstract class ImageViewerBinding extends ViewDataBindingBase {

    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SubsamplingScaleImageView scaleImageView;

    @NonNull
    public final ImageView thumbnailView;

    public ImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SubsamplingScaleImageView scaleImageView, ImageView thumbnailView, ProgressBar progresssBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scaleImageView = scaleImageView;
        this.thumbnailView = thumbnailView;
        this.progressBar = progresssBar;
    }
}
