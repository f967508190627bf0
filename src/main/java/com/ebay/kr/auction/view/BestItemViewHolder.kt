/*
 * Binds one best-item list row from an Item: the image with an adult placeholder, a sale tag, info
 * labels, a width-wrapped name, the price lines, the shipping row and the coupon price block, and
 * then wires the row click. Each branch sets both the shown and the hidden state of its views, so
 * a recycled holder does not keep the previous item's layout. loadImage loads both the main image
 * and the delivery logo. The companion's startVipActivity reads areaCode from the holder to tag
 * its click event.
 */
package com.ebay.kr.auction.view

import android.content.Intent
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.auction.R
import app.goods.Item
import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.databinding.BestItemInfoBinding
import com.ebay.kr.auction.search.v3.viewholder.DispatchClickListener
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.vip.original.VipActivity
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.common.extension.GlideImageOptions
import com.ebay.kr.mage.common.extension.getScreenWidth
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.common.extension.setTextOrHide
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.mage.ui.common.toSpannableStringBuilder
import com.ebay.kr.mage.common.extension.setVisibleAndInvoke

class BestItemViewHolder(
    group: ViewGroup,
    private val interactionHandler: LoginStateProvider,
    private val viewLifecycleOwner: LifecycleOwner,
    private val binding: BestItemInfoBinding = inflateBinding(group)
) : BaseViewHolder<DiffItem<*>>(binding.root) {
    /**
     * Fixed value passed as the third argument of the track event in startVipActivity.
     */
    private val areaCode: String = "100000222"
    /**
     * Returns without touching the view when it or the URL is null or empty, so callers clear the
     * view first if stale content must go; fading is on only while isLoggedIn() returns true.
     */
    fun loadImage(imageView: ImageView?, imageUrl: String?) {
        if (imageView == null || imageUrl.isNullOrEmpty()) return
        ImageLoader.displayImageWithOptions(
            itemView.context,
            imageUrl,
            imageView,
            GlideImageOptions().apply { useFade = interactionHandler.isLoggedIn() }
        )
    }

    override fun bindItem(diffItem: DiffItem<*>) {
        // Unchecked cast: the adapter must give this holder only Item rows, or a
        // ClassCastException is thrown.
        val item = diffItem as Item
        binding.tvBestItemNumberTv.text = item.seqNo.toString()
        val isAdult = item.isAdult
        // Adult items show the bundled placeholder bitmap unless LoginManager reports adult
        // certification; every other case loads the remote image.
        if (isAdult) {
            if (!LoginManager.isAdultCertified) {
                val mFlag = BitmapFactory.decodeResource(
                    itemView.context.resources,
                    R.drawable.adult_no_img
                )
                binding.ivBestItemImg.setImageBitmap(mFlag)
            } else {
                // Clearing first stops a recycled row from showing the previous item's image while
                // the new one loads or when the URL is empty.
                binding.ivBestItemImg.setImageDrawable(null)
                loadImage(binding.ivBestItemImg, item.imageUrl)
            }
        } else {
            binding.ivBestItemImg.setImageDrawable(null)
            loadImage(binding.ivBestItemImg, item.imageUrl)
        }
        // The tag needs both the flag and a non-empty URL; when it is hidden, its content
        // description is dropped as well.
        if (item.isBigSmileItem && item.bigSmileImageUrl.isNonEmpty()) {
            binding.ivBigSmileTagImage.visibility = View.VISIBLE
            ImageLoader.displayImageSimple(itemView.context, item.bigSmileImageUrl, binding.ivBigSmileTagImage)
        } else {
            binding.ivBigSmileTagImage.visibility = View.GONE
            binding.ivBigSmileTagImage.contentDescription = null
        }
        val infoLabels = item.infoLabels
        binding.clInfoLabels.setVisibleAndInvoke(!infoLabels.isNullOrEmpty(), InfoLabelsBinder(infoLabels))
        // The name width is half the screen minus 34dp: at density 3 on a 1080px screen, 540 - 102
        // = 438px goes to wrapText.
        val defaultNameViewMargin = (34 * Resources.getSystem().displayMetrics.density).toInt()
        val screenWidth = itemView.context.getScreenWidth()
        val uiPadding = defaultNameViewMargin
        val nameViewAreaWidth = screenWidth / 2 - uiPadding
        val mTextPaint: TextPaint? = binding.tvBestItemName.paint
        // Trims leading and trailing characters at or below a space, control characters included;
        // a null name stays null.
        val itemNameLabel = item.name?.trim { it <= ' ' }
        binding.tvBestItemName.text =
            AuctionTextUtils.wrapText(mTextPaint, itemNameLabel, nameViewAreaWidth)
        binding.tvDiscountRate.run {
            if (item.discountRateText?.isNonEmpty() == true) {
                visibility = View.VISIBLE
                // Appends a literal percent sign, so "15" shows as "15%".
                text = String.format("%s%%", item.discountRateText)
            } else {
                visibility = View.GONE
            }
        }
        binding.tvPriceText.run {
            text = item.buildTextLabels().toSpannableStringBuilder(itemView.context, true, false)
        }
        // Shown only when nowPriceWon is non-empty; the strike-through flag is OR-ed in, so other
        // paint flags are kept.
        binding.tvOriginPrice.run {
            visibility = if (item.nowPriceWon?.isNonEmpty() == true) View.VISIBLE else View.GONE
            text = item.nowPriceWon
            paint.isAntiAlias = true
            paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        binding.tvNowPriceDetail.run {
            visibility = if (item.nowPriceDetailText?.isNonEmpty() == true) View.VISIBLE else View.GONE
            text = item.nowPriceDetailText
        }
        binding.run {
            tvShippingPolicy.setTextOrHide(item.shippingText)
            tvBestShippingCostType.run {
                // Each bind resets the text view and the layout to visible and the logo and
                // divider to gone, because the branches below change only the parts this item
                // needs.
                visibility = View.VISIBLE
                val shippingCostTextView = this
                ivSmileDeliveryLogo.visibility = View.GONE
                ivShippingDivider.visibility = View.GONE
                llShippingLayout.visibility = View.VISIBLE
                // An empty cost text, or one equal to the default shipping string, hides the whole
                // shipping layout and blanks the text.
                if (item.shippingCostText.isNullOrEmpty() || item.shippingCostText == itemView.context.getString(
                        R.string.default_shipping_cost_text
                    )
                ) {
                    llShippingLayout.visibility = View.GONE
                    shippingCostTextView.text = ""
                } else {
                    // 3PL items show the delivery logo; the divider and cost text appear only when
                    // shippingCost is 0, and otherwise the cost text view is hidden.
                    if (item.is3PL) {
                        ivSmileDeliveryLogo.visibility = View.VISIBLE
                        loadImage(ivSmileDeliveryLogo, item.shippingTagImage)
                        val shippingCostTextView = this
                        if (item.shippingCost == 0) {
                            ivShippingDivider.visibility = View.VISIBLE
                            shippingCostTextView.text = item.shippingCostText
                        } else {
                            shippingCostTextView.visibility = View.GONE
                        }
                    } else {
                        shippingCostTextView.text = item.shippingCostText
                    }
                }
            }
        }
        binding.llBestV2ItemZone.run {
            visibility = View.VISIBLE
            // The click listener receives the code 4, this holder and the bound item.
            setOnClickListener(
                DispatchClickListener(
                    4,
                    this@BestItemViewHolder,
                    item
                )
            )
        }
        binding.run {
            val couponAppliedPrice = item.couponAppliedPrice
            // The coupon block replaces the regular price layout only when a coupon price with
            // normalGoods exists; otherwise the regular layout is shown again.
            if (couponAppliedPrice != null && couponAppliedPrice.normalGoods != null) {
                layoutBestCouponAppliedPrice.setCouponAppliedPrice(item.couponAppliedPrice)
                layoutBestCouponAppliedPrice.visibility = View.VISIBLE
                llPriceLayout.visibility = View.GONE
            } else {
                layoutBestCouponAppliedPrice.visibility = View.GONE
                llPriceLayout.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        // Sends the click event and opens the item page.
        @JvmStatic
        fun startVipActivity(holder: BestItemViewHolder, item: Item) {
            // The label is a hand-built JSON string that carries seqNo as ASN and the item number.
            Tracker.getInstance().sendTrackEvent(
                "/home/best",
                "click",
                holder.areaCode,
                "Item",
                "{\"ASN\":\"" + item.seqNo + "\", \"itemno\":\"" + item.itemNo + "\"}"
            )
            val intent = Intent(holder.itemView.context, VipActivity::class.java)
            // The item page gets only the item number, under the ITEMNO extra.
            intent.putExtra("ITEMNO", item.itemNo)
            holder.itemView.context.startActivity(intent)
        }
    }
}

/**
 * The parent supplies layout params only; with attachToRoot set to false, adding the row is left
 * to the list.
 */
private fun inflateBinding(parent: ViewGroup): BestItemInfoBinding =
    BestItemInfoBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.best_item_info, parent, false))
