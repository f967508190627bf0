/*
 * Binds a VipBigSmileItemPriceData into a price and coupon block: struck-through original price,
 * discounted price, optional coupon-applied price, unit price, coupon banner, an optional
 * gradient-framed big-smile hint, and a nested list of checked banners. Construction inflates the
 * layout and records the default backgrounds of the hint and price boxes. The init block then
 * attaches the lazily built banner adapter, so the adapter exists before any bind. Every bindItem
 * resets the big-smile views and backgrounds before applying the item, so a recycled holder shows
 * only the current item's box. The nested CouponBannerAdapter is a plain adapter that shows one
 * product_item row per applied discount in a fixed list.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.CouponInfoBinding2
import com.ebay.kr.auction.databinding.ProductItemBinding
import com.ebay.kr.auction.main.common.TrackingViewHolder
import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.common.extension.parseNumber
import com.ebay.kr.mage.common.extension.setPrecomputedText
import com.ebay.kr.mage.common.extension.setVisibleAndInvoke
import com.ebay.kr.mage.ui.common.toCharSequence
import app.ui.decoration.MarginItemDecoration
import java.text.NumberFormat
import uiutil.ColorParser
import app.vip.CouponInfo
import app.vip.VipBigSmileItemPriceData

/**
 * The binding defaults to inflating the layout with the given resource id into parent without
 * attaching it. The holder passes itself to CouponAdapterFactory and to CouponInfoClickListener.
 */
class CouponBannerViewHolder2(
    parent: ViewGroup,
    val viewModel: DetailViewModel,
    private val binding: CouponInfoBinding2 = DataBindingUtil.inflate(LayoutInflater.from(parent.context), 2131493368, parent, false),
) : TrackingViewHolder<VipBigSmileItemPriceData, ViewDataBinding>(binding.root), BindingItemHost {

    /**
     * Built on first access by CouponAdapterFactory, called with this holder; that first access is
     * the adapter assignment in init.
     */
    private val couponBannerListAdapter by lazy(CouponAdapterFactory(this))

    /**
     * Captured at construction, before any bind changes it, so each bindItem can restore the
     * layout's own background when an item brings no gradient colors.
     */
    private val defaultBigSmileHintBackground = binding.clBigSmileHint.background
    private val defaultPriceBackground = binding.clPrice.background

    /**
     * Most steps read the inherited item property cast to VipBigSmileItemPriceData; only the
     * big-smile block reads newItem through data. An item of any other type makes the cast throw
     * ClassCastException.
     */
    override fun bindItem(newItem: VipBigSmileItemPriceData) {
        val data = newItem as VipBigSmileItemPriceData
        with(binding) {
            // Shown only when 0 < discountPrice < price. For example, price 12000 with
            // discountPrice 9000 shows 12,000 in a comma-grouping locale, struck through by the
            // flag set in init; a discountPrice of 0 or 12000 hides it.
            tvOriginalPriceText.setVisibleAndInvoke(
                (item as VipBigSmileItemPriceData).discountPrice > 0 &&
                    (item as VipBigSmileItemPriceData).discountPrice < (item as VipBigSmileItemPriceData).price
            ) {
                // Formatted with NumberFormat, the same as the discounted price.
                setPrecomputedText(NumberFormat.getInstance().format((item as VipBigSmileItemPriceData).price))
            }
            // The main price always shows discountPrice, formatted by the default-locale
            // NumberFormat, even when it is 0.
            tvPriceText.setPrecomputedText(NumberFormat.getInstance().format((item as VipBigSmileItemPriceData).discountPrice))
            // When the flag is false or priceInfo is null, the applied-price text is left as it
            // was.
            if ((item as VipBigSmileItemPriceData).couponInfo?.isCouponAppliedPriceVisible == true) {
                (item as VipBigSmileItemPriceData).couponInfo?.priceInfo?.let {
                    // The price string goes through parseNumber and then toLong. A null price, or
                    // a null result from parseNumber, gives empty text; otherwise a parsed 5000
                    // shows as 5,000.
                    tvAppliedCouponPrice.setPrecomputedText(
                        it.price?.parseNumber()?.toLong()?.let { p -> NumberFormat.getInstance().format(p) } ?: ""
                    )
                }
            }
            // epinUnitPrice is shown exactly as given, and only when it is non-null and non-empty.
            val unitPrice = (item as VipBigSmileItemPriceData).epinUnitPrice
            tvUnitPrice.setVisibleAndInvoke(!unitPrice.isNullOrEmpty()){
                text = unitPrice
            }
            val coupon = (item as VipBigSmileItemPriceData).couponInfo
            // Only the first entry of couponBannerInfos reaches the layout's couponBanner; an
            // empty or missing list gives null.
            binding.couponBanner = coupon?.couponBannerInfos?.firstOrNull()?.couponBanner
            // This branch sets the listener and makes the container visible. A false flag clears
            // the listener and hides the container.
            if (coupon?.isCouponAppliedPriceVisible == true) {
                coupon.appliedDiscountInfo?.let { discountInfo ->
                    binding.vCouponInfoLayer.setOnClickListener(
                        CouponInfoClickListener(coupon, this@CouponBannerViewHolder2, discountInfo, binding, 0)
                    )
                }
                clContainerCouponPrice.visibility = View.VISIBLE
            } else {
                binding.vCouponInfoLayer.setOnClickListener(null)
                clContainerCouponPrice.visibility = View.GONE
            }
            // Exposes the whole coupon to the layout's binding expressions, while couponBanner
            // above exposes only the first banner.
            binding.couponInfo = coupon

            // Clears the big-smile views and restores the captured backgrounds before applying the
            // optional box. Without this, a recycled holder would keep the previous item's text,
            // icon and gradient when this item has no box or lacks a color.
            tvBigSmile.text = null
            tvBigSmileBenefit.text = null
            ivBigSmile.visibility = View.GONE
            clBigSmileHint.background = defaultBigSmileHintBackground
            clPrice.background = defaultPriceBackground
            data.couponInfo?.priceInfo?.bigSmileDayPriceBox?.let {
                with(binding) {
                    tvBigSmile.text = it.titleText.toCharSequence(itemView.context)
                    tvBigSmileBenefit.text = it.benefitText.toCharSequence(itemView.context)
                    // Visibility follows isNonEmpty on the URL, and the load below runs only for a
                    // non-null, non-empty URL, with an ImageLoadCallback built on the binding.
                    ivBigSmile.visibility = if (it.iconUrl.isNonEmpty()) View.VISIBLE else View.GONE
                    it.iconUrl?.takeIf { url -> url.isNotEmpty() }?.let { iconUrl ->
                        ImageLoader.displayImageWithListener(itemView.context, iconUrl, ivBigSmile, ImageLoadCallback(binding))
                    }
                    // The gradient replaces both backgrounds only when the start and end colors
                    // are both non-empty; otherwise the defaults restored above stay.
                    it.gradientStartColor?.takeIf { color -> color.isNotEmpty() }?.let { startColor->
                        it.gradientEndColor?.takeIf { color -> color.isNotEmpty() }?.let { endColor ->
                            clBigSmileHint.background = GradientDrawable(
                                GradientDrawable.Orientation.LEFT_RIGHT,
                                intArrayOf(
                                    ColorParser.parseHexColorOrDefault(startColor),
                                    ColorParser.parseHexColorOrDefault(endColor)
                                )
                            ).apply {
                                shape = GradientDrawable.RECTANGLE
                                // Eight radii, an x and y pair per corner in the marked order. 4dp
                                // times the system density, for example 12px at density 3.0,
                                // rounds only the top corners and leaves the bottom corners to the
                                // price box.
                                cornerRadii = floatArrayOf(
                                    /*top left*/ 4 * Resources.getSystem().displayMetrics.density, 4 * Resources.getSystem().displayMetrics.density,
                                    /*top right*/ 4 * Resources.getSystem().displayMetrics.density, 4 * Resources.getSystem().displayMetrics.density,
                                    /*bottom right*/ 0f, 0f,
                                    /*bottom left*/ 0f, 0f
                                )
                            }
                            // Two layers: the gradient with 4dp bottom corners, and a white fill
                            // inset above it. The gradient therefore shows as a 1dp frame on the
                            // left, right and bottom, with no top edge.
                            clPrice.background = LayerDrawable(
                                arrayOf(
                                    GradientDrawable(
                                        GradientDrawable.Orientation.LEFT_RIGHT,
                                        intArrayOf(
                                            ColorParser.parseHexColorOrDefault(startColor),
                                            ColorParser.parseHexColorOrDefault(endColor)
                                        )
                                    ).apply {
                                        shape = GradientDrawable.RECTANGLE
                                        cornerRadii = floatArrayOf(
                                            /*top left*/ 0f, 0f,
                                            /*top right*/ 0f, 0f,
                                            /*bottom right*/ 4 * Resources.getSystem().displayMetrics.density, 4 * Resources.getSystem().displayMetrics.density,
                                            /*bottom left*/ 4 * Resources.getSystem().displayMetrics.density, 4 * Resources.getSystem().displayMetrics.density
                                        )
                                    },
                                    GradientDrawable().apply {
                                        shape = GradientDrawable.RECTANGLE
                                        setColor(Color.WHITE)
                                        // The white layer's 3dp bottom radius is the outer 4dp
                                        // minus the 1dp inset, which keeps the frame an even width
                                        // around the corners; at density 2.0 that is 6px inside
                                        // 8px.
                                        cornerRadii = floatArrayOf(
                                            /*top left*/ 0f, 0f,
                                            /*top right*/ 0f, 0f,
                                            /*bottom right*/ 3 * Resources.getSystem().displayMetrics.density, 3 * Resources.getSystem().displayMetrics.density,
                                            /*bottom left*/ 3 * Resources.getSystem().displayMetrics.density, 3 * Resources.getSystem().displayMetrics.density
                                        )
                                    }
                                )
                            ).apply {
                                // Index 1 is the white layer. Insets truncate to whole pixels, so
                                // 1dp at density 2.75 becomes 2px, and the top inset stays 0.
                                setLayerInset(
                                    /*index*/ 1,
                                    /*insetLeft*/ (1 * Resources.getSystem().displayMetrics.density).toInt(),
                                    /*insetTop*/ 0,
                                    /*insetRight*/ (1 * Resources.getSystem().displayMetrics.density).toInt(),
                                    /*insetBottom*/ (1 * Resources.getSystem().displayMetrics.density).toInt()
                                )
                            }
                        }
                    }
                }
            }
            // The nested list is shown only when checkedBanners is non-empty, and it receives a
            // copy of that list made by toList.
            binding.rvList.setVisibleAndInvoke(!(item as VipBigSmileItemPriceData).couponInfo?.checkedBanners.isNullOrEmpty()) {
                (couponBannerListAdapter).submitItems((item as VipBigSmileItemPriceData).couponInfo?.checkedBanners?.toList())
            }
        }
    }

    /**
     * Exposes the same binding, typed as ViewDataBinding, to callers outside the holder.
     */
    fun getBinding(): ViewDataBinding = binding

    init {
        // OR keeps the existing paint flags, and setting the flag once here makes the original
        // price draw struck through on every bind.
        binding.tvOriginalPriceText.paintFlags =
            binding.tvOriginalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // Assigning the adapter triggers the lazy CouponAdapterFactory build during construction.
        // The decoration is added only once, so rebinding doesn't stack spacing; both values are
        // 4dp in pixels, for example 12 at density 3.0.
        binding.rvList.apply {
            adapter = couponBannerListAdapter
            addItemDecoration(
                MarginItemDecoration(
                    (4 * Resources.getSystem().displayMetrics.density).toInt(),
                    (4 * Resources.getSystem().displayMetrics.density).toInt(),
                )
            )
        }
    }

    /**
     * Single-view-type adapter that shows one product_item row for each applied discount in the
     * list it is given.
     */
    class CouponBannerAdapter(list: ArrayList<CouponInfo.CouponApplicationDiscountInfo.AppliedDiscount>):
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Keeps the passed ArrayList by reference under a read-only type; it isn't copied.
         */
        private val list: List<CouponInfo.CouponApplicationDiscountInfo.AppliedDiscount> = list

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return CouponBannerItemViewHolder(parent)
        }

        override fun getItemCount(): Int {
            return list.size
        }

        /**
         * The cast holds because onCreateViewHolder only creates CouponBannerItemViewHolder.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as CouponBannerItemViewHolder).bind(list[position])
        }

        /**
         * Inflates product_item without attaching it to parent; the RecyclerView attaches the row
         * itself.
         */
        class CouponBannerItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.product_item, parent, false)
        ) {
            /**
             * DataBindingUtil.bind is nullable here, so bind uses a safe call and sets nothing
             * when it is null.
             */
            private val binding = DataBindingUtil.bind<ProductItemBinding>(itemView)
            fun bind(data: CouponInfo.CouponApplicationDiscountInfo.AppliedDiscount) {
                binding?.data = data
            }
        }
    }
}
