/*
 * Shows banners in a pager that seems endless, with one dot per banner and left/right arrow
 * buttons. bindItem sizes the pager to the screen width and installs a new BannerPagerAdapter. It
 * then jumps to a random banner in the middle of the adapter's long page range and draws the dots.
 * After that, BannerPageChangeListener calls updateIndicators on each page change. bannerCount is
 * shared state: updateIndicators reduces positions modulo it, so bindItem must set it first, to a
 * value above zero.
 */
package com.ebay.kr.auction.main.homeTour.viewHolder

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.content.res.Resources
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.WebBrowserActivityExtraData
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.databinding.BannerPagerBinding
import com.ebay.kr.auction.zenbetor.ui.viewholders.BaseActionViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.displayImage
import com.ebay.kr.mage.common.extension.getScreenWidth
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.mage.ui.widget.ViewPagerEx
import app.cytero.model.MobileMainBanner
import app.cytero.model.TourBannerListItem
import org.json.JSONObject
import java.util.Random
import kotlin.jvm.internal.Ref

//배너 PAGER
class TourBannerViewHolder(
    parent: ViewGroup,
    override val binding: BannerPagerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), 2131493351, parent, false)
) : BaseActionViewHolder<DiffItem<*>, BannerPagerBinding>(binding.root) {

    companion object {
        private const val BANNER_WIDTH = 900
        private const val BANNER_HEIGHT = 241
    }

    /**
     * Number of banners in the last bound item; updateIndicators uses it to map pager positions to
     * dots.
     */
    private var bannerCount = 0

    override fun bindItem(item: DiffItem<*>) {
        val mobileMainBanner = (item as TourBannerListItem).banners
        bannerCount = mobileMainBanner.size
        // Width is the screen width less 12dp in pixels, and height keeps the 900:241 ratio with
        // integer division. For example, a 1080 px screen at density 3 gives 1080 - 36 = 1044 wide
        // and 1044 * 241 / 900 = 279 high.
        val imageWidth = (itemView.context.getScreenWidth() - (Resources.getSystem().displayMetrics.density * 12).toInt())
        val imageHeight = (imageWidth * BANNER_HEIGHT) / BANNER_WIDTH

        changeViewPager(binding.vpBannerImagePager, mobileMainBanner, imageHeight)
        // The early return clears dots left by a previous bind and skips updateIndicators, whose
        // modulo by bannerCount needs a non-zero count.
        if (bannerCount == 0) {
            binding.llBannerCount.removeAllViews()
            return
        }
        val start = Random()
        // With 3 banners the adapter has 3000 pages and the start is 1500 plus 0 to 2. Since 1500
        // % 3 = 0, the start page shows the randomly chosen banner, with about 1500 pages of room
        // each way.
        val random = start.nextInt(bannerCount)

        // Start in the middle of the long page range on a random banner
        binding.vpBannerImagePager.currentItem = bannerCount * 500 + random

        updateIndicators(binding.vpBannerImagePager.currentItem)

        binding.vpBannerImagePager.setOnPageChangeListener(BannerPageChangeListener(this))

        binding.btnLeftArrow.setOnClickListener(TourBannerArrowListener(binding, 0))

        binding.btnRightArrow.setOnClickListener(TourBannerArrowListener(binding, 1))
    }

    fun updateIndicators(position: Int) {
        // Rebuilds every dot on each call: it clears the layout, then adds bannerCount
        // ImageButtons and marks the one at position % bannerCount as "on".
        binding.llBannerCount.removeAllViewsInLayout()

        val highlightPage = position % bannerCount

        val dotSize =
            (Resources.getSystem().displayMetrics.density * 8).toInt()
        val dotMargin =
            (Resources.getSystem().displayMetrics.density * 1).toInt()
        val lp = LinearLayout.LayoutParams(dotSize, dotSize)
        lp.leftMargin = dotMargin
        lp.rightMargin = dotMargin

        for (i in 0 until bannerCount) {
            val bar = ImageButton(itemView.context)
            if (i == highlightPage) {
                bar.setBackgroundResource(R.drawable.bg_home_topbanner_arrow_indicator_on)
            } else {
                bar.setBackgroundResource(R.drawable.bg_home_topbanner_arrow_indicator_off)
            }

            binding.llBannerCount.addView(bar, lp)
        }
    }

    private fun changeViewPager(
        viewpager: ViewPagerEx,
        bannerImg: List<MobileMainBanner?>,
        imageHeight: Int
    ) {

        val adapter = BannerPagerAdapter(viewpager.context, bannerImg)
        viewpager.setAdapter(adapter)

        viewpager.layoutParams =
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageHeight)
    }

    class BannerPagerAdapter(
        private val mContext: Context,
        private val bannerList: List<MobileMainBanner?>
    ) :
        PagerAdapter() {

        private val mInflater: LayoutInflater
        /**
         * Tries to handle the link in-app with an executor from ExecutorFactory; if execute
         * returns false, the link opens in WebBrowserActivity with the banner title. The click is
         * tracked either way, with the banner's list index as "asn".
         */
        fun openBanner(
            bannerUrl: String?,
            title: String?,
            position: Ref.IntRef
        ) {
            if (ExecutorFactory.create(mContext, bannerUrl, false).execute(mContext)) {

            } else {
                WebBrowserActivity.open(mContext, WebBrowserActivityExtraData(bannerUrl, true, title))
            }

            Tracker.getInstance().sendTrackEvent(
                "/page/home/tour",
                "click",
                "100004687", "link",
                JSONObject(mapOf("asn" to "${position.element}")).toString()
            )
        }

        init {
            mInflater =
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }

        // A large multiple of the banner count lets the pager scroll seemingly without end
        override fun getCount(): Int {
            // With an empty list this is 0, so the pager shows no pages.
            return bannerList.size * 1000
        }

        override fun isViewFromObject(v: View, obj: Any): Boolean {
            return v === obj
        }

        override fun instantiateItem(container: View, position: Int): Any {
            val positionRef = Ref.IntRef()
            positionRef.element = position
            // Maps the large pager position back to a list index; for example, position 1501 with
            // 3 banners gives 1501 % 3 = 2.
            positionRef.element = position % bannerList.size
            val v: View = mInflater.inflate(R.layout.banner, null)

            val bannerImage0 = v.findViewById<ImageView>(R.id.IVimg01)

            val url = bannerList[positionRef.element]?.bannerURL
            val alias = bannerList[positionRef.element]?.eventURL
            val title = bannerList[positionRef.element]?.eventNM

            v.tag = url
            // eventURL becomes the link to open, while bannerURL serves only as the image and the
            // view tag.
            bannerImage0.setOnClickListener(BannerClickListener(this, alias, title, positionRef))
            v.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.MarginLayoutParams.MATCH_PARENT
            )

            bannerImage0.displayImage(bannerList[positionRef.element]?.bannerURL)

            (container as ViewPager).addView(v)
            return v
        }

        override fun destroyItem(container: View, position: Int, `object`: Any) {
            (container as ViewPager).removeView(`object` as View)
        }

        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}
        /**
         * No pager state is saved or restored, so the adapter does not keep the page position
         * across state restoration.
         */
        override fun saveState(): Parcelable? {
            return null
        }

        override fun startUpdate(container: View) {}
        override fun finishUpdate(container: View) {}
    }
}
