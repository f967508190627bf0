package shared.app.core.image

import android.content.Context
import android.widget.ImageView
import com.ebay.kr.mage.common.extension.GlideImageOptions
import com.ebay.kr.mage.common.ImageLoader as MageImageLoader

/**
 * The old core's image loader, drawing through the app's Glide loader.
 */
class ImageLoader private constructor() {

    class DisplayOptions {
        @JvmField
        var useFullDiskCache: Boolean = false
    }

    fun display(context: Context, url: String?, view: ImageView, options: DisplayOptions) {
        MageImageLoader.displayImage(context, null, url, view, GlideImageOptions(useFullDiskCache = options.useFullDiskCache))
    }

    /** Draws with the default options; without a context nothing is drawn. */
    fun displayImage(context: Context?, url: String?, view: ImageView) {
        context?.let { display(it, url, view, DisplayOptions()) }
    }

    companion object {
        private val instance = ImageLoader()

        @JvmStatic
        fun getInstance(): ImageLoader = instance
    }
}
