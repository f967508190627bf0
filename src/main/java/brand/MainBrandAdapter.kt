/*
 * Feeds a RecyclerView from a list of CommonListBaseM entries and picks a view holder by each
 * entry's getViewType(). It can add one footer row after the data. Codes 10 to 13 map to the
 * banner, title, item and gateway holders, and 1001 maps to the footer. replaceItems swaps the
 * whole list and refreshes it. setFooterView sends no notify, so the extra row shows up only on
 * the next refresh.
 */
package brand

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.data.CommonListBaseM
import com.ebay.kr.auction.databinding.BannerPagerBinding2
import com.ebay.kr.auction.databinding.BrandBannerBinding
import com.ebay.kr.auction.databinding.BrandGatewayBinding
import com.ebay.kr.auction.databinding.TitleBinding2
import com.ebay.kr.auction.main.brand.viewholder.BrandBannerViewHolder
import com.ebay.kr.auction.main.brand.viewholder.BrandGatewayViewHolder
import com.ebay.kr.auction.main.brand.viewholder.BrandItemViewHolder
import com.ebay.kr.auction.main.brand.viewholder.BrandTitleViewHolder
import com.ebay.kr.auction.view.viewholder.FadeImageViewHolder
import com.ebay.kr.auction.view.viewholder.StaggeredFullSpanViewHolder

/**
 * @brief RecyclerView가 사용할 Adapter
 *        ViewHolder에 Data를 Bind
 */
class MainBrandAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter owns this list. replaceItems clears it and refills it in place, so the list
     * passed in is never kept.
     */
    private var mListData = ArrayList<CommonListBaseM>()
    private var mUseFadeImageAnimation: Boolean = true
    /**
     * One footer holder is reused as the row for type 1001. Null means there is no footer row.
     */
    private var mFooterView: StaggeredFullSpanViewHolder? = null

    /**
     * Null or empty input leaves the list empty. notifyDataSetChanged redraws every row because no
     * diff is computed.
     */
    fun replaceItems(itemList: ArrayList<CommonListBaseM>?) {
        mListData.clear()
        if(!itemList.isNullOrEmpty()) {
            mListData.addAll(itemList)
        }
        notifyDataSetChanged()
    }

    /**
     * A null argument keeps any earlier footer. A non-null view replaces it with a new holder that
     * has applyFullSpan called on it.
     */
    fun setFooterView(footerView: View?) {
        footerView?.let {
            mFooterView = StaggeredFullSpanViewHolder(it)
            mFooterView?.apply { applyFullSpan() }
        }
    }
    fun setUseFadeImageAnimation(use: Boolean) {
        mUseFadeImageAnimation = use
    }
    /**
     * For example, 5 entries plus a footer give 6, and position 5 is the footer.
     */
    override fun getItemCount(): Int = mFooterView?.let {
        mListData.size + 1
    } ?: mListData.size

    // 1001: footer view type, -1: no view type
    override fun getItemViewType(position: Int): Int =
        if(mFooterView != null && position >= mListData.size) {
            1001
        }
        else if(mListData.size > position && mListData[position] != null)
            mListData[position].getViewType()
        else
            -1

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The fade setting is pushed on every bind, so recycled holders pick up the latest value
        // from setUseFadeImageAnimation.
        if(holder is FadeImageViewHolder) {
            holder.setUseFadeImageAnimation(mUseFadeImageAnimation)
        }
        // The type is worked out again from the position. If the holder class does not match,
        // binding is skipped. Footer and unknown types bind nothing.
        when (getItemViewType(position)) {
            10 -> {
                if (holder is BrandBannerViewHolder) {
                    holder.bindBanners(mListData[position])
                }
            }
            11 -> {
                if (holder is BrandTitleViewHolder) {
                    holder.bindItem(mListData[position])
                }
            }
            12 -> {
                if (holder is BrandItemViewHolder) {
                    holder.bindItem(mListData[position])
                }
            }
            13 -> {
                if (holder is BrandGatewayViewHolder) {
                    holder.bindItem(mListData[position])
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = with(parent.context) {
        // Each binding is inflated with attachToParent false, because RecyclerView attaches the
        // view itself.
        when (viewType) {
            10 -> {
                BrandBannerViewHolder(
                    BannerPagerBinding2.inflate(
                        LayoutInflater.from(this),
                        parent,
                        false
                    )
                )
            }
            11 -> {
                BrandTitleViewHolder(
                    TitleBinding2.inflate(
                        LayoutInflater.from(this),
                        parent,
                        false
                    )
                )
            }
            // Type 12 inflates BrandBannerBinding into BrandItemViewHolder, which is a different
            // layout from the type 10 banner pager.
            12 -> {
                BrandItemViewHolder(
                    BrandBannerBinding.inflate(
                        LayoutInflater.from(this),
                        parent,
                        false
                    )
                )
            }
            13 -> {
                BrandGatewayViewHolder(
                    BrandGatewayBinding.inflate(
                        LayoutInflater.from(this),
                        parent,
                        false
                    )
                )
            }
            // Returns the same footer holder instance every time, and throws if no footer was set.
            1001 -> {
                mFooterView ?: throw IllegalArgumentException("FooterView is null")
            }
            else -> {
                throw IllegalArgumentException("Unknown viewType: $viewType")
            }
        }
    }
}
