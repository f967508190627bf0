package com.ebay.kr.auction.main.home.viewmodel

import ad.model.Banner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.auction.main.home.data.CouponItemVM
import com.ebay.kr.auction.main.home.data.HomeModuleType
import com.ebay.kr.auction.main.home.data.HomeNoticeDialogData
import com.ebay.kr.auction.main.home.data.HomePage
import com.ebay.kr.auction.main.home.data.HomeRequest
import com.ebay.kr.auction.main.home.data.ItemListCallback
import com.ebay.kr.auction.main.home.repository.HomeRepository
import com.ebay.kr.auction.signin.ApiResultException
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.event.LoadState2
import com.ebay.kr.mage.arch.event.PageLoadEvent
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.viewmodel.PagingViewModel2
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The home feed and star-delivery tabs: the server's module list of one home module page
 * ([moduleName]) turned into rows, one row per module of a known type, in the server's order.
 * Coupon-applied prices of the page's items come in a second call and reach the rows by module id.
 */
class HomeMainViewModel @Inject constructor(
    val homeRepository: HomeRepository
) : PagingViewModel2<HomeRequest, HomePage>(homeRepository) {

    var moduleName: String = ""
        private set

    /** Coupon-applied items by module id, kept across pages. */
    internal val _couponMap = mutableMapOf<Long, List<CouponItemVM>>()
    val couponMap: Map<Long, List<CouponItemVM>> get() = _couponMap

    /** The coupon items of each coupon call, by module id. */
    internal val _pagingCouponMap = MutableLiveData<Event<Map<Long, List<CouponItemVM>>>>()
    val pagingCouponMap: LiveData<Event<Map<Long, List<CouponItemVM>>>> get() = _pagingCouponMap

    /** Landing URLs the rows ask the screen to open. */
    internal val _landingUrlLiveData = MutableLiveData<Event<String>>()
    val landingUrlLiveData: LiveData<Event<String>> get() = _landingUrlLiveData

    val pagingState: MutableLiveData<PageLoadEvent> get() = pagingEvent

    /** The floating banners of the last page's static modules. */
    var floatingBannerInfo: Banner? = null
        private set
    var floatingBannerMegaSponsorInfo: Banner? = null
        private set

    /** The rows of the list that take coupon-applied prices. */
    val couponAppliedItems: List<ItemListCallback>
        get() = _items.value.orEmpty().filterIsInstance<ItemListCallback>()

    private val gson = Gson()

    fun setModuleName(moduleName: String) {
        this.moduleName = moduleName
    }

    /** Adds [itemNo] to the wish list; [onFailure] gets the server's refusal (e.g. sign-in needed). */
    fun addFavorite(
        itemNo: String?,
        onSuccess: () -> Unit,
        onFailure: (ApiResultException) -> Unit,
        onStart: () -> Unit,
        onEnd: () -> Unit
    ) = changeFavorite(itemNo, true, onSuccess, onFailure, onStart, onEnd)

    /** Removes [itemNo] from the wish list, reporting like [addFavorite]. */
    fun removeFavorite(
        itemNo: String?,
        onSuccess: () -> Unit,
        onFailure: (ApiResultException) -> Unit,
        onStart: () -> Unit,
        onEnd: () -> Unit
    ) = changeFavorite(itemNo, false, onSuccess, onFailure, onStart, onEnd)

    private fun changeFavorite(
        itemNo: String?,
        add: Boolean,
        onSuccess: () -> Unit,
        onFailure: (ApiResultException) -> Unit,
        onStart: () -> Unit,
        onEnd: () -> Unit
    ) {
        if (itemNo.isNullOrEmpty()) return
        launch {
            onStart()
            runCatching {
                if (add) homeRepository.loadVipOriginal(itemNo, null) else homeRepository.loadVipOriginalAlt(itemNo, null)
            }.onSuccess {
                if (it != null) onSuccess()
            }.onFailure {
                if (it is ApiResultException) onFailure(it)
            }
            onEnd()
        }
    }

    /** Loads the first page of [moduleName]; [reLoad] asks the server again even for a cached page. */
    fun loadCouponMap(reLoad: Boolean) {
        fetchDataLambda(reLoad)
    }

    override suspend fun onFetchDataSuccess(
        request: HomeRequest,
        pageResponse: HomePage?,
        trigger: MutableLiveData<LoadState2>
    ) {
        floatingBannerInfo = pageResponse?.staticModules?.circleFloating
        floatingBannerMegaSponsorInfo = pageResponse?.staticModules?.circleFloatingMegaSponsor
        super.onFetchDataSuccess(request, pageResponse, trigger)
        pageResponse?.let { launch { loadCoupons(it) } }
    }

    override suspend fun createList(pageResponse: HomePage?): List<DiffItem<*>> {
        val rows = mutableListOf<DiffItem<*>>()
        pageResponse?.modules?.forEach { module ->
            val type = HomeModuleType.entries.firstOrNull { it.typeName == module.type } ?: return@forEach
            val model = module.model ?: return@forEach
            val cls = type.className ?: return@forEach
            // a module whose model does not parse into its type is left out
            (runCatching { gson.fromJson(model, cls) }.getOrNull() as? DiffItem<*>)?.let { rows.add(it) }
        }
        pageResponse?.staticModules?.popupNotice?.let { rows.add(HomeNoticeDialogData(it)) }
        return rows
    }
}
