/*
 * Shows one product card in an item carousel, filling text, images and accessibility descriptions
 * from an ItemCarouselAItemViewData, and reports the card's impression URL when the screen
 * resumes. The holder keeps the view tree's lifecycle owner, which connectLifecycleOwner and two
 * attach-state listeners set and clear as the item view enters and leaves the window. onAttached
 * and onDetached add and remove the holder as an observer of that owner's lifecycle. This works
 * only if the owner is already set when onAttached runs.
 */
package com.ebay.kr.auction.benchmarkable.home.main.view

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.ebay.kr.auction.benchmarkable.AppResources
import com.ebay.kr.auction.benchmarkable.databinding.ProductItemBinding
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.binding.BindingAdapters
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.common.extension.replaceSeparators
import com.ebay.kr.mage.common.extension.setVisibleAndInvoke
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.mage.ui.common.toCharSequence
import app.itemcarousel.ItemCarouselAItemViewData

class ItemCarouselAItemViewHolder(
    parent: ViewGroup,
    onClickItem: (String?) -> Unit,
) : BaseViewHolder<DiffItem<*>>(parent, AppResources.BenchmarkableLayout.item_carousel_a_item_card), DefaultLifecycleObserver {

    /**
     * Created on first use, which is the click-listener setup in init.
     */
    private val binding: ProductItemBinding by lazy { ProductItemBinding.bind(itemView) }

    /**
     * Set or cleared by the attach and detach listeners. It is read only in onAttached and
     * onDetached.
     */
    private var viewLifecycleOwner: LifecycleOwner? = null

    init {
        // Reads the item when the click happens, so the landing URL comes from the item currently
        // bound, not from the one bound when the holder was created.
        binding.root.setOnClickListener { onClickItem((getItem() as ItemCarouselAItemViewData).landingUrl) }
        connectLifecycleOwner(itemView)
    }

    override fun bindItem(item: DiffItem<*>): Unit = with(binding) {
        item as ItemCarouselAItemViewData

        tvLabel.setVisibleAndInvoke(item.labelDisplayText.isNullOrEmpty().not(), ItemSubtitleBinder(item))

        BindingAdapters.setSrcImage(ivImage, item.imageUrl)
        // The ad notice is appended directly after the alt text, with no separator.
        ivImage.contentDescription = StringBuilder().apply {
            append(item.imageAltText.orEmpty())
            if (item.isAd) {
                append(itemView.context.getString(AppResources.Strings.accessibility_item_ad))
            }
        }

        ivTag.setVisibleAndInvoke(item.tagImageUrl.isNonEmpty(), ItemThumbnailBinder(item))

        ivAd.visibility = when (item.isAd) {
            true -> View.VISIBLE
            else -> View.GONE
        }

        tvName.text = item.name?.replaceSeparators()

        tvPrice.text = item.price.toCharSequence(itemView.context, false)
        // The final-price prefix is read out only when neither a price prefix nor an above-price
        // text is shown. For example, with both empty the description is the prefix string
        // followed by the formatted price.
        tvPrice.contentDescription =
            StringBuilder().apply {
                if (item.pricePrefix.isNullOrEmpty() && item.priceAboveText.isNullOrEmpty()) {
                    append(itemView.context.getString(AppResources.Strings.accessibility_item_final_price_prefix))
                }
            }.append(tvPrice.text.toString()).toString()

        tvDiscountRate.setVisibleAndInvoke(item.discountRate.isNullOrEmpty().not(), ItemDiscountRateBinder(item))

        tvOriginalPrice.setVisibleAndInvoke(item.originalPrice.isNullOrEmpty().not(), ItemOriginalPriceBinder(item))

        tvPricePrefix.setVisibleAndInvoke(item.pricePrefix.isNullOrEmpty().not(), ItemPriceBinder(item))

        tvPriceAbove.setVisibleAndInvoke(item.priceAboveText.isNullOrEmpty().not(), ItemNameBinder(item))

        tvPriceBelow.setVisibleAndInvoke(
            item.priceBelowText.isNullOrEmpty().not(),
            ItemSecondaryTextBinder(item)
        )

        tvCouponApplyTitle.setVisibleAndInvoke(item.priceDescText.isNullOrEmpty().not(), ItemTextBinder(item))

        ivCouponAppliedTag.setVisibleAndInvoke(
            item.couponAppliedTagImageUrl.isNullOrEmpty().not(),
            ItemImageBinder(item)
        )

        // Only the first fee entry is shown. When the list is null or empty, the view is hidden.
        val firstFee = item.additionalFeeData?.firstOrNull()
        idtvAdditionalFee.visibility = if (firstFee != null) View.VISIBLE else View.GONE
        firstFee?.let {
            idtvAdditionalFee.setImageDisplayContent(
                it,
                true,
                (2 * Resources.getSystem().displayMetrics.density).toInt(),
                (14 * Resources.getSystem().displayMetrics.density).toInt()
            )
        }
    }

    /**
     * If the owner is still null here, no observer is added and no impression is tracked for this
     * attachment. When the lifecycle is already resumed, adding the observer calls onResume right
     * away.
     */
    override fun onAttached() {
        viewLifecycleOwner?.lifecycle?.addObserver(this)
    }

    /**
     * This stops impression calls for recycled or off-screen cards.
     */
    override fun onDetached() {
        viewLifecycleOwner?.lifecycle?.removeObserver(this)
    }

    /**
     * Fires on every resume while the holder is observing, so the same impression URL can be sent
     * more than once.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        Tracker.getInstance().trackAts((getItem() as ItemCarouselAItemViewData).atsViewImpUrl)
    }

    fun setViewLifecycleOwner(viewLifecycleOwner: LifecycleOwner?) {
        this.viewLifecycleOwner = viewLifecycleOwner
    }

    /**
     * A one-shot listener. It unregisters itself on the first window attach and hands the holder
     * the lifecycle owner found from the attached view.
     */
    class AttachLifecycleListener(
        private val doOnAttach: View,
        private val holder: ItemCarouselAItemViewHolder
    ) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            doOnAttach.removeOnAttachStateChangeListener(this)
            holder.setViewLifecycleOwner(v.findViewTreeLifecycleOwner())
        }

        override fun onViewDetachedFromWindow(v: View) {
        }
    }

    /**
     * A one-shot listener that unregisters itself and clears the holder's owner when the view
     * leaves the window.
     */
    class DetachLifecycleListener(
        private val doOnDetach: View,
        private val holder: ItemCarouselAItemViewHolder
    ) : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
        }

        override fun onViewDetachedFromWindow(v: View) {
            doOnDetach.removeOnAttachStateChangeListener(this)
            holder.setViewLifecycleOwner(null)
        }
    }

    // Picks up the view tree's lifecycle owner once attached and drops it again on detach.
    private fun connectLifecycleOwner(view: View) {
        // An attached view gets its owner now plus a detach listener. A detached view gets an
        // attach listener and a null owner until it is attached.
        viewLifecycleOwner = if (view.isAttachedToWindow) {
            view.findViewTreeLifecycleOwner()
        } else {
            view.addOnAttachStateChangeListener(AttachLifecycleListener(view, this))
            null
        }

        if (view.isAttachedToWindow) {
            view.addOnAttachStateChangeListener(DetachLifecycleListener(view, this))
        } else {
            viewLifecycleOwner = null
        }
    }
}
