package app.image;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Receives the stages of one image load: start, then success or error.
 */
public interface ImageTarget {

    void onStart(@Nullable Drawable placeholderDrawable);

    void onSuccess(@NonNull Drawable result);

    void onError(@Nullable Drawable errorDrawable);
}
