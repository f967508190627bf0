/*
 * Shows an image with a crop overlay on top and turns the overlay's on-screen crop edges into a
 * rectangle in the bitmap's own pixels. The layout is inflated in init, and its ImageView holds
 * the only copy of the image, so rotation replaces that bitmap and every read of imageBitmap
 * converts the current drawable again. onMeasure hands the overlay the rectangle the image fills
 * on screen, and actualCropRect scales the CropEdge coordinates back up by the same fit. The
 * rotation total survives a restart through the saved instance state.
 */
package com.ebay.kr.picturepicker.editor.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.annotation.IdRes
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf

import com.ebay.kr.picturepicker.R
import com.ebay.kr.picturepicker.editor.util.calculateFitRect
import com.ebay.kr.picturepicker.editor.util.scaleByDensity

import crop.CropEdge
import crop.TransformImageItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CropImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    lateinit var imageView: ImageView
    lateinit var cropGuidelinesView: CropGuidelinesView
    lateinit var progressBar: ProgressBar

    /**
     * Aspect-ratio setters write here and only take effect while it is non-null.
     */
    var data: TransformImageItem? = null
    /**
     * Running rotation total kept modulo 360, e.g. 90 then 300 gives (90 + 300) % 360 = 30.
     */
    private var degreesRotated = 0

    private var isChanged: Boolean = false

    val actualCropRect: RectF
        get() {
            // Scales the crop edges from view space into bitmap pixels, e.g. a 2000-pixel-wide
            // bitmap fitted into a 1000-pixel-wide rect gives ratioWidth 2, so a left edge 100 px
            // inside the fit rect maps to 200; the result is clamped to the bitmap and is all
            // zeros when there is no image.
            return imageBitmap?.let { bitmap ->
                val fitBitmap =
                    calculateFitRect(
                        bitmap.width,
                        bitmap.height,
                        imageView.width,
                        imageView.height,
                        context
                    )
                val ratioWidth = bitmap.width.toFloat() / fitBitmap.width()
                val ratioHeight = bitmap.height.toFloat() / fitBitmap.height()


                val left = ((CropEdge.LEFT.coordinate - fitBitmap.left) * ratioWidth).coerceAtLeast(0f)
                val top = ((CropEdge.TOP.coordinate - fitBitmap.top) * ratioHeight).coerceAtLeast(0f)

                val cropWidth = CropEdge.getWidth(context)
                val cropHeight = CropEdge.getHeight(context)

                RectF(
                    left,
                    top,
                    (cropWidth * ratioWidth + left).coerceAtMost(bitmap.width.toFloat()),
                    (cropHeight * ratioHeight + top).coerceAtMost(bitmap.height.toFloat())
                )

            } ?: RectF(0f, 0f, 0f, 0f)
        }

    /**
     * Null when the ImageView has no drawable.
     */
    val imageBitmap: Bitmap?
        get() {
            return imageView.drawable?.toBitmap()
        }

    init {
        // Inflating with attachToRoot true returns this view itself, so the layout params and
        // lookups below apply to this CropImageView.
        LayoutInflater.from(context).inflate(R.layout.lib_gallery_image_transform_item_view, this, true)?.let { view ->

            view.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )

            imageView = view.findViewById(R.id.imageview_image)
            cropGuidelinesView = view.findViewById(R.id.cropoverlayview)
            progressBar = view.findViewById(R.id.progressBar)

            cropGuidelinesView.setGuidelinesMode(1)
            cropGuidelinesView.setFixedAspectRatio(true)
            // The overlay starts locked to a 1:1 square.
            cropGuidelinesView.setAspectRatioX(DEFAULT_ASPECT_RATIO_X)
            cropGuidelinesView.setAspectRatioY(DEFAULT_ASPECT_RATIO_Y)

            // The overlay starts hidden and disabled, with no image padding.
            setCropGuidelinesEnabled(false)
        }
    }


    fun setFixedAspectRatio(fixAspectRatio: Boolean) {
        data?.let {
            it.isFixedAspectRatio = fixAspectRatio
            cropGuidelinesView.setFixedAspectRatio(fixAspectRatio)
        }
    }

    fun setGuidelines(guidelines: Int) {
        cropGuidelinesView.setGuidelinesMode(guidelines)
    }

    fun setAspectRatio(x: Int, y: Int) {
        data?.let {
            it.aspectRatioX = x
            cropGuidelinesView.setAspectRatioX(x)
            it.aspectRatioY = y
            cropGuidelinesView.setAspectRatioY(y)
        }
    }


    fun setImageResource(@IdRes resId: Int) {
        // A resource id of 0 is ignored.
        if (resId != 0) {
            setImageBitmap(BitmapFactory.decodeResource(resources, resId))
        }
    }

    fun setImageBitmap(bitmap: Bitmap?) {
        imageView.setImageBitmap(bitmap)
        // The overlay is refitted on each new bitmap, rotation included.
        cropGuidelinesView.fitCropToBitmap()
    }

    fun rotateImage(degrees: Int) {
        imageBitmap?.let {
            val matrix = Matrix()
            matrix.postRotate(degrees.toFloat())
            setImageBitmap(
                Bitmap.createBitmap(
                    it,
                    0,
                    0,
                    it.width,
                    it.height,
                    matrix,
                    true
                )
            )
            // Only counted when there was an image to rotate.
            degreesRotated = (degreesRotated + degrees) % 360
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // The overlay gets the rect the bitmap fills at the measured size, or an empty rect when
        // no image is set.
        cropGuidelinesView.setBitmapRect(
            imageBitmap?.let {
                calculateFitRect(it.width, it.height, widthSize, heightSize, context)
            } ?: EMPTY_RECT
        )

        // Replaces what super measured with the raw spec sizes.
        setMeasuredDimension(widthSize, heightSize)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is Bundle) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.getParcelable<Parcelable>(INSTANCE_STATE))

        imageBitmap?.let {
            val degreesRotated = state.getInt(DEGREES_ROTATED)
            this.degreesRotated = degreesRotated
            // rotateImage adds its angle to degreesRotated, so the field is set back afterwards to
            // keep the saved total instead of doubling it.
            rotateImage(degreesRotated)
            this.degreesRotated = degreesRotated
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        return bundleOf(
            INSTANCE_STATE to super.onSaveInstanceState(),
            DEGREES_ROTATED to degreesRotated
        )
    }

    fun setChanged(isChanged: Boolean) {
        this.isChanged = isChanged
    }


    fun setIsChanged(isChanged: Boolean) {
        this.isChanged = isChanged
    }


    fun setCropGuidelinesEnabled(enabled: Boolean) {
        if (enabled) {
            // Insets the image by 9 scaled with scaleByDensity while the overlay is shown.
            val padding = scaleByDensity(context, 9f)
            imageView.setPadding(padding, padding, padding, padding)

            // The refit and reveal run on the main thread after a 100 ms delay, so they happen
            // after this call returns.
            CoroutineScope(Dispatchers.IO).launch {
                delay(100)
                withContext(Dispatchers.Main) {
                    cropGuidelinesView.fitCropToBitmap()
                    cropGuidelinesView.visibility = View.VISIBLE
                }
            }
        } else {
            imageView.setPadding(0, 0, 0, 0)
            cropGuidelinesView.visibility = View.INVISIBLE
        }

        cropGuidelinesView.isEnabled = enabled
    }

    companion object {
        const val DEGREES_ROTATED = "DEGREES_ROTATED"
        const val INSTANCE_STATE = "instanceState"
        const val DEFAULT_ASPECT_RATIO_X = 1
        const val DEFAULT_ASPECT_RATIO_Y = 1
        private val EMPTY_RECT = Rect()
    }
}
