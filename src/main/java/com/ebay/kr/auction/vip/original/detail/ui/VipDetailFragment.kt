package com.ebay.kr.auction.vip.original.detail.ui

import app.main.core.auction.vip.original.detail.data.ShippingPolicyItem
import app.vip.DeliveryInfo
import app.vip.ItemReportAreaData
import app.vip.ManagerNoticeData
import app.vip.TradeRuleNoticeData
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.ContentsViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.VipBindingViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.OriginalDetailViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.GroupIntroViewHolder
import app.vip.SmileDeliveryNoticeBannerData
import app.vip.VipAccordionBannerData
import app.vip.VipBandBannerData
import app.vip.VipBenefitInfoData
import app.vip.VipBookData
import app.vip.VipMidBannersData
import app.vip.VipOnnuriInfoData
import app.vip.VipSmileCashbackInfoData
import app.vip.VipSsgPointCashBackInfoData
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.ClubDayViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.CouponBannerViewHolder2
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.ExpandableSectionViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.DeliveryDueDateViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.CashBackInfoViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.DeliveryInfoViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.MidBannerViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.VipAccordionBannerViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.TitleImageViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.BookInfoViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.OnnuriInfoViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.ReportViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.BenefitInfoViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.VipBannerViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.VipHomeShoppingComposeViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.VipItemReturnComposeViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.VipTaxInfoComposeViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.VipShippingPolicyViewHolder
import app.vip.CpcVtCarouselItem
import com.ebay.kr.auction.vip.original.detail.ui.intent.DetailIntentHandler
import com.ebay.kr.auction.vip.original.detail.ui.intent.VipExpandIntentHandler
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.CpcItemListViewHolder3
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.DeliveryListViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.CpcItemListViewHolder2
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.CpcItemListViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.TabRecommendViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.intent.CartIntentHandler
import com.ebay.kr.auction.vip.original.detail.data.addToCartWork
import com.ebay.kr.auction.vip.original.detail.ui.intent.VipIntentHandler2
import com.ebay.kr.auction.vip.original.detail.ui.intent.VipToggleExpandIntentHandler
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.vip.VipBuyLimitData
import app.vip.VipCertInfoData
import app.vip.VipDetailWebViewData
import app.vip.VipImageData
import app.vip.VipNormalItemPriceData
import app.vip.VipOfficialNoticeData
import app.vip.VipOriginInfoData
import app.vip.VipRentalPriceData
import app.vip.VipSatisfactionData
import app.vip.VipShippingAddressData
import app.vip.VipStaticListItem
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AuctionLogMageFragment
import com.ebay.kr.auction.databinding.ItemDetailZoomBinding
import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.auction.vip.original.detail.ui.intent.VipItemIntentHandler
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.VipItemNameComposeViewHolder
import androidx.lifecycle.lifecycleScope
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.AddressViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.BuyQuantityViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.CertInfoViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.ItemDetailExpandViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.NoticeListViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.OriginInfoViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.ProductPriceViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.RentalPriceViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.PhonePriceViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.SatisfactionViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.SpacerViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.VipImageListViewHolder
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import kotlinx.coroutines.launch

/**
 * The item page's detail tab: the rows of [DetailViewModel] (images, price, delivery, notices,
 * the item's own detail page ...) in one list that can be zoomed over the detail page.
 */
class VipDetailFragment : AuctionLogMageFragment<DetailViewModel>(
    R.layout.item_detail_zoom,
    R.id.rvItemDetailRecyclerView,
    R.id.swipeRefreshLayout,
) {

    /**
     * The activity's detail view model; the tab shares it.
     */
    val detailViewModel: DetailViewModel
        get() = viewModel

    var viewBinding: ItemDetailZoomBinding? = null
        private set

    /**
     * The list position kept while the group items above the detail are folded and unfolded.
     */
    var recyclerViewState: Parcelable? = null
    var isGroupItemExpand: Boolean = false

    /**
     * Takes the name row's intents: share, wish list (signing in first when needed) and the
     * seller's shop.
     */
    private val vipItemIntentHandler by lazy {
        VipItemIntentHandler(
            shareItem = { viewModel.shareItem2(it) },
            onEmitVipComposeEffect = { viewModel._vipComposeEffect.emit(it) },
            onDeleteFavoriteItem = { itemNo, onSuccess, onFail, disableBtn, enableBtn ->
                itemNo?.let { viewModel.deleteFavoriteItem2(it, disableBtn, onFail, onSuccess, enableBtn) }
            },
            onAddFavoriteItem = { itemNo, onSuccess, onFail, disableBtn, enableBtn ->
                itemNo?.let { viewModel.addFavoriteItem2(it, disableBtn, onFail, onSuccess, enableBtn) }
            },
            scope = lifecycleScope,
        )
    }

    /**
     * Takes the home-shopping bundle's clicks: an item opens its page, the live thumbnail the
     * broadcast, the heart adds or removes the wish-list entry.
     */
    private val vipIntentHandler2 by lazy {
        VipIntentHandler2(
            onReducer = {},
            onEmitVipComposeEffect = { viewModel._vipComposeEffect.emit(it) },
            onDeleteFavoriteItem = { itemNo, onSuccess, onFail, disableBtn, enableBtn ->
                itemNo?.let { viewModel.deleteFavoriteItem2(it, disableBtn, onFail, onSuccess, enableBtn) }
            },
            onAddFavoriteItem = { itemNo, onSuccess, onFail, disableBtn, enableBtn ->
                itemNo?.let { viewModel.addFavoriteItem2(it, disableBtn, onFail, onSuccess, enableBtn) }
            },
            scope = lifecycleScope,
        )
    }

    /**
     * Takes the return and tax rows' fold toggles: the section's state goes to the view model, the
     * section's tracking to the effect stream.
     */
    private val vipExpandIntentHandler by lazy {
        VipExpandIntentHandler(lifecycleScope, { viewModel._vipComposeEffect.emit(it) }, viewModel::setDetailInfoExpanded)
    }
    private val vipToggleExpandIntentHandler by lazy {
        VipToggleExpandIntentHandler(lifecycleScope, { viewModel._vipComposeEffect.emit(it) }, viewModel::setDetailInfoExpanded)
    }

    /**
     * Takes the view-together and buy-together items' clicks (tracking, then the item's page) and impressions.
     */
    private val detailIntentHandler by lazy {
        DetailIntentHandler(lifecycleScope) { viewModel._vipComposeEffect.emit(it) }
    }

    /**
     * Takes the recommended items' clicks: an item opens its page, the cart button puts it in the cart.
     */
    private val cartIntentHandler by lazy {
        CartIntentHandler(lifecycleScope, { lifecycleScope.launch { viewModel._vipComposeEffect.emit(it) } }) { itemNo, isPrime, onSuccess, onError ->
            lifecycleScope.launch { viewModel.addToCartWork(itemNo, isPrime, onSuccess, onError) }
        }
    }

    override fun createAdapter(): ListAdapter2 {
        val factory = ViewHolderFactory().apply {
            map<VipImageData, VipImageListViewHolder>(factory = VipImageListViewHolderFactory())
            map<DiffItem<*>, VipItemNameComposeViewHolder>(VipItemNameDataFilter()) { VipItemNameComposeViewHolder(it, vipItemIntentHandler) }
            map<VipNormalItemPriceData, ProductPriceViewHolder>(factory = ProductPriceViewHolderFactory())
            map<VipRentalPriceData, RentalPriceViewHolder>(factory = RentalPriceViewHolderFactory())
            map<DiffItem<*>, PhonePriceViewHolder>(VipMobilePhonePriceFilter()) { PhonePriceViewHolder(it, viewModel) }
            map<DiffItem<*>, CouponBannerViewHolder2>(VipBigSmileItemPriceDataFilter()) { CouponBannerViewHolder2(it, viewModel) }
            map<DiffItem<*>, GroupIntroViewHolder>(VipGroupItemIntroImageDataFilter(), GroupIntroViewHolderFactory())
            map<DiffItem<*>, VipHomeShoppingComposeViewHolder>(VipHomeShoppingViewHolderDataFilter()) { VipHomeShoppingComposeViewHolder(it, vipIntentHandler2) }
            map<DiffItem<*>, ExpandableSectionViewHolder>(VipInstantDiscountInfoFilter()) { ExpandableSectionViewHolder(it, viewModel) }
            map<DiffItem<*>, DeliveryDueDateViewHolder>(VipSmileDeliveryFilter()) { DeliveryDueDateViewHolder(it, viewModel, childFragmentManager, viewLifecycleOwner) }
            map<VipSmileCashbackInfoData, ClubDayViewHolder> { ClubDayViewHolder(it, viewModel) }
            map<VipSsgPointCashBackInfoData, CashBackInfoViewHolder> { CashBackInfoViewHolder(it, viewModel) }
            map<VipSatisfactionData, SatisfactionViewHolder>(factory = SatisfactionViewHolderFactory())
            map<DeliveryInfo, DeliveryInfoViewHolder> { DeliveryInfoViewHolder(it, viewModel) }
            map<DiffItem<*>, OriginalDetailViewHolder>(ContentViewHolderFilter()) { OriginalDetailViewHolder(it, viewModel) }
            map<ShippingPolicyItem, VipShippingPolicyViewHolder> { VipShippingPolicyViewHolder(it, viewModel, viewLifecycleOwner) }
            map<VipShippingAddressData, AddressViewHolder>(factory = AddressViewHolderFactory())
            map<VipBuyLimitData, BuyQuantityViewHolder>(factory = BuyQuantityViewHolderFactory())
            map<VipBenefitInfoData, BenefitInfoViewHolder> { BenefitInfoViewHolder(it, viewModel) }
            map<VipBandBannerData, VipBannerViewHolder>(factory = VipBannerViewHolderFactory())
            map<VipMidBannersData, MidBannerViewHolder> { MidBannerViewHolder(it) }
            map<ManagerNoticeData, VipBindingViewHolder>(factory = VipBindingViewHolderFactory())
            map<VipAccordionBannerData, VipAccordionBannerViewHolder> { VipAccordionBannerViewHolder(it, lifecycle) }
            map<SmileDeliveryNoticeBannerData, TitleImageViewHolder>(factory = TitleImageViewHolderFactory())
            map<VipBookData, BookInfoViewHolder> { BookInfoViewHolder(it, viewModel) }
            map<VipCertInfoData, CertInfoViewHolder> { CertInfoViewHolder(it, viewModel) }
            map<VipOriginInfoData, OriginInfoViewHolder>(factory = OriginInfoViewHolderFactory())
            map<VipOnnuriInfoData, OnnuriInfoViewHolder> { OnnuriInfoViewHolder(it, viewModel) }
            map<VipOfficialNoticeData, NoticeListViewHolder> { NoticeListViewHolder(it, viewModel) }
            map<TradeRuleNoticeData, ContentsViewHolder>(factory = ContentsViewHolderFactory())
            map<DiffItem<*>, VipItemReturnComposeViewHolder>(VipItemReturnDataFilter()) { VipItemReturnComposeViewHolder(it, vipExpandIntentHandler) }
            map<DiffItem<*>, VipTaxInfoComposeViewHolder>(VipItemTaxDataFilter()) { VipTaxInfoComposeViewHolder(it, vipToggleExpandIntentHandler) }
            map<VipDetailWebViewData, ItemDetailExpandViewHolder> { ItemDetailExpandViewHolder(it, viewModel) }
            map<CpcVtCarouselItem, CpcItemListViewHolder3> { CpcItemListViewHolder3(it, detailIntentHandler, viewLifecycleOwner) }
            map<DiffItem<*>, DeliveryListViewHolder>(CpcGridItemFilter()) { DeliveryListViewHolder(it, detailIntentHandler, viewLifecycleOwner) }
            map<DiffItem<*>, CpcItemListViewHolder2>(VipCpcBTItemFilter()) { CpcItemListViewHolder2(it, detailIntentHandler, viewLifecycleOwner) }
            map<DiffItem<*>, CpcItemListViewHolder>(RecommendedItemsSmileDeliveryFilter()) { CpcItemListViewHolder(it, detailIntentHandler) }
            map<DiffItem<*>, TabRecommendViewHolder>(VipRecommendListFilter()) { TabRecommendViewHolder(it, cartIntentHandler) }
            map<ItemReportAreaData, ReportViewHolder> { ReportViewHolder(it) }
            map<VipStaticListItem, SpacerViewHolder>(factory = SpacerViewHolderFactory())
        }
        return ListAdapter2(factory)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding = ItemDetailZoomBinding(
            view as ConstraintLayout,
            view.findViewById(R.id.rvItemDetailRecyclerView),
            view.findViewById(R.id.scalableFrameLayout),
            view.findViewById(R.id.swipeRefreshLayout),
            view.findViewById(R.id.tvZoomGuideView),
        )
        super.onViewCreated(view, savedInstanceState)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.couponInfo.observe(viewLifecycleOwner) { ReloadOnEventLambda(this)(it) }
        viewModel.updatePopupInfo.observe(viewLifecycleOwner, EventObserver(this, OpenUpdateRequestLambda(this)))
        launch { effectCollectCoroutine() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
