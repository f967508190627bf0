/*
 * Supplies ViewPager pages that each show one image, taken from one of three lists: drawables,
 * URLs with alt text, or plain URLs. The first non-empty list in that order is the only source for
 * both the page count and the page content, so positions always index the same list. Every page
 * reports taps through one optional click listener.
 */
package com.ebay.kr.auction.common

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ebay.kr.mage.common.extension.loadImageOrClear

class ImagePagerAdapter : PagerAdapter() {

    private val imageUrlList by lazy {
        ArrayList<String>()
    }

    val imageUrlWithAltList by lazy {
        ArrayList<Pair<String, String?>>()
    }

    private val imageDrawableList by lazy {
        ArrayList<Drawable>()
    }

    var onPageClickListener: OnPageClickListener? = null

    interface OnPageClickListener {
        fun onPageClick()
    }

    /**
     * For example, with two drawables and five URL-alt pairs the count is 2, and both URL lists
     * are ignored.
     */
    override fun getCount() = when {
        imageDrawableList.isNotEmpty() -> imageDrawableList.count()
        imageUrlWithAltList.isNotEmpty() -> imageUrlWithAltList.count()
        else -> imageUrlList.count()
    }


    override fun isViewFromObject(view: View, `object`: Any) = (view == `object` as ImageView)

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val imageView = ImageView(collection.context)
        imageView.run {
            when {
                // Drawable 사용
                imageDrawableList.isNotEmpty() -> setImageDrawable(imageDrawableList[position])

                imageUrlWithAltList.isNotEmpty() -> {
                    loadImageOrClear(imageUrlWithAltList[position].first)
                    // The alt text becomes the accessibility description; a null alt leaves the
                    // image with none.
                    contentDescription = imageUrlWithAltList[position].second
                }

                else -> loadImageOrClear(imageUrlList[position])
            }
        }
        imageView.setOnClickListener {
            onPageClickListener?.run {
                onPageClick()
            }
        }
        collection.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The container must be a ViewPager; any other ViewGroup makes this cast throw.
        val viewPager = container as ViewPager
        val view = `object` as ImageView
        viewPager.removeView(view)
    }

}
