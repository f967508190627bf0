package com.ebay.kr.auction.smiledelivery.corner.viewholders

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.ebay.kr.auction.R
import com.ebay.kr.auction.smiledelivery.corner.viewmodels.SmileDeliveryCornerViewModel
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.common.ImageLoader
import cornermodel.CartItem
import cornermodel.CornerLink
import cornermodel.CornerProductItem

/**
 * One product with its cart button.
 */
class CornerProductViewHolder(parent: ViewGroup, private val viewModel: SmileDeliveryCornerViewModel) :
    BaseViewHolder<CornerProductItem>(inflateCorner(parent, R.layout.smile_corner_product)) {

    override fun bindItem(item: CornerProductItem) {
        bindProduct(itemView, item.product, viewModel)
    }
}

internal fun inflateCorner(parent: ViewGroup, @LayoutRes layout: Int): View =
    LayoutInflater.from(parent.context).inflate(layout, parent, false)

internal fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Fills a row with one view per link: a picture of the given size in dp (none for 0), its title
 * under it when shown, and a tap that hands the link to onClick.
 */
internal fun bindLinks(container: LinearLayout, links: List<CornerLink>, imageDp: Int, showTitle: Boolean, onClick: (CornerLink) -> Unit) {
    container.removeAllViews()
    val context = container.context
    links.forEach { link ->
        val cell = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dp(6), dp(4), dp(6), dp(4))
            setOnClickListener { onClick(link) }
        }
        if (imageDp > 0) {
            val image = ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                contentDescription = link.title
            }
            cell.addView(image, LinearLayout.LayoutParams(dp(imageDp), dp(imageDp)))
            ImageLoader.displayImage(context = context, url = link.imageUrl, view = image)
        }
        if (showTitle) {
            cell.addView(TextView(context).apply {
                text = link.title
                textSize = 13f
                setTextColor(0xFF222222.toInt())
            })
        }
        container.addView(cell)
    }
}

/**
 * Binds a product row: a tap opens the product (adult ones ask for certification first) and the
 * cart button puts it in the cart.
 */
internal fun bindProduct(view: View, item: CartItem, viewModel: SmileDeliveryCornerViewModel, rank: Int = 0) {
    view.findViewById<TextView>(R.id.tvCornerRank).apply {
        visibility = if (rank > 0) View.VISIBLE else View.GONE
        text = rank.toString()
    }
    ImageLoader.displayImage(context = view.context, url = item.imageUrl, view = view.findViewById(R.id.ivCornerImage))
    view.findViewById<TextView>(R.id.tvCornerName).text = item.itemName
    view.findViewById<TextView>(R.id.tvCornerPrice).text = item.priceText
    view.setOnClickListener { viewModel.openProduct(item) }
    view.findViewById<View>(R.id.btnCornerCart).setOnClickListener { viewModel.addToCart(item) }
}

internal fun bindTitle(view: TextView, title: String?) {
    view.text = title
    view.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
}
