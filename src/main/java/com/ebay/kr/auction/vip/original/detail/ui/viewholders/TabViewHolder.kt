/*
 * Renders one selectable tab in a VIP recommendation tab row through data binding. bindItem sets
 * the title and chooses the on or off text and background colors from the item's isSelected flag.
 * onItemClick reports the item's index to the callback given at construction and then sends
 * tracking. Colors change only when bindItem runs again for an item with a different selection
 * flag.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.VipTabBinding
import com.ebay.kr.auction.main.common.TrackingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import uiutil.ColorParser
import app.vip.VipRecommendTabItemData as VipRecommendTabItem

/** VIP 탭 아이템 뷰홀더 */
class TabViewHolder(
    group: ViewGroup,
    // 리스너
    private val checkedCallBack: (Int) -> Unit,
    // 바인딩
    private val binding: VipTabBinding = DataBindingUtil.inflate(
        LayoutInflater.from(group.context),
        R.layout.vip_recommend_tab_viewholder,
        group,
        false
    ),
) : TrackingViewHolder<VipRecommendTabItem, ViewDataBinding>(binding.root) {

    init {
        // Exposes this holder to the layout's variable so layout expressions can call its methods,
        // such as onItemClick.
        binding.vipRecommendTabViewHolder = this
    }

    override fun bindItem(item: VipRecommendTabItem) {
        (item as VipRecommendTabItem).data?.run {
            binding.tvTitle.run {
                text = title
                (if (item.isSelected) textColor?.tabOnColor else textColor?.tabOffColor)?.let {
                    // A null color for the current state leaves the text color unchanged.
                    setTextColor(ColorParser.parseHexColorOrDefault(it))
                }
            }
            // With no bgColor, or a null value for the current state, the background is not
            // touched.
            bgColor?.let {
                (if (item.isSelected) {
                    it.tabOnColor
                } else {
                    it.tabOffColor
                })?.let { color ->
                    binding.clTab.run {
                        setBackgroundColor(ColorParser.parseHexColorOrDefault(color))
                    }
                }
            }
        }
    }

    fun getBinding(): ViewDataBinding? = binding

    fun onItemClick(view: View) {
        // The index is reported before tracking and even when data is null; tracking runs only
        // when data exists.
        checkedCallBack((item as VipRecommendTabItem).index)
        (item as VipRecommendTabItem).data?.run {
            bindTracking(tracking, view)
        }
    }
}
