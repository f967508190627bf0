/*
 * Shows a guide nudge row and opens its URL when tapped. The base class inflates the price_info
 * layout, and this holder attaches a binding to it and passes the nudge to it in bindItem.
 * onBindView shows the URL in a WebViewFragment inside a GDSSheet when useSheet is true. Otherwise
 * it hands the URL to an executor from ExecutorFactory. Either way it then sends button tracking.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders.items

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.WebViewFragment
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.databinding.PriceInfoBinding
import com.ebay.kr.auction.main.common.TrackingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ralmelix.gds.component.GDSSheet
import app.vip.GuideNudgeItem

/** 웹 링크 아이템 뷰홀더 */
class WebLinkViewHolder(
    private val parent: ViewGroup
) : TrackingViewHolder<GuideNudgeItem, ViewDataBinding>(parent, R.layout.price_info) {

    /**
     * Attaches a binding to the view the base class already inflated rather than inflating a new
     * one.
     */
    private val binding: PriceInfoBinding? = DataBindingUtil.bind(itemView)

    init {
        binding?.module = this
    }

    override fun bindItem(item: GuideNudgeItem) {
        binding?.data = (item as GuideNudgeItem).guideNudge
    }

    override fun getBinding(): ViewDataBinding? = binding

    // WebView를 호출하여 URL을 보여준다.
    override fun onBindView(v: View) {
        (item as GuideNudgeItem).guideNudge.run {
            url?.let {
                // Only an explicit true opens the sheet; null and false both take the executor
                // path.
                if (useSheet == true) {
                    // Requires the item view's context to be a FragmentActivity.
                    val fragmentManager = (itemView.context as FragmentActivity).supportFragmentManager
                    val fragment = WebViewFragment(it)
                    val sheet = GDSSheet(fragment)
                    // Links the sheet as the fragment's content listener before the sheet is
                    // shown.
                    fragment.setContentListener(sheet)
                    sheet.arguments = null
                    sheet.show(fragmentManager, "GDSSheet")
                } else {
                    ExecutorFactory.create(itemView.context, it).execute(itemView.context)
                }
                // Sent for both paths, but skipped entirely when url is null.
                bindTracking(tracking?.button, v)
            }
        }
    }
}
