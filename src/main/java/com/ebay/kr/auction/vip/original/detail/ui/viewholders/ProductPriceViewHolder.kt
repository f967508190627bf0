/*
 * Binds the item page's price block from the holder's current item, read through getItem() rather
 * than the bind argument. The sale price and coupon price go through priceToWonDisplayTextFormat,
 * and each value also feeds a content description built from the same grouped number. Coupon state
 * is applied in two ways: manual view updates first, then setCouponInfo for the layout's own
 * expressions, while a click on the coupon layer sends close-info tracking through bindTracking.
 * The nested CouponInfoAdapter lists applied discounts, one product_item row each.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.CouponPriceBinding
import com.ebay.kr.auction.databinding.ProductItemBinding
import com.ebay.kr.auction.main.common.TrackingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.parseNumber
import com.ebay.kr.mage.common.extension.setPrecomputedText
import com.ebay.kr.mage.ui.common.priceToWonDisplayTextFormat
import app.vip.CouponInfo.CouponApplicationDiscountInfo.AppliedDiscount
import app.vip.VipNormalItemPriceData
import java.text.NumberFormat

/**
 * Price block of the item page: original, sale, coupon-applied and unit prices, all read from the
 * holder's current VipNormalItemPriceData.
 */
class ProductPriceViewHolder(
    parent: ViewGroup,
    private val binding: CouponPriceBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), 2131493415, parent, false),
) : TrackingViewHolder<VipNormalItemPriceData, ViewDataBinding>(binding.root) {

    class CouponInfoAdapter(list: ArrayList<AppliedDiscount>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Keeps the caller's ArrayList itself, not a copy.
         */
        private val list: List<AppliedDiscount> = list

        class CouponInfoViewHolder(parent: ViewGroup) :
            RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.product_item, parent, false)) {
            /**
             * A null binding makes bindCoupon a no-op.
             */
            private val binding: ProductItemBinding? = DataBindingUtil.bind(itemView)

            fun bindCoupon(data: AppliedDiscount) {
                binding?.data = data
            }
        }

        override fun getItemCount(): Int = list.size

        /**
         * The cast holds because onCreateViewHolder only makes CouponInfoViewHolder instances.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as CouponInfoViewHolder).bindCoupon(list[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return CouponInfoViewHolder(parent)
        }

    }

    init {
        // Set once at construction; the OR keeps the view's existing paint flags, and the
        // strike-through stays for every rebind.
        binding.tvOriginalPriceText.paintFlags = binding.tvOriginalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    override fun bindItem(item: VipNormalItemPriceData) {
        with(binding) {
            tvHsSpecialTag.isVisible = (getItem() as VipNormalItemPriceData).hasSpecialPriceTag

            // Shown only for a real discount: price 10000 with discountPrice 8000 shows it, while
            // discountPrice 0 or 10000 hides it.
            binding.tvOriginalPriceText.isVisible = (getItem() as VipNormalItemPriceData).discountPrice > 0 && (getItem() as VipNormalItemPriceData).discountPrice < (getItem() as VipNormalItemPriceData).price

            // Text and description are set even when hidden; NumberFormat.getInstance() groups by
            // the default locale, so 10000 becomes 10,000원 in a Korean locale.
            binding.tvOriginalPriceText.setPrecomputedText(NumberFormat.getInstance().format((getItem() as VipNormalItemPriceData).price) + "원")
            binding.tvOriginalPriceText.contentDescription = itemView.context.getString(R.string.product_original_price, NumberFormat.getInstance().format((getItem() as VipNormalItemPriceData).price))

            binding.tvPriceText.setPrecomputedText(
                NumberFormat.getInstance().format((getItem() as VipNormalItemPriceData).discountPrice).toString().priceToWonDisplayTextFormat(
                    itemView.context,
                    priceSize = 20,
                    wonSize = 16,
                ),
            )
            binding.tvPriceText.contentDescription = itemView.context.getString(R.string.product_price, NumberFormat.getInstance().format((getItem() as VipNormalItemPriceData).discountPrice))

            // 쿠폰 관련 정보 바인딩
            val couponInfo = (getItem() as VipNormalItemPriceData).couponInfo
            // The coupon price text is written only when the flag is true and priceInfo with a price
            // exists; otherwise tvAppliedCouponPrice is left as it was.
            if (couponInfo?.isCouponAppliedPriceVisible == true) {
                couponInfo.priceInfo?.takeIf { it.price != null }?.let { tempCouponInfo ->
                    binding.tvAppliedCouponPrice.setPrecomputedText(
                        NumberFormat.getInstance().format(tempCouponInfo.price?.parseNumber()).priceToWonDisplayTextFormat(
                            itemView.context,
                            priceSize = 20,
                            wonSize = 16,
                        ),
                    )
                    binding.tvAppliedCouponPrice.contentDescription = itemView.context.getString(R.string.coupon_discount_price, NumberFormat.getInstance().format(tempCouponInfo.price?.parseNumber()))
                }
            }

            // A null or empty epinUnitPrice hides the view as GONE so it takes no space; otherwise
            // the raw string is shown unchanged.
            if ((getItem() as VipNormalItemPriceData).epinUnitPrice.isNullOrEmpty()) {
                binding.tvUnitPrice.isGone = true
            } else {
                binding.tvUnitPrice.text = (getItem() as VipNormalItemPriceData).epinUnitPrice
                binding.tvUnitPrice.isVisible = true
            }

            binding.apply {
                // The click listener and the VISIBLE container are applied only when the flag is
                // true; nothing here resets them when it is false or couponInfo is null.
                couponInfo?.let { info ->
                    if (info.isCouponAppliedPriceVisible) {
                        info.appliedDiscountInfo?.let { discountInfo ->
                            vCouponInfoLayer.setOnClickListener {
                                // Tracking is looked up at click time; with no tracking or
                                // closeInfo the click does nothing.
                                discountInfo.tracking?.closeInfo?.let { tracking ->
                                    bindTracking(tracking, vCouponInfoLayer)
                                }
                            }
                        }
                        clContainerCouponPrice.visibility = View.VISIBLE
                    }
                }
            }

            // Runs after the manual updates and passes couponInfo, possibly null, to the layout's
            // data-binding variable.
            binding.setCouponInfo(couponInfo)
            // 쿠폰 관련 정보 바인딩 끝
        }
    }

    /**
     * Returns the same CouponPriceBinding the holder was built with, typed as ViewDataBinding.
     */
    fun getBinding(): ViewDataBinding {
        return binding
    }
}
