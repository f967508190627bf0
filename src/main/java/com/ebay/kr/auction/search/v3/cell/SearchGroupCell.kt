/*
 * Draws a full-width cell holding a title, an optional ad-info icon and a horizontal list of
 * search items, with a progress bar under the list that tracks how far it is scrolled.
 * createContentsView must run first because it stores the binding, and setData and ScrollListener
 * do nothing while binding is null. setData fills in the title and icon on every call but builds a
 * new GroupItemListAdapter only when the base cell reports isChangeData. ScrollListener reads the
 * list's horizontal scroll extent, offset and range and scales them onto the bar's 0 to
 * MAX_PROGRESS range.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.BindingOwner
import com.ebay.kr.auction.databinding.GroupItemsBinding
import com.ebay.kr.auction.search.v3.data.ItemListResult
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.auction.search.v3.view.AdPopupWindow

class SearchGroupCell(context: Context) : BindingViewModelCell<ItemListResult, SearchBrowseViewModel>(context),
    BindingOwner<GroupItemsBinding> {

    override var binding: GroupItemsBinding? = null

    override fun isFullSpan(): Boolean =
        true

    private var listAdapter: GroupItemListAdapter? = null
    private val mOnScrollListener = ScrollListener()

    var adDisclaimerPopupWindow: AdPopupWindow? = null

    override fun createContentsView(context: Context, layoutInflater: LayoutInflater): View {
        val b = GroupItemsBinding.inflate(layoutInflater, this, false)
        // A horizontal divider decoration draws a separator between neighbouring items in the
        // sideways list.
        b.rvGroupItems.addItemDecoration(DividerItemDecoration(this.context, DividerItemDecoration.HORIZONTAL))
        binding = b
        return b.root
    }

    override fun setData(data: ItemListResult?) {
        // When binding is still null, even super.setData is skipped, so no data reaches the base
        // cell.
        binding?.let { b->
            super.setData(data)
            data?.let { data ->
                b.pbScrollPosition.max = MAX_PROGRESS
                b.rvGroupItems.addOnScrollListener(mOnScrollListener)

                b.tvGroupTitle.text = data.title?.title?.text
                // A non-blank tooltip shows the info icon, whose click goes through
                // SearchClickListener with this cell and the data.
                if (!data.title?.tooltip.isNullOrBlank()) {
                    // The accessibility label is the title text plus a fixed suffix, and it is set
                    // only when a tooltip exists.
                    b.tvGroupTitle.contentDescription =
                        "${data.title?.title?.text} \uad11\uace0\uc0c1\ud488"
                    b.ivGroupImage.visibility = View.VISIBLE
                    b.ivGroupImage.contentDescription = "\uad11\uace0 \uc548\ub0b4\ubb38\uad6c \ubcf4\uae30"

                    b.ivGroupImage.setOnClickListener(
                        SearchClickListener(
                            21,
                            this,
                            data
                        )
                    )
                } else {
                    b.ivGroupImage.visibility = View.GONE
                }

                // The inner adapter is rebuilt only when the base cell reports isChangeData; a
                // null itemList becomes an empty list, and the items are copied into a new
                // ArrayList first.
                if (isChangeData) {
                    listAdapter = GroupItemListAdapter(viewModel)
                    listAdapter?.setDataList(ArrayList(data.itemList ?: emptyList()))
                    b.rvGroupItems.adapter = listAdapter
                }
            }
        }
    }

    companion object {
        /**
         * This scale gives the progress bar fine steps, so small scroll moves still change the
         * secondary progress value.
         */
        private const val MAX_PROGRESS = 100000
    }

    inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            binding?.let { b->
                val extent = b.rvGroupItems.computeHorizontalScrollExtent()
                val offset = b.rvGroupItems.computeHorizontalScrollOffset()
                val range = b.rvGroupItems.computeHorizontalScrollRange()

                // When the list's measured width covers the whole scroll range there is nothing to
                // scroll, so both progress values are cleared.
                if (b.rvGroupItems.measuredWidth >= range) {
                    b.pbScrollPosition.progress = 0
                    b.pbScrollPosition.secondaryProgress = 0
                } else {
                    // For example, with offset 300, extent 1000 and range 2000, percent =
                    // 1300/2000 × 100000 = 65000, which becomes the secondary progress. Primary
                    // progress stays 0 until the right edge is reached (offset + extent = range),
                    // and only then is it set to the full 100000.
                    val percent: Float = (offset + extent).toFloat() / range.toFloat() * MAX_PROGRESS
                    if (percent >= MAX_PROGRESS) b.pbScrollPosition.progress = MAX_PROGRESS
                    else b.pbScrollPosition.progress = 0

                    b.pbScrollPosition.secondaryProgress = percent.toInt()
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        }
    }

}
