/*
 * Shows Cytero main banners in a ViewPager that looks endless: the adapter reports a thousand
 * pages per banner and maps each page back to a banner by modulo. bindItem sizes the pager to the
 * banner aspect ratio, starts at a random page mid-range and draws the dot indicator.
 * BannerPageChangeListener then calls updateBannerIndicator on every page change. Image taps go
 * through BannerClickListener to the adapter, which logs a tracking event and opens the link.
 * bannerCount, set in bindItem, is read by the indicator code.
 */
package com.ebay.kr.auction.main.cytero.viewholder

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.WebBrowserActivityExtraData
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.databinding.BannerPagerBinding3
import com.ebay.kr.auction.zenbetor.ui.viewholders.BaseActionViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.common.extension.getScreenWidth
import com.ebay.kr.mage.core.tracker.Tracker
import app.cytero.CyteroBannerData
import app.cytero.model.MobileMainBanner
import java.util.Random
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class CyteroBannerViewHolder(parent: ViewGroup) : BaseActionViewHolder<DiffItem<*>, ViewDataBinding>(parent, R.layout.cytero_banner) {

    companion object {
        /**
         * Only the 900:241 ratio matters; it turns the pager width into its height.
         */
        private const val CYTERO_BANNER_WIDTH = 900
        private const val CYTERO_BANNER_HEIGHT = 241
    }

    private val viewBinding: BannerPagerBinding3? by lazy { DataBindingUtil.bind<BannerPagerBinding3>(itemView) }
    /**
     * Number of real banners from the last bind; updateBannerIndicator takes the page modulo this
     * value.
     */
    private var bannerCount = 0

    override fun bindItem(item: DiffItem<*>) {
        item as CyteroBannerData
        viewBinding?.also {
            // A null or empty banner list returns without touching the views, so bannerCount is
            // never set to zero here.
            val banners = item.mobileMainBanners?.takeUnless { it.isEmpty() } ?: return
            bannerCount = banners.size

            // Width is the screen width less 12dp, and height keeps the 900:241 ratio with integer
            // division: 1080px at density 3 gives 1044 wide and 1044*241/900 = 279 high.
            val width = (itemView.context.getScreenWidth() - (12 * Resources.getSystem().displayMetrics.density).toInt())
            val height = width * CYTERO_BANNER_HEIGHT / CYTERO_BANNER_WIDTH
            it.vpBannerImagePager.adapter = BannerPagerAdapter(it.vpBannerImagePager.context, banners)
            it.vpBannerImagePager.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height)

            val random = Random()
            // Starts at a random banner in the middle of the size*1000 pages, so the user can
            // swipe either way for hundreds of rounds; with 3 banners the start is 1500 to 1502.
            it.vpBannerImagePager.currentItem = random.nextInt(bannerCount) + 500 * bannerCount

            // Drawn by hand because the page change listener is attached only after currentItem is
            // set.
            updateBannerIndicator(it.vpBannerImagePager.currentItem)

            it.vpBannerImagePager.setOnPageChangeListener(BannerPageChangeListener(this))
            it.btnLeftArrow.setOnClickListener(CyteroBannerPageClickListener(it, 0))
            it.btnRightArrow.setOnClickListener(CyteroBannerPageClickListener(it, 1))
        }
    }

    override val binding: ViewDataBinding?
        get() = viewBinding

    /**
     * Rebuilds the dot row on each call, with one 8dp button per banner and 1dp side margins.
     */
    fun updateBannerIndicator(position: Int) {
        val viewBinding = viewBinding ?: return
        viewBinding.llBannerCount.removeAllViewsInLayout()

        // For example, page 1501 with 3 banners lights dot 1.
        val current = position % bannerCount
        var w = (8 * Resources.getSystem().displayMetrics.density).toInt() // 8dp
        var m = (1 * Resources.getSystem().displayMetrics.density).toInt() // 1dp
        var layoutParams = LinearLayout.LayoutParams(w, w)
        layoutParams.leftMargin = m
        layoutParams.rightMargin = m
        var imageButton: ImageButton
        for (i in 0 until bannerCount) {
            imageButton = ImageButton(itemView.context)
            imageButton.apply {
                if (i == current) setBackgroundResource(R.drawable.list_page_current)
                else setBackgroundResource(R.drawable.list_page_normal)
            }
            viewBinding.llBannerCount.addView(imageButton, layoutParams)
        }
    }

    /**
     * The banner list must not be empty, because instantiateItem takes the position modulo its
     * size.
     */
    class BannerPagerAdapter(
        private val mContext: Context,
        private val bannerList: List<MobileMainBanner>
    ) : PagerAdapter() {
        private val mInflater: LayoutInflater by lazy {
            mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }

        override fun destroyItem(container: View, position: Int, `object`: Any) {
            (container as ViewPager).removeView(`object` as View)
        }

        override fun finishUpdate(container: View) {}

        override fun getCount(): Int {
            return bannerList.size * 1000
        }

        override fun instantiateItem(container: View, position: Int): Any {
            val pos = Ref.IntRef()
            pos.element = position
            // pos is an IntRef carrying the real list index to the click listener; page 1502 of 3
            // banners gives 2.
            pos.element = position % bannerList.size //RECYCLING의 핵심

            val pagerItemLayout = mInflater.inflate(R.layout.banner_pager_item, null)
            val imageView = pagerItemLayout.findViewById<ImageView>(R.id.photo)

            val imageUrl = bannerList[pos.element].bannerURL
            val linkUrl = bannerList[pos.element].eventURL
            val title = bannerList[pos.element].eventNM

            pagerItemLayout.tag = imageUrl
            imageView.apply {
                setOnClickListener(BannerClickListener(this@BannerPagerAdapter, linkUrl.orEmpty(), title.orEmpty(), pos))
                setImageDrawable(null)
            }

            ImageLoader.displayImageSimple(mContext, bannerList[pos.element].bannerURL, imageView)
            (container as ViewPager).addView(pagerItemLayout)

            return pagerItemLayout
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        /**
         * Logs the click with the banner's list index as asn, then hands the link to an executor;
         * only when execute returns false is the link opened in the in-app web browser under the
         * banner title.
         */
        fun onBannerClick(linkUrl: String, title: String, position: Ref.IntRef) {
            val eventLabel = JSONObject()
            eventLabel.put("asn", position.element)
            Tracker.getInstance().sendTrackEvent("/page/home/cytero", "click","100004673", "link", eventLabel.toString())
            if (!ExecutorFactory.create(mContext, linkUrl, false).execute(mContext)) {
                WebBrowserActivity.open(mContext, WebBrowserActivityExtraData(linkUrl, true, title))
            }
        }
    }
}
