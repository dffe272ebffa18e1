/*
 * Lists the device's image albums and hands the one the user picks back through a shared view
 * model. bindViews reads every MediaStore image, newest first, and groups the rows by bucket id
 * into BucketElement entries with counts. It also adds a "" entry for the whole gallery and posts
 * the map to BucketViewModel.buckets. readArguments observes that LiveData and passes its values
 * to BucketAdapter, which initViews attaches to the RecyclerView along with the tap listener.
 */
package com.rennovik.app.image

import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerListBinding
import app.decor.DividerItemDecoration
import app.image2.BucketBaseFragment
import app.image2.BucketViewModel
import com.rennovik.app.R
import com.rennovik.app.core.network.models.BucketElement
import com.rennovik.app.core.network.models.ProjectContentsElement
import com.rennovik.app.list.adapter.BaseListAdapter2
import com.rennovik.app.list.adapter.BucketAdapter
import kotlinx.coroutines.launch

class BucketFragment : BucketBaseFragment<RecyclerListBinding>(R.layout.fragment_bucket) {

    // region fields
    private val bucketViewModel by viewModels<BucketViewModel>()
    /**
     * Scoped to the activity, so the screen that opened this fragment sees the same selectedBucket
     * this fragment writes.
     */
    private val albumViewModel by activityViewModels<AlbumViewModel>()
    /**
     * Stays null until readArguments creates it, and every use goes through ?. so a missing
     * adapter is skipped rather than failing.
     */
    private var albumAdapter: BucketAdapter? = null
    // endregion

    // region init
    override fun bindViews() {
        with(bucketViewModel) {
            // load albums from MediaStore
            val context = requireActivity()
            val resolver = requireActivity().contentResolver
            viewModelScope.launch(uiContext) {
                val MEDIA_STORE_IMAGE_MEDIA_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                val projection = arrayOf(
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.BUCKET_ID,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.Media.DATA
                )

                val columnBucketId = MediaStore.Images.Media.BUCKET_ID
                val columnBucketDisplayName = MediaStore.Images.Media.BUCKET_DISPLAY_NAME
                val columnImageData = MediaStore.Images.Media.DATA
                // With no selection every external image row is returned. Because rows are sorted
                // by DATE_TAKEN descending, the first row met for a bucket is its newest image,
                // and that row's DATA becomes the bucket's cover.
                val cursor: Cursor? = resolver.query(
                    MEDIA_STORE_IMAGE_MEDIA_URI,
                    projection,
                    null,
                    null,
                    MediaStore.Images.Media.DATE_TAKEN + " DESC" // latest one first
                )
                // A null cursor or an empty result never reaches postValue, so the list stays
                // empty.
                if (cursor != null) {
                    cursor.use {
                        if (cursor.moveToFirst()) {
                            val dataIdx = cursor.getColumnIndexOrThrow(columnImageData)
                            val bucketIdIdx = cursor.getColumnIndexOrThrow(columnBucketId)
                            val bucketNameIdx = cursor.getColumnIndexOrThrow(columnBucketDisplayName)
                            // Keyed by bucket id, so each album gets one entry. The "" key holds
                            // the all-images entry, whose cover is the newest image overall. A
                            // HashMap keeps no order, so the adapter receives entries in no
                            // defined order.
                            val findAlbums = HashMap<String, BucketElement>()
                            // select all buckets
                            findAlbums[""] = BucketElement(-1, null, context.getString(R.string.gallery), cursor.getString(dataIdx), null, null, 0, null)
                            do {
                                val bucketId: String = cursor.getString(bucketIdIdx)
                                var e: BucketElement? = findAlbums[bucketId]
                                if (e == null) {
                                    val path = cursor.getString(dataIdx)
                                    val bucketName = cursor.getString(bucketNameIdx)
                                    val uri = Uri.parse(path)
                                    e = if (uri.scheme == null || uri.scheme!!.isEmpty()) {
                                        // no scheme: treat the path as a local file
                                        BucketElement(-1, bucketId, bucketName, "file://$uri", null, null, 0, null)
                                    } else {
                                        BucketElement(-1, bucketId, bucketName, uri.toString(), null, null, 0, null)
                                    }
                                    findAlbums[bucketId] = e
                                }
                                // Runs for every row, including the row that created the entry, so
                                // a bucket's count equals its number of images.
                                e.count += 1
                            } while (cursor.moveToNext())
                            // the "" entry holds the total of all buckets
                            var total = 0
                            // The "" entry's count is still 0 here, so the total is the sum of the
                            // real buckets. For example, Camera with 3 and Screenshots with 2
                            // gives the gallery entry 5.
                            for (key in findAlbums.keys) {
                                total += findAlbums[key]?.count ?: 0
                            }
                            findAlbums[""]?.count = total

                            // postValue hands the map to observers on the main thread.
                            buckets.postValue(findAlbums)
                        }
                    }
                }
            }
        }
    }

    override fun readArguments(bundle: Bundle?) {
        with(bucketViewModel) {
            // The observer is tied to the fragment's lifecycle. Each emission passes a fresh
            // ArrayList copy of the map's values to addItems.
            buckets.observe(this@BucketFragment, Observer { items ->
                albumAdapter?.addItems(ArrayList(items.values))
            })
        }
        albumAdapter = BucketAdapter(requireActivity())
    }

    override fun initViews() {
        val binding = binding as RecyclerListBinding
        val rv = binding.recyclerView
        // list
        rv.layoutManager = LinearLayoutManager(requireActivity())
        rv.adapter = albumAdapter
        rv.addItemDecoration(DividerItemDecoration(requireActivity()))


        // Only onCopyLink acts, and it serves as the album tap. The other callbacks do nothing.
        albumAdapter?.listener = object : BaseListAdapter2.ItemActionListener {
            override fun onProjectLiked(p: ProjectContentsElement, isAdd: Boolean) {}
            override fun onProjectClicked(p: ProjectContentsElement, isForceRun: Boolean) {}
            override fun onShareLink(uri: String) {}
            override fun onCopyLink(itemId: String) {
                // An id the adapter cannot find is ignored. A found bucket is stored in
                // selectedBucket before the back press, so the result exists before this screen
                // closes.
                if (albumAdapter?.findBucketById(itemId) != null) {
                    // setResult
                    albumViewModel.selectedBucket.value = albumAdapter?.findBucketById(itemId)
                    // go back
                    requireActivity().onBackPressed()
                }
            }

            override fun onPositionSelected(pos: Int) {}
            override fun onCountChanged(itemId: String, count: Int) {}
            override fun onToggleChanged(itemId: String, isChecked: Boolean) {}
            override fun onStateChanged(position: Int, itemId: String) {}
            override fun onSaveState(outState: Bundle) {}
        }
    }
    // endregion
}
