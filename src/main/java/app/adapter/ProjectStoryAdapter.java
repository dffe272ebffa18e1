/*
 * RecyclerView adapter for a project story made of video and image entries from the contents list.
 * The content type picks the view type, and from that either a video holder or an image holder.
 * Binding a video holder shows its thumbnail and then creates a new ExoPlayer for the row. Any old
 * player is released first, and the new one is prepared with a progressive HTTP source and wired
 * to a play button and a player listener. onViewRecycled detaches and releases that player, so
 * each video row owns at most one live player. One Glide builder with RESOURCE disk caching is
 * shared by all holders.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.rennovik.app.GlideApp;
import com.rennovik.app.GlideRequestBuilder;
import com.rennovik.app.project.dto.ContentDto;
import com.rennovik.app.project.dto.ContentType;

import app.databinding.VideoPlayerBinding;
import app.intent.ClickDispatcher;
import app.project.adapter.StoryImageViewHolder;
import app.project.adapter.VideoPlaybackController;
import app.project.adapter.VideoPlayerListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ProjectStoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for images. Videos use 0, and onCreateViewHolder checks for that value.
     */
    public final int imageViewType = 1;
    /**
     * Callers fill this list directly. Each position maps to one entry, and a bind reads the entry
     * fresh.
     */
    public final ArrayList<ContentDto> contents = new ArrayList<>();
    public final GlideRequestBuilder<Drawable> thumbnailRequest;
    /**
     * Null until a caller assigns it. Image holders receive whatever reference it holds at the
     * moment they are created.
     */
    public ArrayList<String> photoUrls;

    public ProjectStoryAdapter(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        // GlideApp gives the typed builder. RESOURCE caches decoded results on
        // disk rather than the source data.
        GlideRequestBuilder<Drawable> request = GlideApp.with(context).asDrawable()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Intrinsics.checkNotNullExpressionValue(request, "with(context).asDrawable…skCacheStrategy.RESOURCE)");
        thumbnailRequest = request;
    }

    @Override
    public int getItemCount() {
        return this.contents.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only ContentType.VIDEO maps to 0. Every other type, including a null type, is shown as
        // an image.
        return this.contents.get(position).type == ContentType.VIDEO ? 0 : this.imageViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof VideoPlaybackController) {
            VideoPlaybackController videoHolder = (VideoPlaybackController) holder;
            String videoPrefix = this.contents.get(position).url;
            String imageUrl = this.contents.get(position).videoThumbnailUrl;
            Intrinsics.checkNotNullParameter(videoPrefix, "introductionVideoPrefix");
            // These checks run before the try block, so a null video URL or thumbnail URL throws
            // out of onBindViewHolder instead of being caught below.
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            // An empty string is passed as the first image argument for the video thumbnail; image
            // rows pass samplingUrl in that position.
            videoHolder.bindImage("", imageUrl);
            // Any failure while setting up the player is printed and swallowed. The row keeps its
            // thumbnail, and whatever setup had finished by then stays in place.
            try {
                videoHolder.binding.ivStoryImg.setOnClickListener(null);
                Context context = videoHolder.binding.vvStoryVideo.getContext();
                // A holder is bound again on reuse, so any earlier player is released before a new
                // one replaces it.
                if (videoHolder.player != null) {
                    videoHolder.player.release();
                }
                ExoPlayer player = new ExoPlayer.Builder(context).build();
                videoHolder.player = player;
                videoHolder.binding.vvStoryVideo.setPlayer(player);
                // The media URL comes from the holder's buildVideoUrl applied to the content url,
                // and it is read progressively over HTTP.
                ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(new DefaultHttpDataSource.Factory())
                        .createMediaSource(MediaItem.fromUri(videoHolder.buildVideoUrl(videoPrefix)));
                if (videoHolder.player != null) {
                    videoHolder.player.setMediaSource(mediaSource);
                }
                if (videoHolder.player != null) {
                    videoHolder.player.prepare();
                }
                // The play button and player view are made visible on every video bind.
                View playButton = videoHolder.binding.ivVideoPlay;
                Intrinsics.checkNotNullExpressionValue(playButton, "binding.ivVideoPlay");
                playButton.setVisibility(View.VISIBLE);
                StyledPlayerView playerView = videoHolder.binding.vvStoryVideo;
                Intrinsics.checkNotNullExpressionValue(playerView, "binding.vvStoryVideo");
                playerView.setVisibility(View.VISIBLE);
                videoHolder.binding.ivVideoPlay.setOnClickListener(new ClickDispatcher(videoHolder));
                if (videoHolder.player != null) {
                    // The listener is added to the new player, so listeners from a released player
                    // do not carry over.
                    videoHolder.player.addListener(new VideoPlayerListener(videoHolder));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (holder instanceof StoryImageViewHolder) {
            ((StoryImageViewHolder) holder).bindImage(this.contents.get(position).samplingUrl, this.contents.get(position).url);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // The player is detached from the view before release. The field is then set to null so a
        // later bind or recycle does not release it a second time.
        if (holder instanceof VideoPlaybackController) {
            VideoPlaybackController videoHolder = (VideoPlaybackController) holder;
            if (videoHolder.player != null) {
                videoHolder.binding.vvStoryVideo.setPlayer(null);
                videoHolder.player.release();
                videoHolder.player = null;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Both branches inflate the same video-player layout. Only the holder class differs, and
        // image holders also get the contents list and photoUrls.
        if (viewType == 0) {
            VideoPlayerBinding binding = VideoPlayerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
            return new VideoPlaybackController(binding, this.thumbnailRequest);
        }
        VideoPlayerBinding binding2 = VideoPlayerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding2, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new StoryImageViewHolder(binding2, this.thumbnailRequest, this.contents, this.photoUrls);
    }
}
