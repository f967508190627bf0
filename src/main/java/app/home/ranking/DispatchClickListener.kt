/*
 * Handles clicks for many unrelated screens with one View.OnClickListener: the Int type fixed at
 * construction picks a branch of onClick, and that branch casts target to the one class it expects
 * and calls into it. Type and target must therefore be paired correctly by whoever builds the
 * listener, since a wrong pairing throws ClassCastException only when the view is clicked. Any
 * type not listed, including negatives and values above 28, falls to the last branch and is
 * treated as an AdPopupWindow. Where tracking and navigation both happen, most branches send the
 * tracking first.
 */
package app.home.ranking

import ad.model.LandingTextVM
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import app.itemcarousel.ItemCarouselATabItemViewData
import app.velbebex.model.VelbeBex
import app.recentview.model.MyRecentViewItemListItem
import com.ebay.kr.auction.PopupNoticeActivity
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.benchmarkable.databinding.CompanyInfoBinding
import com.ebay.kr.auction.benchmarkable.home.main.view.ItemCarouselATabViewHolder
import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.dialog.CustomDialogLayout
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.databinding.ExtraTextOptionBinding
import com.ebay.kr.auction.databinding.RecentItemListBinding
import com.ebay.kr.auction.cytero.AuctionCyteroFragment
import com.ebay.kr.auction.cytero.MyCyteroActivity
import com.ebay.kr.auction.cytero.MyCyteroAlertDialog
import com.ebay.kr.auction.cytero.MyCyteroMessageDialog
import com.ebay.kr.auction.cytero.MyCyteroServiceInfoDialog
import com.ebay.kr.auction.cytero.SortOptionDialog
import com.ebay.kr.auction.item.option.adapters.option.viewholders.ItemOptionViewHolder
import com.ebay.kr.auction.item.option.adapters.option.viewholders.OptionSelectViewHolder
import com.ebay.kr.auction.item.option.adapters.option.viewholders.StockQuantityViewHolder
import com.ebay.kr.auction.main.cytero.viewholder.CyteroSignInCallback
import com.ebay.kr.auction.main.cytero.viewholder.MyCouponViewHolder
import com.ebay.kr.auction.main.home.data.BannerModel
import com.ebay.kr.auction.main.home.data.HomeSuperDealListItem
import com.ebay.kr.auction.main.home.viewholder.CategoryViewHolder
import com.ebay.kr.auction.main.home.viewholder.HomeP0ViewHolder
import com.ebay.kr.auction.main.home.viewholder.MegaSponsorBannerViewHolder
import com.ebay.kr.auction.main.home.viewholder.SmileDeliveryBannerViewHolder
import com.ebay.kr.auction.main.homeTour.viewHolder.MyBookingSignInCallback
import com.ebay.kr.auction.main.homeTour.viewHolder.MyBookingViewHolder
import com.ebay.kr.auction.main.homeTour.viewHolder.MyTourViewHolder
import com.ebay.kr.auction.main.homeTour.viewHolder.TourLoginCallback
import com.ebay.kr.auction.velbebex.RankKeywordsLayout
import com.ebay.kr.auction.recentview.viewholder.RecentItemViewHolder
import com.ebay.kr.auction.search.page.cell.RecentKeywordDeleteAllCell
import com.ebay.kr.auction.search.v3.SearchResultActivity
import com.ebay.kr.auction.search.v3.cell.FilterHeaderCell
import com.ebay.kr.auction.search.v3.cell.NetworkErrorCell
import com.ebay.kr.auction.search.v3.data.SearchEvent
import com.ebay.kr.auction.search.v3.view.AdPopupWindow
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.SignInManager
import com.ebay.kr.auction.vip.original.VipActivity
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.montelena.util.sendTracking
import log.AppLogger

/**
 * target is held untyped; its class is checked only by the casts inside onClick, not when the
 * listener is created.
 */
class DispatchClickListener(
    val target: Any,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val keywordRankViewHolder = target as KeywordRankViewHolder
                val item = keywordRankViewHolder.item as VelbeBex
                val keyword = item.keyword
                // A "-" keyword is the placeholder KeywordRankViewHolder shows for an empty
                // keyword, so such rows neither track nor call back.
                if (!keyword.isNullOrEmpty() && keyword != "-") {
                    // The trimmed text is what the callback gets, so " shoes " is delivered as
                    // "shoes".
                    val trim = keyword.trim()

                    try {
                        // The context cast to AuctionBaseActivity can fail if the holder lives
                        // under another context; the try keeps that from stopping the callback.
                        Tracker.getInstance().sendTrackEvent(
                            (keywordRankViewHolder.itemView.context as AuctionBaseActivity).pdsPagePath,
                            "click",
                            item.rankAreaCode?.AreaCode,
                            item.rankAreaCode?.Atype,
                            item.rankAreaCode?.Avalue
                        )
                    } catch (e: Exception) {
                        AppLogger.logException(e)
                    }

                    // Without an onClickItem callback the click only sends tracking.
                    item.onClickItem?.let { it(trim) }
                }
            }

            1 -> {
                // Same as the popup's own image tap: nothing without a landing URL, and the click
                // tracking goes out before the URL is opened.
                val activity = target as PopupNoticeActivity
                val landingUrl = activity.popUpNoticeItem?.landingUrl
                if (!landingUrl.isNullOrEmpty()) {
                    Tracker.getInstance().trackAts(activity.popUpNoticeItem?.getClickCheckTrackingUrlWithImpressionId())
                    activity.openUrl(landingUrl)
                }
            }

            2 -> {
                val itemCarouselATabViewHolder = target as ItemCarouselATabViewHolder
                val item = itemCarouselATabViewHolder.item as ItemCarouselATabItemViewData
                // The click tracking is sent through the clicked view before the item's callback
                // runs.
                v.sendTracking(item.clickUts)
                item.onClickItem?.let {
                    it()
                }
            }

            3 -> {
                // The view's own selected flag stores the expanded state, so the first click on an
                // unselected view shows the company details and the next hides them.
                val isSelected = !v.isSelected
                v.isSelected = isSelected

                (target as CompanyInfoBinding).apply {
                    llLayoutCompanyInfos.visibility =
                        if (isSelected) View.VISIBLE else LinearLayout.GONE
                }
            }

            4 -> {
                val linearLayout = target as LinearLayout
                // Anything other than VISIBLE, including INVISIBLE, becomes VISIBLE; only VISIBLE
                // becomes GONE.
                linearLayout.visibility = if (linearLayout.visibility == LinearLayout.VISIBLE) View.GONE else View.VISIBLE
            }

            5 -> {
               (target as CustomDialogLayout).notifyPopupListEvent()
            }

            // Position 0 with offset 0 puts the first row flush with the top of the list.
            6 -> {
                (target as AuctionCyteroFragment).requireBinding.expandableListView.setSelectionFromTop(0, 0)
            }

            7 -> {
                val myCyteroAlertDialog = target as MyCyteroAlertDialog

                // Branches 7 to 10 share this pattern: dismiss only while showing, so a click
                // after the dialog has closed does nothing.
                if (myCyteroAlertDialog.isShowing) {
                    myCyteroAlertDialog.dismiss()
                }
            }

            8 -> {
                val myCyteroMessageDialog = target as MyCyteroMessageDialog

                if (myCyteroMessageDialog.isShowing) {
                    myCyteroMessageDialog.dismiss()
                }
            }

            9 -> {
                val myCyteroServiceInfoDialog = target as MyCyteroServiceInfoDialog

                if (myCyteroServiceInfoDialog.isShowing) {
                    myCyteroServiceInfoDialog.dismiss()
                }
            }

            10 -> {
                val sortOptionDialog = target as SortOptionDialog

                if (sortOptionDialog.isShowing) {
                    sortOptionDialog.dismiss()
                }
            }

            11 -> {
                (target as ExtraTextOptionBinding).apply {
                    // Clears the extra-text option input to an empty string.
                    etExtraTextOptionInput.setText("")
                }
            }

            12 -> {
                (target as ItemOptionViewHolder).viewModel.showSelectedOptionData()
            }

            13 -> {
                // Same as the holder's select button: the quantity control goes back to 1 only
                // when the selection succeeds.
                val holder = target as StockQuantityViewHolder
                // The keyboard is hidden before the selection is tried, whether or not it
                // succeeds.
                AuctionTextUtils.setKeyboardVisible(v, false)
                if (holder.viewModel.selectOptionAt(holder.stockQuantity)) {
                    holder.stockQuantityChangeLayout.updateQuantity(1)
                }
            }

            14 -> {
                (target as OptionSelectViewHolder).viewModel.showOptionCouponDialog()
            }

            15 -> {
                // Sent before the sign-in check, so the click is tracked for signed-in and
                // signed-out users alike.
                Tracker.getInstance().sendTrackEvent("/page/home/cytero", "click", "100004674", "link", null)

                if (LoginManager.isLoggedIn) {
                    val viewholder = target as MyCouponViewHolder
                    // Signed-in users go straight to MyCyteroActivity from the holder's context.
                    viewholder.itemView.context.startActivity(Intent(viewholder.itemView.context, MyCyteroActivity::class.java))
                } else {
                    val viewholder = target as MyCouponViewHolder
                    // When signed out, the holder is handed to the sign-in callback rather than
                    // opening MyCyteroActivity directly.
                    SignInManager.signInWithListener(
                        viewholder.itemView.context,
                        CyteroSignInCallback(viewholder),
                    )
                }
            }

            16 -> {
                val categoryViewHolder = target as CategoryViewHolder
                // The item is cast to LandingTextVM twice, once for tracking and once for the
                // landing URL, and tracking goes first.
                v.sendTracking(
                    (categoryViewHolder.item as LandingTextVM).tracking?.clickTracking?.landing
                )
                WebBrowserActivity.open(
                    categoryViewHolder.itemView.context,
                    (categoryViewHolder.item as LandingTextVM).landingUrl,
                )
            }

            17 -> {
                val homeP0ViewHolder = target as HomeP0ViewHolder
                val item = homeP0ViewHolder.item as BannerModel
                // Tracking goes out before the banner URL is handed to an executor built from the
                // holder's context.
                v.sendTracking(item.tracking?.clickTracking?.landing)
                ExecutorFactory.create(
                    homeP0ViewHolder.itemView.context,
                    item.url,
                    true
                ).execute(homeP0ViewHolder.itemView.context)
            }

            18 -> {
                val smileDeliveryBannerViewHolder = target as SmileDeliveryBannerViewHolder
                val superDealListItem = smileDeliveryBannerViewHolder.item as HomeSuperDealListItem
                // The banner comes from the super-deal item rather than from the holder's item
                // itself.
                val item = superDealListItem.banner

                v.sendTracking(item.tracking?.clickTracking?.landing)
                ExecutorFactory.create(
                    smileDeliveryBannerViewHolder.itemView.context,
                    item.landingUrl,
                    true
                ).execute(smileDeliveryBannerViewHolder.itemView.context)

            }

            19 -> {
                // This branch only sends the banner's tracking through MegaSponsorBannerViewHolder
                // and does no navigation here.
                MegaSponsorBannerViewHolder.sendBannerTracking(target as MegaSponsorBannerViewHolder)
            }

            20 -> {
                if (LoginManager.isLoggedIn) {
                    val myTourViewHolder = target as MyTourViewHolder
                    myTourViewHolder.openMyTourList()
                } else {
                    val myTourViewHolder = target as MyTourViewHolder
                    // Signed-out users get the sign-in flow with a TourLoginCallback wrapping the
                    // holder instead of the list.
                    SignInManager.signInWithListener(
                        myTourViewHolder.itemView.context,
                        TourLoginCallback(myTourViewHolder),
                    )
                }
            }

            21 -> {
                val myBookingViewHolder = target as MyBookingViewHolder
                if (LoginManager.isLoggedIn) {
                    myBookingViewHolder.openMyTourList()
                } else {
                    SignInManager.signInWithListener(
                        myBookingViewHolder.itemView.context,
                        MyBookingSignInCallback(myBookingViewHolder),
                    )
                }
                // Unlike branch 15, this tracking is sent after the sign-in check and its
                // navigation, on both paths.
                Tracker.getInstance().sendTrackEvent("/page/home/tour", "click", "100004688", "link", null)
            }

            22 -> {
                (target as RankKeywordsLayout).toggleOpen()
            }

            23 -> {
                (target as RecentItemListBinding).apply {
                    // Scrolls the recent-item list back to its start.
                    rvRecentItemList.scrollToTop()
                }
            }

            24 -> {
                val recentItemViewHolder = target as RecentItemViewHolder
                (recentItemViewHolder.item as MyRecentViewItemListItem).data.itemNo?.let {
                    if (!it.isNullOrEmpty()) {
                        VipActivity.open(recentItemViewHolder.itemView.context, it)
                    }
                }
            }

            25 -> {
                (target as RecentKeywordDeleteAllCell).viewModel?.requestDeleteAllRecentKeyword()
            }

            26 -> {
                (target as SearchResultActivity).refreshListAndHideKeyboard()
            }

            27 -> {
                (target as NetworkErrorCell).viewModel?.postUxEvent(SearchEvent.EventType.ClickRetryButton)
            }

            28 -> {
                val cell = target as FilterHeaderCell
                // Without a view model the click is dropped; filterReset is then passed on as is,
                // even when null.
                val viewModel = cell.viewModel ?: return
                viewModel.onClickUxEvent(cell.viewModel?.filterReset)
            }

            else -> {
                (target as AdPopupWindow).dismiss()
            }
        }
    }

}
