/*
 * Builds a bottom navigation bar that inflates its layout, caches six buttons and the recent item
 * view, and funnels every button click to one externally set listener. onClick forwards the
 * clicked button view, so that listener tells the buttons apart by view. The forward button starts
 * disabled and is public so callers can change it. goRecentViewItemsInternal and openMyAuctionHome
 * open screens when a caller invokes them.
 */
package com.ebay.kr.auction.common

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ebay.kr.auction.R
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.databinding.AppBottomNaviBinding
import com.ebay.kr.auction.recentview.MyRecentViewItemActivity
import com.ebay.kr.auction.view.RecentItemView

class AuctionAppBottomNavigation (context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), View.OnClickListener {

    private var logoBtn: View? = null
    private var backBtn: View? = null
    var forwardBtn: View? = null
    private var menuBtn: View? = null
    private var myAuctionBtn: View? = null
    private var recentItemBtn: View? = null
    private var navBarOnClickListener: OnClickListener? = null
    var recentItemView: RecentItemView? = null

    init {
        // Inflated with this frame as parent for layout params but not attached, then added
        // explicitly and bound from the returned view.
        val view = LayoutInflater.from(context).inflate(R.layout.app_bottom_navi, this, false)
        this.addView(view)

        val bind = AppBottomNaviBinding.bind(view)

        with(bind) {
            logoBtn = this.appBottomNaviLogoBtn
            this.appBottomNaviLogoBtn.setOnClickListener(this@AuctionAppBottomNavigation)
            backBtn = this.appBottomNaviBackBtn
            this.appBottomNaviBackBtn.setOnClickListener(this@AuctionAppBottomNavigation)
            forwardBtn = this.appBottomNaviForwardBtn
            this.appBottomNaviForwardBtn.setOnClickListener(this@AuctionAppBottomNavigation)
            menuBtn = this.appBottomNaviMenuBtn
            this.appBottomNaviMenuBtn.setOnClickListener(this@AuctionAppBottomNavigation)
            myAuctionBtn = this.appBottomNaviMyauctionBtn
            this.appBottomNaviMyauctionBtn.setOnClickListener(this@AuctionAppBottomNavigation)
            recentItemBtn = this.appBottomNaviRecentItemBtn
            this.appBottomNaviRecentItemBtn.setOnClickListener(this@AuctionAppBottomNavigation)

            recentItemView = this.appBottomNaviRecentItemView
            recentItemView?.setType("RVI_TYPE_BOTTOM_NAVI")
        }

        // Starts disabled; nothing in this class enables it, so callers use the public forwardBtn.
        forwardBtn?.run { isEnabled = false}
    }

    fun goRecentViewItemsInternal() {
        val intent = Intent(context, MyRecentViewItemActivity::class.java)
        context.startActivity(intent)
    }

    fun openMyAuctionHome() {
        WebBrowserActivity.open(
            this@AuctionAppBottomNavigation.context,
            WebBrowserActivityExtraData(
                AuctionUrlConstants.URL_MY_A_HOME,
                true,
                context.getString(R.string.appbar_gnb_my_auction)
            )
        )
    }

    /**
     * With no listener set, button clicks are ignored.
     */
    override fun onClick(view: View?) {
        navBarOnClickListener?.onClick(view)
    }

    /**
     * Replaces the View behavior: the listener is stored for button clicks instead of being
     * attached to the frame itself.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        navBarOnClickListener = l
    }
}
