/*
 * Shows device images in a three-column grid, fetched from MediaStore one page at a time through
 * GalleryViewModel, and passes camera or edit results back to its caller. The pictures list starts
 * with a single camera entry. Once onPermissionsGranted has set up the grid, it requests the first
 * page. ImagesLoadedHandler appends each page to pictures and notifies mAdapter.
 * LoadMoreScrollListener calls loadPictures again when the last item is visible, so both depend on
 * these internal members and on the view model's paging state.
 */
package com.ebay.kr.picturepicker.gallery

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.ebay.kr.picturepicker.R
import com.ebay.kr.picturepicker.common.BaseActivity
import com.ebay.kr.picturepicker.common.PictureBridgeActivity
import com.ebay.kr.picturepicker.databinding.GalleryBinding
import com.ebay.kr.picturepicker.editor.TakePictureActivity
import com.ebay.kr.picturepicker.gallery.adapter.GalleryAdapter
import com.ebay.kr.picturepicker.gallery.adapter.SpaceItemDecoration

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import app.gallery.GalleryPicture as GalleryImage

@Deprecated("os 11(api level 30) 이상에서는 안드로이드에서 제공하는 photo picker 사용")
class GalleryRenewalActivity : BaseActivity(), CoroutineScope {
    /**
     * Obtained through ViewModelProvider, so the paging position lives in the view model rather
     * than in this activity.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(GalleryViewModel::class.java) }

    /**
     * Page size counted in images, not grid rows; 40 images fill about 14 rows of three.
     */
    private val ROWS_PER_LOAD = 40

    private val requiredPermission by lazy(RequiredPermissionsProvider)
    /**
     * Keeps the JVM getter named getAdapter.
     */
    @get:JvmName("getAdapter")
    internal val mAdapter by lazy { GalleryAdapter(pictures, maxCnt, this) }

    /**
     * The query only sizes the list: with 100 images the capacity is 101, but the list holds just
     * the camera entry until pages arrive. The !! throws if the query returns null.
     */
    internal val pictures: ArrayList<GalleryImage> by lazy {
        val cursor = contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATE_MODIFIED),
                null,
                null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC"
        )!!
        val count = cursor.count
        cursor.close()
        ArrayList<GalleryImage>(
                count + 1 // camera
        ).apply {
            // The camera entry stays at index 0, so loaded images take adapter positions from 1
            // onward.
            add(GalleryImage("", GalleryImage.PictureType.CAMERA))
        }
    }

    /**
     * Without a MAX_COUNT extra this is 0, and requestCamera then always shows the limit toast,
     * since any selection size is at least 0.
     */
    private val maxCnt by lazy { intent.getIntExtra("MAX_COUNT", DEFAULT_ZERO) }

    private val helper = GalleryHelper()

    private val binding: GalleryBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.lib_gallery_renewal_activity, null, false) as GalleryBinding
    }

    private lateinit var job: Job
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Only RESULT_OK with non-null data is passed on unchanged as this screen's result, and the
     * screen closes. A cancelled capture or edit leaves the gallery open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureBridgeActivity.RequestType.REQUEST_PICKER_CAMERA.ordinal -> {
                    if (data != null) {
                        setResult(RESULT_OK, data)
                        finish()
                    }
                }
                PictureBridgeActivity.RequestType.REQUEST_PICKER_EDIT.ordinal -> {
                    if (data != null) {
                        setResult(RESULT_OK, data)
                        finish()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun getRequiredPermissions(): Array<String> {
        return requiredPermission
    }

    /**
     * This is the first place pictures and mAdapter are touched, so no MediaStore query runs
     * before permissions are granted.
     */
    override fun onPermissionsGranted() {
        val lm = GridLayoutManager(this, 3)
        val pageSize = ROWS_PER_LOAD

        binding.rv.apply {
            layoutManager = lm

            addItemDecoration(SpaceItemDecoration())

            adapter = mAdapter
        }

        // Load more images when the last loaded item becomes visible.
        binding.rv.addOnScrollListener(LoadMoreScrollListener(lm, this, pageSize))

        mAdapter.apply {
            // 카메라
            setOnClickCamera {
                requestCamera()
            }

            // The badge shows the number of selected items and is hidden when the selection is
            // empty.
            setAfterSelectionCompleted {
                if (this.selectedItems.isNotEmpty()) {
                    binding.selectionImageCount.visibility = View.VISIBLE
                    binding.selectionImageCount.text = this.selectedItems.size.toString()
                } else {
                    binding.selectionImageCount.visibility = View.GONE
                }
            }
        }

        loadPictures(pageSize)

        binding.selectionDoneLayout.setOnClickListener(GalleryClickListener(this, 0))
        binding.galleryExit.setOnClickListener(GalleryClickListener(this, 1))
    }

    /**
     * Each call runs the fetch in the view model's scope, whose Main dispatcher applies the
     * results on the UI thread. Exceptions are caught and logged inside LoadImagesCoroutine.run.
     */
    internal fun loadPictures(pageSize: Int) {
        val handler = ImagesLoadedHandler(this)
        viewModel.launch {
            LoadImagesCoroutine(handler, viewModel, this@GalleryRenewalActivity, pageSize).run()
        }
    }

    /**
     * Does nothing without permissions. With maxCnt 5 and 5 items selected it shows the limit
     * toast; otherwise it opens TakePictureActivity, and onActivityResult handles the result.
     */
    private fun requestCamera() {
        if (hasAllPermissions()) {
            if (mAdapter.selectedItems.size >= maxCnt) {
                Toast.makeText(
                        this, java.lang.String.format(
                        resources.getString(R.string.gallery_upto_n_pictures),
                        maxCnt
                ), Toast.LENGTH_SHORT
                ).show()
            } else {
                val captureIntent = Intent(this, TakePictureActivity::class.java)
                captureIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivityForResult(captureIntent, PictureBridgeActivity.RequestType.REQUEST_PICKER_CAMERA.ordinal)
            }
        }
    }

    /**
     * Implemented as Function0 so it can be passed to lazy. Below API 33 (TIRAMISU)
     * READ_EXTERNAL_STORAGE is required; from 33 on, nothing is.
     */
    private object RequiredPermissionsProvider : Function0<Array<String>> {
        override fun invoke(): Array<String> {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                emptyArray()
            } else {
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
