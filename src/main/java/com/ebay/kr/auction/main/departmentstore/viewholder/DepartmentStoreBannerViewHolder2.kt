/*
 * Shows one category entry in the department store's horizontal category list. bindItem passes the
 * layout this holder, the entry's selected state and its category name. onBindView reads the same
 * bound item again. It sends a click tracking event when an area code exists, and then opens the
 * landing URL inside the app or in the web browser. Tracking runs before the URL check, so an
 * entry without a landing URL still logs the click.
 */
package com.ebay.kr.auction.main.departmentstore.viewholder

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.department.DepartmentStoreCategoryContentListItem
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorHelper
import com.ebay.kr.auction.common.WebBrowserActivityExtraData
import com.ebay.kr.auction.databinding.CategoryItemBinding6
import com.ebay.kr.auction.main.common.TrackingViewHolder
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.core.tracker.Tracker
import java.util.Locale

class DepartmentStoreBannerViewHolder2(
       private val parent: ViewGroup,
       private val viewBinding: CategoryItemBinding6 = DataBindingUtil.inflate(
           LayoutInflater.from(parent.context), R.layout.department_store_category_item_viewholder, parent, false
       )
   ) : TrackingViewHolder<DiffItem<*>, ViewDataBinding>(viewBinding.root) {

    /**
     * Exposes the generated binding under the general ViewDataBinding type.
     */
    val binding: ViewDataBinding
        get() = viewBinding

    override fun bindItem(diffItem: DiffItem<*>) {
        // The item must be a DepartmentStoreCategoryContentListItem; any other DiffItem throws
        // ClassCastException here.
        with(diffItem as DepartmentStoreCategoryContentListItem) {
            // Hands the holder itself to the layout, so the layout's expressions can reach its
            // members.
            viewBinding.setModule(this@DepartmentStoreBannerViewHolder2)
            viewBinding.setIsSelected(content.isSelected)
            viewBinding.setCategoryName(content.categoryName)
        }
    }

    override fun onBindView(view: View) {
        // The bound item must be a DepartmentStoreCategoryContentListItem. The click event is sent only when an
        // area code is present and non-empty.
        val serviceTrackingInfo = (getItem() as DepartmentStoreCategoryContentListItem).content.areaCode
        if (serviceTrackingInfo != null
            && serviceTrackingInfo.areaCode.isNonEmpty()) {
            // The page path is read from the host activity, so itemView's context must be an
            // AuctionBaseActivity.
            Tracker.getInstance().sendTrackEvent(
                (itemView.context as AuctionBaseActivity).pdsPagePath,
                "click",
                serviceTrackingInfo.areaCode,
                serviceTrackingInfo.aType,
                serviceTrackingInfo.aValue
            )
        }
        val landingUrl = (getItem() as DepartmentStoreCategoryContentListItem).content.landingUrl
        // A null or empty landing URL ends the click after tracking, with no navigation.
        if (landingUrl.isNullOrEmpty()) {
            return
        }

        // App scheme links are handled in-app, anything else opens in the web browser
        if (landingUrl.lowercase(Locale.getDefault()).contains("auction://")) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(landingUrl))
            AuctionExecutorHelper.startAuctionScheme(itemView.context, intent)
        } else {
            // The browser header always shows the fixed department store title, and the auction
            // cookie is used only while the user is logged in.
            WebBrowserActivity.open(itemView.context, WebBrowserActivityExtraData.Builder().apply {
                setHeaderTitle(itemView.context.getString(R.string.department_store_title))
                setUrl(landingUrl)
                setUseAuctionCookie(LoginManager.isLoggedIn)
            }.build())
        }
    }
}
