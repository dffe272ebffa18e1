/*
 * One coroutine in viewModelScope does the work. It switches to the IO dispatcher for the network
 * fetch and the file write, and comes back for the view work. The picture goes into the first
 * ImageView found depth-first under the binding root. The root is then measured, laid out and
 * drawn by hand.
 */
package app.induce

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * Makes the image of a story share: the image at imageUrl goes into the story layout's picture,
 * the layout is drawn into a PNG in the shared cache folder, and storyImage gets that file's
 * content uri with the picture's corner colour for the story background.
 */
class ImageLoadViewModel : ViewModel() {
    val storyImage = MutableLiveData<Pair<Uri, Int?>>()

    fun createStoryImage(activity: Activity, binding: ViewDataBinding, imageUrl: String?) {
        viewModelScope.launch {
            val picture = withContext(Dispatchers.IO) {
                // A null url, or any failure in the load, gives a null picture; the layout is then
                // drawn without setting an image.
                imageUrl?.let { runCatching { Glide.with(activity).asBitmap().load(it).submit().get() }.getOrNull() }
            }
            val root = binding.root
            picture?.let { firstImageView(root)?.setImageBitmap(it) }
            val width = activity.resources.displayMetrics.widthPixels
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
            // Sizes below 1 are raised to 1 because createBitmap rejects zero, so a layout
            // measuring 0 high still yields a 1-pixel-high bitmap.
            val story = Bitmap.createBitmap(root.measuredWidth.coerceAtLeast(1), root.measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(story))
            val uri = withContext(Dispatchers.IO) {
                val folder = File(activity.externalCacheDir ?: activity.cacheDir, "camera").apply { mkdirs() }
                // The name is fixed, so each call overwrites the previous story image.
                val file = File(folder, "story.png")
                FileOutputStream(file).use { story.compress(Bitmap.CompressFormat.PNG, 100, it) }
                FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
            }
            // The colour is the top-left pixel of the loaded picture, or white when nothing
            // loaded.
            storyImage.value = uri to (picture?.getPixel(0, 0) ?: Color.WHITE)
        }
    }

    private fun firstImageView(view: View): ImageView? {
        if (view is ImageView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                firstImageView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
