package app.main.core.auction.vip.original.detail.ui.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.ebay.kr.auction.R

/**
 * The shipping guide shown under the shipping-policy row: a title and its explanation. A tap on
 * it, or outside it, closes it.
 */
class ShippingInfoPopup(context: Context) : PopupWindow(
    LayoutInflater.from(context).inflate(R.layout.vip_shipping_info_popup, null, false),
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT,
    true,
) {
    private val titleText: TextView = contentView.findViewById(R.id.shippingInfoPopupTitle)
    private val contentText: TextView = contentView.findViewById(R.id.shippingInfoPopupContent)

    init {
        isOutsideTouchable = true
        contentView.setOnClickListener { dismiss() }
    }

    fun setContent(title: String?, content: String?) {
        titleText.text = title
        contentText.text = content
        contentText.visibility = if (content.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    fun show(anchor: View) {
        showAsDropDown(anchor)
    }
}
