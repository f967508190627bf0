package com.ebay.kr.auction.petplus.view

import android.content.Context
import android.widget.ImageView
import app.shared.core.base.view.BaseRowView
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.petplus.data.PetCategoryBanner

/**
 * The banners at the top of a pet-plus category tab; a tap opens the banner's landing address.
 */
class PetCategoryBannerView(context: Context) : BaseRowView(context) {

    init {
        orientation = VERTICAL
    }

    override fun setData(data: Any?) {
        val banners = (data as? PetCategoryBanner)?.data ?: return
        removeAllViews()
        val height = (100 * resources.displayMetrics.density).toInt()
        banners.forEach { banner ->
            val image = ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                contentDescription = banner.LandingURL
                setOnClickListener {
                    banner.LandingURL?.takeIf { it.isNotEmpty() }?.let { url -> ExecutorFactory.create(context, url).execute(context) }
                }
            }
            addView(image, LayoutParams(LayoutParams.MATCH_PARENT, height))
            loadImage(banner.ImageUrl, image)
        }
    }
}
