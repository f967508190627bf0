/*
 * Drives the best-items screen. A paged fetch of CategoryData builds the category filters, then
 * fetchBanner loads the items and banner for those filters, and requestCouponApi fills coupon
 * prices into the items. Filter taps reach onSelectAction, which edits categoryState and fetches
 * again. categoryState, itemState and bannerState are shared by every step, and each change ends
 * in publishItems, which rebuilds the whole list from them and emits it through bestItems.
 */
package com.ebay.kr.auction.main.best.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ebay.kr.auction.AuctionApplication
import com.ebay.kr.auction.R
import com.ebay.kr.auction.main.best.repository.BestRepository
import com.ebay.kr.auction.main.home.data.BannerModel
import com.ebay.kr.auction.view.LoginStateProvider
import com.ebay.kr.mage.arch.event.LoadState2
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.viewmodel.PagingViewModel2
import com.ebay.kr.mage.common.extension.postOrSetValue
import com.ebay.kr.mage.concurrent.AppDispatchers
import app.goods.Category
import app.goods.CategoryData
import app.goods.CategoryState
import app.goods.FooterData
import app.goods.IdentityDiffItem
import app.goods.Item
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import home.request.HomeBestDataRequest

class BestViewModel @Inject constructor(private val bestRepository: BestRepository) : PagingViewModel2<Unit, CategoryData>(bestRepository), LoginStateProvider {
    /**
     * Category code to preselect. The next successful fetch reads it once and then clears it,
     * whether or not it matched.
     */
    var externalCode: String? = null
    var useFadeImageAnimation = false

    private val _bestItems = MutableLiveData<List<DiffItem<*>>>()
    val bestItems: LiveData<List<DiffItem<*>>> = _bestItems

    private var itemState = listOf<Item>()
    /**
     * Starts with main code "0" and no sub code, the same reset each successful fetch applies.
     */
    private var categoryState = CategoryState(emptyList(), emptyList(), "0", null, null, null)
    /**
     * Written by fetchBanner's callback and read by publishItems; null means no banner row.
     */
    private val bannerState = AtomicReference<BannerModel?>(null)
    var categories = listOf<Category>()
        private set

    override fun isLoggedIn() = useFadeImageAnimation

    override suspend fun onFetchDataSuccess(state: Unit, data: CategoryData?, fetchEvent: MutableLiveData<LoadState2>) {
        super.onFetchDataSuccess(state, data, fetchEvent)
        if (data == null) return

        categories = data.getCategoriesWithAll()
        // Each successful fetch resets the filters to main code "0", keeping age and gender from
        // the response, before externalCode is applied.
        categoryState = CategoryState(categories, emptyList(), "0", null, data.age, data.gender)
        externalCode?.let { code ->
            when {
                categories.any { it.categoryCode == code } -> selectCategory(code)
                else -> {
                    // a sub category
                    for (mainCategory in categories) {
                        // A code naming a sub category selects its parent first, then overrides
                        // the sub code, because selectCategory sets both codes to the main code.
                        if (mainCategory.subCategory?.any { category -> category.categoryCode == code } == true) {
                            selectCategory(mainCategory.categoryCode)
                            categoryState = categoryState.copy(subCategoryCode = code)
                            break
                        }
                    }
                }
            }
        }
        externalCode = null

        fetchBanner(categoryState)
    }

    override suspend fun onFetchDataError(error: Exception, fetchEvent: MutableLiveData<LoadState2>) {
        super.onFetchDataError(error, fetchEvent)
        data.postOrSetValue(null)
    }

    /**
     * The returned list is empty in every case; the rows go out through _bestItems instead, as
     * only FooterData(true) when data is null.
     */
    override suspend fun createList(data: CategoryData?): List<DiffItem<*>> {
        val items = mutableListOf<DiffItem<*>>().apply {
            if (data != null) {
                add(categoryState)
                add(FooterData(false))
            } else {
                add(FooterData(true))
            }
        }
        // Set on the main thread, where fetchBanner publishes: items that came in before this list
        // stay (a post from here could land after them and drop them).
        withContext(AppDispatchers.UI) { if (data != null) publishItems() else _bestItems.value = items }
        return emptyList()
    }

    suspend fun fetchBanner(categoryState: CategoryState) {
        try {
            // Loading is posted before the request. The callback posts success even when it gets
            // null data, and then the old items stay.
            fetchEvent.postOrSetValue(LoadState2.loading())
            // The sub code wins when set, e.g. main "A" with sub null requests "A", and sub "B"
            // requests "B".
            val bestDataRequest = HomeBestDataRequest(
                categoryCode = categoryState.subCategoryCode ?: categoryState.mainCategoryCode,
                genderIndex = categoryState.genderIndex,
                ageIndex = categoryState.ageIndex
            )
            bestRepository.loadBestItems(bestDataRequest, isEmptyList = { data ->
                fetchEvent.postOrSetValue(LoadState2.success())
                if (data != null) {
                    bannerState.set(data.bannerInfo?.model)
                    itemState = data.items
                    publishItems()
                    // Coupon prices are asked for only after the plain items are published, so the
                    // list is emitted twice when coupon details exist.
                    requestCouponApi(Pair(data.couponApiUrl, data.couponApiData))
                }
            })
        } catch (e: Exception) {
            // Errors from the request or from the callback both go to onFetchDataError.
            onFetchDataError(e, fetchEvent)
        }
    }

    private suspend fun requestCouponApi(pair: Pair<String?, String?>) {
        try {
            val url = pair.first
            val data = pair.second
            // Skips when either value is null or empty, and items then keep whatever
            // couponAppliedPrice they had.
            if (url.isNullOrEmpty() || data.isNullOrEmpty()) return
            val couponAppliedItems = bestRepository.loadCategoryItems(url, data)
            val newList = itemState
            // Items are changed in place. An item with no matching itemNo, or a null result, gets
            // null.
            newList.onEach { it.couponAppliedPrice = couponAppliedItems?.find { ci -> ci.itemNo == it.itemNo } }
            itemState = newList
            publishItems()
        } catch (e: Exception) {
            onFetchDataError(e, fetchEvent)
        }
    }

    fun selectCategory(code: String) {
        // E.g. code "A" with subs [x, y] gives [All("A"), x, y] with sub code "A", so the All
        // entry is the selected one. A code with no match or no subs leaves the list empty.
        val newSubCategories = mutableListOf<Category>()
        val mainCategory = categories.find { it.categoryCode == code }
        mainCategory?.subCategory?.let { subCategories ->
            newSubCategories.add(Category(code, AuctionApplication.getInstance().getString(R.string.category_list_item_all), null, null))
            newSubCategories.addAll(subCategories)
        }

        categoryState = categoryState.copy(subCategories = newSubCategories, mainCategoryCode = code, subCategoryCode = code)
    }

    fun onSelectAction(action: FilterItem) {
        // Each branch returns early when the choice is unchanged, so no republish or refetch
        // happens.
        viewModelScope.launch {
            when(action) {
                is FilterItem.MainCategory -> {
                    if (action.categoryCode == categoryState.mainCategoryCode) return@launch
                    selectCategory(action.categoryCode)
                }
                is FilterItem.SubCategory -> {
                    if (action.categoryCode == categoryState.subCategoryCode) return@launch
                    categoryState = categoryState.copy(
                        subCategoryCode = action.categoryCode
                    )
                }
                is FilterItem.Gender -> {
                    if (action.genderIndex == categoryState.genderIndex) return@launch
                    // Choosing gender 0 also resets age to 0. Gender and age changes both clear
                    // subCategories.
                    val newAge = if (action.genderIndex == 0) 0 else categoryState.ageIndex
                    categoryState = categoryState.copy(
                        genderIndex = action.genderIndex,
                        ageIndex = newAge,
                        subCategories = emptyList()
                    )
                }
                is FilterItem.Age -> {
                    if (action.ageIndex == categoryState.ageIndex) return@launch
                    // Age can't change while gender is 0: the listener is called and nothing is
                    // fetched.
                    if (categoryState.genderIndex == 0) {
                        action.onListener.invoke()
                        return@launch
                    }
                    categoryState = categoryState.copy(
                        ageIndex = action.ageIndex,
                        subCategories = emptyList()
                    )
                }
            }
            // The new filters show at once, before the items for them arrive.
            publishItems()
            fetchBanner(categoryState)
        }
    }

    /**
     * True runs the full inherited fetch, which reloads categories; false reloads only the items
     * for the current filters.
     */
    suspend fun refreshBest(isCategoryInit: Boolean) = withContext(AppDispatchers.UI) {
        if (isCategoryInit) {
            fetchData(Unit)
        } else {
            fetchBanner(categoryState)
        }
    }

    fun publishItems() {
        val newList = mutableListOf<DiffItem<*>>()
        newList.add(categoryState)
        newList.addAll(itemState)

        // keeps the item grid even
        if (itemState.size % 2 != 0) {
            // E.g. 5 items get one filler, making 6.
            newList.add(IdentityDiffItem())
        }

        // banner goes right after its position among the items
        bannerState.get()?.let { newList.add(it.position?.toInt()?.plus(1) ?: return@let, it) }
        // The banner insert above counts categoryState as index 0: position 3 goes to index 4,
        // after the first three items, and a null position leaves the banner out. The footer
        // always comes last.
        newList.add(FooterData(false))
        _bestItems.postOrSetValue(newList)
    }
}
