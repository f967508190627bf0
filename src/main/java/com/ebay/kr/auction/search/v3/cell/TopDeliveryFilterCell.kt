/*
 * Shows a full-width, horizontally scrolling row of delivery filter chips with an address layer,
 * and can float short nudge animations in popups under chosen chips. setData builds a fresh item
 * adapter from conditionList, and that adapter builds one NudgingPopup for each labelled item
 * whose nudge has non-empty content. The adapter hands itself, the cell and each holder to a
 * layout listener, a lifecycle observer and a drawer-event lambda, and showNudgingPopupIfNeed
 * shows a chip's popup once per placement. Shown flags live in the view model's
 * nudgingPopupShownMap, keyed by item label and by the cell's placement key. The same cell also
 * serves as a sticky header through bindStickyHeader, which switches that placement key.
 */
package com.ebay.kr.auction.search.v3.cell

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.AddressListBinding
import com.ebay.kr.auction.databinding.LoadingBinding
import com.ebay.kr.auction.databinding.SearchFilterItemBinding
import com.ebay.kr.auction.main.cytero.viewholder.DispatchingClickListener
import com.ebay.kr.auction.search.v3.SearchRecyclerView
import com.ebay.kr.auction.search.v3.data.CellType
import com.ebay.kr.auction.search.v3.data.DeliveryConditionData
import com.ebay.kr.auction.search.v3.data.FilterItem
import com.ebay.kr.auction.search.v3.data.NestedFlagMap
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.mage.common.extension.findActivity
import com.ebay.kr.mage.common.extension.isNonEmpty
import log.AppLogger
import java.util.LinkedList

class TopDeliveryFilterCell(context: Context) :
    BindingViewModelCell<DeliveryConditionData, SearchBrowseViewModel>(context) {
    private lateinit var binding: AddressListBinding
    override fun isFullSpan(): Boolean = true
    /**
     * Fixed at true, so onCreateViewHolder always registers a drawer-event observer when the view
     * model and lifecycle owner are present.
     */
    val showNudgingPopupAfterDrawer = true

    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        AppLogger.d("SrpTopDeliveryFilterCell onCreateView")
        this.binding = DataBindingUtil.inflate<AddressListBinding>(inflater, 2131493342, this, false).also {
            it.rvList.layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        }
        return this.binding.root
    }

    /**
     * When conditionList is null the previous adapter is kept; otherwise a new adapter, with new
     * popups, replaces it on every call. If the context is not a LifecycleOwner, no lifecycle or
     * drawer observers get registered.
     */
    override fun setData(data: DeliveryConditionData?) {
        super.setData(data)
        data ?: return
        binding.run {
            data.conditionList?.let {
                rvList.adapter =
                    TopDeliveryFilterItemListAdapter(viewModel, it, context as? LifecycleOwner)
            }
            setAddressInfo(data.deliveryAddressInfo)
            // Applies the address binding at once, so the layer is sized and filled before the
            // next layout pass.
            executePendingBindings()
            clAddressLayer.setOnClickListener(SearchClickListener(28, data, this@TopDeliveryFilterCell))
        }
    }

    inner class TopDeliveryFilterItemListAdapter(
        val viewModel: SearchBrowseViewModel?,
        private val list: List<FilterItem>,
        private val lifecycleOwner: LifecycleOwner?
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Built once when the adapter is created, keyed by item label; a later item with the same
         * label replaces the earlier popup. Items without a nudge, or with only empty content
         * strings, get no entry, so no popup can be shown for them.
         */
        val adapterPopupMap: MutableMap<String, NudgingPopup> =
            mutableMapOf<String, NudgingPopup>().apply {
                list.forEach {
                    it.nudge?.let { nudge ->
                        if (nudge.content?.any { content -> content.isNonEmpty() } == true) {
                            put(
                                it.label, NudgingPopup(
                                    context,
                                    it.nudge?.content ?: listOf(),
                                    nudge.width,
                                    nudge.height,
                                )
                            )
                        }
                    }
                }
            }

        val scrollToTopRestoreTimeMillis = 500L
        /**
         * A single listener instance, created on first use, is shared by the row root and every
         * item root, so removing it from the root in onDetachedFromRecyclerView leaves the item
         * roots still registered.
         */
        private val listener: View.OnLayoutChangeListener by lazy {
            NudgingPopupLayoutListener(0, this, this@TopDeliveryFilterCell)
        }

        /**
         * Read from the view model on every access; with no view model it is null, and
         * showNudgingPopup then records nothing.
         */
        val popupShownMap: NestedFlagMap?
            get() = viewModel?.nudgingPopupShownMap

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            binding.root.addOnLayoutChangeListener(listener)
        }

        override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
            super.onDetachedFromRecyclerView(recyclerView)
            binding.root.removeOnLayoutChangeListener(listener)

            // Dismisses every popup and empties the map, so after detach showNudgingPopupIfNeed
            // finds no label to show for this adapter.
            adapterPopupMap.forEach { (_, entry) -> entry.dismiss() }
            adapterPopupMap.clear()
        }

        override fun getItemCount(): Int = list.size

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): RecyclerView.ViewHolder {
            val onCreateViewHolder = FilterItemViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.filter_item3, parent, false
                )
            )

            onCreateViewHolder.binding?.root?.addOnLayoutChangeListener(listener)

            // One observer is added per created holder, so each holder keeps its own observer for
            // the life of the owner.
            lifecycleOwner?.lifecycle?.addObserver(
                NudgingPopupObserver(
                    onCreateViewHolder, this@TopDeliveryFilterItemListAdapter, this@TopDeliveryFilterCell
                )
            )

            if (showNudgingPopupAfterDrawer) {
                viewModel?.uiStatus?.drawerOpenEvent?.let {
                    lifecycleOwner?.run {
                        val showNudgingPopup = NudgingPopupLambda(
                            onCreateViewHolder, this@TopDeliveryFilterItemListAdapter, this@TopDeliveryFilterCell
                        )
                        it.observe(this) { value ->
                            showNudgingPopup.invoke(value)
                        }
                    }
                }
            }
            return onCreateViewHolder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as FilterItemViewHolder).binding?.let { binding ->
                val item = list.getOrNull(position)
                binding.data = item
                // The bound item is stored as the root's tag, and showNudgingPopupIfNeed compares
                // that tag's label with the popup keys.
                binding.root.tag = item
                binding.root.setOnClickListener(DispatchingClickListener(item, 10, binding, this))
            }
        }

        /**
         * Shows [popup] under [anchor] and records it as shown for this cell's placement.
         */
        fun showNudgingPopup(cell: TopDeliveryFilterCell, popup: NudgingPopup, anchor: View, item: FilterItem) {
            popup.showAsDropDown(anchor)
            popupShownMap?.putFlag(item.label, cell.nudgingOriginalKey)
        }

                inner class FilterItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val binding: SearchFilterItemBinding? = DataBindingUtil.bind(itemView)
        }
    }

    class NudgingPopup(
        val context: Context,
        content: List<String> = emptyList(),
        private val requiredWidth: Int = 0,
        private val requiredHeight: Int = 0,
    ) :
        PopupWindow(context) {

        /**
         * Dismisses only when the context is an Activity that is not finishing; with any other
         * context the popup stays up.
         */
        fun dismissIfActive() {
            (context as? Activity)?.let { if (!it.isFinishing) dismiss() }
        }

        val binding by lazy {
            DataBindingUtil.inflate<LoadingBinding>(
                LayoutInflater.from(context), 2131493344, null, false
            )
        }
        private val defaultDismissDelay = 5000L // 5s

        /**
         * Holds at most one URL: subList(0, 1) keeps only the first non-empty string, so
         * playNextAnimation called from init takes the single-element branch.
         */
        private val animationQueue =
            LinkedList<String>(content.filter { it.isNonEmpty() }.subList(0, 1))

        init {
            contentView = binding.root
            playNextAnimation()
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isFocusable = true
            isTouchable = true
            isOutsideTouchable = true

            // Sizes are given in dp and applied only when both are positive; for example, a width
            // of 100 at density 3.0 becomes 300 px.
            if (requiredWidth > 0 && requiredHeight > 0) {
                binding.lvLoading.run {
                    (layoutParams ?: ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )).also {
                        it.width = (requiredWidth * Resources.getSystem().displayMetrics.density).toInt()
                        it.height = (requiredHeight * Resources.getSystem().displayMetrics.density).toInt()
                        layoutParams = it
                    }
                }
            }
        }

        fun playNextAnimation() {
            animationQueue.run {
                when (size) {
                    // An empty queue leaves the animation view untouched; one element loops
                    // forever, and with more elements each URL plays once before the next starts.
                    0 -> return // 남은 요소가 없음
                    1 -> { // 마지막 남은 요소
                        binding.lvLoading.run {
                            setFailureListener(LoadResultListener(this@NudgingPopup, 0))
                            setAnimationFromUrl(peek()!!)
                            repeatCount = ValueAnimator.INFINITE
                            playAnimation()
                        }
                    }
                    else -> {
                        // The head is taken off the queue and put back at the tail only if
                        // non-empty, so valid URLs play in turn while empty ones are dropped.
                        val animation = poll()
                        // 유효한 애니메이션은 큐 끝으로 다시 넣어 반복 재생
                        if (animation.isNonEmpty()) {
                            add(animation)
                        }
                        binding.lvLoading.run {
                            cancelAnimation()
                            // A fresh listener is added on each pass; it removes itself when the
                            // animation ends, so listeners do not pile up.
                            addAnimatorListener(LoadingAnimationListener())
                            setFailureListener(LoadResultListener(this@NudgingPopup, 1))
                            setAnimationFromUrl(animation)
                            playAnimation()
                        }
                    }
                }
            }
        }

        fun clearQueue() {
            animationQueue.clear()
        }

        override fun showAsDropDown(anchor: View?) {
            val activity = context.findActivity()
            // Shows nothing when there is no anchor or when the host activity is finishing or
            // destroyed. If no activity is found, both checks pass and the popup still shows.
            if (anchor != null && activity?.isFinishing != true && activity?.isDestroyed != true) {
                // Offsets the popup 17 dp to the right and 13 dp upward from the anchor's
                // lower-left corner, using the system display density.
                showAsDropDown(
                    anchor,
                    (17 * Resources.getSystem().displayMetrics.density).toInt(),
                    -(13 * Resources.getSystem().displayMetrics.density).toInt(),
                    0
                )
                // Schedules automatic dismissal 5 seconds after showing, through dismissIfActive.
                anchor.postDelayed({ dismissIfActive() }, defaultDismissDelay)
            }
        }

        inner class LoadingAnimationListener : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                binding.lvLoading.run {
                    removeAnimatorListener(this@LoadingAnimationListener)
                    playNextAnimation()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        }
    }

    companion object {
        @JvmStatic
        fun toggleSelection(
            it: FilterItem?,
            binding: SearchFilterItemBinding,
            parent: TopDeliveryFilterItemListAdapter
        ) {
            it?.run {
                // Disabled items ignore taps; otherwise isChild is flipped, the binding is
                // refreshed and the item's tag is sent to the view model as a UX event.
                if (!isDisabled) {
                    isChild = !isChild
                    binding.data = it
                    parent.viewModel?.onClickUxEvent(binding.data?.tag)
                }
            }
        }

        @JvmStatic
        fun showNudgingPopupIfNeed(
            holder: TopDeliveryFilterItemListAdapter.FilterItemViewHolder,
            adapter: TopDeliveryFilterItemListAdapter,
            cell: TopDeliveryFilterCell
        ) {
            val itemBinding = holder.binding ?: return
            val viewModel = adapter.viewModel
            for (name in adapter.adapterPopupMap.keys) {
                // Only the popup whose label matches the item bound to this holder is considered.
                if ((itemBinding.root.tag as? FilterItem)?.label != name) continue

                // Inline branch: applies only while the floating sticky header is hidden and the
                // filter layer is closed, and it checks the shown flag under the default-cell key.
                if (!cell.isFromStickyHeader && viewModel != null && viewModel.showFloatStickyHeader.value == false) {
                    val alreadyShown =
                        viewModel.nudgingPopupShownMap.get(name)?.get(CellType.DefaultCell.key) == true
                    if (!alreadyShown && !viewModel.uiStatus.isOpenFilterLayer) {
                        adapter.adapterPopupMap[name]?.showAsDropDown(itemBinding.clRoot)
                        viewModel.nudgingPopupShownMap.putFlag(name, cell.nudgingOriginalKey)
                        // Moves to the next label so the sticky-header check below is not tried
                        // for this one.
                        continue
                    }
                }

                // Sticky-header branch: mirrors the inline one while the floating header is
                // visible, so a label can be shown once inline and once in the header.
                if (cell.isFromStickyHeader && viewModel != null && viewModel.showFloatStickyHeader.value == true) {
                    val alreadyShown =
                        viewModel.nudgingPopupShownMap.get(name)?.get(CellType.FromHeader.key) == true
                    if (!alreadyShown && !viewModel.uiStatus.isOpenFilterLayer) {
                        val location = IntArray(2)
                        itemBinding.clRoot.getLocationInWindow(location)
                        // 아직 윈도우에 배치되지 않은 경우(좌표가 모두 0)는 팝업을 띄우지 않음
                        if (!location.all { it == 0 }) {
                            adapter.adapterPopupMap[name]?.showAsDropDown(itemBinding.clRoot)
                            viewModel.nudgingPopupShownMap.putFlag(name, cell.nudgingOriginalKey)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun TopDeliveryFilterCell.adjustAddressLayerHeight(change: Int) {
            // Clamps the new height to between 0 and 42 dp; for example, at density 2.0 a 70 px
            // layer with change +30 stops at 84 px.
            val resize = binding.clAddressLayer
            resize.layoutParams.height =
                (resize.layoutParams.height + change).coerceIn(
                    0, (42 * Resources.getSystem().displayMetrics.density).toInt()
                )
            // Assigning the same params object back makes the view request a new layout, so the
            // height change takes effect.
            resize.layoutParams = resize.layoutParams
        }
    }

    /**
     * Matches the key that showNudgingPopupIfNeed checks for each placement, so the flag written
     * after showing is the one read next time.
     */
    val nudgingOriginalKey: String
        get() = (if (isFromStickyHeader) CellType.FromHeader else CellType.DefaultCell).key

    var isFromStickyHeader = false

    fun bindStickyHeader(
        data: DeliveryConditionData, viewModel: SearchBrowseViewModel, view: SearchRecyclerView
    ) {
        // Set before setData so the adapter, its observers and nudgingOriginalKey see the header
        // placement from the start.
        this.isFromStickyHeader = true
        // The view model has to be assigned before setData, because setData passes it to the new
        // adapter.
        this@TopDeliveryFilterCell.viewModel = viewModel
        setData(data)
        if (data.deliveryAddressInfo != null) {
            // The scroll listener is attached only when address info is present.
            view.setOnScrollChangeListener(ScrollChangeListener(this))
        }
    }
}
