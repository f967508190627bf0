package app.core.common.ui.helper.listener

import android.view.View
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.petplus.data.PetBanner

/**
 * A tap on the pet-plus home coupon-pack button opens its landing link through the app's router.
 */
class PetHomeCouponClickListener(private val row: View, private val banner: PetBanner) : View.OnClickListener {
    override fun onClick(v: View?) {
        val url = banner.LandingURL
        if (!url.isNullOrEmpty()) {
            ExecutorFactory.create(row.context, url).execute(row.context)
        }
    }
}
