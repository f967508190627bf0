/*
 * Shows a promotion banner whose height grows and shrinks with list scrolling, between 118 and 280
 * dp. resizeOnScroll changes the height and then stores its place in that range as a 0–1 fraction
 * in the item's btnAlpha. bindPromotion reads that fraction back on every bind, so the size is
 * held by the item rather than by the recycled view. Clicks open the landing URL and report the
 * image tracking.
 */
package com.ebay.kr.auction.zenbetor.ui.viewholders

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.display.viewdata.ViewData
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.databinding.ExpandableItemBinding2
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.findLifecycleOwner

class ExpandableBannerViewHolder(private val parent: ViewGroup) :
    BaseActionViewHolder<DiffItem<*>, ViewDataBinding>(parent, R.layout.home_shopping_row_promotion_big) {
    private val lazyBinding: ExpandableItemBinding2? by lazy { DataBindingUtil.bind(itemView) }
    override val binding: ViewDataBinding?
        get() = lazyBinding
    /**
     * Density converts dp to pixels, so at density 2 the range is 236 to 560 pixels.
     */
    private val minHeight: Int = (118 * android.content.res.Resources.getSystem().displayMetrics.density).toInt()
    private val maxHeight: Int = (280 * android.content.res.Resources.getSystem().displayMetrics.density).toInt()

    override fun bindItem(item: DiffItem<*>) {
        (item as ViewData.PromotionBigViewData).run promotion@{
            bindPromotion(this)
            lazyBinding?.run {
                // Setting the lifecycle owner lets the binding observe live values such as
                // btnAlpha.
                lifecycleOwner = itemView.findLifecycleOwner()
                setData(this@promotion)
                setHolder(this@ExpandableBannerViewHolder)
            }
        }
    }

    /**
     * A recycled holder keeps the height of the banner it showed before; this sets the height that
     * the promotion's btnAlpha (the scroll progress resizeOnScroll stored) stands for.
     */
    private fun bindPromotion(promotion: ViewData.PromotionBigViewData) {
        // A missing value counts as fully expanded. At density 2, a value of 0.5 gives progress 50
        // and a height of 236 + 50 * 324 / 100 = 398.
        val progress = ((promotion.btnAlpha.value ?: 1.0f) * 100).toInt()
        itemView.layoutParams?.let { params ->
            params.height = minHeight + progress * (maxHeight - minHeight) / 100
            itemView.layoutParams = params
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun clickItem(view: View, item: DiffItem<*>) {
        executeItemClick(view, item as ViewData.PromotionBigViewData)
    }

    override fun resizeOnScroll(view: RecyclerView?, dy: Int) {
        view?.run {
            lazyBinding?.root?.run {
                var myRect = Rect()
                this.getGlobalVisibleRect(myRect)
                val params = this.layoutParams
                val currentHeight = params.height
                // A negative dy shrinks the banner only while its top is below two thirds of the
                // list's height. A positive dy grows it only while the top is above that line.
                // Each step adds dy and is clamped to the range.
                if (dy < 0 && currentHeight > minHeight && myRect.top > (view.height / 1.5)) {
                    params.height = (params.height + dy).coerceAtLeast(minHeight)
                } else if (dy > 0 && currentHeight < maxHeight && myRect.top < (view.height / 1.5)) {
                    params.height = (params.height + dy).coerceAtMost(maxHeight)
                } else {
                    // When the height does not change, the stored progress and the spacer stay as
                    // they are.
                    return
                }

                // This uses integer math: at density 2, a height of 370 gives (370 - 236) * 100 /
                // 324 = 41, which is stored as 0.41.
                val progress = (params.height - minHeight) * 100 / (maxHeight - minHeight)
                (getItem() as ViewData.PromotionBigViewData).btnAlpha.value = progress / 100f
                this.layoutParams = params
                lazyBinding?.spExpand?.run spExpand@{
                    (this.layoutParams as ConstraintLayout.LayoutParams).run {
                        // progress / 2 is integer division, so 41 gives 20 dp. A progress of 0 or
                        // 1 gives 0, which is raised to 1 pixel, so the spacer never gets a height
                        // of zero.
                        val height =
                            (progress / 2 * android.content.res.Resources.getSystem().displayMetrics.density).toInt()
                        this.height = when (height <= 0) {
                            true -> 1
                            else -> height
                        }
                        this@spExpand.layoutParams = this
                    }
                }
            }
        }
    }

    fun executeItemClick(view: View, promotion: ViewData.PromotionBigViewData) {
        ExecutorFactory.create(view.context, promotion.landingUrl).execute(itemView.context)
        bindActionButton(promotion.ImageTracking, view)
    }
}
