package cache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class CachePolicy {
    public static final DiskCacheStrategy ALL = DiskCacheStrategy.ALL;
    public static final DiskCacheStrategy RESOURCE = DiskCacheStrategy.RESOURCE;
    public static final DiskCacheStrategy REMOTE_IMAGES = DiskCacheStrategy.DATA;
    public static final DiskCacheStrategy LOCAL_IMAGES = DiskCacheStrategy.RESOURCE;
}
