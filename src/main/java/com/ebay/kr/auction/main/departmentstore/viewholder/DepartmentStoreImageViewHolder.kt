/*
 * Binds one gateway tile: a logo image, a name and a "new" icon. On click, it logs the tile's
 * tracking area code and follows its app landing URL. Binding reads the
 * DepartmentStoreGatewayContentListItem's content and installs a click listener. The listener
 * hands that content to sendClick, which decides between the in-app scheme handler and the web
 * browser.
 */
package com.ebay.kr.auction.main.departmentstore.viewholder

import androidx.core.view.isVisible
import android.content.Intent
import android.net.Uri
import app.department.GatewayInfo
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.WebBrowserActivityExtraData
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorHelper
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.core.tracker.Tracker
import java.util.Locale
import androidx.viewbinding.ViewBinding
import app.department.DepartmentStoreGatewayContentListItem
import com.ebay.kr.auction.databinding.GatewayItemBinding
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.auction.review.ext.displayImage

/**
 * The binding passed in must be a GatewayItemBinding, because bindItemOnBinding casts it.
 */
class DepartmentStoreImageViewHolder(binding: ViewBinding) : BindingViewHolder<DiffItem<*>, ViewBinding>(binding) {

    override fun bindItemOnBinding(binding: ViewBinding, diffItem: DiffItem<*>) {
        with(binding as GatewayItemBinding) {

            val gatewayInfo = (diffItem as DepartmentStoreGatewayContentListItem).content

            ivGatewayItemImage.displayImage(gatewayInfo.logoImageUrl)
            tvGatewayItemName.text = gatewayInfo.name
            // The new icon is visible only when isNew is true, and hidden otherwise, so a reused
            // holder does not keep a stale icon.
            ivNewIcon.isVisible = gatewayInfo.isNew

            // The listener is replaced on every bind, so a click always uses the content bound
            // most recently.
            root.setOnClickListener {
                sendClick(gatewayInfo)
            }
        }
    }

    /**
     * Logs the tile's area code, then opens its app landing: an app scheme in the app, anything
     * else in the in-app browser. A tile with no landing only logs.
     */
    private fun sendClick(gatewayInfo: GatewayInfo.GatewayItem) {
        val tracking = gatewayInfo.areaCode
        if (tracking != null && tracking.areaCode.isNonEmpty()) {
            // The page path comes from the host activity, so itemView's context must be an
            // AuctionBaseActivity.
            Tracker.getInstance().sendTrackEvent((itemView.context as AuctionBaseActivity).pdsPagePath, "click", tracking.areaCode, tracking.aType, tracking.aValue)
        }
        val url = gatewayInfo.appLandingUrl
        if (url.isNullOrEmpty()) return
        if (url.lowercase(Locale.getDefault()).contains("auction://")) {
            AuctionExecutorHelper.startAuctionScheme(itemView.context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } else {
            WebBrowserActivity.open(itemView.context, WebBrowserActivityExtraData.Builder().apply {
                // The browser header shows the tile's own name as its title.
                setHeaderTitle(gatewayInfo.name)
                setUrl(url)
                setUseAuctionCookie(LoginManager.isLoggedIn)
            }.build())
        }
    }
}
