/*
 * Routes clicks from many home, search and item-detail view holders through one
 * View.OnClickListener. The constructor stores three untyped slots (target, source, extra) plus a
 * case index, and onClick casts the slots to the types that case expects before acting. Some cases
 * hand off to holder or static methods that hold the real logic. Others do the work inline:
 * opening an item or web page, flipping filter selections, rewriting a search link's f query
 * parameter, or expanding a Q&A talk. Each case relies on its creator passing the matching types
 * in the matching slots, since every cast is unchecked and fails on a mismatch. The index and slot
 * order must therefore stay aligned between the creating code and this when.
 */
package com.ebay.kr.auction.main.cytero.viewholder

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.sendTracking
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorHelper
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.data.CyteroCategoryInfo
import com.ebay.kr.auction.data.CyteroItemInfoT
import com.ebay.kr.auction.databinding.AdLayerBinding
import com.ebay.kr.auction.databinding.CategoryTabBinding
import com.ebay.kr.auction.databinding.ClubDayBoxBinding
import com.ebay.kr.auction.databinding.DeliveryInfoBinding
import com.ebay.kr.auction.databinding.FilterItemBinding4
import com.ebay.kr.auction.databinding.GatewayItemBinding2
import com.ebay.kr.auction.databinding.GenderSelectBinding
import com.ebay.kr.auction.databinding.GroupItemViewBinding
import com.ebay.kr.auction.databinding.ItemServiceBannerBinding
import com.ebay.kr.auction.databinding.PriceFilterBinding
import com.ebay.kr.auction.databinding.QnaDetailBinding
import com.ebay.kr.auction.databinding.SearchFilterBinding
import com.ebay.kr.auction.databinding.SearchFilterItemBinding
import com.ebay.kr.auction.databinding.SearchResultBinding2
import com.ebay.kr.auction.databinding.SmileclubInfoBinding
import com.ebay.kr.auction.databinding.ViewBindingExpandGuide
import com.ebay.kr.auction.main.home.data.HomeExpandableBannerListItem
import com.ebay.kr.auction.main.home.viewholder.GatewayItemViewHolder
import com.ebay.kr.auction.main.home.viewholder.HomeAdvertisementBannerViewHolder
import com.ebay.kr.auction.main.homeTour.viewHolder.CategoryViewHolder
import com.ebay.kr.auction.search.v3.SearchResultActivity
import com.ebay.kr.auction.search.v3.cell.ClassifiedTitleViewHolder
import com.ebay.kr.auction.search.v3.cell.FilterAttributeCell
import com.ebay.kr.auction.search.v3.cell.TopDeliveryFilterCell
import com.ebay.kr.auction.search.v3.cell.TopDeliveryFilterCell.TopDeliveryFilterItemListAdapter
import com.ebay.kr.auction.search.v3.cell.ToggleItemCell
import com.ebay.kr.auction.search.v3.data.BigSmileFloat
import com.ebay.kr.auction.search.v3.data.SearchResultData
import com.ebay.kr.auction.search.v3.data.FilterItem
import com.ebay.kr.auction.search.v3.data.FilterOptionHolder
import com.ebay.kr.auction.search.v3.data.ModelInfo
import com.ebay.kr.auction.search.v3.data.ModelWrapper2
import com.ebay.kr.auction.search.v3.data.PriceFilter
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.auction.search.v3.data.SearchEvent
import com.ebay.kr.auction.search.v3.data.SearchFilterData
import com.ebay.kr.auction.search.v3.data.SearchTitleInfo
import com.ebay.kr.auction.search.v3.data.TextValue
import com.ebay.kr.auction.search.v3.data.UxElement
import com.ebay.kr.auction.search.v3.view.SortPopupWindow.SortOptionCell
import com.ebay.kr.auction.search.v3.viewholder.PriceFilterViewHolder
import com.ebay.kr.auction.search.v3.viewholder.SearchFilterCheckViewHolder
import com.ebay.kr.auction.search.v3.viewholder.SearchKeywordFilterViewHolder
import com.ebay.kr.auction.search.v3.viewholder.StringMapTypeToken
import com.ebay.kr.auction.search.v3.viewholder.StringMapTypeToken2
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.view.CategoryFilterView
import com.ebay.kr.auction.vip.original.VipActivity
import com.ebay.kr.auction.vip.original.common.groupitem.GroupItemViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.utils.toFamilyUri
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.AreaCodeBuilder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.ClubDayViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.ContentIdBuilder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.DeliveryInfoViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.ExpandGuideViewHolder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.OriginBuilder
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.VipImageListViewHolder
import com.ebay.kr.auction.vip.original.qna.ui.viewholders.QnaGroupViewHolder
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.common.extension.sendAccessibilityEventDelay
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.mage.ui.common.toCharSequence
import com.ebay.kr.mage.ui.googletag.GoogleTagAnalytics
import com.ebay.kr.montelena.ViewTracker
import com.google.gson.Gson
import app.cytero.CyteroCategoryItemData
import app.cytero.CyteroItemRowData
import app.cytero.model.CyteroCategoryInfo2
import app.cytero.model.TourCategoryItemListItem
import ad.model.LandingIconTextVM
import app.vip.DeliveryInfo
import app.vip.GroupItem
import app.vip.ShippingIcon
import app.vip.SmileCashBackSubInfo
import app.vip.VipGroupItemExpandButtonData
import app.vip.VipHomeShoppingData
import app.vip.VipSmileCashbackInfoData
import app.qna.ItemQnaTalkInfo as QnaTalkInfo
import log.AppLogger
import org.json.JSONObject
import kotlin.jvm.internal.Ref

/**
 * Click listener shared by several view holders; [caseIndex] selects which handler runs
 * and how [target], [source] and [extra] are interpreted.
 */
class DispatchingClickListener(
    val target: Any?,
    val caseIndex: Int,
    val source: Any?,
    val extra: Any?
) : View.OnClickListener {
    /**
     * Dispatches on caseIndex alone. The clicked view v is used only by cases 18, 21 and 22, which
     * pass it on or disable it. Any index outside 0..22 falls to the else branch, which treats the
     * slots as a Q&A talk.
     */
    override fun onClick(v: View) {
        when (caseIndex) {
            // Case 0: source is the category and extra the item data, and target is the holder
            // whose static handler receives both.
            0 -> {
                val category = source as CyteroCategoryInfo
                val prop = extra as CyteroCategoryItemData
                CyteroCategoryViewHolder.onCategoryClicked(
                    target as CyteroCategoryViewHolder,
                    category,
                    prop
                )
            }
            // Case 1: opens the item-detail screen with ItemNo under the ITEMNO extra only when
            // ItemNo is non-empty. The tracking event below is sent on every click, with or
            // without an item number.
            1 -> {
                val hotDealItem = target as CyteroItemInfoT.HotDealItem
                if (!TextUtils.isEmpty(hotDealItem.ItemNo)) {
                    val cyteRoItemViewHolder = source as CyteroItemViewHolder
                    val context = cyteRoItemViewHolder.itemView.context
                    val context2 = (source).itemView.context
                    val intent = Intent(context2, VipActivity::class.java)
                    intent.putExtra("ITEMNO", hotDealItem.ItemNo)
                    context.startActivity(intent)
                }

                // extra must be the row data. Its asn and the item number are packed into a JSON
                // string that serves as the event payload.
                val tracker = Tracker.getInstance()
                tracker.sendTrackEvent(
                    "/page/home/cytero",
                    "click",
                    "100004678",
                    "item",
                    JSONObject(
                        mapOf(
                            "asn" to (extra as CyteroItemRowData).asn,
                            "itemno" to hotDealItem.ItemNo
                        )
                    ).toString()
                )

            }
            // Case 2: closes the layer dialog first, then opens the link of the holder's current
            // banner, which must be a HomeExpandableBannerListItem. Landing click tracking is sent
            // from extra, an image view, only when the banner carries it.
            2 -> {
                (target as Dialog).dismiss()
                val holder = source as HomeAdvertisementBannerViewHolder
                val expBannerInfo = (holder.getItem() as HomeExpandableBannerListItem).layerBanner
                holder.openBannerLink(expBannerInfo)
                val trackingInfo = expBannerInfo?.tracking
                val landing = trackingInfo?.clickTracking?.landing
                landing?.let { utsInfo ->
                    (extra as AppCompatImageView).sendTracking(utsInfo)
                }
            }
            // Case 3 closes the layer. A click after the dialog has stopped showing returns
            // without sending anything, so the close and expand tracking go out once per showing.
            // Close tracking is sent from the layer's close button, then the holder's expand
            // tracking, and only then is the dialog dismissed.
            3 -> {
                val popup = target as Dialog
                if (!popup.isShowing) return
                val holder = source as HomeAdvertisementBannerViewHolder
                val expBannerInfo = (holder.getItem() as HomeExpandableBannerListItem).layerBanner
                val trackingInfo = expBannerInfo?.tracking
                val landing = trackingInfo?.clickTracking?.close
                landing?.let { utsInfo ->
                    (extra as AdLayerBinding).ivLayerClose.sendTracking(utsInfo)
                }
                holder.sendExpandTracking()
                popup.dismiss()
            }
            // Case 4: a gateway menu item. Its display text, resolved against the holder's
            // context, is used both as the analytics menu label and as the web page header title.
            4 -> {
                val displayItem = target as LandingIconTextVM
                val gatewayItemViewHolder = source as GatewayItemViewHolder
                val itemView = extra as GatewayItemBinding2

                // Any Exception from text resolution, tracking or launching is logged here and
                // does not propagate out of onClick.
                try {
                    val headerTitle = displayItem.textDisplays.toCharSequence(
                        gatewayItemViewHolder.itemView.context
                    ).toString()

                    itemView.root.sendTracking(
                        displayItem.tracking?.clickTracking
                            ?.landing
                    )
                    GoogleTagAnalytics.logMenuClick(headerTitle, "middle")

                    val landingUrl = displayItem.landingUrl
                    if (landingUrl.isNonEmpty() && landingUrl.lowercase()
                            .startsWith("auction://")
                    ) {
                        val landingUri = Uri.parse(landingUrl)
                        val scheme = Intent(Intent.ACTION_VIEW, landingUri)
                        AuctionExecutorHelper.startAuctionScheme(
                            gatewayItemViewHolder.itemView.context,
                            scheme
                        )
                    } else if (landingUrl.isNonEmpty()) {
                        val intent = Intent(
                            gatewayItemViewHolder.itemView.context,
                            WebBrowserActivity::class.java
                        )
                        intent.putExtra("headerTitle", headerTitle)
                        intent.putExtra("TRACK_URL", landingUrl)
                        // The cookie flag is the string "true", not a boolean, and is added only
                        // for a signed-in user.
                        if (LoginManager.isLoggedIn) {
                            intent.putExtra("USE_AUCTION_COOKIE", "true")
                        }
                        gatewayItemViewHolder.itemView.context.startActivity(intent)
                    }
                } catch (ex: Exception) {
                    AppLogger.logException(ex)
                }
            }
            // Case 5: hands the tour category, its list item and the holder to the holder's static
            // click handler.
            5 -> {
                CategoryViewHolder.onCategoryClick(
                    target as CyteroCategoryInfo2,
                    source as TourCategoryItemListItem,
                    extra as CategoryViewHolder
                )
            }
            // Case 6 toggles the big-smile filter button on the search result screen.
            6 -> {
                val activity = target as SearchResultActivity
                // Ignore the toggle while the result list is still loading
                if (activity.browseAppViewModel.uiStatus.isLoadingVisibility.value == true) return
                val floatButton = source as BigSmileFloat
                // The new state is the inverse of the stored one. Going from off to on plays the
                // switch animation forward at speed 1; going from on to off plays it backward at
                // -1. The flag is stored before the refresh event is posted with the button data.
                val isActivated = !floatButton.isFilterOn
                val itemView = extra as SearchResultBinding2
                itemView.lavSrpBigSmileSwitch.setSpeed(if (isActivated) 1f else -1f)
                itemView.lavSrpBigSmileSwitch.playAnimation()
                floatButton.isFilterOn = isActivated
                activity.browseAppViewModel.postUxEvent(
                    SearchEvent.EventType.RefreshApi,
                    floatButton.bigSmileFloatButton
                )
            }
            // Case 7: target is a shared mutable boolean supplied by the creator, so successive
            // clicks flip the same value. The holder's model mirrors the value, the cell's row is
            // redrawn at its position, and the model name is passed to the UX event. A null model
            // skips the mirror and passes a null name.
            7 -> {
                val isSelected = target as Ref.BooleanRef
                isSelected.element = !isSelected.element
                val holder = source as FilterOptionHolder
                val item = extra as FilterAttributeCell
                holder.model?.isSelected = isSelected.element
                item.getAdapter()?.notifyItemChanged(item.getPosition())
                item.viewModel?.onClickUxEvent(holder.model?.name)
            }
            // Case 8: slots are the title holder, the UX element and the item group, in that
            // order.
            8 -> {
                (target as ClassifiedTitleViewHolder).onClassifiedTitleClick(
                    source as UxElement, extra as SearchResultData.ItemGroup
                )
            }
            // Case 9: hands the model, the row binding and the cell to the cell's static toggle
            // handler.
            9 -> {
                ToggleItemCell.onToggleClick(
                    target as ModelInfo, source as FilterItemBinding4, extra as ToggleItemCell
                )
            }
            // Case 10: selection state and redraw are handled by the cell's static toggleSelection
            // with this adapter.
            10 -> {
                val item = target as FilterItem
                val itemBinding = source as SearchFilterItemBinding
                val adapter = extra as TopDeliveryFilterItemListAdapter
                TopDeliveryFilterCell.toggleSelection(item, itemBinding, adapter)
            }
            // Case 11: the view model may be null and is passed through as is.
            11 -> {
                val viewModel = target as SearchBrowseViewModel?
                val optionData = source as SearchFilterData.SortType
                val optionCell = extra as SortOptionCell
                SortOptionCell.selectOption(viewModel, optionData, optionCell)
            }
            // Case 12 applies a free-text keyword filter. The trimmed input becomes k:<keyword>,
            // so "  shoes " gives k:shoes; blank input gives an empty value.
            12 -> {
                val keywordViewBinding = target as SearchFilterBinding
                val keyword = keywordViewBinding.etFilterKeyword.text.trim().toString()
                val filterValue = if (keyword.isNotBlank()) "k:$keyword" else ""

                val titleBarInfo = source as SearchTitleInfo
                val searchText = titleBarInfo.search
                val filterViewHolder = extra as SearchKeywordFilterViewHolder
                // When a search object exists, its uts value is parsed as a string map. The
                // keyword key is then overwritten, even with an empty string, and the map is
                // written back as JSON.
                if (searchText != null) {
                    val json = titleBarInfo.search?.utsValue
                    val gson = Gson()
                    val uxData: HashMap<String, String> = gson.fromJson(
                        json, StringMapTypeToken().type
                    )
                    uxData["keyword"] = keyword
                    searchText.utsValue = gson.toJson(uxData)
                }

                // The link is rebuilt only when there is a filter value and the current link is
                // non-blank. Otherwise the link keeps its value, and the refresh below is still
                // posted.
                val newLink = if (filterValue.isBlank()) {
                    null
                } else {
                    titleBarInfo.search?.link

                }

                if (newLink.isNullOrBlank()) {
                    titleBarInfo.search?.link = titleBarInfo.search?.link
                } else {
                    // Append the new filter to the existing "f" query parameter
                    titleBarInfo.search?.link = run {
                        // Rebuilds the query. Every parameter except f is copied in its original
                        // order, keeping the first value of a repeated key, and f goes last. For
                        // example, ?q=a&f=c:1 with k:shoes yields f = c:1,k:shoes, and a link with
                        // no f yields f = k:shoes; both are percent-encoded in the resulting link.
                        val uri = Uri.parse(titleBarInfo.search?.link)
                        val builder = uri?.buildUpon()
                        builder?.clearQuery()
                        val current = uri?.getQueryParameter("f").orEmpty()
                        if (uri != null) {
                            uri.queryParameterNames.forEach { key ->
                                if (key != "f") {
                                    builder?.appendQueryParameter(key, uri.getQueryParameter(key))
                                }
                            }
                        }
                        val updated = if (current.isNotBlank()) {
                            "$current,$filterValue"
                        } else filterValue
                        builder?.appendQueryParameter("f", updated)
                        builder?.build()
                            .toString()
                    }
                }
                // The refresh event carries the search object, or null if there is none. The input
                // box is cleared only after the event is posted.
                filterViewHolder.viewModel?.postUxEvent(
                    SearchEvent.EventType.RefreshApi,
                    titleBarInfo.search
                )
                keywordViewBinding.etFilterKeyword.text.clear()
            }
            // Case 13: the same flip, mirror, redraw and report sequence as case 7, applied to a
            // model wrapper and a check-filter row.
            13 -> {
                val isSelected = target as Ref.BooleanRef
                isSelected.element = !isSelected.element
                val holder = source as ModelWrapper2
                val item = extra as SearchFilterCheckViewHolder
                holder.model?.isSelected = isSelected.element
                item.getAdapter()?.notifyItemChanged(item.getPosition())
                item.viewModel?.onClickUxEvent(holder.model?.name)
            }
            // Case 14 applies a price range filter built from the two inputs, after reducing each
            // input to its digits.
            14 -> {
                val binding: PriceFilterBinding = source as PriceFilterBinding
                val etFilterPriceStart: EditText = binding.etFilterPriceStart
                val viewHolder: PriceFilterViewHolder =
                    target as PriceFilterViewHolder
                val inputMin: String = PriceFilterViewHolder.extractDigits(etFilterPriceStart)
                val inputMax: String =
                    PriceFilterViewHolder.extractDigits(binding.etFilterPriceEnd)
                // Either bound may be blank. For example, a min of 1000 with a blank max gives
                // p:1000^, a blank min with a max of 5000 gives p:^5000, and two blanks give no
                // filter.
                val filterValue = if (inputMin.isBlank() && inputMax.isBlank()) "" else "p:$inputMin^$inputMax"
                // With both bounds present and min >= max (for example 5000 and 5000), a short
                // toast is shown and the method returns before any link change or refresh. If
                // either bound is blank, this check is skipped.
                if (inputMin.isNotBlank() && inputMax.isNotBlank() && inputMin.toLong() >= inputMax.toLong()) {
                    Toast.makeText(viewHolder.context, "\ucd5c\uc18c \uae08\uc561\uc774 \ucd5c\ub300 \uae08\uc561\ubcf4\ub2e4 \uc791\uc544\uc57c \ud569\ub2c8\ub2e4", Toast.LENGTH_SHORT).show()
                    return
                }
                val item = extra as PriceFilter
                // The link and the uts value change only when a filter value exists and the
                // current link is non-blank.
                val newLink = if (filterValue.isBlank()) null else item.search?.link

                if (newLink.isNullOrBlank()) {
                    item.search?.link = item.search?.link
                } else {
                    // Append the new filter to the existing "f" query parameter
                    item.search?.link = run {
                        // Same query rewrite as case 12: the other parameters are kept, and the
                        // price filter is appended to f after a comma.
                        val uri = Uri.parse(item.search?.link)
                        val builder = uri?.buildUpon()
                        builder?.clearQuery()
                        val current = uri?.getQueryParameter("f").orEmpty()
                        if (uri != null) {
                            uri.queryParameterNames.forEach { key ->
                                if (key != "f") {
                                    builder?.appendQueryParameter(key, uri.getQueryParameter(key))
                                }
                            }
                        }
                        val updated = if (current.isNotBlank()) {
                            "$current,$filterValue"
                        } else filterValue
                        builder?.appendQueryParameter("f", updated)
                        builder?.build()
                            .toString()
                    }
                    // min_price and max_price are stored as raw digit strings, blank for a missing
                    // bound. This runs only in the rebuild branch.
                    val uxData =
                        Gson().fromJson<java.util.HashMap<String, String>>(
                            item.search?.utsValue, StringMapTypeToken2().type
                        )
                    uxData["min_price"] = inputMin
                    uxData["max_price"] = inputMax
                    item.search?.utsValue = Gson().toJson(uxData)
                }
                // The refresh is posted whenever the min/max check passes, even when both bounds
                // are blank.
                viewHolder.viewModel?.postUxEvent(
                    SearchEvent.EventType.RefreshApi,
                    item.search
                )
            }
            // Case 15: the filter view, the tab binding and the gender selector binding are passed
            // to the static popup method.
            15 -> CategoryFilterView.showGenderPopup(
                target as CategoryFilterView,
                source as CategoryTabBinding,
                extra as GenderSelectBinding
            )
            // Case 16: target holds the binding, source the holder and extra the group item data,
            // and selectItem receives them in binding, holder, data order.
            16 -> {
                val vipGroupItem = extra as GroupItem
                val holder = target as GroupItemViewBinding
                val item = source as GroupItemViewHolder
                GroupItemViewHolder.selectItem(holder, item, vipGroupItem)
            }
            // Case 17: tracking is sent with the holder's page path only when the area code is
            // non-blank. Landing runs independently whenever the URL is non-empty, so a click may
            // do either, both or neither.
            17 -> {
                val shippingIcon = target as ShippingIcon
                val areaCode = shippingIcon.areaCode?.areaCode
                if (!areaCode.isNullOrBlank()) {
                    val item = shippingIcon.areaCode
                    Tracker.getInstance().sendTrackEvent(
                        (source as DeliveryInfoViewHolder).pdsPagePath,
                        "click",
                        item?.areaCode,
                        item?.areaType,
                        item?.parameter
                    )
                }
                // The landing URL is converted with toFamilyUri and run by an executor built for
                // the image view's context.
                if (shippingIcon.landingUrl.isNonEmpty()) {
                    val imageView = extra as ImageView
                    ExecutorFactory.create(
                        imageView.context, shippingIcon.landingUrl.toFamilyUri()
                    ).execute(imageView.context)
                }
            }
            // Case 18: unlike most cases, the clicked view is handed on along with the binding and
            // delivery data.
            18 -> {
                val layout = source as DeliveryInfoBinding
                val delivery = extra as DeliveryInfo
                DeliveryInfoViewHolder.onDeliveryPriceClick(
                    target as DeliveryInfoViewHolder, layout, delivery, v
                )
            }
            // Case 19: hands the holder, the expand button data and its binding to the holder's
            // static tracking method.
            19 -> {
                ExpandGuideViewHolder.sendExpandGuideTracking(
                    target as ExpandGuideViewHolder,
                    source as VipGroupItemExpandButtonData,
                    extra as ViewBindingExpandGuide
                )
            }
            // Case 20: target is cast as nullable and then asserted non-null, so a null holder
            // fails at the context access. The broadcast item's landing URL is launched first.
            // Click tracking follows only when the item has tracking with an area code.
            20 -> {
                val viewHolder = target as VipImageListViewHolder?
                ExecutorFactory.create(
                    viewHolder!!.context,
                    (source as VipHomeShoppingData.BroadcastItem).landingUrl
                ).execute(viewHolder.context)
                // The cast above smart-casts source to BroadcastItem, so its tracking is read
                // directly here.
                val tracking = source.tracking
                if (tracking != null) {
                    val areaCode = tracking.areaCode
                    if (areaCode != null) {
                        // The tracker is built on the live container. It is given the area code as
                        // its unique name and the item as its origin and content id before
                        // trackClick is called.
                        val vt: ViewTracker =
                            ViewTracker((extra as ItemServiceBannerBinding).clLive)
                        vt.setUniqueNameBuilder(AreaCodeBuilder(areaCode))
                        vt.setOriginBuilder(OriginBuilder(source))
                        vt.setExtraBuilder(ContentIdBuilder(source))
                        vt.trackClick()
                    }
                }
            }
            // Case 21: the holder, the club-day binding, the cashback data and the clicked view go
            // to the static cashback handler.
            21 -> {
                val itemView = source as ClubDayBoxBinding
                val clubDayInfo = extra as VipSmileCashbackInfoData
                ClubDayViewHolder.onSmileCashbackClick(
                    target as ClubDayViewHolder, itemView, clubDayInfo, v
                )
            }
            // Case 22 reveals the info panel. It tracks the detail area code through the holder,
            // shows the container and schedules an accessibility event on the close button. It
            // also disables the clicked view, so this view ignores further clicks until it is
            // re-enabled.
            22 -> {
                val info = source as SmileCashBackSubInfo
                val detailAreaCode = info.detailAreaCode
                val holder = target as ClubDayViewHolder?
                holder!!.trackClick(detailAreaCode)

                val itemView = extra as SmileclubInfoBinding
                itemView.containerInfo.visibility = View.VISIBLE
                itemView.ibInfoClose.sendAccessibilityEventDelay()
                v.isEnabled = false
            }
            else -> {
                // Default case: a Q&A talk row. Only talks that are not the user's own expand or
                // collapse. Click tracking is sent for every talk, and the user's own talks are
                // handed to the holder's callback instead.
                val qnaTalkInfo = target as QnaTalkInfo
                val isMine = qnaTalkInfo.isMine
                val qnaGroupViewHolder = extra as QnaGroupViewHolder
                if (!isMine) {
                    val itemView = source as QnaDetailBinding
                    // The child area's current visibility, not isOpen, decides whether this click
                    // collapses or expands, so the two have to stay in step.
                    if (itemView.qnaChildLl.visibility == View.VISIBLE) {
                        qnaTalkInfo.isOpen = false
                        itemView.qnaChildLl.visibility = View.GONE
                        itemView.ivQnaDetailButton.setBackgroundResource(2131231930)
                        // On collapse, the child talk views are cleared; on expand, they are
                        // rebuilt from this talk. The holder's bind does both from isOpen.
                        qnaGroupViewHolder.bindItemOnBinding(itemView, qnaTalkInfo)
                    } else {
                        qnaTalkInfo.isOpen = true
                        itemView.qnaChildLl.visibility = View.VISIBLE
                        itemView.ivQnaDetailButton.setBackgroundResource(2131231942)
                        qnaGroupViewHolder.bindItemOnBinding(itemView, qnaTalkInfo)
                    }
                }

                // The item number is inserted into a hand-built JSON string payload.
                val tracker = Tracker.getInstance()
                tracker.sendTrackEvent(
                    "/vip",
                    "click",
                    "100000282",
                    "utility",
                    "{\"itemno\":\"${qnaTalkInfo.itemNo}\"}"
                )
                // Runs after tracking, so the event is sent before the holder's goVipQnaTalk
                // callback receives the talk.
                if (qnaTalkInfo.isMine) {
                    qnaGroupViewHolder.goVipQnaTalk.invoke(qnaTalkInfo)
                }
            }
        }
    }
}
