/*
 * A list adapter that shows DeliveryTagItem rows, each an image-and-text tag with an optional
 * divider. When width calculation is on, each holder can shrink to end at the parent's right edge,
 * but only after two signals have arrived: the item decoration's draw pass, which calls drawOver,
 * and the tag's image callback in bindItem. Each signal fills its own LiveData. A MediatorLiveData
 * combines the two, and the holder observes it only between onAttached and onDetached.
 */
package com.ebay.kr.auction.main.view.common

import android.content.res.Resources
import android.graphics.Canvas
import android.view.ViewGroup
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.DeliveryNoticeBinding
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.arch.event.EventKeyOwner
import com.ebay.kr.mage.arch.event.EventObserver
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.PagingHelper
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.postOrSetValue
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.ImageComponentData
import com.ebay.kr.mage.ui.common.ImageDisplayContent
import com.google.android.flexbox.FlexboxLayoutManager
import java.util.UUID

class DeliveryTagList private constructor(viewHolderFactory: ViewHolderFactory, vararg items: PagingHelper) : ListAdapter2(viewHolderFactory, *items) {

    /**
     * Holders implement this so the shared item decoration can notify them after each draw pass.
     */
    interface DrawOverListener {
        fun drawOver()
    }

    companion object {
        /**
         * useWidthCalculate is passed to every holder this factory creates; with false, all three
         * LiveData fields stay null and holders never resize.
         */
        fun create(useWidthCalculate: Boolean = false): DeliveryTagList {
            return DeliveryTagList(
                viewHolderFactory = ViewHolderFactory().apply {
                    addMapper(
                        Mapper(
                            DeliveryTagViewHolder::class,
                            { it is DeliveryTagItem },
                            { DeliveryTagViewHolder(it,useWidthCalculate) }
                        )
                    )
                }
            )
        }
        /**
         * Width calculation only starts if this decoration is added to the RecyclerView and its
         * layout manager is a FlexboxLayoutManager. Positions that are not laid out give a null
         * holder, so only holders currently shown get drawOver.
         */
        val deliveryTagListItemDecoration = object : RecyclerView.ItemDecoration() {
            override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDrawOver(c, parent, state)
                val layoutManager = parent.layoutManager
                if (layoutManager is FlexboxLayoutManager) {
                    for (count in 0 until layoutManager.itemCount) {
                        val viewHolder = parent.findViewHolderForAdapterPosition(count)
                        if (viewHolder is DrawOverListener) {
                            viewHolder.drawOver()
                        }
                    }
                }
            }
        }

    }

    class DeliveryTagViewHolder(val parent: ViewGroup, private val useWidthCalculate: Boolean) : BaseViewHolder<DiffItem<*>>(parent, R.layout.item_delivery_notice),
        DrawOverListener, EventKeyOwner {
        private val binding : DeliveryNoticeBinding by lazy {
            DeliveryNoticeBinding.bind(itemView)
        }
        override val eventHandleKey: String = UUID.randomUUID().toString()
        /**
         * Runs on each combined signal whose content is true. If the parent's width falls inside
         * this tag's horizontal span, the tag is cut to end there and its divider is hidden. For
         * example, with parent width 300, tag x 250 and width 80, 300 lies in 250..330, so the
         * width becomes 50. Otherwise the tag wraps its content and shows the item's own divider.
         */
        private val widthCalculateObserver = EventObserver<Boolean>(this) { canCalculate, _ ->
                if (canCalculate) {
                    val oldWidth = binding.root.layoutParams.width
                    if (parent.width >= binding.root.x && parent.width <= binding.root.x + binding.root.width) {
                        binding.showDivider = false
                        binding.root.layoutParams.width = (parent.width - binding.root.x).toInt()
                    } else {
                        binding.showDivider = (item as DeliveryTagItem).showItemDivider
                        binding.root.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    }

                    // A new layout pass is requested only when the width really changed, so
                    // repeated signals with the same result do not relayout.
                    if (oldWidth != binding.root.layoutParams.width) {
                        binding.root.requestLayout()
                    }
                }
        }
        /**
         * Set once in init; non-null only when useWidthCalculate is true.
         */
        private val recyclerViewDrawOver: MutableLiveData<Event<Boolean>>?

        private val imageDrawOver: MutableLiveData<Event<Boolean>>?

        private val canStartWidthCalculate: MediatorLiveData<Event<Boolean>>?

        init {
            if (useWidthCalculate) {
                val recyclerDrawOver = MutableLiveData<Event<Boolean>>()
                recyclerViewDrawOver = recyclerDrawOver
                val imageDraw = MutableLiveData<Event<Boolean>>()
                imageDrawOver = imageDraw
                canStartWidthCalculate = MediatorLiveData<Event<Boolean>>().apply {
                    // Each source emits true only if its own latest content is true and the other
                    // source's current value is also true. The calculation therefore waits for
                    // both signals, whichever arrives first.
                    addSource(recyclerDrawOver) {  canCalculate ->
                        postValue(Event(canCalculate.content && imageDrawOver?.value?.content == true))
                    }

                    addSource(imageDraw) {  canCalculate ->
                        postValue(Event(recyclerViewDrawOver?.value?.content == true && canCalculate.content))
                    }

                }
            } else {
                recyclerViewDrawOver = null
                imageDrawOver = null
                canStartWidthCalculate = null
            }
        }

        /**
         * Builds a single DisplayText from the fields of itemTextDisplayText. A null image URL or
         * alt text is passed on as an empty string.
         */
        override fun bindItem(item: DiffItem<*>) {
            val holderItem = item as DeliveryTagItem
            binding.showDivider = holderItem.showItemDivider
            binding.idTvDeliveryNotice.setImageDisplayContent(
                ImageDisplayContent(
                    text = listOf(
                        DisplayText(
                            text = holderItem.itemTextDisplayText?.text,
                            size = holderItem.itemTextDisplayText?.size,
                            color = holderItem.itemTextDisplayText?.color,
                            isBold = holderItem.itemTextDisplayText?.isBold,
                            fontType = holderItem.itemTextDisplayText?.fontType
                        )
                    ),
                    image = ImageComponentData(
                        imageUrl = holderItem.itemImageUrl ?: "",
                        altText = holderItem.altText ?: ""
                    )
                ),
                true,
                holderItem.imageEndMargin,
                (14 * Resources.getSystem().displayMetrics.density).toInt()
            ) {
                // The tag's image is in (or hidden), so its width is final.
                imageDrawOver?.postOrSetValue(Event(true))
            }

        }

        /**
         * Supplies the draw-pass half of the combined signal; does nothing when width calculation
         * is off.
         */
        override fun drawOver() {
            if (recyclerViewDrawOver != null)
                recyclerViewDrawOver.postOrSetValue(Event(true))
        }

        /**
         * Observation is limited to the attached period. A detached or recycled holder is removed
         * in onDetached, so it does not resize.
         */
        override fun onAttached() {
            // observeForever is tied to no lifecycle owner, so the removal in onDetached is the
            // only thing that ends this observation.
            canStartWidthCalculate?.observeForever(widthCalculateObserver)
        }

        override fun onDetached() {
            super.onDetached()
            canStartWidthCalculate?.removeObserver(widthCalculateObserver)
        }
    }

}
