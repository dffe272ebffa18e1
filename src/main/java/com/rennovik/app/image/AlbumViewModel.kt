/*
 * Queries MediaStore for images and publishes one BucketElement per image row through buckets. The
 * activity observes buckets to fill its grid and sets selectedBucket to trigger a filtered reload.
 * Each call replaces the whole published list.
 */
package com.rennovik.app.image

import android.content.ContentResolver
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rennovik.app.core.network.BaseViewModel
import com.rennovik.app.core.network.models.BucketElement
import kotlinx.coroutines.launch

class AlbumViewModel : BaseViewModel() {

    val buckets = MutableLiveData<ArrayList<BucketElement>>()
    val selectedBucket = MutableLiveData<BucketElement>()

    fun loadAlbums(bucketId: String?, contentResolver: ContentResolver) {
        viewModelScope.launch(uiContext) {
            val mAlbums = arrayListOf<BucketElement>()
            val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val projection = arrayOf(MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_TAKEN, MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE)
            // A null or empty bucketId lists every image. Otherwise the rows are limited to that
            // BUCKET_ID. In both cases the most recently modified images come first.
            val cursor = if (bucketId.isNullOrEmpty()) contentResolver.query(uri, projection, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC") else contentResolver.query(uri, projection, MediaStore.Images.Media.BUCKET_ID + " = ?", arrayOf(bucketId), MediaStore.Images.Media.DATE_MODIFIED + " DESC")
            // A null cursor skips the loop, so an empty list is still published.
            cursor?.run {
                while (moveToNext()) {
                    val bucketID = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID))
                    val bucketName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
                    val path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                    val mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE))
                    // Each row becomes one element for a single image, not one per folder. It
                    // carries -1, two nulls and 0 in the fields this query does not fill.
                    mAlbums.add(BucketElement(-1, bucketID, bucketName, path, null, null, 0, mimeType))
                }
                close()
            }
            // The list is assigned only after the cursor is read and closed, so observers never
            // see it half-built.
            buckets.value = mAlbums
        }
    }

}
