/*
 * Binds a full-width cell that shows a grid of brand logos inside a nested RecyclerView. The outer
 * bindItem makes the cell span every column of the parent staggered grid. It then hands the cell's
 * BrandGatewayElement list to a new GatewayAdapter on a three-column GridLayoutManager. Each
 * GatewayViewHolder loads a logo, resizes it to a fixed height once the bitmap arrives, and sets
 * the name, the new tag and a click listener. SpacingDecoration puts gaps between columns and rows
 * but none on the outer edges.
 */
package com.ebay.kr.auction.main.brand.viewholder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.brand.BrandGatewayElement
import app.brand.BrandGatewayListCell
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.data.CommonListBaseM
import com.ebay.kr.auction.databinding.BrandGatewayBinding
import com.ebay.kr.auction.databinding.BrandItemBinding
import com.ebay.kr.auction.view.viewholder.FadeImageViewHolder
import com.ebay.kr.mage.common.ImageLoader

class BrandGatewayViewHolder(private val binding: BrandGatewayBinding) :
    FadeImageViewHolder(binding.root) {

    /**
     * Adds spacing only between cells: every column but the last gets a right gap, and every row
     * but the first gets a top gap. Example with spanCount 3: position 4 is column 1, row 1, so
     * right and top are both spacing; position 2 is column 2, row 0, so both are 0.
     */
    inner class SpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            rect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val layoutManager = parent.layoutManager
            val gridLayoutManager = if (layoutManager is GridLayoutManager) layoutManager else null
            // Any layout manager other than GridLayoutManager counts as one column, so only top
            // gaps are added.
            val spanCount = gridLayoutManager?.spanCount ?: 1
            val position = parent.getChildAdapterPosition(view)
            val column = position % spanCount
            val row = position / spanCount

            rect.left = 0
            // 마지막 열을 제외한 우측마진
            rect.right = if (column < spanCount - 1) spacing else 0
            // 최상단아이템 제외 상단마진
            rect.top = if (row > 0) spacing else 0
            // 하단마진
            rect.bottom = 0
        }
    }

    class GatewayAdapter(private val context: Context, private val gatewayItemList: List<BrandGatewayElement>?) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        inner class GatewayViewHolder(val binding: BrandItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bindItem(c: BrandGatewayElement?) {

                // A null element returns early and leaves the row showing whatever it was bound
                // with before.
                if (c == null) {
                    return
                }

                // Cleared first so a recycled row doesn't show the previous logo while the new one
                // loads.
                binding.ivBrandImage.setImageDrawable(null)
                val url = c.logoImageUrl
                ImageLoader.displayImageWithListener(context, url, binding.ivBrandImage, object : ImageLoader.ImageLoadListener {
                    override fun onSuccess(url: String?, bitmap: Bitmap?) {
                        // Keeps the bitmap's aspect ratio at a fixed 24dp height, and a zero
                        // height is skipped so nothing divides by zero. Example: a 120x40 bitmap,
                        // with 24dp equal to 72px, gives a width of 120 * 72 / 40 = 216px using
                        // integer division.
                        if (bitmap != null && bitmap.height != 0) {
                            val params = binding.ivBrandImage.layoutParams
                            val height = AuctionTextUtils.dpToPx(context, 24f)
                            val width = bitmap.width * height / bitmap.height
                            params.width = width
                            params.height = height
                            binding.ivBrandImage.layoutParams = params
                        }
                    }

                    override fun onFail() {
                    }
                })

                // A null isNew counts as not new.
                binding.ivNewTag.visibility = if(c.isNew == true) View.VISIBLE else View.GONE
                binding.tvBrandName.text = c.name

                binding.root.setOnClickListener(BrandViewHolderClickListener(this, c, 2))
            }
        }

        override fun getItemCount(): Int {
            return gatewayItemList?.size ?: 0
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.brand_item, parent, false)
            return GatewayViewHolder(BrandItemBinding.bind(view))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only creates GatewayViewHolder.
            val viewHolder = holder as GatewayViewHolder
            viewHolder.bindItem(gatewayItemList?.get(position))
        }
    }

    fun bindItem(m: CommonListBaseM?) {
        val data = m as? BrandGatewayListCell ?: return
        // 부모 Layout manager가 StaggeredGridLayoutMAnager이기때문에 LayoutParams를 변경
        val layoutParams = binding.root.layoutParams
        var targetLayoutParam = layoutParams as? StaggeredGridLayoutManager.LayoutParams

        // Uses new match-parent, wrap-content params when the root doesn't yet carry
        // staggered-grid params, so isFullSpan can still be set.
        if (targetLayoutParam == null) {
            targetLayoutParam = StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        targetLayoutParam.isFullSpan = true
        binding.root.layoutParams = targetLayoutParam

        // 디비전 아이템 최초 1회 설정
        val gatewayItemList = data.gatewayItems
        if (gatewayItemList.isNullOrEmpty()) {
            binding.rvBrandGatewayList.visibility = View.GONE
        } else {
            val spacing = AuctionTextUtils.dpToPx(binding.root.context, 1f)
            binding.rvBrandGatewayList.visibility = View.VISIBLE

            with(binding.rvBrandGatewayList) {
                // The layout manager and decoration are added only on the first bind, since adding
                // the decoration again on a rebind would stack its offsets and widen the gaps.
                if (layoutManager == null) {
                    val gridLayoutManager = GridLayoutManager(context, 3)
                    layoutManager = gridLayoutManager
                }
                if (itemDecorationCount == 0) {
                    addItemDecoration(SpacingDecoration(spacing))
                }

                // A new adapter is set on every bind, so the grid always reflects the current
                // cell's list.
                adapter = GatewayAdapter(context, gatewayItemList)
            }
        }
    }
}
