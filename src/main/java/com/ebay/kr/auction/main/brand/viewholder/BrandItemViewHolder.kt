/*
 * Binds a full-width promotion banner cell with an optional title bar, a main banner image, a
 * discount and shipping badge, and up to four sub-item images. bindItem reads every value from a
 * CornerPromotionResult and sets visibility, images and click listeners. The title bar and the
 * main banner get BrandViewHolderClickListener with codes 0 and 1. Each sub-item image gets a
 * PromotionItemClickListener that holds its 1-based slot and item number. trackAndOpen sends a
 * click event and a select-promotion log, then opens the promotion's landing page in
 * WebBrowserActivity.
 */
package com.ebay.kr.auction.main.brand.viewholder

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.brand.CornerPromotionResult
import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.WebBrowserActivityExtraData
import com.ebay.kr.auction.data.CommonListBaseM
import com.ebay.kr.auction.databinding.BrandBannerBinding
import com.ebay.kr.auction.view.viewholder.FadeImageViewHolder
import com.ebay.kr.auction.vip.original.VipActivity
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.ui.googletag.GoogleTagAnalytics

class BrandItemViewHolder(private val binding: BrandBannerBinding) : FadeImageViewHolder(binding.root) {
    private val context: Context = binding.root.context
    // 서브 아이템 클릭
    inner class PromotionItemClickListener(private val mItemSeqNo: Int, private val mItemNo : String?) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Does nothing when the sub-item has no item number.
            if (mItemNo.isNullOrEmpty()) {
                return
            }
            // The tracking call and the VipActivity launch share one runCatching, so if tracking
            // throws, the item page isn't opened.
            runCatching {
                Tracker.getInstance()
                    .sendTrackEvent(
                        "/home/brand", "click", "100000164",
                        "item", "{\"ASN\":\"$mItemSeqNo\",\"itemno\":\"${mItemNo}\"}"
                    )
                val intent = Intent(context, VipActivity::class.java)
                intent.putExtra("ITEMNO", mItemNo)
                context.startActivity(intent)
            }
        }
    }

    fun trackAndOpen(actionNo: String, item: CornerPromotionResult) {
        val asn = item.seqNo
        val title = item.promotionTitle

        // Tracking runs in its own runCatching, so a failure there still lets the landing page
        // open below.
        runCatching {
            Tracker.getInstance()
                .sendTrackEvent(
                    "/home/brand", "click", actionNo,
                    "utility", "{\"ASN\":\"$asn\"}"
                )

            GoogleTagAnalytics.logSelectPromotion(title)
        }

        val url = item.landingUrl
        val headerTitle = item.promotionTitle

        // The page opens only when both a landing URL and a promotion title exist, since the title
        // becomes the browser header.
        if (url.isNullOrEmpty() || headerTitle.isNullOrEmpty()) {
            return
        }

        // Any exception from building the extra data or opening the browser is swallowed by
        // runCatching.
        runCatching {
            val extraData = WebBrowserActivityExtraData.Builder().apply {
                setHeaderTitle(headerTitle)
                setUrl(url)
            }.build()

            WebBrowserActivity.open(context, extraData)
        }
    }

    fun bindItem(m: CommonListBaseM?) {
        val item = m as? CornerPromotionResult ?: return

        // 부모 Layout manager가 StaggeredGridLayoutMAnager이기때문에 LayoutParams를 변경
        val layoutParams = binding.root.layoutParams
        var targetLayoutParam = layoutParams as? StaggeredGridLayoutManager.LayoutParams

        if (targetLayoutParam == null) {
            targetLayoutParam = StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        targetLayoutParam.isFullSpan = true

        // 섹션 최초타이틀뷰는 상단 마진
        if (item.isSectionFirstView()) {
            targetLayoutParam.setMargins(0, AuctionTextUtils.dpToPx(context, 18f),0,0)
        } else {
            // Margins are reset to zero because the params come from a recycled view and may still
            // carry the 18dp top margin from an earlier bind.
            targetLayoutParam.setMargins(0, 0, 0, 0)
        }

        binding.root.layoutParams = targetLayoutParam

        // 프로모션 배너 설명
        if(item.isTitleVisible
            && item.promotionTitle.isNonEmpty()
            && item.promotionShortTitle.isNonEmpty()) {

            binding.llPromotionTag.visibility = View.VISIBLE
            binding.tvPromotionTitle.text = item.promotionTitle
            binding.tvPromotionShortTitle.text = item.promotionShortTitle
            binding.llPromotionTag.setOnClickListener(BrandViewHolderClickListener(this, item, 0))
        } else {
            // Hidden when isTitleVisible is false or either title is empty.
            binding.llPromotionTag.visibility = View.GONE
        }

        // 프로모션 메인 배너
        binding.ivCornerPromotion.setImageDrawable(null)
        val promotionBannerUrl = item.promotionItemImageUrl
        // The image was cleared above, so a recycled banner with no URL stays blank rather than
        // showing an old image.
        if (!promotionBannerUrl.isNullOrEmpty()) {
            loadImage(context, promotionBannerUrl, binding.ivCornerPromotion)
        }

        // 프로모션 메인 배너 클릭
        binding.ivCornerPromotion.setOnClickListener(BrandViewHolderClickListener(this, item, 1))

        // 프로모션 하단 배지 정보
        val itemBinding = binding.rlbadge
        if (item.tagVisibleYN) {
            itemBinding.root.visibility = View.VISIBLE
            // Within the badge, the discount part and the shipping text each show only when their
            // own value is non-empty.
            itemBinding.llDiscountCover.visibility = if (!item.discountRate.isNullOrEmpty()) View.VISIBLE else View.GONE
            itemBinding.tvFreeShipping.visibility = if (!item.shippingInfo.isNullOrEmpty()) View.VISIBLE else View.GONE

            itemBinding.tvDiscountRate.text = item.discountRate
            itemBinding.tvFreeShipping.text = item.shippingInfo
        } else {
            itemBinding.root.visibility = View.GONE
            itemBinding.llDiscountCover.visibility = View.GONE
            itemBinding.tvFreeShipping.visibility = View.GONE
        }

        // 프로모션 서브이미지 아이템 정보
        if (item.isSubItemVisible) {
            binding.llPromotionSubItemList.visibility = View.VISIBLE

            val promotionSubItems = listOf(
                binding.ivPromotionSubItem1ImageUrl to item.promotionSubItem1ImageUrl,
                binding.ivPromotionSubItem2ImageUrl to item.promotionSubItem2ImageUrl,
                binding.ivPromotionSubItem3ImageUrl to item.promotionSubItem3ImageUrl,
                binding.ivPromotionSubItem4ImageUrl to item.promotionSubItem4ImageUrl
            )

            // Each pair is an image view with its URL, and the 0-based index is shifted to match
            // the numbered sub-item fields.
            promotionSubItems.forEachIndexed { index, (view, url) ->
                // 1-index
                val itemIndex = index + 1

                view.setImageDrawable(null)
                if (!url.isNullOrEmpty()) {
                    loadImage(context, url, view)
                }

                // Picks the item number for the same slot as the image, e.g. slot 2 uses
                // promotionSubItem2No.
                val itemNo = when(itemIndex) {
                    1 -> item.promotionSubItem1No
                    2 -> item.promotionSubItem2No
                    3 -> item.promotionSubItem3No
                    4 -> item.promotionSubItem4No
                    else -> null
                }


                // The listener is set even when there is no item number, and its onClick then does
                // nothing.
                view.setOnClickListener(PromotionItemClickListener(itemIndex, itemNo))
            }
        } else {
            binding.llPromotionSubItemList.visibility = View.GONE
        }
    }
}
