/*
 * Builds one labeled row per TitleContent: a left title and a right column holding one
 * link-enabled text per content entry, plus an optional info icon that opens a popover listing
 * extra shipping details. bindVipInfo inflates a new row into this view on each call and fills it,
 * and the companion helper adds the icon to that row's right column. With touch exploration on,
 * the row root gets a combined spoken description built with ShippingTextSelector.
 */
package com.ebay.kr.auction.ui.views.component.item

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ui.list.TextListAdapter
import app.vip.ShippingAdditionPopup
import app.vip.TitleContent
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.databinding.VipInfoBinding
import com.ebay.kr.auction.search.v3.cell.CellClickListener
import com.ebay.kr.auction.vip.original.VipActivity
import com.ebay.kr.mage.common.isTouchExplorationEnabled2
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.ui.common.toChar
import com.ebay.kr.mage.ui.databinding.ListBinding
import com.ralmelix.gds.GdsResources
import com.ralmelix.gds.component.GDSPopover
import gds.viewdata.PopoverViewData

class VipInfoView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    companion object {
        /**
         * Creates a 16dp square info icon, tinted black with a 2dp start margin, whose clicks go
         * to ComponentClickListener with the prepared popover; sizes use the system display
         * density, so at density 3.0 the icon is 48px and the margin 6px.
         */
        private fun addAdditionButton(
            parent: VipInfoView,
            binding: VipInfoBinding,
            additionPopup: ShippingAdditionPopup
        ) {
            binding.llVipInfoLinearRight.addView(
                AppCompatImageView(parent.context).apply {
                    val popupData =
                        PopoverViewData(
                            type = PopoverViewData.PopoverType.WithTitle,
                            title = additionPopup.title
                        )
                    // The popover body is a list layout inflated without a parent; its rows are
                    // the popup contents converted with toChar, and null contents give an empty
                    // list.
                    val listBinding = ListBinding.bind(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.list,
                            null,
                            false
                        )
                    )
                    listBinding.rvList.run {
                        val listData = additionPopup.contents?.map {
                            it.toChar(parent.context, false)
                        } ?: emptyList()
                        adapter = TextListAdapter(listData)
                    }
                    val popover = GDSPopover(
                        parent.context,
                        popupData,
                        view = listBinding.root,
                        f = null
                    )
                    this.setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            GdsResources.drawable.gds_info
                        )
                    )
                    this.setColorFilter(ContextCompat.getColor(context, R.color.black))
                    this.layoutParams =
                        LinearLayout.LayoutParams(
                            (16 * Resources.getSystem().displayMetrics.density).toInt(),
                            (16 * Resources.getSystem().displayMetrics.density).toInt()
                        ).apply {
                            this.marginStart = (2 * Resources.getSystem().displayMetrics.density).toInt()
                        }
                    this.setOnClickListener(ComponentClickListener(popover, additionPopup, this))
                    this.contentDescription = additionPopup.alterText
                }
            )
        }
    }

    /**
     * Does nothing when data is null. Otherwise each call inflates vip_info_linear_in_textview (the layout the mapper binds to VipInfoBinding) and attaches it to
     * this view.
     */
    fun bindVipInfo(page: String?, data: TitleContent?) {
        if (data == null) return
        // Attached to this view at once, so each call adds another row.
        DataBindingUtil.inflate<VipInfoBinding>(
            LayoutInflater.from(context),
            R.layout.vip_info_linear_in_textview,
            this,
            true
        )?.also { vipInfoBinding ->
            (context as? VipActivity)?.let { vipActivity ->
                vipInfoBinding.lifecycleOwner = vipActivity
            }
            vipInfoBinding.tvShippingInfoLeft.text = data.title
            // Clears any children the layout declares in the right column before the content texts
            // are added.
            vipInfoBinding.llVipInfoLinearRight.removeAllViews()
            // Each entry runs inside runCatching, so an exception in one entry is discarded and
            // the loop moves on, keeping any views that entry already added.
            data.contents?.forEach { contents ->
                runCatching {
                    // The more view is shown when any entry has both a landing name and a URL;
                    // each such entry replaces the click listener, so the last qualifying entry
                    // wins.
                    if (contents.landingButtonName.isNonEmpty() && contents.landingUrl.isNonEmpty()) {
                        vipInfoBinding.llVipInfoMoreView.visibility = VISIBLE
                        vipInfoBinding.llVipInfoMoreView.setOnClickListener(
                            CellClickListener(
                                this,
                                page ?: "",
                                contents,
                                data
                            )
                        )
                    }
                    TextView(context).apply {
                        setTextAppearance(context, R.style.item_text_general)
                        includeFontPadding = true
                        movementMethod = LinkMovementMethod.getInstance()
                        text = AuctionTextUtils.buildLinkedText(context, data.title, contents)
                        // On API 26 and above the text itself is kept out of focus; older versions
                        // keep the default.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            focusable = NOT_FOCUSABLE
                        }
                        vipInfoBinding.llVipInfoLinearRight.addView(this)
                    }
                    // An entry with a popup gets an info icon beside its text; an entry without
                    // one switches the right column to vertical and clears this view's gravity,
                    // and later entries do not restore these settings.
                    contents.shippingAdditionPopup?.let {
                        addAdditionButton(this@VipInfoView, vipInfoBinding, it)
                    } ?: kotlin.run {
                        vipInfoBinding.llVipInfoLinearRight.orientation = VERTICAL
                        gravity = Gravity.NO_GRAVITY
                    }
                }
            }

            // For screen-reader users the row root becomes focusable (clickable before API 26) and
            // reads the title, then the joined details: title Fee with details Free and Fast gives
            // "Fee, Free,Fast".
            if (vipInfoBinding.root.isTouchExplorationEnabled2) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vipInfoBinding.llVipInfoLinearRoot.focusable = FOCUSABLE
                } else {
                    vipInfoBinding.llVipInfoLinearRoot.isClickable = true
                }
                vipInfoBinding.llVipInfoLinearRoot.contentDescription =
                    data.title + ", " + data.contents?.joinToString(",", transform = ShippingTextSelector)
            }
            // Applies pending binding updates now rather than on the next frame.
            vipInfoBinding.executePendingBindings()
        }
    }
}
