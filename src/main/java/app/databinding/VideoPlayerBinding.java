package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Holds the thumbnail, overlay, container and player views of the video player layout; it declares
 * no variables.
 */
public abstract class VideoPlayerBinding extends ViewDataBindingBase {

    public static final int sDefaultFlags = 0;
    public final ImageView ivStoryImg;
    public final ImageView ivVideoPlay;
    public final ConstraintLayout vvStoryVideo;
    public final StyledPlayerView mPlayerView;

    public VideoPlayerBinding(
        Object bindingComponent,
        View view,
        int items,
        ImageView thumbnailView,
        ImageView overlayView,
        ConstraintLayout container,
        StyledPlayerView playerView
    ) {
        // items goes to ViewDataBinding as its count of observed local fields.
        super(bindingComponent, view, items);
        this.ivStoryImg = thumbnailView;
        this.ivVideoPlay = overlayView;
        this.vvStoryVideo = container;
        this.mPlayerView = playerView;
    }

}
