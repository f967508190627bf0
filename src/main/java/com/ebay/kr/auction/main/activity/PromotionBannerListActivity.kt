/*
 * Shows a list of large promotion banners taken from data held by AuctionApplication. onCreate
 * binds that list to a RecyclerView whose factory builds a PromotionBannerViewHolder for each
 * BannerItem. When the list is null or empty, it shows a toast and closes instead. finish clears
 * the shared banner data, so it does not outlive this screen. Opening and closing each play custom
 * transition animations.
 */
package com.ebay.kr.auction.main.activity

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.widget.Toast
import ad.model.BannerItem
import com.ebay.kr.auction.AuctionApplication
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.databinding.PromotionBannerBinding
import com.ebay.kr.auction.databinding.PromotionListBinding
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import app.ui.promo.PromotionBannerViewHolder
import uiutil.setContentViewWithSystemBarsPadding

class PromotionBannerListActivity : AuctionBaseActivity() {

    companion object {}

    override fun finish() {
        super.finish()

        // 데이터 초기화
        AuctionApplication.getInstance().setBannerLargeData(null)

        overridePendingTransition(2130771980, 2130771981)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Android 8.0 미만에서만 세로 방향으로 고정.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // This must come before setContentViewWithSystemBarsPadding, since Android rejects window
        // features requested after the content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        val binding = PromotionListBinding.inflate(layoutInflater)
        setContentViewWithSystemBarsPadding(binding.root)

        overridePendingTransition(2130771984, 2130771985)

        val bannerDatas = AuctionApplication.getInstance().getBannerLargeData()
        if (!bannerDatas.isNullOrEmpty()) {
            val rvPromotionList = binding.rvPromotionList
            val factory = ViewHolderFactory()
            // The predicate sends BannerItem rows to this lambda. The lambda inflates each binding
            // without attaching it, leaving attachment to the RecyclerView.
            factory.map<DiffItem<*>, PromotionBannerViewHolder>({ it is BannerItem }) { parent ->
                PromotionBannerViewHolder(
                    PromotionBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            val adapter = ListAdapter2(factory)
            // toList hands the adapter a fresh list copied from the stored banner collection.
            adapter.setItems(AuctionApplication.getInstance().getBannerLargeData()?.toList())
            rvPromotionList.adapter = adapter
        } else {
            Toast.makeText(this, "이벤트 정보를 가져올 수 없습니다. 잠시 후 다시 시도해 주세요.", Toast.LENGTH_SHORT).show()
            // Here finish also clears the shared data and plays the close animation. onCreate
            // still goes on to set the close listener.
            finish()
        }

        binding.ivClose.setOnClickListener {
            finish()
        }
    }
}
