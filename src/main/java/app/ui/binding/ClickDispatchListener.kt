/*
 * Sends each View click to one of thirty branches, chosen by the integer kind that is fixed when
 * the listener is built, so one listener class serves many unrelated screens. The creator stores
 * the receiving object in target and the extra data in payload. onClick casts both back to fixed
 * types and then runs tracking, navigation, or a call into the owning view holder or activity. The
 * listener keeps no state between clicks: each click reads only the three fields and the clicked
 * view. Kinds 0 and 1 reach a cell method by reflection and log any failure instead of throwing
 * it.
 */
package app.ui.binding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView
import app.department.GatewayInfo
import app.cytero.model.AirTicketButton
import app.cytero.model.HotDealItem
import app.cytero.model.MobileMainBanner
import app.itemcarousel.ItemCarouselAItemViewData
import ad.model.BannerItem
import ad.model.LandingIconTextVM
import ad.model.LandingTextVM
import ad.model.SimpleItemVM
import logging.ErrorLogger
import mart.food.IxroRiaBanner
import mart.food.IxroRiaCategoryItem
import com.ebay.kr.auction.AuctionApplication
import com.ebay.kr.auction.PermissionActivity
import com.ebay.kr.auction.PermissionActivity.PermissionResultListener
import com.ebay.kr.auction.PopupNoticeActivity
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.benchmarkable.home.main.view.ItemCarouselAItemViewHolder
import com.ebay.kr.auction.common.AppPreferences
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.WebBrowserActivityExtraData
import com.ebay.kr.auction.common.sendTracking as sendAuctionTracking
import com.ebay.kr.auction.common.setVisible
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorHelper
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.databinding.AppPermissionBinding
import com.ebay.kr.auction.databinding.ItemOrderDevBinding2
import com.ebay.kr.auction.databinding.MmsNoticeBinding
import com.ebay.kr.auction.cytero.CyteroFilterView
import com.ebay.kr.auction.item.ItemOrderActivity
import com.ebay.kr.auction.item.option.adapters.extraoption.viewholders.ExtraOptionItemViewHolder
import com.ebay.kr.auction.item.option.adapters.extraoption.viewholders.ExtraOptionSummaryViewHolder
import com.ebay.kr.auction.item.option.adapters.extraoption.viewholders.ExtraStockViewHolder
import com.ebay.kr.auction.item.option.adapters.option.viewholders.GroupItemViewHolder
import com.ebay.kr.auction.item.option.adapters.option.viewholders.ItemProvider
import com.ebay.kr.auction.item.option.adapters.option.viewholders.OptionDetailViewHolder
import com.ebay.kr.auction.item.option.adapters.optionvalue.viewholders.OptionValueImageViewHolder
import com.ebay.kr.auction.item.option.adapters.optionvalue.viewholders.OptionValueSoldOutViewHolder
import com.ebay.kr.auction.item.option.adapters.optionvalue.viewholders.OptionValueTextViewHolder
import com.ebay.kr.auction.item.option.adapters.optionvalue.viewholders.ShippingConditionViewHolder
import com.ebay.kr.auction.item.option.viewmodels.CouponOptionItem
import com.ebay.kr.auction.item.option.viewmodels.ExtraOptionTitle
import com.ebay.kr.auction.item.option.viewmodels.OptionTitleItem
import com.ebay.kr.auction.item.option.viewmodels.SoldOutOptionItem
import com.ebay.kr.auction.item.option.viewmodels.SoldOutOptionValue
import com.ebay.kr.auction.item.option.viewmodels.StockInfoItem
import com.ebay.kr.auction.item.option.viewmodels.SubValueOption
import com.ebay.kr.auction.item.option.viewmodels.TrackedOptionItem
import com.ebay.kr.auction.main.departmentstore.viewholder.DepartmentStoreImageViewHolder
import com.ebay.kr.auction.main.home.data.HomeHeaderListItem
import com.ebay.kr.auction.main.home.data.HomeItemAListItem
import com.ebay.kr.auction.main.home.viewholder.HomeGroupViewHolder
import com.ebay.kr.auction.main.home.viewholder.MoreViewHolder
import com.ebay.kr.auction.main.home.viewholder.ShowMoreViewHolder
import com.ebay.kr.auction.main.home.viewholder.SmileDeliveryItemViewHolder
import com.ebay.kr.auction.main.homeTour.viewHolder.BandBannerViewHolder
import com.ebay.kr.auction.main.homeTour.viewHolder.TourDealViewHolder
import com.ebay.kr.auction.main.ixroria.viewholder.BannerViewHolder
import com.ebay.kr.auction.main.ixroria.viewholder.CategoryItemViewHolder
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.ui.views.component.item.SlidingLayoutTask
import com.ebay.kr.auction.ui.views.component.item.SlidingLayoutV2
import com.ebay.kr.auction.vip.original.VipActivity
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.mage.ui.googletag.GoogleTagAnalytics
import com.ebay.kr.mage.ui.list.BaseRecyclerViewCell
import com.ebay.kr.montelena.ViewTracker
import com.ebay.kr.montelena.util.sendTracking
import java.lang.reflect.Method
import java.util.Locale
import org.json.JSONObject

/**
 * kind picks the branch, and each branch casts target and payload to its own fixed types. A wrong
 * pairing throws ClassCastException from onClick. Any kind outside 0 to 28 falls through to the
 * category click at the end.
 */
class ClickDispatchListener(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val payload: Any
) : View.OnClickListener {

    /**
     * Each branch casts just before it uses a value, so tracking placed before a later cast has
     * already been sent when that cast fails; for example, kind 4 sends its close event before it
     * casts target to Button.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Looks up a method named by the payload string that takes one View, on the cell's
                // runtime class, and calls it with the clicked view; getMethod finds only public
                // methods, including inherited ones.
                val cell = target as BaseRecyclerViewCell<*>
                val methodName = payload as String
                try {
                    // A missing method, wrong arguments, or an exception thrown inside the method
                    // all end in the catch and are logged; after that the click does nothing more.
                    cell.javaClass.getMethod(methodName, View::class.java).invoke(cell, v)
                } catch (e: Exception) {
                    ErrorLogger.logException(e)
                }
            }

            1 -> {
                // The Method is resolved by whoever builds the listener, for example through the
                // secondary constructor at the end, so no lookup by name happens on each click.
                val method = payload as Method
                val cell = target as BaseRecyclerViewCell<*>
                try {
                    // The clicked view is passed as the single argument
                    method.invoke(cell, v)
                } catch (e: Exception) {
                    ErrorLogger.logException(e)
                }
            }

            2 -> {
                val banner = target as BannerItem
                // The analytics promotion event and the ad click event go out before navigation,
                // so both are sent even if the landing step then fails.
                GoogleTagAnalytics.logSelectPromotion(banner.altText)
                Tracker.getInstance().trackAts(banner.adTracking?.clickEvent)
                val imageView = payload as AppCompatImageView
                // The executor gets the first chance to handle landingUrl; only when execute
                // returns false does the URL open in the in-app browser with the banner's landing
                // title.
                if (!ExecutorFactory.create(imageView.context, banner.landingUrl, false).execute(imageView.context)) {
                    WebBrowserActivity.open(
                        imageView.context,
                        WebBrowserActivityExtraData(banner.landingUrl, true, banner.landingTitleName)
                    )
                }
            }

            3 -> {
                val binding = payload as AppPermissionBinding
                val activity = target as PermissionActivity
                // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU) on,
                // so the request is made there, and PermissionResultListener receives the result
                // together with the binding.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activity.requestPermissions(
                        arrayOf("android.permission.POST_NOTIFICATIONS"),
                        PermissionResultListener(activity, binding)
                    )
                } else {
                    // Below Android 13 no prompt exists, so this path hides the permission group,
                    // clears the cache, stores the first-run flag as false, and closes the screen
                    // with RESULT_OK.
                    binding.appPermissionGroup.visibility = View.GONE
                    AuctionApplication.getInstance().clearCache()
                    // apply writes asynchronously, so the flag is in memory at once but may reach
                    // disk only after finish has run.
                    AppPreferences.getPrefs().edit().putBoolean("IS_FIRST_RUN", false).apply()
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }

            4 -> {
                // The order is close event first, then the button is tagged true, then the popup
                // activity finishes.
                Tracker.getInstance().sendEvent("/common/popup/", "click", "162B", "close_btn", null)
                (target as Button).tag = true
                (payload as PopupNoticeActivity).finish()
            }

            5 -> {
                // Requires the holder's item to be an ItemCarouselAItemViewData; UTS tracking goes
                // through the clicked view and ATS tracking through Tracker, both before the
                // landing URL is checked.
                val data = (target as ItemCarouselAItemViewHolder).item as ItemCarouselAItemViewData
                v.sendTracking(data.clickUts)
                Tracker.getInstance().trackAts(data.atsClickUrl)
                val landingUrl = data.landingUrl
                // A null or empty landing URL skips the callback, but both tracking calls have
                // already run.
                if (!landingUrl.isNullOrEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    val callback = payload as (String) -> Unit
                    callback.invoke(landingUrl)
                }
            }

            6 -> {
                val input = target as EditText
                // A blank field is ignored, as in the browser's own dev URL button.
                if (!TextUtils.isEmpty(input.text.toString())) {
                    val inputUrl = input.text.toString()
                    val activity = payload as WebBrowserActivity
                    // currentTrackUrl is set before loading, so if getTrackWebView returns null
                    // the field still changes while no page loads.
                    activity.currentTrackUrl = inputUrl
                    activity.getTrackWebView()?.loadUrl(inputUrl)
                }
            }

            // Hands the click entirely to a class-level toggle on CyteroFilterView, passing the
            // notice binding and the filter view.
            7 -> CyteroFilterView.toggleUseType(
                target as MmsNoticeBinding,
                payload as CyteroFilterView
            )

            8 -> {
                // This bare cast smart-casts target to ItemOrderDevBinding2 for the rest of the
                // branch and throws at once if target is another type.
                target as ItemOrderDevBinding2
                if (!TextUtils.isEmpty(target.etItemOrder.text.toString())) {
                    val url = target.etItemOrder.text.toString()
                    val activity = payload as ItemOrderActivity
                    // The URL is loaded into the order web view before it is stored in
                    // activity.url; a blank field changes neither.
                    activity.wvOrder.loadUrl(url)
                    activity.url = url
                }
            }

            9 -> {
                val layout = target as SlidingLayoutV2
                // Toggles the sliding layout: when it is open, a task with 0 is posted; when it is
                // closed, the payload view is hidden first and then a task with 1 is posted.
                if (layout.isOpened()) {
                    // post puts the task on the layout's message queue, so the slide starts only
                    // after this click handler returns.
                    layout.post(SlidingLayoutTask(layout, 0))
                } else {
                    (payload as View).setVisible(false)
                    layout.post(SlidingLayoutTask(layout, 1))
                }
            }

            // Kinds 10 to 18 call a method of the option view holder in target, passing the
            // payload cast to the item type that method takes; only 10, 16 and 17 also pass the
            // clicked view to the holder.
            10 -> (target as ExtraOptionItemViewHolder).onOptionClicked(payload as ExtraOptionTitle, v)

            11 -> (target as ExtraStockViewHolder).onDeleteClicked(payload as StockInfoItem)

            12 -> (target as ExtraOptionSummaryViewHolder).onDeleteClicked(payload as StockInfoItem)

            13 -> {
                // Same as the holder's own row click: the dialog first, then the click tracking.
                (target as GroupItemViewHolder).viewModel.showCurrentOptionDialog()
                // The ViewTracker is built on the clicked view with a UTS builder that wraps the
                // tracked option item, and trackClick sends the event.
                ViewTracker(v).apply { setUtsBuilder(ItemProvider(payload as TrackedOptionItem)) }.trackClick()
            }

            // Only the option's position reaches the extra-option dialog, not the title item
            // itself.
            14 -> (target as OptionDetailViewHolder).viewModel.showExtraOptionDialog((payload as OptionTitleItem).optionPosition)

            15 -> (target as OptionValueSoldOutViewHolder).onOptionClick(payload as SoldOutOptionValue)

            16 -> (target as OptionValueTextViewHolder).onOptionClick(payload as CouponOptionItem, v)

            17 -> (target as OptionValueImageViewHolder).onImageOptionClick(payload as SoldOutOptionItem, v)

            18 -> (target as ShippingConditionViewHolder).onShippingClick(payload as SubValueOption)

            19 -> {
                val banner = target as MobileMainBanner
                val tracking = banner.areaCode
                val context = payload as Context
                // Tracking is sent only when the banner has an area code whose AreaCode is
                // non-empty; in that case the page name requires the context to be an
                // AuctionBaseActivity.
                if (tracking != null && tracking.AreaCode.isNonEmpty()) {
                    Tracker.getInstance().sendEvent(
                        (context as AuctionBaseActivity).getPageName(),
                        "click",
                        tracking.AreaCode,
                        tracking.Atype,
                        tracking.Avalue
                    )
                }
                // Uses the same executor-first fallback as kind 2, but here the browser data come
                // from the builder, with login always turned on.
                if (!ExecutorFactory.create(context, banner.eventURL, false).execute(context)) {
                    val builder = WebBrowserActivityExtraData.Builder()
                    builder.setTitle(banner.eventNM)
                    builder.setUrl(banner.eventURL)
                    builder.setUseLogin(true)
                    WebBrowserActivity.open(context, builder.build())
                }
            }

            20 -> {
                val gatewayItem = target as GatewayInfo.GatewayItem
                // Everything after the target cast runs inside runCatching, so a wrong payload
                // type or a failure in tracking or navigation is printed rather than thrown; a
                // wrong target type still throws.
                runCatching {
                    val tracking = gatewayItem.areaCode
                    val holder = payload as DepartmentStoreImageViewHolder
                    if (tracking != null && tracking.areaCode.isNonEmpty()) {
                        Tracker.getInstance().sendEvent(
                            (holder.itemView.context as AuctionBaseActivity).getPageName(),
                            "click",
                            tracking.areaCode,
                            tracking.aType,
                            tracking.aValue
                        )
                    }
                    if (gatewayItem.appLandingUrl.isNonEmpty() &&
                        gatewayItem.appLandingUrl.lowercase(Locale.getDefault()).startsWith("auction://")
                    ) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(gatewayItem.appLandingUrl))
                        AuctionExecutorHelper.startAuctionScheme(holder.itemView.context, intent)
                    } else if (gatewayItem.webLandingUrl.isNonEmpty()) {
                        val context = holder.itemView.context
                        val builder = WebBrowserActivityExtraData.Builder()
                        builder.setTitle(gatewayItem.name)
                        builder.setUrl(gatewayItem.webLandingUrl)
                        // Unlike kind 19, the login flag follows the current sign-in state instead
                        // of always being true.
                        builder.setUseLogin(LoginManager.isLoggedIn())
                        WebBrowserActivity.open(context, builder.build())
                    }
                }.exceptionOrNull()?.printStackTrace()
            }

            21 -> {
                val header = target as HomeHeaderListItem
                // Tracking may be null at any step of the chain; the header's landing URL then
                // opens directly, with no executor check and no emptiness check.
                v.sendAuctionTracking(header.header.tracking?.clickTracking?.landing)
                val context = (payload as ShowMoreViewHolder).itemView.context
                WebBrowserActivity.openUrl(context, header.header.landingUrl)
            }

            22 -> {
                val listItem = target as HomeItemAListItem
                v.sendAuctionTracking(listItem.item.tracking?.clickTracking?.landing)
                val landingUrl = listItem.item.landingUrl
                val hasLandingUrl = landingUrl.isNonEmpty()
                val holder = payload as HomeGroupViewHolder
                // With a landing URL, the executor handles it and its boolean result is ignored;
                // without one, the item number opens the item page, and if that is also missing,
                // only tracking has run.
                if (hasLandingUrl) {
                    ExecutorFactory.create(holder.itemView.context, landingUrl).execute(holder.itemView.context)
                } else {
                    val itemNo = listItem.item.itemNo
                    if (!itemNo.isNullOrEmpty()) {
                        VipActivity.open(holder.itemView.context, itemNo)
                    }
                }
            }

            23 -> {
                val gateway = target as LandingIconTextVM
                v.sendAuctionTracking(gateway.tracking?.clickTracking?.landing)
                val holder = payload as HomeGroupViewHolder
                // Unlike kind 22, the landing URL reaches the executor without an emptiness check,
                // and the context comes from holder.context instead of itemView.
                ExecutorFactory.create(holder.context, gateway.landingUrl).execute(holder.context)
            }

            24 -> {
                val landing = target as LandingTextVM
                v.sendAuctionTracking(landing.tracking?.clickTracking?.landing)
                val landingUrl = landing.landingUrl
                // A null or empty landing URL skips navigation; the payload is cast only after
                // this check, so a wrong payload type shows up only when a URL is present.
                if (!landingUrl.isNullOrEmpty()) {
                    val holder = payload as MoreViewHolder
                    ExecutorFactory.create(holder.itemView.context, landingUrl).execute(holder.itemView.context)
                }
            }

            25 -> {
                val simpleItem = target as SimpleItemVM
                // Follows the same flow as kind 24, but tracking goes through the montelena
                // sendTracking extension rather than the aliased Auction sendAuctionTracking.
                v.sendTracking(simpleItem.tracking?.clickTracking?.landing)
                val landingUrl = simpleItem.landingUrl
                if (!landingUrl.isNullOrEmpty()) {
                    val holder = payload as SmileDeliveryItemViewHolder
                    ExecutorFactory.create(holder.itemView.context, landingUrl).execute(holder.itemView.context)
                }
            }

            26 -> {
                val linkUrl = (target as AirTicketButton).eventURL
                // The browser opens only for a non-null eventURL, with a title looked up by string
                // resource id, while the click event below is sent in every case.
                if (linkUrl != null) {
                    val holder = payload as BandBannerViewHolder
                    val context = holder.itemView.context
                    val title = holder.itemView.context.getString(2131887038)
                    WebBrowserActivity.open(context, WebBrowserActivityExtraData(linkUrl, true, title))
                }
                Tracker.getInstance().sendEvent("/page/home/tour", "click", "100004690", "link", null)
            }

            27 -> {
                val deal = target as HotDealItem
                val itemNo = deal.itemNo
                // Starts the item page with the item number under the ITEMNO extra only when that
                // number is present; the tracking event after it is sent regardless.
                if (itemNo != null) {
                    val holder = payload as TourDealViewHolder
                    val context = holder.itemView.context
                    val intent = Intent(holder.itemView.context, VipActivity::class.java)
                    intent.putExtra("ITEMNO", itemNo)
                    context.startActivity(intent)
                }
                val tracker = Tracker.getInstance()
                // The deal's index is sent as asn. toString on a null itemNo yields "null". For
                // example, index 5 and no item number give asn "5" and itemno "null".
                val params = mapOf(
                    "asn" to deal.index.toString(),
                    "itemno" to deal.itemNo.toString()
                )
                // The map is turned into one JSON object string whose two values are both strings,
                // not numbers, and it is sent as the event's last argument.
                tracker.sendEvent("/page/home/tour", "click", "100004691", "link", JSONObject(params).toString())
            }

            28 -> {
                // The roles are swapped in this branch: payload is the banner and target is the
                // view holder. The browser opens with no executor check, and login follows the
                // sign-in state.
                val banner = payload as IxroRiaBanner
                val landingUrl = banner.eventURL
                val title = banner.eventNM
                val holder = target as BannerViewHolder
                val context = holder.itemView.context
                val signedIn = LoginManager.isLoggedIn()
                WebBrowserActivity.open(context, WebBrowserActivityExtraData(landingUrl, signedIn, title))
            }

            else -> CategoryItemViewHolder.onCategoryClick(
                target as IxroRiaCategoryItem,
                payload as CategoryItemViewHolder
            )
        }
    }

    /**
     * Builds a kind 1 listener with the argument order reversed, so the cell becomes target and
     * the Method becomes payload, matching the casts in branch 1.
     */
    constructor(method: Method, cell: BaseRecyclerViewCell<*>) : this(1, cell, method)
}
