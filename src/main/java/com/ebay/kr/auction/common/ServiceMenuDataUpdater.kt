/*
 * Callback that stores a non-null service menu model on the activity and then calls onUpdateView;
 * a null result leaves the activity untouched.
 */
package com.ebay.kr.auction.common

import com.ebay.kr.auction.data.AuctionServiceMenuModel

/**
 * 서비스 메뉴 데이터 업데이트
 */
class ServiceMenuDataUpdater(private val activity: AuctionServiceMenuActivity) :
    (AuctionServiceMenuModel?) -> Unit {
    override fun invoke(result: AuctionServiceMenuModel?) {
        if (result == null) {
            return
        }

        activity.apply {
            mServiceMenuData = result
            onUpdateView()
        }
    }
}
