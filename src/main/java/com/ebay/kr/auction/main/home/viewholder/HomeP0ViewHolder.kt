/*
 * Shows a home banner block made of a header image, a landing image and two horizontal rows of
 * banner images that drift in opposite directions. Each row has its own adapter. The second row
 * uses a reversed layout, and both rows share one spacing decoration. Binding fills the images, an
 * optional gradient background and both row lists. Attaching starts a coroutine that nudges both
 * rows every half second while the view-tree lifecycle is at least STARTED, and detaching cancels
 * it.
 */
package com.ebay.kr.auction.main.home.viewholder

import app.home.ranking.DispatchClickListener
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.databinding.GoLandingListBinding
import com.ebay.kr.auction.sydaRenAuctionActivity
import com.ebay.kr.auction.main.home.data.BannerModel
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.displayImage
import com.ebay.kr.mage.common.extension.findActivity
import ad.model.ItemVM
import uiutil.ColorParser
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeP0ViewHolder(private val parent: ViewGroup) :
    BindingViewHolder<DiffItem<*>, GoLandingListBinding>(GoLandingListBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
    /**
     * This is also the smooth-scroll duration, so each nudge finishes just as the next delay ends.
     */
    private val DELAY_BETWEEN_SCROLL_MS = 500L
    /**
     * The value is converted with the system display density, so at density 3.0 it is 36 pixels.
     */
    private val SCROLL_DX = (12 * Resources.getSystem().displayMetrics.density).toInt() // 12dp 만큼 자동 스크롤이 넘어갑니다.
    private val DIRECTION_FORWARD = 1

    /**
     * Only ItemVM entries are mapped, and each one goes to an ImageItemViewHolder.
     */
    private val adapter1 = LoopingPagerAdapter(
        ViewHolderFactory().apply {
            addMapper(this.Mapper(ImageItemViewHolder::class, BannerTypePredicate(), BannerViewHolderFactory()))
        }
    )

    private val adapter2 = LoopingPagerAdapter(
        ViewHolderFactory().apply {
            addMapper(this.Mapper(ImageItemViewHolder::class, ReverseBannerTypePredicate(), ReverseBannerViewHolderFactory()))
        }
    )

    /**
     * Set in onAttached and cancelled in onDetached.
     */
    private var job: Job? = null
    private var lifecycleOwner: LifecycleOwner? = null

    init {
        val margin = 20f
        // The outer edges get 20dp each, and the 16dp inner spacing is split into 8dp per side. At
        // density 2.0 that gives 40px edges and 16px per side.
        val horizontalSpacing = HorizontalSpacingDecoration(margin * Resources.getSystem().displayMetrics.density, margin * Resources.getSystem().displayMetrics.density, 16 * Resources.getSystem().displayMetrics.density)
        with(binding) {
            rvList.apply {
                layoutManager = LinearLayoutManager(rvList.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = adapter1
                addItemDecoration(horizontalSpacing)
            }

            rvListReverse.apply {
                // With reverseLayout true, items start from the right edge. The decoration swaps
                // sides for this row, and autoScroll moves it with a negative dx.
                layoutManager = LinearLayoutManager(rvListReverse.context, LinearLayoutManager.HORIZONTAL, true)
                adapter = adapter2
                addItemDecoration(horizontalSpacing)
            }

            // Taps are ignored by dispatchClick until a BannerModel is bound.
            vCover.setOnClickListener { dispatchClick(it) }

            // The host activity must be sydaRenAuctionActivity or this cast throws. The tab is
            // read once, when the holder is created.
            val isHome = (parent.context.findActivity() as sydaRenAuctionActivity).currentTabIndex == 0
            if (isHome) {
                // 홈 탭에서는 하단 여백을 7dp로 조정
                val lp = binding.root.layoutParams as ViewGroup.MarginLayoutParams
                // At density 3.0 this margin is 21 pixels.
                lp.bottomMargin = (7 * Resources.getSystem().displayMetrics.density).toInt()
            }
        }
    }

    override fun bindItemOnBinding(binding: GoLandingListBinding, item: DiffItem<*>) = with(binding) {
        // The cast is unchecked, so the bound item must be a BannerModel.
        val bannerModel = item as BannerModel
        ivHeader.displayImage(bannerModel.headerImage?.imageUrl)
        ivHeader.contentDescription = bannerModel.headerImage?.altText
        ivGoLanding.displayImage(bannerModel.goLandingImage?.imageUrl)
        ivGoLanding.contentDescription = bannerModel.goLandingImage?.altText

        val model = getItem() as BannerModel
        // The background changes only when colors are present. With null, the background is
        // cleared.
        binding.root.background = null
        model.gradientColors?.let {
            val gradient = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                it.map {
                        color ->
                    ColorParser.parseHexColorOrDefault(color)
                }.toIntArray()
            )
            binding.root.background = gradient
        }

        // Each row gets its own list from the model.
        adapter1.submitList(bannerModel.firstRowItems)
        adapter2.submitList(bannerModel.secondRowItems)
    }

    override fun onAttached() {
        // The owner is looked up again on each attach. If none is found, no scroll job starts.
        lifecycleOwner = binding.root.findViewTreeLifecycleOwner()
        job = lifecycleOwner?.lifecycleScope?.launch {
            // repeatOnLifecycle cancels autoScroll when the owner drops below STARTED and
            // relaunches it on return, so scrolling pauses while the screen is stopped.
            lifecycleOwner?.repeatOnLifecycle(Lifecycle.State.STARTED) {
                autoScroll()
            }
        }
    }

    override fun onDetached() {
        super.onDetached()
        // Cancelling the outer job also ends repeatOnLifecycle and the autoScroll loop running
        // inside it.
        job?.cancel()
        lifecycleOwner = null
    }

    private class BannerViewHolderFactory : (ViewGroup) -> ImageItemViewHolder {
        override fun invoke(parent: ViewGroup): ImageItemViewHolder = ImageItemViewHolder(parent)
    }

    /**
     * Only ItemVM entries match, so null and any other type are rejected.
     */
    private class BannerTypePredicate : (DiffItem<*>?) -> Boolean {
        override fun invoke(item: DiffItem<*>?): Boolean = item is ItemVM
    }

    private class ReverseBannerViewHolderFactory : (ViewGroup) -> ImageItemViewHolder {
        override fun invoke(parent: ViewGroup): ImageItemViewHolder = ImageItemViewHolder(parent)
    }

    private class ReverseBannerTypePredicate : (DiffItem<*>?) -> Boolean {
        override fun invoke(item: DiffItem<*>?): Boolean = item is ItemVM
    }

    /**
     * All offsets are truncated to whole pixels. The inner spacing is halved so that two
     * neighbours together add up to totalHorizontal.
     */
    class HorizontalSpacingDecoration(startMargin: Float = 0f, endMargin: Float = 0f, totalHorizontal: Float = 0f) : RecyclerView.ItemDecoration() {
        private val marginHorizontal = (totalHorizontal / 2).toInt()
        private val marginStart = startMargin.toInt()
        private val marginEnd = endMargin.toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // A removed view reports -1. That value falls into the middle case unless the adapter
            // is empty.
            val position = parent.getChildAdapterPosition(view)
            val totalCount = parent.adapter?.itemCount ?: 0

            // With a single item, position 0 takes the first case. That item gets the start margin
            // and half spacing, not the end margin.
            when {
                position == 0 -> {
                    outRect.left = marginStart
                    outRect.right = marginHorizontal
                }

                position + 1 >= totalCount -> {
                    outRect.left = marginHorizontal
                    outRect.right = marginEnd
                }

                else -> {
                    outRect.left = marginHorizontal
                    outRect.right = marginHorizontal
                }
            }
            // In a reversed layout, position 0 sits at the right edge. Swapping the sides keeps
            // the outer margins on the outer edges.
            if ((parent.layoutManager as? LinearLayoutManager)?.reverseLayout == true) {
                val left = outRect.left
                outRect.left = outRect.right
                outRect.right = left
            }
        }
    }

    /**
     * Loops until its coroutine is cancelled. It still wakes every 500ms even when neither row can
     * move.
     */
    suspend fun autoScroll() {
        with(binding) {
            try {
                while (true) {
                    // A row stops moving once it cannot scroll further in its direction.
                    if (rvList.canScrollHorizontally(DIRECTION_FORWARD)) {
                        rvList.smoothScrollBy(SCROLL_DX, 0, LinearInterpolator(), DELAY_BETWEEN_SCROLL_MS.toInt())
                    }
                    if (rvListReverse.canScrollHorizontally(DIRECTION_FORWARD * -1)) {
                        // The negative dx makes this row's content move opposite to the first
                        // row's.
                        rvListReverse.smoothScrollBy(SCROLL_DX * -1, 0, LinearInterpolator(), DELAY_BETWEEN_SCROLL_MS.toInt())
                    }
                    delay(DELAY_BETWEEN_SCROLL_MS) // 애니메이션 시간
                }
            } catch (e: Throwable) {
                // 취소되거나 오류가 나면 자동 스크롤을 멈춥니다.
            }
        }
    }

    private fun dispatchClick(view: View) {
        // Taps are dropped until bind has stored a BannerModel as the current item.
        if (getItem() !is BannerModel) return

        DispatchClickListener(this, 17).onClick(view)
    }
}
