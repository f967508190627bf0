/*
 * Serves best-tab data through BaseRepository. Category data flows fetchData → loadBestData →
 * fetchCategory → handleData, and handleData hands the data to isEmptyList. Any failure on that
 * path is rethrown as FetchException. Item and coupon-price loads catch their errors and report
 * null instead.
 */
package com.ebay.kr.auction.main.best.repository

import app.goods.BestItemData
import app.goods.CategoryData
import app.goods.CouponAppliedPrice
import com.ebay.kr.mage.api.FetchException
import com.ebay.kr.mage.arch.data.BaseRepository
import home.request.HomeBestDataRequest
import javax.inject.Inject

class BestRepository @Inject constructor(
    private val dataSource: BestDataSource
) : BaseRepository<Unit, CategoryData>(dataSource) {

    override suspend fun fetchData(
        param: Unit,
        isUpdaterPresent: Boolean,
        isRefresh: Boolean,
        isEmptyList: suspend (CategoryData?) -> Unit
    ) {
        loadBestData(isUpdaterPresent, isRefresh, isEmptyList)
    }

    /**
     * 실제 데이터 요청 및 처리
     */
    suspend fun loadBestData(
        isUpdaterPresent: Boolean,
        isRefresh: Boolean,
        isEmptyList: suspend (CategoryData?) -> Unit,
    ){
        // handleData runs only with non-null data, because a null body has already thrown inside
        // fetchCategory.
        try {
            // category 요청
            handleData(
                rawData = dataSource.fetchCategory(),
                isEmptyList =  isEmptyList,
            )
        } catch (e: Throwable) {
            // A FetchException keeps its own message, such as the null-category message from
            // BestDataSource, and any other throwable gets the generic message.
            val message = if(e is FetchException) e.message.toString() else "[HomeTab Best] UnKnown Error"
            throw FetchException(message)
        }
    }

    private suspend fun handleData(rawData: CategoryData, isEmptyList: suspend (CategoryData?) -> Unit) =
        isEmptyList(rawData)

    suspend fun loadBestItems(request: HomeBestDataRequest, isEmptyList: suspend (BestItemData?) -> Unit) {
        try {
            val rawData = dataSource.fetchBestItem(request)
            // A null response reports null to isEmptyList, the same as a thrown error, so the
            // caller always gets a callback.
            if (rawData != null) {
                isEmptyList(rawData)
            } else {
                isEmptyList(null)
            }
        } catch (e: Throwable) {
            isEmptyList(null) // 요청 실패
        }
    }

    suspend fun loadCategoryItems(url: String, itemNo: String): List<CouponAppliedPrice>? {
        return try{
            dataSource.fetchItemList(url, itemNo)
        } catch (e: Throwable) {
            null
        }
    }
}
