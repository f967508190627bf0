/*
 * Holds the service-menu response that Gson fills through mutable fields, and flattens it into an
 * ordered list of diff items. makeDataListItem adds, in order, the smile club member info, the
 * category list, one item per service group that has a service list, and the customer center if
 * not empty. Any absent section is skipped, so the result can be empty.
 */
package com.ebay.kr.auction.data

import androidx.compose.runtime.internal.StabilityInferred
import com.ebay.kr.auction.data.serviceMenu.AuctionServiceCustomerCenterM
import com.ebay.kr.auction.data.serviceMenu.AuctionServiceGroupM
import com.ebay.kr.auction.data.serviceMenu.AuctionServiceSmileClubMemberInfoM
import com.ebay.kr.auction.data.serviceMenu.BenefitServiceListItem
import com.ebay.kr.auction.data.serviceMenu.CategoryListItem
import com.ebay.kr.auction.data.serviceMenu.CustomerCenterListItem
import com.ebay.kr.auction.data.serviceMenu.GeneralServiceListItem
import com.ebay.kr.auction.data.serviceMenu.SmileClubMember
import com.ebay.kr.auction.gnb.ui.navi.category.data.CategoryHeaderChild
import com.ebay.kr.mage.arch.list.DiffItem
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class AuctionServiceMenuModel {
    @SerializedName("MobileAuctionCategoryService")
    var mobileAuctionCategoryService: List<CategoryHeaderChild>? = null

    @SerializedName("MobileAuctionAllService")
    var mobileAuctionAllService: List<AuctionServiceGroupM>? = null

    @SerializedName("CustomerCenter")
    var customerCenter: AuctionServiceCustomerCenterM? = null

    @SerializedName("SmileClubMemberInfo")
    var smileClubMemberInfo: AuctionServiceSmileClubMemberInfoM? = null

    @SerializedName("IconImageUrl")
    var iconImageUrl: String? = null

    @SerializedName("MemberName")
    var memberName: String? = null

    @SerializedName("AltText")
    var altText: String? = null

    fun makeDataListItem(): List<DiffItem<*>> {
        return mutableListOf<DiffItem<*>>().apply {
            smileClubMemberInfo?.let {
                add(SmileClubMember(data = it))
            }

            mobileAuctionCategoryService?.let {
                add(CategoryListItem(data = it))
            }

            // Null groups and groups with a null service list are skipped, but an empty list still
            // yields an item.
            mobileAuctionAllService?.filterNotNull()?.forEach {
                // Writes the list size back into the group, so each call mutates the response
                // object itself.
                it.allServiceInfoList?.let { list ->
                    it.serviceItemCount = list.size
                    // displayType 0 gives a benefit item; any other value gives a general item.
                    if (it.displayType == 0) {
                        add(BenefitServiceListItem(data = it))
                    } else {
                        add(GeneralServiceListItem(data = it))
                    }
                }
            }

            customerCenter?.let {
                if (it.isNotEmpty) {
                    add(CustomerCenterListItem(data = it))
                }
            }
        }
    }
}
