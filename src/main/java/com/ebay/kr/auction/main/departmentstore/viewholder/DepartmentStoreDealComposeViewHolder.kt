/*
 * Renders a deal card in Compose inside a RecyclerView holder. ItemComposable passes the item's
 * data to the shared DealItem composable. Each of its three callbacks turns a click into a
 * DepartmentStoreAction built from the same item. The action goes through forward to receiver.
 */
package com.ebay.kr.auction.main.departmentstore.viewholder

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import app.department.DepartmentStoreAction
import app.department.DepartmentStoreDealItem
import arch.state.EventHandler
import com.ebay.kr.auction.main.departmentstore.composable.DepartmentStoreDealItem as DealItemComposable
import com.ebay.kr.mage.compose.arch.list.MageRecyclerComposeViewHolder

/**
 * Compose-rendered deal card. Each click becomes a DepartmentStoreAction sent through
 * forward to receiver, which may be null.
 */
class DepartmentStoreDealComposeViewHolder(
    parent: ViewGroup,
    override val receiver: EventHandler?,
) : MageRecyclerComposeViewHolder<DepartmentStoreDealItem>(parent) {

    @Composable
    override fun ItemComposable(item: DepartmentStoreDealItem) {
        // ClickItem carries the item number and click area code. ClickHeader carries the header
        // URL and header area code. ClickFavorite carries the whole item. The values are read from
        // the item captured when the card was composed.
        DealItemComposable(
            data = item.data,
            onItemClick = {
                forward(
                    DepartmentStoreAction.ClickItem(
                        itemNo = item.itemNo,
                        areaCode = item.clickItemAreaCode
                    )
                )
            },
            onHeaderClick = {
                forward(
                    DepartmentStoreAction.ClickHeader(
                        headerUrl = item.headerUrl,
                        areaCode = item.headerAreaCode
                    )
                )
            },
            onFavoriteClick = {
                forward(DepartmentStoreAction.ClickFavorite(item))
            }
        )
    }

}
