/*
 * Turns one GroupItem into row data for a group-item list. from() builds the Compose display
 * model, then copies the item number, sequence number, coupon LiveData and tracking values beside
 * it. The diff hooks from BaseDataItem key each row on item and sequence number and compare
 * contents by data-class equality.
 */
package com.ebay.kr.auction.vip.original.detail.ui.data

import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.MutableLiveData
import app.vip.GroupItem
import app.vip.RelatedItemsCouponInfo
import app.vip.ServiceTracking
import arch.state.BaseDataItem

data class VipGroupItemComposeViewHolderData(
    val composeUiData: VipGroupItemComposeData,

    // 뷰 데이터
    val itemNo: String,
    val seqNo: Int,
    val relatedItemsCouponInfo: MutableLiveData<RelatedItemsCouponInfo>,
    val groupItemIndex: Int,

    // 트래킹 데이터
    val areaCode: String?,
    val aValue: String?,
    val cartTrackingData: ServiceTracking?,
) : BaseDataItem<VipGroupItemComposeViewHolderData>() {
    /**
     * Two rows count as the same item when both itemNo and seqNo match. Items whose seqNoString
     * fails to parse all share seqNo -1, so only itemNo tells them apart.
     */
    override fun isItemsSame(other: VipGroupItemComposeViewHolderData) =
        other.let { it.itemNo == itemNo && it.seqNo == seqNo }

    /**
     * Data-class equality covers every constructor field, including composeUiData and the coupon
     * LiveData instance.
     */
    override fun isContentsSame(other: VipGroupItemComposeViewHolderData) = other == this

    companion object {
        fun from(
            groupItem: GroupItem,
            isList: Boolean,
            showBadge: Boolean,
            groupItemIndex: Int
        ): VipGroupItemComposeViewHolderData {
            val composeUiData = run {
                val layoutType = if (isList) LayoutType.LIST else LayoutType.GALLERY

                // The main price shows the summary text only when discountPriceString is non-null
                // and non-empty; otherwise it is EmptyAnnotatedText. A missing additionalFeeText
                // becomes a lambda that yields an empty AnnotatedString.
                VipGroupItemComposeData(
                    type = layoutType,
                    isSelectedItem = groupItem.isSelectedItem,
                    showBadge = showBadge,

                    // 텍스트/썸네일
                    imageUrl = groupItem.imageUrl.orEmpty(),
                    labelText = groupItem.seqNoString.orEmpty(),
                    additionalFeeImageUrl = groupItem.additionalFeeImageUrl,

                    // 아이템명
                    itemName = groupItem.itemName.orEmpty(),

                    // 가격
                    mainPriceText = groupItem.discountPriceString?.takeIf { it.isNotEmpty() }
                        ?.let { GroupItemSummaryText(groupItem) }
                        ?: EmptyAnnotatedText,
                    subPriceText = PriceListText(groupItem),
                    additionalFeeText = groupItem.additionalFeeText?.let { SingleItemText(it) }
                        ?: { AnnotatedString("") },

                    // 빅스마일
                    badgeImageUrl = groupItem.bigSmileImageUrl
                )
            }

            val itemNo = groupItem.itemNo.orEmpty()
            // A null or non-numeric seqNoString such as "A3" gives -1, while "3" gives 3.
            val seqNo = groupItem.seqNoString.run {
                this?.toIntOrNull() ?: -1
            }
            val relatedItemsCouponInfo = groupItem.relatedItemsCouponInfo
            val areaCode = groupItem.tracking?.detailImage?.areaCode
            val extraValue = groupItem.tracking?.detailImage?.aValue
            val cartTrackingData = groupItem.tracking?.addCart

            return VipGroupItemComposeViewHolderData(
                composeUiData,
                itemNo,
                seqNo,
                relatedItemsCouponInfo,
                groupItemIndex,
                areaCode,
                extraValue,
                cartTrackingData
            )
        }
    }
}
