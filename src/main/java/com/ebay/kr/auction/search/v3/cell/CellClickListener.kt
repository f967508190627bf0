/*
 * Handles clicks for two kinds of owner, chosen by which constructor built the listener. For a
 * filter group header, a click folds or unfolds the group and flips its arrow icon. For a VIP info
 * row, a click may send a tracking event and then opens the row's landing URL in
 * WebBrowserActivity. Both paths share the untyped owner, data and groupBinding fields, which are
 * cast back to the types the matching constructor stored.
 */
package com.ebay.kr.auction.search.v3.cell

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.WebBrowserActivityExtraData
import com.ebay.kr.auction.databinding.FilterGroupBinding
import com.ebay.kr.auction.search.v3.data.FilterItem2
import com.ebay.kr.auction.ui.views.component.item.VipInfoView
import com.ebay.kr.auction.vip.original.VipActivity
import com.ebay.kr.mage.core.tracker.Tracker
import app.vip.TitleContent
import app.vip.TitleContentsData

class CellClickListener : View.OnClickListener {
    /**
     * Set to 0 by the filter group constructor and to 1 by the VIP constructor; onClick treats any
     * value other than 0 as the VIP case.
     */
    private val type: Int
    private val owner: ViewGroup
    /**
     * Holds a FilterGroupBinding when type is 0 and a TitleContent when type is 1.
     */
    private val groupBinding: Any?
    private val groupLabel: String
    private val data: Any?

    private val vipInfoView
        get() = owner as VipInfoView
    private val filterGroupCell
        get() = owner as FilterGroupCell

    constructor(owner: FilterGroupCell, data: FilterItem2, label: String, groupBinding: FilterGroupBinding) {
        type = 0
        this.owner = owner
        this.data = data
        groupLabel = label
        this.groupBinding = groupBinding
    }

    constructor(owner: VipInfoView, label: String, data: TitleContentsData, item: TitleContent) {
        type = 1
        this.owner = owner
        this.data = data
        groupLabel = label
        groupBinding = item
    }

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val filterGroupCell = filterGroupCell
                // The fold is requested first so that the open-group check below reads the updated
                // state; the arrow points up while the group is open and down otherwise.
                filterGroupCell.viewModel?.onFilterGroupFold((data as FilterItem2).title, filterGroupCell.getPosition())
                if (filterGroupCell.viewModel?.uiStatus?.hasOpenGroup(groupLabel) == true) {
                    (groupBinding as FilterGroupBinding).ivFilterGroupArrow.setImageResource(R.drawable.filer_open_up)
                } else {
                    (groupBinding as FilterGroupBinding).ivFilterGroupArrow.setImageResource(R.drawable.filer_open_down)
                }
            }

            else -> {
                val vipInfoView = vipInfoView
                // Tracking fires only for the benefit row, matched by comparing its label with the
                // localized string, and only when the host is VipActivity, whose item number goes
                // into the event payload.
                if (vipInfoView.context.getString(R.string.vip_info_view_benefit_simple) == groupLabel &&
                    vipInfoView.context is VipActivity
                ) {
                    (vipInfoView.context as VipActivity).run {
                        Tracker.getInstance().sendTrackEvent("/vip", "click", "100000271", "", "{\"itemno\":\"${getItemNo()}\"}")
                    }
                }
                WebBrowserActivity.open(
                    vipInfoView.context,
                    WebBrowserActivityExtraData(
                        (data as TitleContentsData).landingUrl,
                        true,
                        if (TextUtils.isEmpty((groupBinding as TitleContent).title)) {
                            // A null or empty title falls back to the default info title.
                            vipInfoView.context.getString(R.string.vip_default_info_title)
                        } else {
                            (groupBinding as TitleContent).title
                        },
                        if ("HEADER_TYPE_SIMPLE" == (data as TitleContentsData).landingHeaderType) {
                            // Only the exact HEADER_TYPE_SIMPLE value selects the simple header;
                            // any other value, including null, passes null.
                            WebBrowserActivityExtraData.HeaderType.SIMPLE
                        } else {
                            null
                        },
                    ),
                )
            }
        }
    }
}
