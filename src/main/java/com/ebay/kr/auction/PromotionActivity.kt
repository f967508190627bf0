/*
 * Shows an intro image for a set time, then closes itself. The image URL and the duration are read
 * from the "setting_preference" store. A missing or empty URL leaves the image view untouched, so
 * nothing is loaded into it. The finish call is posted to the main looper once in onCreate.
 */
package com.ebay.kr.auction

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.databinding.IntroImageBinding
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.common.extension.GlideImageOptions
import uiutil.setContentViewWithSystemBarsPadding

@StabilityInferred(parameters = 0)
class PromotionActivity : AuctionBaseActivity() {

    private lateinit var binding: IntroImageBinding
    /**
     * Fallback splash time in milliseconds, used when no positive IntroDuration is stored.
     */
    private val defaultSplashDuration = 1000L
    private var delayTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IntroImageBinding.inflate(layoutInflater)
        setContentViewWithSystemBarsPadding(binding.root)
        setAnimOut(R.anim.slide_out_up)

        // Only a stored, non-empty URL makes the image visible and loads it center-cropped with
        // full disk caching.
        getSharedPreferences("setting_preference", MODE_PRIVATE).getString("IntroAndroidUrl", null)?.let { introAndroidUrl ->
            if (introAndroidUrl.isNotEmpty()) {
                binding.ivIntroImage.visibility = View.VISIBLE

                ImageLoader.displayImageWithOptions(this@PromotionActivity, introAndroidUrl, binding.ivIntroImage, GlideImageOptions().apply {
                    enableFullDiskCache()
                    enableCenterCrop()
                })
            }
        }

        // IntroDuration is stored as an int and widened to milliseconds; for example 0 or -5
        // becomes 1000, while 2500 stays 2500.
        delayTime = getSharedPreferences("setting_preference", MODE_PRIVATE).getInt("IntroDuration", 0).toLong()
        if (delayTime <= 0) {
            delayTime = defaultSplashDuration
        }

        val handler = Handler(Looper.getMainLooper())
        // Runs on the main looper, so finish is called on the UI thread once delayTime has
        // passed.
        handler.postDelayed({
            finish()
        }, delayTime)
    }

    companion object {
        const val PROMOTION_REQ_CODE = 1465
    }
}
