/*
 * Shows the image of the last viewed item and keeps its URL in private shared preferences so
 * restoreRecentItem can show it again later. loadItemImage draws every image. It maps two marker
 * strings to local drawables and hands any other value to ImageLoader. setType replaces the
 * inflated layout and points ivRecentItem at the new image view, so an image loaded before setType
 * has to be loaded again.
 */
package com.ebay.kr.auction.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.edit
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.RecentItemBinding
import com.ebay.kr.mage.common.ImageLoader

/**
 * 최근 본 아이템 보기 View
 */
class RecentItemView @JvmOverloads constructor(
    val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(mContext, attrs, defStyleAttr) {
    /**
     * Bound once in init, so after setType it still refers to the first layout, which has been
     * removed.
     */
    private val binding: RecentItemBinding

    private var ivRecentItem: ImageView? = null

    fun loadItemImage(url: String?) {
        // Cleared first, so a null or empty url leaves the view blank instead of showing the
        // previous image.
        ivRecentItem?.setImageDrawable(null)
        if (TextUtils.isEmpty(url)) {
            return
        }

        // Markers match regardless of case, so "rvi_is_empty" also gives the no-image drawable.
        if (RVI_IS_EMPTY.equals(url, true)) {
            ivRecentItem?.setImageResource(R.drawable.icon_noimg_160)
        } else if (RVI_IS_ADULT.equals(url, true)) {
            ivRecentItem?.setImageResource(R.drawable.item_support_age)
        } else {
            ivRecentItem?.let {
                // url is non-empty here, so the "" fallback only satisfies the type.
                ImageLoader.displayImageSimple(context, url ?: "", it)
            }
        }
    }

    fun restoreRecentItem() {
        val pref =
            mContext.getSharedPreferences(SETTING_PREFERENCE, Context.MODE_PRIVATE)
        // A missing key gives null, which leaves the image blank.
        loadItemImage(
            pref.getString(LATEST_VIEW_ITEM_URI_PREF, null)
        )
    }

    fun setRecentViewItemImage(imageUri: String) {
        // An empty URI neither saves nor clears the stored value, so the previous image stays.
        if (TextUtils.isEmpty(imageUri)) {
            return
        }

        val pref = mContext.getSharedPreferences(SETTING_PREFERENCE, Context.MODE_PRIVATE)
        // The edit extension applies the change asynchronously by default.
        pref.edit {
            putString(LATEST_VIEW_ITEM_URI_PREF, imageUri)
        }
        loadItemImage(imageUri)
    }

    fun setType(type: String) {
        var view: View

        // Every other type, RVI_TYPE_SIDE_MENU included, gets the default layout.
        if (RVI_TYPE_BOTTOM_NAVI.equals(type, true)) {
            view =
                LayoutInflater.from(context).inflate(R.layout.recent_item_bottom_navi, null, false)
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.recent_item, null, false)
        }

        removeAllViews()
        addView(view)
        ivRecentItem = view.findViewById(R.id.iv_recent_item)
    }

    companion object {
        const val RVI_TYPE_SIDE_MENU = "SIDE_MENU"
        const val RVI_TYPE_BOTTOM_NAVI = "RVI_TYPE_BOTTOM_NAVI"
        private const val RVI_IS_EMPTY = "RVI_IS_EMPTY"
        private const val RVI_IS_ADULT = "RVI_IS_ADULT"
        private const val SETTING_PREFERENCE = "setting_preference"
        private const val LATEST_VIEW_ITEM_URI_PREF = "latest_view_item_uri_pref"
    }

    init {
        // The parent is passed so layout params are read, but the view is not attached
        // automatically, so addView follows.
        val view = LayoutInflater.from(mContext).inflate(R.layout.recent_item, this, false)
        addView(view)
        binding = RecentItemBinding.bind(view)

        ivRecentItem = binding.ivRecentItem
    }
}
