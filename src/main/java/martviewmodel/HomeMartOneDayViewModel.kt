package martviewmodel

import androidx.lifecycle.LiveData
import com.ebay.kr.auction.data.BandBanner
import com.ebay.kr.auction.data.MartOnedayItemRegularCatalogs
import com.ebay.kr.auction.data.MartOnedayItems
import com.ebay.kr.auction.oneday.repository.MartOneDayApiService
import com.ebay.kr.mage.arch.data.BaseRepository
import com.ebay.kr.mage.arch.data.ChainedFetcher
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.viewmodel.PagingViewModel2
import com.google.gson.annotations.SerializedName
import listitem.BannerItem
import listitem.FilterItem
import listitem.HomeOneDayItem
import listitem.HomeOneDayLifecycleItem
import listitem.OneDayItem
import martmodel.ActionItem
import martmodel.CouponItem
import martmodel.DealItem
import model.BranchInfo
import model.ItemInfo
import javax.inject.Inject

/**
 * The mart one-day home tab, from the corner's home info: the branch and its next delivery, the
 * main banner, the corner's tabs, the catalogs, then the best sellers under their title.
 */
class HomeMartOneDayViewModel @Inject constructor(
    service: MartOneDayApiService
) : PagingViewModel2<Unit, HomeMartOneDayViewModel.HomeInfo>(Repository(service)) {

    /** The home info last loaded: what the tab's events open the corner with. */
    val state: LiveData<HomeInfo?> get() = data

    fun reload(force: Boolean) {
        fetchData(Unit, force)
    }

    override suspend fun createList(pageResponse: HomeInfo?): List<DiffItem<*>>? {
        val info = pageResponse ?: return null
        val list = ArrayList<DiffItem<*>>()
        info.branchInfo?.let { branch ->
            list.add(HomeOneDayItem(branch.BranchName, branch.BranchCode))
            if (!branch.NextDeliveryDateTime.isNullOrEmpty()) {
                list.add(HomeOneDayLifecycleItem(branch.NextDeliveryDateTime, branch.DeliveryTimeTableUrl))
            }
        }
        info.banner?.let { list.add(CouponItem(it)) }
        if (!info.cornerList.isNullOrEmpty()) {
            list.add(ActionItem(info.cornerList))
        }
        if (!info.catalogs.isNullOrEmpty()) {
            list.add(DealItem(info.catalogs))
        }
        val rows = info.itemList.orEmpty()
        list.add(OneDayItem(info.cornerList?.firstOrNull()?.name, rows.count { it.Item != null }))
        rows.forEachIndexed { index, row ->
            when {
                row.Item != null -> list.add(FilterItem(row.Item, index, info.branchInfo == null))
                row.Banner != null -> list.add(BannerItem(row.Banner))
            }
        }
        return list
    }

    /** Mart/GetMartOnedayHomeInfo, the answer the old one-day tab read too. */
    class HomeInfo(
        @SerializedName("BranchInfo") val branchInfo: BranchInfo? = null,
        @SerializedName("MartOnedayMainBanner") val banner: BandBanner? = null,
        @SerializedName("CategoryList") val cornerList: ArrayList<ItemInfo>? = null,
        @SerializedName("RegularCatalogs") val catalogs: List<MartOnedayItemRegularCatalogs>? = null,
        @SerializedName("BestRecommendItems") val itemList: List<MartOnedayItems>? = null
    )

    class Repository(service: MartOneDayApiService) : BaseRepository<Unit, HomeInfo>(Fetcher(service))

    class Fetcher(private val service: MartOneDayApiService) : ChainedFetcher<Unit, HomeInfo> {
        override suspend fun fetchData(requestData: Unit, showProgress: Boolean): HomeInfo? = service.fetchHomeInfo()
    }
}
