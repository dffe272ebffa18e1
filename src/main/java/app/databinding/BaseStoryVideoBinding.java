package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class BaseStoryVideoBinding extends ViewDataBindingBase {

    public final ImageView ivStoryImg;

    public final ImageView ivVideoPlay;

    public final ConstraintLayout layoutRoot;

    public final StyledPlayerView vvStoryVideo;

    protected BaseStoryVideoBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivStoryImg, ImageView ivVideoPlay, ConstraintLayout layoutRoot, StyledPlayerView vvStoryVideo) {
        super(bindingComponent, root, localFieldCount);
        this.ivStoryImg = ivStoryImg;
        this.ivVideoPlay = ivVideoPlay;
        this.layoutRoot = layoutRoot;
        this.vvStoryVideo = vvStoryVideo;
    }
}
