package app.shared.core.base.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.ebay.kr.mage.common.ImageLoader

/**
 * A row of a legacy list screen: it inflates its own layout and shows whatever item setData hands
 * it.
 */
open class BaseRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Rows override this to bind their item; the base row shows nothing of its own.
     */
    open fun setData(data: Any?) {}

    /**
     * Shows the image at url in imageView; a missing url or view shows nothing.
     */
    fun loadImage(url: String?, imageView: ImageView?) {
        if (url.isNullOrEmpty() || imageView == null) return
        ImageLoader.displayImageSimple(context, url, imageView)
    }
}
