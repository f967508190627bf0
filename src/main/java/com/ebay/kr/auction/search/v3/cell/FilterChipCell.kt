/*
 * A full-span search cell that shows a row of radio-button chips above a single-line horizontal
 * flexbox list. Each tab's items sit one after another in that list, with an ItemComparator
 * divider entry between sections. Tapping a chip centres it in its strip and smooth-scrolls the
 * list to that section. Scrolling the list by hand checks the chip of the section under the screen
 * middle. The isTabClick flag keeps these two paths from fighting, and setData rebuilds chipIds,
 * dividerIndexs and recyclerviewItems together, so all three stay indexed per tab.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.SearchResultBinding
import com.ebay.kr.auction.search.v3.data.ClassifiedData
import com.ebay.kr.auction.search.v3.data.ItemComparator
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.auction.search.v3.data.SearchItem
import com.ebay.kr.mage.arch.event.EventKeyOwner
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.findActivity
import com.ebay.kr.mage.common.extension.findLifecycleOwner
import com.ebay.kr.mage.common.extension.getScreenWidth
import com.ebay.kr.mage.common.extension.setMargin
import com.google.android.flexbox.AlignSelf
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import java.util.UUID

class FilterChipCell(context: Context) : BindingViewModelCell<ClassifiedData, SearchBrowseViewModel>(context), EventKeyOwner {
    /**
     * A new random key for each cell instance; this cell is passed as the key owner to the
     * EventObserver registered in setData.
     */
    override val eventHandleKey = UUID.randomUUID().toString()

    override fun isFullSpan(): Boolean = true

    class SpacingItemDecoration(
        private val endMargin: Int,
        private val dividerSize: Int,
    ) : RecyclerView.ItemDecoration() {
        /**
         * Gives the last adapter position a right offset of endMargin and every other item
         * dividerSize. With no adapter attached, no offset is set.
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            parent.adapter?.let {
                if (parent.getChildAdapterPosition(view) == it.itemCount - 1) {
                    outRect.right = endMargin
                } else {
                    outRect.right = dividerSize
                }
            }
        }
    }

    class ChipSmoothScroller(
        context: Context
    ) : LinearSmoothScroller(context) {

        override fun getHorizontalSnapPreference(): Int {
            return SNAP_TO_START
        }

        /**
         * Ignores the end bounds and snapPreference and aligns the view's start 16dp past the box
         * start. With density 2, boxStart 0 and viewStart 500, dt is -468, so the view comes to
         * rest at x=32.
         */
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            return (boxStart - viewStart + (16 * Resources.getSystem().displayMetrics.density).toInt())
        }
    }

    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        // binding is assigned here, and setData and scrollToChip read the lateinit field, so
        // neither may run before this method.
        binding = DataBindingUtil.inflate<SearchResultBinding>(
            inflater,
            R.layout.srp_epin_related_list,
            this,
            false
        ).also {
            it.rvItemList.apply {
                addItemDecoration(
                    SpacingItemDecoration(
                        (16 * Resources.getSystem().displayMetrics.density).toInt(),
                        (8 * Resources.getSystem().displayMetrics.density).toInt()
                    )
                )
                // With NOWRAP, every item stays on one row that scrolls sideways;
                // setFlexboxLayoutParams sets flexShrink to 0 so items keep their width instead of
                // being squeezed to fit.
                layoutManager = FlexboxLayoutManager(context.findActivity()).apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.NOWRAP
                    justifyContent = JustifyContent.SPACE_AROUND
                }

                itemAnimator = null
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Once a chip-triggered scroll settles, the flag is cleared so later
                        // manual scrolls drive chip selection again.
                        if (isTabClick && newState == RecyclerView.SCROLL_STATE_IDLE) {
                            isTabClick = false
                        }
                    }

                    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(view, dx, dy)
                        // Selects the chip of the section whose divider has scrolled past the screen middle
                        if (!isTabClick) {
                            // acc equals index here, so nextValue is index + 1. For each divider
                            // still laid out, if its left edge is left of screenMiddle, the chip
                            // after it is checked; if not and it is the first divider, chip 0 is
                            // checked. Later dividers overwrite earlier ones. With screenMiddle
                            // 540, divider 0 at x=100 and divider 1 at x=900, chip 1 ends up
                            // checked. If no divider is laid out, nothing changes.
                            dividerIndexs
                                .foldIndexed(0) { index, acc, position ->
                                    val nextValue = acc + 1
                                    view.findViewHolderForLayoutPosition(position)
                                        ?.let { viewHolder ->
                                            val location = IntArray(2)
                                            viewHolder.itemView.getLocationOnScreen(location)
                                            val binding = this@FilterChipCell.binding
                                            val rg = binding.rgChip
                                            if (screenMiddle > location[0] || index == 0) {
                                                val newValue = if (screenMiddle > location[0]) nextValue else index
                                                rg.check(chipIds[newValue])
                                                scrollToChip(
                                                    newValue,
                                                    rg.getChildAt(newValue).width
                                                )
                                            }
                                        }
                                    nextValue
                                }
                        }
                    }
                })
            }
        }

        return binding.root
    }

    private lateinit var binding: SearchResultBinding

    /**
     * Estimates the chip's left edge as 16dp plus each earlier chip's width and a 4dp gap. It then
     * scrolls so the chip's centre lands on screenMiddle, since newX = scrollX + width/2 -
     * screenMiddle. With density 2, five earlier chips 200px wide and a 200px chip, scrollX is
     * 1072 and newX is 632, which puts the chip at 440–640.
     */
    fun scrollToChip(index: Int, width: Int) {
        var scrollX = (16 * Resources.getSystem().displayMetrics.density).toInt()
        for (i in 0 until index) {
            scrollX += binding.rgChip.getChildAt(i).width + (4 * Resources.getSystem().displayMetrics.density).toInt()
        }

        val middle = screenMiddle - scrollX
        val newX = (width / 2) - middle

        binding.hsChipContainer.smoothScrollTo(newX, 0)
    }

    override fun setData(data: ClassifiedData?) {
        super.setData(data)

        // The cell is refilled on every bind, so the per-tab lists and chip views from earlier
        // data must go before new ones are added.
        chipIds.clear()
        dividerIndexs.clear()
        recyclerviewItems.clear()
        binding.rgChip.removeAllViews()

        binding.title = data?.title
        // The title gets the 4dp margin only when a prefix title is present; otherwise the margin
        // is 0.
        binding.tvTitle.setMargin(
            if (data?.title?.prefixTitle.isNullOrEmpty().not()) (4 * Resources.getSystem().displayMetrics.density).toInt() else 0
        )

        val rvList = binding.rvItemList

        data?.tabs?.let { chips ->
            chips.forEachIndexed { index, chip ->
                val nextIndex = index + 1
                val radioButton = inflater.inflate(
                    R.layout.layout_chip_button,
                    binding.rgChip,
                    false
                ) as RadioButton
                radioButton.apply {
                    // A unique id lets rgChip.check() target this chip; chipIds[i] always holds
                    // the id of chip i.
                    id = View.generateViewId()
                    text = chip.title?.text
                    chipIds.add(radioButton.id)

                    setOnClickListener {
                        isTabClick = true
                        // width is read when the click happens, not when the chip is created,
                        // because the button is not measured yet at that point.
                        scrollToChip(index, width)
                        // A section starts right after the divider before it. With dividers [5,
                        // 9], chip 2 scrolls to position 10 and chip 0 to position 0.
                        val toPosition = if (index > 0) dividerIndexs[index - 1] + 1 else 0
                        chipScroller.targetPosition = toPosition
                        binding.rvItemList.layoutManager?.startSmoothScroll(chipScroller)
                    }
                }
                binding.rgChip.addView(radioButton)
                chip.epinRelatedItemList?.forEach { data ->
                    recyclerviewItems.add(data)
                }
                // Dividers go only between sections, so dividerIndexs has one entry fewer than the
                // chip count. Each entry is the divider's own position: with 5 items in tab 0, the
                // divider is at 5.
                if (nextIndex < chips.size) {
                    dividerIndexs.add(recyclerviewItems.size)
                    recyclerviewItems.add(ItemComparator())
                }
            }
            chipIds.firstOrNull()?.let { binding.rgChip.check(it) }
        }

        // A new adapter is built on every bind. SearchItem entries map to ProductPriceViewHolder
        // and ItemComparator dividers map to BindingViewHolder.
        rvList.adapter = ChangeEventListAdapter(
            ViewHolderFactory().apply {
                addMapper(ViewHolderMapper(ProductPriceViewHolder::class, {
                    it is SearchItem
                }, {
                    ProductPriceViewHolder(it, viewModel).apply {
                        setFlexboxLayoutParams(itemView.layoutParams)
                    }
                }))
                addMapper(ViewHolderMapper(BindingViewHolder::class, {
                    it is ItemComparator
                }, {
                    BindingViewHolder(it).apply {
                        setFlexboxLayoutParams(itemView.layoutParams)
                    }
                }))
            }
        ).apply {
            this.setItems(recyclerviewItems)

            val lifecycleOwner = rvList.context.findLifecycleOwner()

            // The observer from the previous bind is dropped first, so at most one observer with
            // current data stays registered for the cell.
            removeChangeObserver?.invoke()
            removeChangeObserver = null
            lifecycleOwner?.let { owner ->
                val changeEvent = getChangeEvent()
                val observer =
                    EventObserver<Boolean>(this@FilterChipCell, { changed, _ ->
                        if (data != null && changed && data.isShowAnimation.not()) {
                            rvList.run {
                                layoutAnimation = AnimationUtils.loadLayoutAnimation(
                                    rvList.context,
                                    R.anim.recyclerview_animation_layout
                                )
                                scheduleLayoutAnimation()
                                layoutAnimationListener = ListAnimationListener(data)
                            }

                            data.tabs?.forEach { tabItem ->
                                tabItem.epinRelatedItemList?.forEach { item ->
                                    viewModel?.sendLogUrl(item.atsImp)
                                }
                            }
                        }
                    })
                changeEvent.observe(owner, observer)
                removeChangeObserver = { changeEvent.removeObserver(observer) }
            }
        }
    }

    /**
     * Only flexbox layout params are changed. FLEX_START pins each item to the top of the row.
     */
    private fun setFlexboxLayoutParams(lp: ViewGroup.LayoutParams) {
        if (lp is FlexboxLayoutManager.LayoutParams) {
            lp.flexShrink = 0F
            lp.alignSelf = AlignSelf.FLEX_START
        }
    }

    /**
     * Holds one view id per tab, in tab order; the onScrolled selection reads it by section index.
     */
    private val chipIds = mutableListOf<Int>()
    /**
     * True from a chip click until the list's scroll goes idle; while it is set, onScrolled does
     * not change the checked chip.
     */
    private var isTabClick = false
    /**
     * Holds the list positions of the divider entries, in section order.
     */
    private val dividerIndexs = ArrayList<Int>()
    private val chipScroller = ChipSmoothScroller(context)
    /**
     * Computed once at construction, so it does not follow later changes in screen width.
     */
    private val screenMiddle = context.getScreenWidth() / 2
    private val recyclerviewItems = ArrayList<DiffItem<*>>()
    private var removeChangeObserver: (() -> Unit)? = null
}
