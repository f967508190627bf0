package com.ebay.kr.auction.oneday.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ebay.kr.auction.data.MartOnedayItem
import com.ebay.kr.auction.data.MartOnedayItemPromotion
import com.ebay.kr.auction.oneday.repository.MartOneDayApiService
import com.ebay.kr.mage.arch.list.DiffItem
import javax.inject.Inject
import kotlinx.coroutines.launch
import listitem.FilterItem
import listitem.PromotionBannerItem
import listitem.PromotionItem
import logging.ErrorLogger
import model.BranchInfo

/**
 * A mart one-day promotion page: the promotions to choose from (pages), the banner of the one
 * shown and its items, for the branch the page was opened with.
 */
class MartOneDayViewModel @Inject constructor(
    private val service: MartOneDayApiService
) : ViewModel() {
    private var sequenceNumber = 0
    private var branchInfo: BranchInfo? = null
    private var totalCount = 0

    val pages = MutableLiveData<List<MartOnedayItemPromotion>>()
    val banners = MutableLiveData<MartOnedayItemPromotion?>()
    val products = MutableLiveData<List<MartOnedayItem>>()

    fun setSequenceNumber(sequenceNumber: Int) {
        this.sequenceNumber = sequenceNumber
    }

    fun getSequenceNumber(): Int = sequenceNumber

    fun setBranchInfo(branchInfo: BranchInfo?) {
        this.branchInfo = branchInfo
    }

    fun load() {
        val seqNo = sequenceNumber
        viewModelScope.launch {
            try {
                val detail = service.fetchPromotionDetail(seqNo) ?: return@launch
                totalCount = detail.TotalItemCount
                pages.value = detail.PromotionList.orEmpty()
                banners.value = detail.PromotionList?.firstOrNull { it.MdSeqno == seqNo }
                products.value = detail.ItemList.orEmpty()
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
    }

    /** The page's rows: the shown promotion's banner and head, then its items. */
    fun rows(): List<DiffItem<*>> {
        val rows = ArrayList<DiffItem<*>>()
        banners.value?.let {
            rows.add(PromotionBannerItem(it))
            rows.add(PromotionItem(it, totalCount))
        }
        // without a branch to deliver from, the items ask for one
        products.value.orEmpty().forEachIndexed { index, item -> rows.add(FilterItem(item, index, branchInfo == null)) }
        return rows
    }
}
