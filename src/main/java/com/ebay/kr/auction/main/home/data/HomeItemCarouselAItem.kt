/*
 * Holds one home-screen item carousel module: a title, its tabs and items grouped by an Int key,
 * plus mutable view state for the selected tab, the top margin and a coupon callback. reload()
 * leads to trackImpression(), which posts the ATS impression at most once per instance. For list
 * diffing, contents never count as the same, while items count as the same when title, tabs and
 * grouped items are equal.
 */
package com.ebay.kr.auction.main.home.data

import app.itemcarousel.ItemCarouselAItemViewData
import app.itemcarousel.ItemCarouselATabItemViewData
import app.itemcarousel.ItemCarouselSection
import app.tracking2.UtsTrackingData
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.mage.ui.common.DisplayText

/**
 * As a data class, its constructor vars (top margin, selected tab, ATS fields) take part in equals
 * and hashCode, so changing them changes both.
 */
data class HomeItemCarouselAItem(
    private val moduleId: Long = -1L,
    private val title: List<DisplayText>? = null,
    private val tabs: List<ItemCarouselATabItemViewData>,
    private val items : Map<Int, List<ItemCarouselAItemViewData>>,
    private val impressionUts: UtsTrackingData? = null,
    private var hasTopMargin: Boolean = true,
    private var selectedTabIndex: Int = 0,
    private var atsImpBody: String? = null,
    private var atsImpUrl: String? = null,
) : ItemCarouselSection, ItemListCallback {
    private var applyCoupon: ((List<CouponItemVM>) -> Unit)? = null
    /**
     * Declared in the body, so copy() and equals ignore it and every copy starts unsent.
     */
    private var isSendImpression = false

    override fun getItems(): List<ItemCarouselATabItemViewData> {
        return tabs
    }

    fun trackImpression() {
        if (!isSendImpression) {
            Tracker.getInstance().trackAtsWithParam(atsImpUrl, atsImpBody)
            isSendImpression = true
        }
    }

    override val id: Long
        get() = moduleId

    /**
     * Null until setApplyCoupon is called.
     */
    override val itemsListener: ((List<CouponItemVM>) -> Unit)?
        get() = applyCoupon

    fun setApplyCoupon(applyCoupon: ((List<CouponItemVM>) -> Unit)?) {
        this.applyCoupon = applyCoupon
    }

    fun removeTopMargin() {
        hasTopMargin = false
    }

    /**
     * Reports the top-margin flag, so it returns false once removeTopMargin() has run.
     */
    override fun isExpanded(): Boolean {
        return hasTopMargin
    }

    override fun getTitle(): List<DisplayText>? {
        return title
    }

    override fun getClickUts(): UtsTrackingData? {
        return impressionUts
    }

    override fun setSelectedIndex(selectedTabIndex: Int) {
        this.selectedTabIndex = selectedTabIndex
    }

    override fun getSelectedIndex(): Int {
        return selectedTabIndex
    }

    override fun getGroupedItems(): Map<Int, List<ItemCarouselAItemViewData>> {
        return items
    }

    override fun isContentsSame(other: ItemCarouselSection): Boolean {
        // 항상 내용이 다른 것으로 처리
        return false
    }

    override fun isItemsSame(other: ItemCarouselSection): Boolean {
        // The same-item check ignores moduleId and selectedTabIndex, so modules with equal title,
        // tabs and items count as the same.
        return other.let {
            it.getTitle() == title &&
                    it.getItems() == tabs &&
                    it.getGroupedItems() == items
        }
    }

    override fun reload() {
        trackImpression()
    }

    companion object
}
