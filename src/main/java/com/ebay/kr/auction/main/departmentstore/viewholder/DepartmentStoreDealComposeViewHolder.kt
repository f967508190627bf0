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
 * dispatchAction to receiver, which may be null.
 */
class DepartmentStoreDealComposeViewHolder(
    parent: ViewGroup,
    override val receiver: EventHandler?,
) : MageRecyclerComposeViewHolder<DepartmentStoreDealItem>(parent) {

    @Composable
    override fun ItemComposable(item: DepartmentStoreDealItem) {
        DealItemComposable(
            item = item.data,
            onClickItem = {
                dispatchAction(
                    DepartmentStoreAction.ClickItem(
                        itemNo = item.itemNo,
                        areaCode = item.clickItemAreaCode
                    )
                )
            },
            onClickHeader = {
                dispatchAction(
                    DepartmentStoreAction.ClickHeader(
                        url = item.headerUrl,
                        areaCode = item.headerAreaCode
                    )
                )
            },
            onClickFavorite = {
                dispatchAction(DepartmentStoreAction.ClickFavorite(item))
            }
        )
    }

}
