/*
 * Binds a BrandDepartmentBannerCell into a full-span staggered-grid row that holds a looping
 * ViewPager of banners and a row of indicator dots. bindBanners sizes the pager, installs
 * BannerPagerAdapter, jumps to a middle page and attaches BannerPageChangeListener, which calls
 * updateBannerIndicator on each selection. mBannerCount is shared by both paths and must be set by
 * bindBanners before any indicator update. The adapter repeats the list and maps pages back by
 * modulo. A tap sends a tracking event, then opens the link through an executor or falls back to
 * the in-app browser.
 */
package com.ebay.kr.auction.main.brand.viewholder

import android.content.Context
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.PagerAdapter
import app.cytero.model.MobileMainBanner
import app.brand.BrandDepartmentBannerCell
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.WebBrowserActivityExtraData
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.data.CommonListBaseM
import com.ebay.kr.auction.databinding.BannerPagerBinding2
import com.ebay.kr.auction.databinding.CyteroBannerBinding
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.view.viewholder.FadeImageViewHolder
import com.ebay.kr.mage.common.extension.getScreenWidth
import com.ebay.kr.mage.core.tracker.Tracker

class BrandBannerViewHolder(
    private val binding: BannerPagerBinding2
) : FadeImageViewHolder(binding.root) {
    /**
     * The number of real banners. It must be nonzero before updateBannerIndicator runs, because
     * page positions are taken modulo this count.
     */
    private var mBannerCount = 0

    fun bindBanners(m: CommonListBaseM?) {
        // Any cell that is not a BrandDepartmentBannerCell returns here and leaves the view as it
        // was.
        val m = m as? BrandDepartmentBannerCell ?: return

        // Existing staggered-grid params are reused, otherwise match-width and wrap-height params
        // are created. Full span makes the banner cover every column of its row.
        val lp = (binding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams) ?: StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.isFullSpan = true
        binding.root.layoutParams = lp

        val bannerList = m.bannerList

        // A null or empty list hides only the pager. mBannerCount and the indicator dots keep
        // whatever the previous bind left.
        if (bannerList.isNullOrEmpty()) {
            binding.vpBannerImagePager.visibility = View.GONE
            return
        }

        binding.vpBannerImagePager.visibility = View.VISIBLE
        mBannerCount = bannerList.size

        // Keeps a 241:900 height-to-width ratio on the screen width less 12dp. For example, a
        // 1080px screen at density 3 gives (1080 − 36) × 241 / 900 = 279 after integer division.
        val bannerHeight = (binding.root.context.getScreenWidth() - AuctionTextUtils.dpToPx(binding.root.context, 12f)) * BANNER_HEIGHT / BANNER_WIDTH

        binding.vpBannerImagePager.adapter = BannerPagerAdapter(binding.root.context, m.displayAreaType, m.bannerList)
        binding.vpBannerImagePager.layoutParams.apply {
            height = bannerHeight
            // Reassigning the params makes the pager pick up the new height.
            binding.vpBannerImagePager.layoutParams = this
        }
        // Start in the middle of the repeated pages so the banners can be swiped both ways
        binding.vpBannerImagePager.currentItem = mBannerCount * 500
        // The listener is attached only after currentItem is set, so the first page is not
        // reported to it; this call lights the first dot directly. With 3 banners the pager starts
        // at page 1500, and 1500 % 3 = 0 is the first banner.
        updateBannerIndicator(binding.vpBannerImagePager.currentItem)

        // This setter replaces any earlier listener, so rebinding does not stack listeners.
        binding.vpBannerImagePager.setOnPageChangeListener(
            BannerPageChangeListener(this)
        )
    }

    /**
     * Rebuilds every dot on each call and lights the one at pos modulo the count. For example, pos
     * 1501 with 3 banners lights dot 1. Dots are 8dp squares with 1dp margins on each side.
     */
    fun updateBannerIndicator(pos: Int) {
        val page = pos % mBannerCount
        binding.llBannerCount.removeAllViewsInLayout()
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8F, binding.root.context.resources.displayMetrics).toInt()
        val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1F, binding.root.context.resources.displayMetrics).toInt()
        val lp = LinearLayout.LayoutParams(size, size).apply {
            leftMargin = margin
            rightMargin = margin
        }

        for (i in 0 until mBannerCount) {
            binding.llBannerCount.addView(
                ImageButton(binding.root.context).apply {
                    setBackgroundResource(if (i == page) R.drawable.bg_page_indicator_on else R.drawable.bg_page_indicator_off)
                },
                lp
            )
        }
    }

    /**
     * Declared inner so instantiateItem can call the holder's loadImage.
     */
    inner class BannerPagerAdapter(private val mContext: Context, private val areaType: Int, private val bannerList: java.util.ArrayList<MobileMainBanner>?) :
        PagerAdapter() {
        /**
         * Fixed when the adapter is built. A null list gives 0, which makes getCount 0.
         */
        private val listCount = bannerList?.size ?: 0
        private val mInflater = LayoutInflater.from(mContext)

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Maps the repeated page back to a real banner, so page 1501 with 3 banners shows
            // banner 1.
            val pos = position % listCount
            val binding = CyteroBannerBinding.inflate(mInflater, container, false)
            val bannerImage = binding.cyteroBannerImageView
            val item = bannerList?.get(pos)
            val imageLink = item?.bannerURL
            val detailLink = item?.eventURL
            val titleName = item?.eventNM
            binding.root.tag = imageLink

            // The click handler captures this page's banner and its links at creation time.
            bannerImage.setOnClickListener { handleBannerClick(item, detailLink, titleName) }

            binding.root.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            bannerImage.setImageDrawable(null)
            loadImage(mContext, item?.bannerURL, bannerImage)
            container.addView(binding.root)
            return binding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removes the view that instantiateItem returned, which isViewFromObject matches by
            // identity.
            container.removeView(`object` as View)
        }

        // The banner list is repeated so the pager can loop
        override fun getCount(): Int {
            // With 3 banners this gives 3000 pages. Starting at count × 500 leaves about 1500
            // pages of swiping in each direction.
            return listCount * 1000
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        /**
         * Returning null means the adapter keeps no saved state across a restore.
         */
        override fun saveState(): Parcelable? {
            return null
        }

        /**
         * Area type 5 maps to the brand path and code, and 4 to the department-store path and
         * code. Any other type sends empty strings. A null banner puts the text null into the ASN
         * payload.
         */
        fun handleBannerClick(banner: MobileMainBanner?, detailLink: String?, titleName: String?) {
            val trackCode = when (areaType) {
                5 -> "100000160"
                4 -> "100000165"
                else -> ""
            }
            val pagePath = when (areaType) {
                5 -> "/home/brand"
                4 -> "/home/department_store"
                else -> ""
            }

            try {
                Tracker.getInstance().sendTrackEvent(
                    pagePath,
                    "click",
                    trackCode,
                    "utility",
                    "{\"ASN\":\"${banner?.seqNo}\"}"
                )

                val executor = ExecutorFactory.create(mContext, detailLink)
                // The link is first handed to its executor. The in-app browser opens only when the
                // executor reports false, and it gets the title, the URL and the auction cookie if
                // the user is logged in.
                if (executor.execute(mContext) == false) {
                    WebBrowserActivity.startWebBrowser(
                        mContext,
                        WebBrowserActivityExtraData.Builder().apply {
                            setHeaderTitle(titleName)
                            setUrl(detailLink)
                            setUseAuctionCookie(LoginManager.isLoggedIn)
                        }.build()
                    )
                }
            } catch (ignore: Throwable) { }
        }
    }

    companion object {
        /**
         * The banner artwork ratio of 241 high by 900 wide, used in the pager height formula.
         */
        private const val BANNER_HEIGHT = 241
        private const val BANNER_WIDTH = 900
    }
}
