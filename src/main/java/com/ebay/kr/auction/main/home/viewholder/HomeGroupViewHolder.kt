/*
 * Shows one home-feed item as a group card, with a flex list of LMO entries and a horizontal list
 * of group items nested inside it. The constructor builds both nested adapters once, and each bind
 * then passes the binding through a fixed chain of binder objects. The listItem, itemVM and price
 * getters read whatever item is currently bound, so they only make sense after a bind. Attaching
 * registers applyCoupons as the item's coupon callback and detaching clears it, so coupon updates
 * reach only an on-screen holder.
 */
package com.ebay.kr.auction.main.home.viewholder

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.common.web.executors.view.ExecutorGetResult
import com.ebay.kr.auction.databinding.HomeGroupBinding
import com.ebay.kr.auction.main.home.data.HomeItemAListItem
import com.ebay.kr.auction.main.home.viewmodel.HomeMainViewModel
import com.ebay.kr.auction.signin.ApiResultException
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.parseInt
import com.ebay.kr.mage.ui.common.toCharSequence
import com.ebay.kr.mage.ui.googletag.GoogleTagAnalytics
import com.ebay.kr.mage.core.tracker.Tracker
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import decoration.SpacingDecoration
import app.ui.binding.ClickDispatchListener
import ad.model.PriceInfoVM
import com.ebay.kr.auction.main.home.data.CouponItemVM
import com.ebay.kr.mage.common.extension.findActivity
import app.review.touch.FavoriteSnackbarHelper

class HomeGroupViewHolder( group : ViewGroup,internal val viewModel : HomeMainViewModel) : BindingViewHolder<DiffItem<*>, HomeGroupBinding>(HomeGroupBinding.inflate(LayoutInflater.from(group.context), group, false)) {

    /**
     * The cast throws ClassCastException if the holder is bound to any other DiffItem type.
     */
    private val listItem
        get() = getItem() as HomeItemAListItem

    internal val itemVM
        get() = listItem.item

    internal val activity
        get() = context.findActivity()


    internal lateinit var lmoListAdapter: ListAdapter2

    internal lateinit var groupItemAdapter: ListAdapter2


    /**
     * Runs once per holder, so the lateinit adapters exist before any bindItem call reaches the
     * LMO and group-item binders.
     */
    init {
        initLmo()
        initGroupItem()
    }

    private fun initLmo(){
        val factory = ViewHolderFactory()
        factory.addMapper(
            factory.Mapper(
                LmoViewHolder::class,
                ListItemTypePredicate(),
                GroupItemViewHolderFactory()
            )
        )
        lmoListAdapter = ListAdapter2(factory)
        // Draws the vertical_line drawable between flex items as a divider.
        val lmoDeco = FlexboxItemDecoration(itemView.context).apply {
            setDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.vertical_line))
        }

        binding.rvLmo.apply {
            layoutManager = FlexboxLayoutManager(context)
            addItemDecoration(lmoDeco)
            adapter = lmoListAdapter
            // A null animator means LMO list updates appear at once, with no change animation.
            itemAnimator = null
        }
    }



    private fun initGroupItem(){
        val groupItemFactory = ViewHolderFactory()
        groupItemFactory.addMapper(
            groupItemFactory.Mapper(
                SmileDeliveryItemViewHolder::class,
                GroupItemTypeFilter(),
                BannerBindingFactory()

            )
        )
        groupItemFactory.addMapper(
            groupItemFactory.Mapper(
                MoreViewHolder::class,
                MoreItemMatcher(),
                MoreViewHolderFactory()
            )
        )

        groupItemAdapter = ListAdapter2(groupItemFactory)
        // This converts dp to px using the system density rather than the context's. At density
        // 3.0, 4dp gives 12px and 12dp gives 36px.
        val factor = Resources.getSystem().displayMetrics.density
        val headerDeco = SpacingDecoration(
            top = (4f * factor).toInt(), bottom = (4f * factor).toInt(),
            left = (12f * factor).toInt(), right = (12f * factor).toInt()
        )
        binding.rvGroupItemList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(headerDeco)
            adapter = groupItemAdapter
        }

    }

    /**
     * The binders run in this order on every bind. The click listener is replaced each time, so it
     * always carries the newly bound item.
     */
    override fun bindItem(item: DiffItem<*>) {
        val listItem = item as HomeItemAListItem

        withBinding(HeaderBinder(this))
        withBinding(ItemImageBinder(this))
        withBinding(ItemInfoBinder(this))
        withBinding(BindSubInfo(this))
        withBinding(LmoListBinder(this))
        withBinding(GroupItemBinder(this))
        withBinding(CouponSectionBinder(this))
        binding.root.setOnClickListener(ClickDispatchListener(22, listItem, this))
    }

    /**
     * Strips the "원" suffix from the original price text and parses the rest, so "15000원" becomes
     * 15000. Other formats depend on how parseInt handles them.
     */
    val price :Int get(){
        val priceInfo = listItem.item.priceInfo
        val originPrice = priceInfo?.originalPriceDisplays
            .toCharSequence(itemView.context).toString().replace("원", "").parseInt()
        return originPrice
    }


    override fun onAttached() {
        super.onAttached()
        // Lets the item push coupon lists to this holder while it is attached. Detaching sets the
        // callback to null so a recycled holder is not updated.
        listItem.setApplyCoupon(::applyCoupons)
    }

    override fun onDetached() {
        super.onDetached()
        listItem.setApplyCoupon(null)
    }

    private fun applyCoupons(coupons: List<CouponItemVM>) {
        withBinding(PriceBindLambda(this, coupons))
    }

    internal fun bindPrice(priceInfo: PriceInfoVM?) {
        withBinding(PriceInfoBinder(this, priceInfo))
    }

    /**
     * The view model gets a success handler, a login check, and handlers that disable and then
     * re-enable the heart view around the request.
     */
    internal fun addFavoriteItem(view: View) {
        val item = itemVM
        viewModel.addFavorite(
            item.itemNo,
            WishListAddedHandler(this, item),
            LoginCheckLambda(this, view),
            DisableViewLambda(view),
            EnableViewLambda(view)
        )
    }

    internal fun removeFavoriteItem(view: View) {
        val item = itemVM
        // The item and price are captured now, so analytics reports the values from the moment of
        // the tap even if the holder is rebound before the response arrives.
        val itemPrice = price
        viewModel.removeFavorite(
            item.itemNo,
            {
                // The holder may have been recycled for another item while the request ran. The
                // heart is cleared only if the same item instance is still bound.
                if ((getItem() as? HomeItemAListItem)?.item === item) {
                    binding.ivBtnLike.isSelected = false
                }
                // The model flag is cleared either way, so a later bind of this item shows it as
                // not a favorite.
                item.additionalInfo?.isFavorite = false
                GoogleTagAnalytics.logEcommerceEvent(
                    GoogleTagAnalytics.EventName.removeFromWishlist, null, itemPrice, null,
                    item.additionalInfo?.displayCategoryCode, null, null, item.itemNo, item.name
                )
                activity?.window?.decorView?.let { decorView ->
                    FavoriteSnackbarHelper.createFavoriteSnackbar(decorView, false).show()
                }
            },
            { e: ApiResultException ->
                // A login-required result sends the user to log in and retries afterwards
                val result = ExecutorFactory.create(context, e.resultAction?.redirectUrl, false) as? ExecutorGetResult
                // After a successful login, the whole removal is run again with the same view.
                result?.landingLoginIfLoginResultSimple(context) { removeFavoriteItem(view) }
            },
            DisableViewAction(view),
            EnableViewAction(view)
        )
    }

    internal fun onClickCouponGoogleTag() {
        val item = itemVM
        // The coupon text is built here but not passed on
        item.promotion?.promotionDisplays.toCharSequence(itemView.context, delimiter = " ").toString()
        // Logs the coupon download with the current parsed price.
        GoogleTagAnalytics.logCouponDownload(
            null, null, item.additionalInfo?.displayCategoryCode, null, null,
            item.itemNo, item.name, price
        )
    }

    internal fun sendPDSTrackingDataFromCellClickDelegate() {
        val tracker = Tracker.getInstance()
        // The cast throws if the activity is null or is not an AuctionBaseActivity.
        val pageId = (activity as AuctionBaseActivity).pdsPagePath
        val item = listItem.item
        // The payload is a hand-built JSON string with a fixed category_group_no of "0" and the
        // bound item's number.
        tracker.sendTrackEvent(
            pageId, "click", "100000316", "utility",
            "{\"category_group_no\":\"0\",\"itemno\":\"${item?.itemNo}\"}"
        )
    }

    internal fun setAddToWishList() {
        val item = itemVM
        // Logs the event name "add_to_wishlist" with the current parsed price and the item's
        // category, number and name.
        GoogleTagAnalytics.logEcommerceEvent(
            "add_to_wishlist", null, price, null,
            item.additionalInfo?.displayCategoryCode, null, null, item.itemNo, item.name
        )
    }

    private fun setRemoveToWishList() {
        val item = itemVM
        // Mirrors setAddToWishList but logs the removeFromWishlist event name.
        GoogleTagAnalytics.logEcommerceEvent(
            GoogleTagAnalytics.EventName.removeFromWishlist, null, price, null,
            item.additionalInfo?.displayCategoryCode, null, null, item.itemNo, item.name
        )
    }
}
