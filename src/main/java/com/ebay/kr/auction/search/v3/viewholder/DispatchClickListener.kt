/*
 * Routes clicks from many list cells, banners, dialogs and popovers through one
 * View.OnClickListener class, where the integer mode picks the behaviour and the untyped target
 * and item are cast to the types that branch expects. The branches post UI events to a view model,
 * open screens through ExecutorFactory or WebBrowserActivity, send tracking, flip expand state,
 * open the phone dialer, or dismiss a dialog, popover or snackbar. The casts run only inside
 * onClick, so a wrong pairing of mode with target and item fails with a ClassCastException at
 * click time, not at construction. Any mode outside 0 to 22 reaches the snackbar branch.
 */
package com.ebay.kr.auction.search.v3.viewholder

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ebay.kr.auction.common.sendTracking
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.WebBrowserActivityExtraData
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.data.serviceMenu.CategoryItemListItem
import com.ebay.kr.auction.databinding.OnnuriInfoListBinding
import com.ebay.kr.auction.item.VipQnATalkActivity
import com.ebay.kr.auction.item.VipQnaMessageRemoveDialog
import com.ebay.kr.auction.search.v3.data.TierListEntryItem
import com.ebay.kr.auction.search.v3.data.FilterOption
import com.ebay.kr.auction.search.v3.data.PageNavigation
import com.ebay.kr.auction.search.v3.data.PromotionBannerModel
import com.ebay.kr.auction.view.BestItemViewHolder
import com.ebay.kr.auction.view.TalkBoxView
import com.ebay.kr.auction.view.serviceMenuViewHolder.CategoryItemViewHolder
import com.ebay.kr.auction.vip.original.adapter.widget.QueryItemViewHolder
import com.ebay.kr.auction.vip.original.claim.ui.viewholders.item.ClaimDetailViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.utils.toFamilyUri
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.CertInfoViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.ItemDetailExpandViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.MidBannerViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.NoticeListViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.OnnuriInfoViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.OnnuriInfoViewHolder.Companion.toggleInfo
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.ReportViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.TitleImageViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.VipAccordionBannerViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.VipBannerViewHolder
import com.ebay.kr.auction.vip.original.qna.ui.viewholders.QnaContactViewHolder
import com.ebay.kr.mage.ui.widget.slidingpanel.SlidingPanel
import com.ralmelix.gds.component.GDSDialog
import com.ralmelix.gds.component.GDSPopover
import com.ralmelix.gds.databinding.CustomDialogBinding
import com.google.android.material.snackbar.Snackbar
import app.content.model.LandingInfo
import app.goods.Item
import qna.ItemQATalkMessage
import app.vip.AccordionBanner
import app.vip.ItemReportAreaData
import app.vip.RecommendedItemsSmileDelivery
import app.vip.ServiceBanner
import app.vip.SmileDeliveryNoticeBannerData
import app.vip.VipBandBannerData
import app.vip.VipCertInfoData
import app.vip.VipDetailWebViewData
import app.vip.VipOfficialNoticeData
import app.qna.ItemQueryType
import app.qna.VipItemQnaResult

// Shared click listener; [mode] selects which handler runs on [target] and [item].
class DispatchClickListener(@JvmField val mode: Int, @JvmField val target: Any?, @JvmField val item: Any?) : View.OnClickListener {
    /**
     * The clicked view v is passed on only where a branch needs it for tracking or for the callee;
     * most branches ignore it.
     */
    override fun onClick(v: View) {
        when (mode) {
            // The companion helper checks the holder's own once-only flag, so repeated taps on the
            // more-items card post at most one NextPage request for the same data.
            0 -> SearchCardViewHolder.fireNextPage(target as SearchCardViewHolder, item as PageNavigation)
            // Mode 1 reports the entry's tag, not its name; if the holder has no view model,
            // nothing happens and the selection state is left alone.
            1 -> (target as FilterViewHolder).let { holder ->
                holder.viewModel?.onClickUxEvent((item as TierListEntryItem).model?.tag)
            }
            2 -> (target as BannerViewHolder).let { holder ->
                holder.viewModel?.onClickUxEvent((item as PromotionBannerModel).banner)
            }
            3 -> (target as FilterItemViewHolder).let { holder ->
                holder.viewModel?.onClickUxEvent((item as FilterOption).name)
            }
            4 -> BestItemViewHolder.startVipActivity(
                target as BestItemViewHolder,
                item as Item
            )
            // The dialog takes its remove listener from the view's context, so this branch needs
            // the TalkBoxView to be hosted directly in a VipQnATalkActivity, or the cast fails.
            5 -> {
                val view = target as TalkBoxView
                VipQnaMessageRemoveDialog(
                    view.context,
                    item as ItemQATalkMessage,
                    (view.context as VipQnATalkActivity).messageRemoveListener
                ).show()
            }
            6 -> CategoryItemViewHolder.onItemClick(
                target as CategoryItemViewHolder,
                item as CategoryItemListItem
            )
            7 -> (target as QueryItemViewHolder).onClickItem(item as ItemQueryType)
            // Navigation runs first and tracking second, both with the holder's own item view
            // context.
            8 -> (target as ClaimDetailViewHolder).apply {
                ExecutorFactory.create(itemView.context, (item as LandingInfo).landingUrl)
                    .execute(itemView.context)
                bindTracking((item as LandingInfo).tracking, v)
            }
            // Unlike mode 8, tracking is reported before navigation, and the landing URL is
            // converted with toFamilyUri before it is executed.
            9 -> (target as VipAccordionBannerViewHolder).apply {
                reportTracking(true)
                ExecutorFactory.create(
                    itemView.context,
                    (item as AccordionBanner).landingUrl.toFamilyUri()
                ).execute(itemView.context)
            }
            10 -> VipBannerViewHolder.trackAndOpenWebBrowser(
                target as VipBannerViewHolder,
                item as VipBandBannerData
            )
            11 -> (target as CertInfoViewHolder).onCertInfoToggle(
                item as VipCertInfoData,
                v
            )
            // The roles are swapped here: target is the data object and item is the holder,
            // because the expand flag lives on the data and must survive rebinding.
            12 -> {
                (target as VipDetailWebViewData).let { data ->
                    data.previewStatus?.tracking?.let {
                        v.sendTracking(it)
                    }
                    // The flag is flipped on the data first, and then that new value is pushed to
                    // the holder; for example, false becomes true and the holder is told to show
                    // the expanded state.
                    data.isExpand = !data.isExpand
                    (item as ItemDetailExpandViewHolder).updateExpandState(data.isExpand)
                }
            }
            // The bare cast on the next line smart-casts item to ServiceBanner for the two calls
            // below it, which send click data before navigating.
            13 -> (target as MidBannerViewHolder).let { holder ->
                item as ServiceBanner
                holder.sendClickPds(item)
                holder.navigateToLanding(item)
            }
            14 -> NoticeListViewHolder.onNoticeClick(
                target as NoticeListViewHolder,
                item as VipOfficialNoticeData,
                v
            )
            // Roles are swapped again: item is the OnnuriInfoViewHolder receiver of the extension,
            // and target is the list binding it toggles.
            15 -> (item as OnnuriInfoViewHolder).toggleInfo(
                target as OnnuriInfoListBinding,
                v
            )
            // Shortcut tracking is sent even when no landing URL exists; navigation happens only
            // when the URL is non-null, using the text view passed as item for its context.
            16 -> (target as RecommendedItemsSmileDelivery).run {
                v.sendTracking(titleArea?.shortcutTracking)
                titleArea?.shortcutLandingUrl?.let { url ->
                    item as AppCompatTextView
                    ExecutorFactory.create(item.context, url, true).execute(item.context)
                }
            }
            // Both the tracking and the browser launch are skipped when reportUrl is null; the
            // page opens in WebBrowserActivity, not through ExecutorFactory.
            17 -> (target as ItemReportAreaData).run {
                data?.reportUrl?.let { url ->
                    item as ReportViewHolder
                    item.bindTracking(data?.tracking, v)
                    WebBrowserActivity.open(
                        item.itemView.context,
                        WebBrowserActivityExtraData(url, true)
                    )
                }
            }
            // Tracking is bound before navigation; the landing URL is passed to ExecutorFactory
            // even if the banner or its URL is null.
            18 -> (target as TitleImageViewHolder).apply {
                item as SmileDeliveryNoticeBannerData
                bindTracking(item.smileDeliveryNoticeBanner?.content, v)
                ExecutorFactory.create(
                    itemView.context,
                    item.smileDeliveryNoticeBanner?.landingUrl
                ).execute(itemView.context)
            }
            // The dialer opens only when a phone number is present; the holder given as item
            // supplies the context for starting the activity.
            19 -> (target as VipItemQnaResult.VipItemQnaEmptyListItem).let { data ->
                data.itemNoQnaInfo?.noQnaTelNo?.let {
                    // Every non-digit is stripped, so "02-123-4567" becomes "0212345678" and is
                    // sent as "tel:0212345678".
                    val tel = data.itemNoQnaInfo?.noQnaTelNo?.replace(Regex("[^0-9]"), "")
                    // ACTION_DIAL only fills in the dialer and does not place the call, so it
                    // needs no call permission.
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$tel"))
                    (item as QnaContactViewHolder).itemView.context.startActivity(intent)
                }
            }
            20 -> {
                SlidingPanel.attach(target as View, item as SlidingPanel)
            }
            21 -> {
                GDSDialog.handleClick(target as CustomDialogBinding, item as GDSDialog, v)
            }
            // A null target skips the callback, but the popover is still dismissed after any
            // callback runs.
            22 -> {
                (target as (() -> Unit)?)?.invoke()
                (item as GDSPopover).dismiss()
            }
            // A snackbar action: the action's listener runs, then the snackbar is dismissed.
            else -> {
                (item as View.OnClickListener).onClick(v)
                (target as Snackbar).dismiss()
            }
        }
    }
}
