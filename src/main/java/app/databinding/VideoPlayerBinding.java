/*
 * Holds the views of a project-detail video header as public final fields: a thumbnail, a play
 * overlay, the root container and a StyledPlayerView. The static inflate creates the binding from
 * adapter_project_detail_header_video.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class VideoPlayerBinding extends ViewDataBindingBase {

    public static final int sDefaultFlags = 0;
    public final ImageView ivStoryImg;
    public final ImageView ivVideoPlay;
    public final ConstraintLayout layoutRoot;
    public final StyledPlayerView vvStoryVideo;

    public VideoPlayerBinding(
        Object bindingComponent,
        View view,
        int items,
        ImageView thumbnailView,
        ImageView overlayView,
        ConstraintLayout container,
        StyledPlayerView playerView
    ) {
        super(bindingComponent, view, items);
        // The parameters fill the fields by position: thumbnailView fills ivStoryImg, overlayView
        // fills ivVideoPlay, container fills layoutRoot and playerView fills vvStoryVideo.
        this.ivStoryImg = thumbnailView;
        this.ivVideoPlay = overlayView;
        this.layoutRoot = container;
        this.vvStoryVideo = playerView;
    }

    public static VideoPlayerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast holds only while this layout's generated binding extends VideoPlayerBinding. A
        // null binding component uses the default one.
        return (VideoPlayerBinding) inflateInternal(inflater, com.rennovik.app.R.layout.adapter_project_detail_header_video, root, attachToRoot, null);
    }
}
