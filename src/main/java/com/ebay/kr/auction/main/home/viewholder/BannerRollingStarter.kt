/*
 * Starts automatic banner rolling for the holder: a coroutine on the default dispatcher waits five
 * seconds, then calls moveNextBanner on the UI dispatcher, repeating until its job is cancelled.
 * The job and a running flag are stored on the holder, and the click listener reads that flag to
 * choose between stopping and restarting.
 */
package com.ebay.kr.auction.main.home.viewholder

import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.HomeBannerPagerBinding
import com.ebay.kr.mage.concurrent.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class BannerRollingStarter(
    private val holder: HomeBannerViewHolder
) : (HomeBannerPagerBinding) -> Unit {
    override fun invoke(b: HomeBannerPagerBinding) {
        if (b.vpHomeBannerPager.adapter != null) {
            holder.apply {
                // The job reference lives on the holder; the loop ends once that job is cancelled,
                // because isActive then becomes false.
                rollingBannerJob = CoroutineScope(AppDispatchers.default).launch {
                    while (isActive) {
                        delay(5000L)
                        // The wait runs off the main thread, while the page change switches to the
                        // UI dispatcher because it touches views.
                        withContext(AppDispatchers.ui) {
                            moveNextBanner()
                        }
                    }
                }

                isAvailableRollingTimer = true
            }

            // The button icon and description now offer pausing, matching the running state;
            // without an adapter nothing here changes.
            b.ivPlayPager.setImageResource(R.drawable.ic_main_banner_pause_selector)
            b.ivPlayPager.contentDescription = "배너 자동롤링 멈추기"
        }
    }
}
