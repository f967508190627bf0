/*
 * Scroll listener that moves the parallax view of the first attached child at half the scroll
 * speed and lets every BaseViewHolder child react to vertical scrolling. Children whose holders
 * are not BaseViewHolder are ignored.
 */
package com.ebay.kr.mage.arch.list

import androidx.recyclerview.widget.RecyclerView

class ParallaxScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (recyclerView.childCount == 0) {
            return
        }

        for (index in 0 until recyclerView.childCount) {
            // Skips a null child at this index.
            val view = recyclerView.getChildAt(index) ?: continue
            val holder = recyclerView.getChildViewHolder(view)
            if (holder is BaseViewHolder<*>) {
                if (index == 0) {
                    // This applies to the child at index 0 only. If its top is -100 after
                    // scrolling up 100px, translationY becomes 50, so the parallax view moves half
                    // as fast as the content.
                    holder.parallaxView?.translationY = -view.top.toFloat() / 2
                }
                // Each BaseViewHolder child receives the vertical delta of this scroll event.
                holder.onParallaxScrolled(recyclerView, dy)
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        if (recyclerView.childCount == 0) {
            return
        }

        for (index in 0 until recyclerView.childCount) {
            val view = recyclerView.getChildAt(index) ?: continue
            val holder = recyclerView.getChildViewHolder(view)
            if (holder is BaseViewHolder<*>) {
            }
        }
    }
}
