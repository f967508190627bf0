package com.ebay.kr.auction.oneday.viewmodels

import com.ebay.kr.auction.data.MartOnedayBestInfoEntity
import com.ebay.kr.auction.data.MartOnedayItemBranch
import com.ebay.kr.auction.oneday.repository.MartOneDayBestRepository
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.viewmodel.PagingViewModel2
import listitem.BannerItem
import listitem.FilterItem
import listitem.HomeOneDayItem
import listitem.HomeOneDayLifecycleItem
import listitem.HomeOneDayViewModelItem
import listitem.OneDayItem
import javax.inject.Inject

/**
 * The one-day best list: the branch and its next delivery, the catalog tabs, the tab's title and
 * count, then its items and banners in the order they came.
 */
class OneDayViewModel @Inject constructor(
    repository: MartOneDayBestRepository
) : PagingViewModel2<Int, MartOnedayBestInfoEntity>(repository) {
    private var seqNo = 0

    /** The branch of the last list loaded. */
    var branch: MartOnedayItemBranch? = null
        private set

    fun setSeqNo(seqNo: Int) {
        this.seqNo = seqNo
    }

    fun load() {
        fetchData(seqNo, true)
    }

    override suspend fun createList(pageResponse: MartOnedayBestInfoEntity?): List<DiffItem<*>>? {
        val data = pageResponse ?: return null
        val list = ArrayList<DiffItem<*>>()
        branch = data.BranchInfo
        data.BranchInfo?.let { branch ->
            list.add(HomeOneDayItem(branch.BranchName, branch.BranchCode))
            if (!branch.NextDeliveryDateTime.isNullOrEmpty()) {
                list.add(HomeOneDayLifecycleItem(branch.NextDeliveryDateTime, branch.DeliveryTimeTableUrl))
            }
        }
        if (!data.RegularCatalogs.isNullOrEmpty()) {
            list.add(HomeOneDayViewModelItem(data.RegularCatalogs, data.SeqNo))
        }
        list.add(OneDayItem(data.Title, data.TotalItemCount, data.IsRatelyOrderResult))
        data.RegularItems.orEmpty().forEachIndexed { index, row ->
            when {
                row.Item != null -> list.add(FilterItem(row.Item, index, row.IsEmptyBranchInfo))
                row.Banner != null -> list.add(BannerItem(row.Banner))
            }
        }
        return list
    }
}
