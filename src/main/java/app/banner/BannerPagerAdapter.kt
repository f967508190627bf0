/*
 * Supplies a ViewPager with a looping banner. It reports the banner count times 1000 as its page
 * count, so the pager can keep scrolling well past the real number of banners. Each page position
 * is folded back onto a real banner index before the caller's callback fills the newly inflated
 * view. Each page's view is added to and removed from the container directly, and the view itself
 * serves as the page key.
 */
package app.banner

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ebay.kr.auction.R

class BannerPagerAdapter(
    private val bannerSize: Int,
    private val getView: (view: View, position: Int) -> Unit
) : PagerAdapter() {

    private val layoutId = R.layout.banner_pager_image_item

    override fun getCount(): Int = bannerSize * 1000

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(layoutId, container, false)

        // Worked example: with 3 banners, page 7 maps to banner 1.
        val itemPosition = position.rem(bannerSize)
        getView(view, itemPosition)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: View, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View?)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun saveState(): Parcelable? {
        // [TODO]: adapter 끼리의 state 를 저장하는 로직이 필요한가?
        return null
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        // [TODO]: adapter 끼리의 state 를 저장하는 로직이 필요한가?
    }

    override fun finishUpdate(container: View) {
        // [NO-OP]: It's an empty implementation.
    }
}
