package com.ebay.kr.auction.main.home.viewholder

import android.content.res.Resources
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.ebay.kr.auction.databinding.ContentBannerBinding
import com.ebay.kr.mage.common.extension.setVisibleAndInvoke
import com.ebay.kr.auction.review.ext.displayImage
import ad.model.Banner

/**
 * @property holder HomeAdvertisementBannerViewHolder
 * @property contentData Banner
 * @property bannerType String
 */
internal class BannerLayoutUpdater(
    private val holder: HomeAdvertisementBannerViewHolder,
    private val contentData: Banner,
    private val bannerType: String,
) : (ContentBannerBinding) -> Unit {

    /**
     * Invokes the binder of banner layout.
     */
    override fun invoke(bind: ContentBannerBinding) {
        with(bind) {
            // Edits the constraint set of the layout's current state. If that set is null, both
            // the chevron and elevation edits are skipped. The 8 dp elevation is, for example, 16
            // px at density 2.0.
            mlRootLayout.getConstraintSet(mlRootLayout.currentState)?.let { cs ->
                // 커버 배너 타입일 경우에만 셰브론을 표시한다.
                cs.getConstraint(ivBannerChevron.id)?.propertySet?.visibility =
                    if (holder.hasCoverBannerType) View.VISIBLE else View.GONE

                // z축 이동 값.
                cs.getConstraint(cdContentBanner.id)?.transform?.translationZ =
                    if (holder.hasCoverBannerType) 0F else 8F.run { Resources.getSystem().displayMetrics.density * this }
            }

            // 베너 이미지 시멘틱 set
            cdContentBanner.contentDescription = contentData.altText

            // 1. 여는 배너 표시 여부 설정
            ivContentExpandBanner.setVisibleAndInvoke(bannerType == "EXPAND", ContentImageBinder(contentData))
            // 2. 고정 배너 표시 여부 설정
            ivContentBanner.setVisibleAndInvoke(bannerType != "EXPAND") {
                // The two conditions are complementary, so any bannerType other than "EXPAND",
                // including unexpected values, takes the fixed banner path.
                displayImage(url = contentData.imageUrl)
            }
        }
    }
}
