package com.ebay.kr.auction.smiledelivery.corner.viewmodels

import androidx.lifecycle.MutableLiveData
import com.ebay.kr.auction.api.ResultAction
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.smiledelivery.corner.repository.SmileDeliveryCornerRepository
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.viewmodel.PagingViewModel2
import cornermodel.CartItem
import cornermodel.CornerBannerItem
import cornermodel.CornerBrandItem
import cornermodel.CornerCategoryItem
import cornermodel.CornerCouponItem
import cornermodel.CornerDividerItem
import cornermodel.CornerFooterItem
import cornermodel.CornerGridItem
import cornermodel.CornerHomeData
import cornermodel.CornerMoreItem
import cornermodel.CornerNoticeItem
import cornermodel.CornerProductItem
import cornermodel.CornerRankingItem
import cornermodel.CornerSection
import cornermodel.CornerSectionItem
import cornermodel.CornerTabItem
import javax.inject.Inject

/**
 * The smile-delivery corner home: turns the page's sections into rows (a section of an unknown
 * type is left out, products go two to a grid row) and hands what the rows ask for to the screen
 * as events: a page to open, a product for the cart, a category header to scroll to, an adult
 * certification to do.
 */
class SmileDeliveryCornerViewModel @Inject constructor(
    repository: SmileDeliveryCornerRepository
) : PagingViewModel2<Boolean, CornerHomeData>(repository) {

    val landingUrlEvent = MutableLiveData<Event<String>>()
    val cartEvent = MutableLiveData<Event<CartItem>>()
    val categoryHeaderEvent = MutableLiveData<Event<String>>()
    val adultAuthEvent = MutableLiveData<Event<Unit>>()
    val tokenFailEvent = MutableLiveData<Event<ResultAction>>()
    val scrollTopEvent = MutableLiveData<Event<Unit>>()
    val topButtonEvent = MutableLiveData<Event<Unit>>()

    override suspend fun createList(pageResponse: CornerHomeData?): List<DiffItem<*>>? {
        val data = pageResponse ?: return null
        val list = mutableListOf<DiffItem<*>>()
        data.sections.orEmpty().forEach { section -> list.addAll(toItems(section)) }
        if (list.isNotEmpty()) {
            list.add(CornerFooterItem("footer"))
        }
        return list
    }

    private fun toItems(section: CornerSection): List<CornerSectionItem> {
        val id = section.id
        val top = section.hasTopSpacing
        val bottom = section.hasBottomSpacing
        val links = section.links.orEmpty()
        val products = section.items.orEmpty()
        return when (section.type) {
            TYPE_BANNER -> listOf(CornerBannerItem(id, links, top, bottom))
            TYPE_TAB -> listOf(CornerTabItem(id, links, top, bottom))
            TYPE_CATEGORY -> listOf(CornerCategoryItem(id, section.title, links, section.isCategoryHeader, top, bottom))
            TYPE_NOTICE -> listOf(CornerNoticeItem(id, section.text, section.landingUrl, top, bottom))
            TYPE_BRAND -> listOf(CornerBrandItem(id, section.title, links, top, bottom))
            TYPE_COUPON -> listOf(CornerCouponItem(id, section.title, section.imageUrl, section.landingUrl, top, bottom))
            TYPE_GRID -> products.chunked(2).mapIndexed { index, pair -> CornerGridItem("$id-$index", pair, top, bottom) }
            TYPE_PRODUCT -> products.map { CornerProductItem(it.itemId, it, top, bottom) }
            TYPE_RANKING -> listOf(CornerRankingItem(id, section.title, products, top, bottom))
            TYPE_MORE -> listOf(CornerMoreItem(id, section.text, section.landingUrl, top, bottom))
            TYPE_DIVIDER -> listOf(CornerDividerItem(id, top, bottom))
            else -> emptyList()
        }
    }

    /**
     * An empty URL opens nothing.
     */
    fun openLandingUrl(url: String?) {
        if (!url.isNullOrEmpty()) {
            landingUrlEvent.value = Event(url)
        }
    }

    /**
     * An adult product asks for the certification first, unless it is done already.
     */
    fun openProduct(item: CartItem) {
        if (item.isAdultItem && !LoginManager.isAdultCertified()) {
            adultAuthEvent.value = Event(Unit)
        } else {
            openLandingUrl(item.landingUrl)
        }
    }

    fun addToCart(item: CartItem) {
        cartEvent.value = Event(item)
    }

    /**
     * A tab with no id has no header to scroll to.
     */
    fun selectCategory(id: String?) {
        if (!id.isNullOrEmpty()) {
            categoryHeaderEvent.value = Event(id)
        }
    }

    fun onListScrolled() {
        topButtonEvent.value = Event(Unit)
    }

    companion object {
        const val TYPE_BANNER = "banner"
        const val TYPE_TAB = "tab"
        const val TYPE_CATEGORY = "category"
        const val TYPE_NOTICE = "notice"
        const val TYPE_BRAND = "brand"
        const val TYPE_COUPON = "coupon"
        const val TYPE_GRID = "grid"
        const val TYPE_PRODUCT = "product"
        const val TYPE_RANKING = "ranking"
        const val TYPE_MORE = "more"
        const val TYPE_DIVIDER = "divider"
    }
}
