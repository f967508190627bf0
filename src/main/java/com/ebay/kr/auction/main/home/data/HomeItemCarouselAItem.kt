package com.ebay.kr.auction.main.home.data

import carousel.CarouselItem
import carousel.CarouselModule
import carousel.CarouselTab
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.mage.ui.common.DisplayText
import tracking.ImpressionTracking

/**
 * Several of the parameters are private vars, so tab selection, top margin and tracking state can
 * change after construction.
 */
data class HomeItemCarouselAItem(
    private val moduleId: Long = -1L,
    private val title: List<DisplayText>? = null,
    private val tabs: List<CarouselTab>,
    private val items : Map<Int, List<CarouselItem>>,
    private val impressionUts: ImpressionTracking? = null,
    private var hasTopMargin: Boolean = true,
    private var selectedTabIndex: Int = 0,
    private var atsImpBody: String? = null,
    private var atsImpUrl: String? = null,
) : CarouselModule, ItemListCallback {
    private var applyCoupon: ((List<CouponItemVM>) -> Unit)? = null
    private var isSendImpression = false

    override fun getTabs(): List<CarouselTab> {
        return tabs
    }

    /**
     * The ATS impression is sent at most once per instance. The flag is never reset, so later
     * calls do nothing.
     */
    override fun trackImpression() {
        if (!isSendImpression) {
            Tracker.getInstance().trackAtsWithParam(atsImpUrl, atsImpBody)
            isSendImpression = true
        }
    }

    override val id: Long
        get() = moduleId

    override val itemsListener: ((List<CouponItemVM>) -> Unit)?
        get() = applyCoupon

    fun setApplyCoupon(applyCoupon: ((List<CouponItemVM>) -> Unit)?) {
        this.applyCoupon = applyCoupon
    }

    /**
     * This only clears the margin. No method here sets it back to true.
     */
    fun removeTopMargin() {
        hasTopMargin = false
    }

    override fun hasTopMargin(): Boolean {
        return hasTopMargin
    }

    override fun getTitle(): List<DisplayText>? {
        return title
    }

    override fun getImpressionUts(): ImpressionTracking? {
        return impressionUts
    }

    override fun setSelectedTabIndex(selectedTabIndex: Int) {
        this.selectedTabIndex = selectedTabIndex
    }

    override fun getSelectedTabIndex(): Int {
        return selectedTabIndex
    }

    override fun getItems(): Map<Int, List<CarouselItem>> {
        return items
    }

    override fun isContentsSame(other: Any?): Boolean {
        // 타입만 확인하고 항상 내용이 다른 것으로 처리
        other as CarouselModule
        return false
    }

    override fun isItemsSame(other: Any?): Boolean {
        // The same-item check ignores moduleId and selectedTabIndex, so modules with equal title,
        // tabs and items count as the same. A null argument throws.
        return (other as CarouselModule).let {
            it.getTitle() == title &&
                    it.getTabs() == tabs &&
                    it.getItems() == items
        }
    }

    companion object
}
