/*
 * Shows the device's images in a three-column grid for picking and hands the picked items back to
 * the caller through PickerContract. The caller's ImagePicker arrives as an intent extra and sets
 * up the AlbumAdapter and the multi-select flag. Loading starts only once the right read-media
 * permission for the OS level is held; otherwise a permission request is made and its result
 * either loads the images or closes the screen. AlbumViewModel does the query, publishes rows
 * through buckets, and reloads for one folder when selectedBucket changes. The adapter's listener
 * keeps the done button's label in step with the current selection.
 */
package com.rennovik.app.image

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.base.CloseBackCallback
import com.rennovik.app.R
import com.rennovik.app.core.extensions.dpToPx
import com.rennovik.app.core.extensions.showToastResource
import com.rennovik.app.core.network.models.BucketElement
import com.rennovik.app.list.adapter.AlbumAdapter
import com.rennovik.app.list.adapter.BaseListAdapter2
import app.decor.EdgeSpacingDecoration
import app.image2.AlbumListBaseActivity
import app.databinding.AlbumListBinding

class AlbumListActivity : AlbumListBaseActivity<AlbumListBinding>(R.layout.activity_album_list) {

    val viewModel: AlbumViewModel by viewModels()

    override fun loadData() {

        // The right padding is the selector's own left offset plus 12 dp; the other three sides
        // are cleared to zero.
        binding.bucketSelector.setPadding(
            0,
            0,
            binding.bucketSelector.left + dpToPx(12f),
            0
        )
        binding.bucketSelector.text = getString(R.string.gallery)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)

        // Android 13 and later read images through READ_MEDIA_IMAGES, and older versions through
        // READ_EXTERNAL_STORAGE. Both branches load every image (null bucket) when the permission
        // is already held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.READ_MEDIA_IMAGES
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                viewModel.loadAlbums(null, contentResolver)
            } else {
                // If the launcher has not been registered yet, the safe call skips the request and
                // nothing loads.
                permissionLauncher?.launch(android.Manifest.permission.READ_MEDIA_IMAGES)
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                viewModel.loadAlbums(null, contentResolver)
            } else {
                permissionLauncher?.launch(android.Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
    }

    /**
     * This is set in restoreState and used by loadData, so restoreState has to run first for a
     * permission request to be made.
     */
    private var permissionLauncher: ActivityResultLauncher<String>? = null


    override fun restoreState(savedInstanceState: Bundle?) {
        // A grant loads all images. A denial shows a toast and closes the screen, so the grid
        // never stays empty without a reason.
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted->
                if (isGranted) {
                    loadAlbums()
                } else {
                    showToastResource(R.string.toast_msg_permission_denied)
                    finish()
                }
            }
        // API 33 and later use the typed getter. Older versions cast with as?, so an extra of any
        // other type gives null.
        val mData = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            intent.getParcelableExtra("ExtraParameterPick", ImagePicker::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("ExtraParameterPick") as? ImagePicker
        }
        // Without an ImagePicker extra, the adapter starts with an empty list and a count of 1.
        adapter = AlbumAdapter(this, mData?.images ?: arrayListOf(), mData?.count ?: 1)
        multiSelect = mData?.allowMultiple == true
    }

    @JvmField
    var adapter: AlbumAdapter? = null
    @JvmField
    var multiSelect = false

    override fun setUpObserver() {
        // Each publish replaces the adapter's whole contents rather than appending.
        viewModel.buckets.observe(this) { list ->
            adapter?.run {
                clear()
                addItems(list)
            }
        }
        // Null values are ignored. A chosen folder reloads only its images and puts its name on
        // the selector.
        viewModel.selectedBucket.observe(this) { bucket ->
            if (bucket != null) {
                loadAlbums(bucket.bucketId)
                binding.bucketSelector.text = bucket.name
            }
        }
    }

    override fun setUpUI() {
        adapter?.listener = object : BaseListAdapter2.ItemActionListener {
            // The adapter's buckets list drives the done button. When it is non-empty, the button
            // is enabled and the label carries the count, so 3 entries read as the select label
            // followed by 3.
            override fun onCopyLink(deepLkink: String) {
                adapter?.notifyDataSetChanged()
                if (adapter?.buckets.isNullOrEmpty().not()) {
                    binding.doneText.isEnabled = true
                    binding.doneText.text =
                        "${getString(R.string.menu_select)} ${adapter?.buckets?.size}"
                } else {
                    binding.doneText.isEnabled = false
                    binding.doneText.text = getString(R.string.menu_select)
                }
            }
        }
        binding.rvContents.run {
            adapter = this@AlbumListActivity.adapter
            layoutManager = GridLayoutManager(this@AlbumListActivity, 3)
            addItemDecoration(EdgeSpacingDecoration(this@AlbumListActivity))
        }

        // Hands this activity to the layout binding.
        binding.setActivity(this)

        // Back closes the open bucket list first, otherwise the screen
        onBackPressedDispatcher.addCallback(
            this, CloseBackCallback {
                // Closing is found by fragment tag. Removing it also hides its container and
                // resets the selector arrow to point down.
                supportFragmentManager.findFragmentByTag(BucketFragment::class.java.simpleName)?.let {
                    supportFragmentManager.beginTransaction().run {
                        remove(it)
                        commit()
                    }
                    binding.layContainer.visibility = View.GONE
                    binding.bucketSelector.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, ContextCompat.getDrawable(this@AlbumListActivity, R.drawable.icon_triangle_down), null
                    )
                } ?: run { finish() }
            }
        )
    }

    private fun loadAlbums(bucketId: String? = null) {
        viewModel.loadAlbums(bucketId, contentResolver)
    }

    /**
     * The caller's ImagePicker goes out under the same extra key that restoreState reads.
     */
    class PickerContract : ActivityResultContract<ImagePicker, ArrayList<BucketElement>?>() {

        override fun createIntent(context: Context, input: ImagePicker): Intent {
            val intent = Intent(context, AlbumListActivity::class.java)
            intent.putExtra("ExtraParameterPick", input)
            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): ArrayList<BucketElement>? {
            // A canceled result, or one without the extra, gives null. An OK result whose list
            // cannot be read gives an empty list, so callers can tell canceling apart from picking
            // nothing.
            return if (resultCode == android.app.Activity.RESULT_OK && intent?.hasExtra("ExtraParameterPick") == true) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                    intent.getParcelableArrayListExtra(
                        "ExtraParameterPick",
                        BucketElement::class.java
                    ) ?: arrayListOf()
                } else {
                    intent.getParcelableArrayListExtra("ExtraParameterPick") ?: arrayListOf()
                }
            } else {
                null
            }
        }
    }
}
