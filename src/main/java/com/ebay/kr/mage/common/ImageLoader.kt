/*
 * Loads images through Glide, either into an ImageView or into a target that discards the result,
 * and reports outcomes through ImageLoadListener. displayImage builds the request from a URL if
 * present, otherwise from a positive resource id. It then applies GlideImageOptions, an optional
 * crossfade and a listener that hands back a bitmap, and the display helpers only fill in its
 * defaults. Exceptions thrown while building a request are reported as onFail on the calling
 * thread, while Glide load failures are posted to the main thread.
 */
package com.ebay.kr.mage.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.ebay.kr.auction.search.v3.SearchResultActivity
import com.ebay.kr.mage.common.extension.GlideImageOptions
import com.ebay.kr.mage.common.extension.applyImageOptions
import com.ebay.kr.mage.common.extension.isNonEmpty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ImageLoader {
    interface ImageLoadListener {
        fun onSuccess(url: String?, bitmap: Bitmap?)
        fun onFail()
    }

    /**
     * Glide requires disk cache clearing off the main thread, so this runs on the IO dispatcher in
     * a fresh scope that nothing cancels.
     */
    fun clearDiskCache() {
        CoroutineScope(Dispatchers.IO).launch {
            Glide.get(AppEnvironment.appContext).clearDiskCache()
        }
    }

    /**
     * A URL wins over resId. With no usable URL and a resId that is null or not above zero (the
     * default is 0), it returns without loading and without calling the listener.
     */
    fun displayImage(
        context: Context,
        resId: Int? = 0,
        url: String? = null,
        view: ImageView,
        options: GlideImageOptions? = GlideImageOptions(),
        listener: ImageLoadListener? = null,
        gifLoopCount: Int? = 0
    ) {
        kotlin.runCatching {
            val b: RequestBuilder<Drawable>
            if (url.isNonEmpty()) {
                // disallowHardwareConfig keeps the decoded bitmap out of hardware memory, so the
                // bitmap later passed to onSuccess is a software bitmap.
                b = Glide.with(context).load(url).disallowHardwareConfig()

                // On API 23 and below, the view is switched to a software layer, which stays set
                // after this load, and ARGB_8888 decoding is requested.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

                    b.apply(
                        RequestOptions()
                            .format(DecodeFormat.PREFER_ARGB_8888)
                    )
                }
            } else if (resId != null && resId > 0) {
                b = Glide.with(context).load(resId)
            } else return


            applyImageOptions(b, options)
            // A null options, or useFade other than true, means no crossfade.
            if (options?.useFade == true) {
                b.transition(DrawableTransitionOptions.withCrossFade())
            }

            b.listener(object : RequestListener<Drawable> {
                // onFail is posted to the main thread, and returning false lets the target's own
                // failure handling still run.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    CoroutineScope(Dispatchers.Main).launch {
                        listener?.onFail()
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Only bitmap and GIF drawables produce onSuccess, with a GIF reporting its
                    // first frame; any other drawable type loads with no listener call.
                    if (resource is BitmapDrawable) {
                        listener?.onSuccess(url, resource.bitmap)
                    } else if (resource is GifDrawable) {
                        listener?.onSuccess(url, resource.firstFrame)
                    }

                    // A loop count is set only for URL loads of a GIF when gifLoopCount is above
                    // zero; the default of 0 leaves the GIF's own count.
                    if (url != null) {
                        if (gifLoopCount != null && gifLoopCount > 0) {
                            val drawable = resource
                            if (drawable is GifDrawable) {
                                drawable.setLoopCount(gifLoopCount)
                            }
                        }
                    }
                    return false
                }
            })

            b.into(view)

        }.onFailure {
            listener?.onFail()
        }
    }

    fun displayImageWithOptions(
        context: Context,
        url: String?,
        view: ImageView,
        options: GlideImageOptions?
    ) {
        // The URL wrappers pass a null resId, so only the URL path can load, while the resource
        // wrapper below passes a null URL instead.
        displayImage(context, null, url, view, options)
    }

    fun displayImageWithListener(
        context: Context,
        url: String?,
        view: ImageView,
        listener: ImageLoadListener?
    ) {
        displayImage(context, null, url, view, GlideImageOptions(), listener)
    }

    fun displayResourceImageForActivity(activity: SearchResultActivity, resId: Int, view: ImageView) {
        displayImage(activity, resId, null, view, GlideImageOptions())
    }

    /**
     * Loads a fixed resource with both disk and memory caching off, so each call decodes it again.
     * Any exception is dropped with no callback.
     */
    fun displayResourceImage(activity: Context, view: ImageView) {
        kotlin.runCatching {
            Glide.with(activity)
                // app resource id
                .load(2131820551)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                .into(view)
        }
    }

    fun displayImageSimple(context: Context, url: String?, imageView: ImageView) {
        displayImage(context, null, url, imageView, GlideImageOptions())
    }

    /**
     * Blocks until Glide finishes, and any failure, including Glide refusing to wait on the main
     * thread, yields null. The size override applies only when both width and height are given.
     */
    @Suppress("unused")
    @Deprecated("")
    fun loadImageSync(context: Context, imageUrl: String?, width: Int? = null, height: Int? = null): Bitmap? =
        runCatching {
            val futureBitmap = Glide.with(context)
                .asBitmap()
                .load(imageUrl)
            if (width != null && height != null) {
                futureBitmap.override(width, height)
            }
            futureBitmap.submit().get()
        }.getOrNull()

    fun loadImage(context: Context, imageUrl: String?, options: GlideImageOptions? = GlideImageOptions(), listener: ImageLoadListener? = null) {
        runCatching {
            // The loaded drawable is discarded here, so results reach the caller only through the
            // listener below.
            val glideTarget = object : SimpleTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) = Unit

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    listener?.onFail()
                }
            }

            val builder = Glide.with(context)
                .load(imageUrl)
                .disallowHardwareConfig()
            // A null options is replaced by defaults here, unlike in displayImage.
            applyImageOptions(builder, options ?: GlideImageOptions())
            builder.listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    if (resource is BitmapDrawable) {
                        listener?.onSuccess(imageUrl, resource.bitmap)
                    } else if (resource is GifDrawable) {
                        listener?.onSuccess(imageUrl, resource.firstFrame)
                    }

                    return false
                }

                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    CoroutineScope(Dispatchers.Main).launch {
                        listener?.onFail()
                    }
                    // Returning true marks the failure as handled, so Glide skips the target's
                    // onLoadFailed and onFail fires once, posted to the main thread.
                    return true
                }
            })
            builder.into(glideTarget)
        }.onFailure {
            listener?.onFail()
        }
    }
}
