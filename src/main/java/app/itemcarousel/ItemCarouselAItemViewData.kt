/*
 * Carries the display data for one item card in a carousel: image and alt text, ad flag, labels,
 * tag image, name, landing URL, several price text segments, extra fee images, and click and
 * impression tracking values. As a DiffItem, it lets a list differ tell items apart by item number
 * and name. The hand-written equals and hashCode compare and hash all 21 properties in the same
 * order, so equal instances always share a hash.
 */
package app.itemcarousel

import androidx.compose.runtime.internal.StabilityInferred
import app.tracking2.UtsTrackingData
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.ImageDisplayContent

/**
 * The price-related text properties are var, and they feed equals and hashCode, so changing one
 * while the object sits in a hash-based set or map leaves it filed under a stale hash.
 */
@StabilityInferred(parameters = 0)
data class ItemCarouselAItemViewData(
    val itemNo: String? = null,
    val imageUrl: String? = null,
    val imageAltText: String? = null,
    val isAd: Boolean = false,
    val labelDisplayText: List<DisplayText>? = null,
    val tagImageUrl: String? = null, // 태그이미지
    val tagImageAltText: String? = null,
    val name: String? = null,
    val landingUrl: String? = null,
    var price: List<DisplayText>? = null,
    var discountRate: List<DisplayText>? = null,
    var originalPrice: List<DisplayText>? = null,
    var pricePrefix: List<DisplayText>? = null,
    var priceAboveText: List<DisplayText>? = null, // 위 가격정보영역에 추가될 텍스트
    var priceBelowText: List<DisplayText>? = null, // 아래 가격정보영역에 추가될 텍스트
    var priceDescText: List<DisplayText>? = null,
    var couponAppliedTagImageUrl: String?= null,
    val clickUts: UtsTrackingData? = null,
    val atsViewImpUrl: String? = null,
    val atsClickUrl: String? = null,
    val additionalFeeData : List<ImageDisplayContent>? = null
) : DiffItem<Any?> {

    /**
     * Two entries count as the same item when both itemNo and name match, with null matching null.
     * The argument is cast without a check, so any other type, or null, throws.
     */
    override fun isItemsSame(item: Any?): Boolean {

        (item as ItemCarouselAItemViewData).let { otherViewData ->
            return otherViewData.itemNo == itemNo && otherViewData.name == name
        }
    }

    override fun equals(other: Any?): Boolean {

        // The identity shortcut skips the field-by-field comparison.
        if (this === other) return true
        // Rejects null and every other type before the smart cast below.
        if (other !is ItemCarouselAItemViewData) return false

        // Returns false at the first differing property; list properties compare element by
        // element.
        other.let { o ->
            if (o.itemNo != itemNo) return false
            if (o.imageUrl != imageUrl) return false
            if (o.imageAltText != imageAltText) return false
            if (o.isAd != isAd) return false
            if (o.labelDisplayText != labelDisplayText) return false
            if (o.tagImageUrl != tagImageUrl) return false
            if (o.tagImageAltText != tagImageAltText) return false
            if (o.name != name) return false
            if (o.landingUrl != landingUrl) return false
            if (o.price != price) return false
            if (o.discountRate != discountRate) return false
            if (o.originalPrice != originalPrice) return false
            if (o.pricePrefix != pricePrefix) return false
            if (o.priceAboveText != priceAboveText) return false
            if (o.priceBelowText != priceBelowText) return false
            if (o.priceDescText != priceDescText) return false
            if (o.couponAppliedTagImageUrl != couponAppliedTagImageUrl) return false
            if (o.clickUts != clickUts) return false
            if (o.atsViewImpUrl != atsViewImpUrl) return false
            if (o.atsClickUrl != atsClickUrl) return false
            if (o.additionalFeeData != additionalFeeData) return false
        }

        return true
    }

    override fun hashCode(): Int {
        // A null property contributes 0, and each step multiplies the running value by 31 before
        // adding the next hash, wrapping around on Int overflow.
        var result = itemNo?.hashCode() ?: 0
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (imageAltText?.hashCode() ?: 0)
        // A Boolean hashes to 1231 for true and 1237 for false, so when isAd is false and every
        // property before it is null, result is 1237 here.
        result = 31 * result + isAd.hashCode()
        result = 31 * result + (labelDisplayText?.hashCode() ?: 0)
        result = 31 * result + (tagImageUrl?.hashCode() ?: 0)
        result = 31 * result + (tagImageAltText?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (landingUrl?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (discountRate?.hashCode() ?: 0)
        result = 31 * result + (originalPrice?.hashCode() ?: 0)
        result = 31 * result + (pricePrefix.hashCode() ?: 0 )
        result = 31 * result + (priceAboveText?.hashCode() ?: 0)
        result = 31 * result + (priceBelowText?.hashCode() ?: 0)
        result = 31 * result + (priceDescText?.hashCode() ?: 0)
        result = 31 * result + (couponAppliedTagImageUrl?.hashCode() ?: 0)
        result = 31 * result + (clickUts?.hashCode() ?: 0) // UtsTrackingData가 해시 가능해야 함
        result = 31 * result + (atsViewImpUrl?.hashCode() ?: 0)
        result = 31 * result + (atsClickUrl?.hashCode() ?: 0)
        result = 31 * result + (additionalFeeData?.hashCode() ?: 0)
        return result
    }

    override fun isContentsSame(item: Any?): Boolean {
        return (item as ItemCarouselAItemViewData).let { otherViewData ->
            return false
        }
    }

}
