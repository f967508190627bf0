/*
 * Handles a tap on an ixroria list entry by branching on the runtime type of targetView. Both
 * banner types report an ad click event when flagged as ads, send landing tracking through the
 * ImageView, route the landing URL and then log a promotion selection. Items send PDS tracking and
 * then open VipActivity.
 */
package com.ebay.kr.auction.main.ixroria.viewholder

import ad.model.Banner
import ad.model.BannerItem
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.ebay.kr.auction.common.sendTracking
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.SignInManager
import com.ebay.kr.auction.vip.original.VipActivity
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.mage.ui.googletag.GoogleTagAnalytics
import log.AppLogger
import mart.food.IxroRiaItem

/**
 * targetView decides the action, and only BannerItem and IxroRiaItem are handled.
 * selectViewHolder must be an ImageView for banners and a IxroRiaItemViewHolder for items, or the
 * cast throws.
 */
class IxroRiaClickListener(private val targetView: Any, private val selectViewHolder: Any?): View.OnClickListener {

    override fun onClick(v: View?) {
        // Any other targetView type falls through the when with no effect, since there is no else
        // branch.
        when (targetView) {
            /**
             * List - Banner
             */
            is BannerItem -> {
                // The ad click event is reported only when the banner is flagged as an ad and its
                // clickEvent string is non-null and non-empty; organic banners go straight to
                // landing tracking.
                if (targetView.isAd) {
                    targetView.adTracking?.let { tracking ->
                        tracking.clickEvent?.let { clickEvent ->
                            if (0 < clickEvent.length) {
                                Tracker.getInstance().trackAts(clickEvent)
                                AppLogger.d("[AD_LINK] URL: " + tracking.clickEvent)
                            }
                        }
                    }
                }

                (selectViewHolder as ImageView).let { context ->
                    context.sendTracking(targetView.tracking?.clickTracking?.landing)
                    // A null or empty landingUrl skips only the navigation; the landing tracking
                    // above and the promotion log below still run.
                    targetView.landingUrl?.let { landingUrl ->
                        if (0 < landingUrl.length) {
                            if (landingUrl.contains("http") || landingUrl.contains("https")) {
                                ExecutorFactory.create(
                                    context.context,
                                    landingUrl
                                ).execute(context.context)
                            } else if (landingUrl.contains("auction://")) {
                                // the repurchase page needs a signed-in user
                                if (landingUrl == "auction://repurchase") {
                                    // When not logged in, sign-in starts and return@let leaves the
                                    // landingUrl block, so the intent is not sent; the promotion
                                    // log after it still runs.
                                    val isLogin = LoginManager.isLoggedIn
                                    if (!isLogin) {
                                        SignInManager.startSignIn(context.context)
                                        return@let
                                    }
                                }
                                val intent = Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(landingUrl)
                                )
                                context.context.startActivity(intent)
                            }
                        }
                    }
                }
                // Logged on every banner tap, whether or not navigation happened.
                GoogleTagAnalytics.logSelectPromotion(targetView.altText)
            }
            /**
             * Home banner carousel: the same ad report and landing as a list banner.
             */
            is Banner -> {
                if (targetView.isAd) {
                    targetView.adTracking?.clickEvent?.let { clickEvent ->
                        if (clickEvent.isNotEmpty()) Tracker.getInstance().trackAts(clickEvent)
                    }
                }
                val view = selectViewHolder as ImageView
                view.sendTracking(targetView.tracking?.clickTracking?.landing)
                val landingUrl = targetView.landingUrl
                if (!landingUrl.isNullOrEmpty()) {
                    // Same routing as the list banner, written as one if/else so that a signed-out
                    // repurchase tap starts sign-in instead of sending the intent.
                    if (landingUrl.contains("http")) {
                        ExecutorFactory.create(view.context, landingUrl).execute(view.context)
                    } else if (landingUrl.contains("auction://")) {
                        if (landingUrl == "auction://repurchase" && !LoginManager.isLoggedIn) {
                            SignInManager.startSignIn(view.context)
                        } else {
                            view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(landingUrl)))
                        }
                    }
                }
                GoogleTagAnalytics.logSelectPromotion(targetView.altText)
            }
            /**
             * List - Item
             */
            is IxroRiaItem -> {
                // An item with a null itemNo does nothing: no PDS tracking is sent and no detail
                // screen is opened.
                targetView.itemNo?.let {
                    // The PDS tracking event, when present, is sent before the detail screen opens
                    // with the itemNo.
                    targetView.pdsTracking?.let { data -> Tracker.getInstance().sendTrackEvent(data.path, data.action, data.aCode, data.aType, data.aValue) }
                    VipActivity.open((selectViewHolder as IxroRiaItemViewHolder).itemView.context, it)
                }

            }
        }
    }

}
