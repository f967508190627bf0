/*
 * Shows an image and text side by side in a ConstraintLayout, and fills both views from several
 * kinds of content objects. The layout is inflated into this view the first time `binding` is
 * read. `setImage` hides the image view or sizes it from a fixed height, an end margin and an
 * optional width ratio. It then shows the image either through `displayImage` or by loading a
 * bitmap with `ImageLoader`, and runs an optional callback when it is done. The text setters show
 * the text view only when there is non-empty text. The combined setters always set the image first
 * and the text second.
 */
package com.ebay.kr.mage.ui.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.DataBindingUtil
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.common.ImageLoader.ImageLoadListener
import com.ebay.kr.mage.common.extension.displayImage
import com.ebay.kr.mage.common.extension.hide
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.common.extension.setVisibleAndInvoke
import com.ebay.kr.mage.ui.ResourceIds
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.ImageComponentData
import com.ebay.kr.mage.ui.common.ImageDisplayContent
import com.ebay.kr.mage.ui.common.ImageDisplayText
import com.ebay.kr.mage.ui.common.toCharSequence
import com.ebay.kr.mage.ui.databinding.ImageTextBinding

class ImageDisplayTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Lazy, so the layout is inflated and attached the first time any setter or the edit-mode
     * `init` block reads it.
     */
    internal val binding: ImageTextBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            ResourceIds.LayoutIds.image_display_view,
            this,
            true
        )
    }

    init {
        // Gives the layout editor a sample image and text. The sizes are converted from dp to
        // pixels with the system display density.
        if (isInEditMode) {
            setImage(
                ImageComponentData(
                    imageUrl = "https://example.com/image.jpg",
                    altText = "Example Image"
                ),
                marginEnd = (2 * Resources.getSystem().displayMetrics.density).toInt(),
                height = (14 * Resources.getSystem().displayMetrics.density).toInt()
            )
            setDisplayText(DisplayText("무료배송", 10))
        }
    }

    fun setDisplayText(displayText: DisplayText?, isHtml: Boolean = false) {
        val tv = binding.tvText
        // The visibility condition and a `DisplayTextSetter` are handed to `setVisibleAndInvoke`.
        // The condition is false when `displayText` is null or its text is empty.
        tv.setVisibleAndInvoke(
            displayText?.text.isNonEmpty(),
            DisplayTextSetter(displayText, isHtml)
        )
    }

    fun setDisplayTextList(displayTextList: List<DisplayText>, useDP: Boolean = false) {
        // True when every item has null or empty text, and also when the list itself is empty.
        val isEmpty = displayTextList.none { !it.text.isNullOrEmpty() }
        val tv = binding.tvText
        tv.setVisibleAndInvoke(!isEmpty) {
            val textView = this
            // Clears any limit left by `adjustTextMaxWidth`, so a width measured for earlier
            // content does not cut off new text.
            textView.maxWidth = Int.MAX_VALUE
            textView.text = displayTextList.toCharSequence(
                textView.context,
                useDP = useDP
            )
        }
    }

    fun setImage(
        displayImage: ImageComponentData?,
        marginEnd: Int,
        height: Int,
        heightRatio: Float? = null,
        onFinishCallBack: (() -> Unit)? = null
    ) {
        val imageDesc = displayImage?.altText
        // An empty or missing alt text leaves the root's previous content description unchanged.
        if (!imageDesc.isNullOrEmpty()) {
            binding.root.contentDescription = imageDesc
        }

        val imageView = binding.ivImage

        // A zero height or a missing URL hides the image. The callback still runs, so callers
        // waiting for it are never left hanging.
        if (height == 0 || !displayImage?.imageUrl.isNonEmpty()) {
            imageView.hide()
            onFinishCallBack?.invoke()
            return
        }

        val ratio = heightRatio
        var ratioChanged = false
        // True only for a ratio above zero. A null, zero or negative ratio falls back to a
        // wrap-content width.
        val started = ratio != null && ratio > 0F

        imageView.apply {
            visibility = View.VISIBLE
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                this.height = height
                this.marginEnd = marginEnd

                if (started) {
                    "h,1:$ratio".also {
                        // For example, ratio 1.5 gives "h,1:1.5". `ratioChanged` is true only when
                        // this string differs from the ratio already on the params, so a repeated
                        // call with the same ratio leaves it false.
                        ratioChanged = it != dimensionRatio
                        dimensionRatio = it
                    }
                    // Width 0 lets ConstraintLayout size the width from the ratio and the fixed
                    // height.
                    width = 0
                } else {
                    dimensionRatio = null
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }

        val imageUrl = displayImage?.imageUrl
        // Compares the text after the last dot, ignoring case. "a.GIF" matches, but "a.gif?x=1"
        // does not, because its suffix is "gif?x=1".
        val isGifUrl = imageUrl?.substringAfterLast(".")?.equals("gif", true) ?: false

        // GIFs and unchanged positive ratios go through `displayImage`, and the callback is
        // invoked right after that call. Every other case loads a bitmap below.
        if (isGifUrl || (!ratioChanged && started)) {
            imageView.displayImage(imageUrl)
            onFinishCallBack?.invoke()
            return
        }

        ImageLoader.loadImage(imageView.context, imageUrl, null, object : ImageLoadListener {
            override fun onFail() {
                // The callback runs before the image view is hidden.
                onFinishCallBack?.invoke()
                imageView.hide()
            }

            override fun onSuccess(url: String?, bitmap: Bitmap?) {
                // Sets the bitmap only when the URL reported by the loader equals this call's URL.
                // Otherwise only the callback runs.
                if (url != displayImage?.imageUrl) {
                    onFinishCallBack?.invoke()
                    return
                }

                bitmap?.let { nonNullBitmap ->
                    val resources: Resources = imageView.context.resources
                    val dr: BitmapDrawable = BitmapDrawable(resources, nonNullBitmap)
                    // Bounds match the bitmap drawable's intrinsic size. A null bitmap sets
                    // nothing, but the callback below still runs.
                    dr.setBounds(0, 0, dr.intrinsicWidth, dr.intrinsicHeight)
                    imageView.setImageDrawable(dr)
                }
                onFinishCallBack?.invoke()
            }
        })
    }

    fun setImageDisplayContent(
        content: ImageDisplayContent,
        isHtml: Boolean = false,
        imageMarginEnd: Int = 0,
        imageSize: Int = 0,
        onImageFinish: (() -> Unit)? = null
    ) {
        // A null text list becomes empty, which hides the text view.
        val texts = content.text ?: arrayListOf()
        setImage(
            content.image,
            imageMarginEnd,
            imageSize,
            content.imageRatio,
            onImageFinish
        )
        setDisplayTextList(texts, isHtml)
    }

    fun setImageDisplayContentInFlexBox(
        content: ImageDisplayContent,
        isHtml: Boolean = false,
        imageMarginEnd: Int = 0,
        imageSize: Int = 0
    ) {
        val texts = content.text ?: arrayListOf()
        setImage(
            content.image,
            imageMarginEnd,
            imageSize,
            content.imageRatio,
            onFinishCallBack = {
                OneShotPreDrawListener.add(this.binding.ivImage, LayoutWidthCheck(this.binding.ivImage, this))
            }
        )
        setDisplayTextList(texts, isHtml)
    }

    fun setImageDisplayText(
        imageText: ImageDisplayText,
        isHtml: Boolean = false,
        imageMarginEnd: Int = 0,
        imageSize: Int = 0
    ) {
        val displayText = imageText.text
        // No ratio is passed, so the image width always wraps its content.
        setImage(
            imageText.image,
            imageMarginEnd,
            imageSize
        )
        binding.tvText.setVisibleAndInvoke(
            displayText?.text.isNonEmpty(),
            DisplayTextSetter(displayText, isHtml)
        )
    }

    fun setListImageDisplayText(
        imageTexts: List<ImageDisplayText>,
        isHtml: Boolean = false,
        imageMarginEnd: Int = 0,
        imageSize: Int = 0
    ) {
        // Items with null text are dropped. Only the first item's image is used, and an empty list
        // hides the image.
        val textLabels = imageTexts.mapNotNull { it.text }
        val image = imageTexts.firstOrNull()?.image
        setImage(
            image,
            imageMarginEnd,
            imageSize
        )
        setDisplayTextList(textLabels, isHtml)
    }

    fun adjustTextMaxWidth() {
        // Waits for the next pre-draw, when measured widths are available. For example, a root
        // 300px wide and an image 40px wide cap the text at 260px.
        OneShotPreDrawListener.add(this@ImageDisplayTextView, Runnable {
            binding.tvText.apply {
                maxWidth = binding.clRootLayout.measuredWidth - binding.ivImage.measuredWidth
            }
        })
    }
}
