package common.app.core.ui.text

import android.view.View
import android.widget.ImageView
import shared.app.core.image.ImageLoader

/**
 * Shows the Big Smile tag of an item that has one, and hides it (and the view holding it, when
 * given) otherwise.
 */
object BigSmileTagBinder {
    @JvmStatic
    fun bind(isBigSmileItem: Boolean, imageUrl: String?, container: View?, tagView: ImageView) {
        val visible = isBigSmileItem && !imageUrl.isNullOrEmpty()
        tagView.visibility = if (visible) View.VISIBLE else View.GONE
        container?.visibility = tagView.visibility
        if (visible) ImageLoader.getInstance().displayImage(tagView.context, imageUrl, tagView)
    }
}
