/*
 * Shows a PopoverViewData in a PopupWindow as wide as the screen. An optional view goes into the
 * content area, and the close icon is wired to f through a DispatchClickListener. The content
 * starts fully transparent, and it becomes visible through each show override or through
 * adjustPosition. showWithOffset converts a dp offset to pixels, drops the popover below the
 * anchor, and posts adjustPosition. adjustPosition runs after layout and shifts the popover when
 * it would pass the screen's bottom. The touch setup depends on whether the data is touch-modal.
 */
package com.ralmelix.gds.component

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec.UNSPECIFIED
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.ebay.kr.auction.search.v3.viewholder.DispatchClickListener
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.ViewTouchListener
import com.ebay.kr.mage.common.extension.findActivity
import com.ebay.kr.mage.common.extension.getScreenHeight
import com.ebay.kr.mage.common.extension.getScreenWidth
import com.ralmelix.gds.GdsResources
import com.ralmelix.gds.databinding.PopUpBinding
import gds.viewdata.PopoverViewData

class GDSPopover(
    private val context: Context,
    viewData: PopoverViewData,
    private val view: View?,
    private val isMeasureHeightDisable: Boolean = true, f: (() -> Unit)? = null,
) : PopupWindow(context) {

    private val binding: PopUpBinding

    /**
     * This is constant true, so every width set below is always MATCH_PARENT.
     */
    private val isMatchParent: Boolean = true

    init {
        // With clipping disabled, the window may extend past the screen edges; animationStyle 0
        // turns off window animations.
        isClippingEnabled = false
        animationStyle = 0

        binding = DataBindingUtil.inflate<PopUpBinding>(
            LayoutInflater.from(context),
            GdsResources.layout.gds_popover,
            null,
            false
        )
        binding.data = viewData

        binding.run {
            view?.let { v ->
                clContent.addView(v)
                clContent.layoutParams.width = if (isMatchParent) MATCH_PARENT else WRAP_CONTENT
                clPopUpBg.layoutParams.width = if (isMatchParent) MATCH_PARENT else WRAP_CONTENT
                v.layoutParams?.width = if (isMatchParent) MATCH_PARENT else WRAP_CONTENT
            }
            ivClose.setOnClickListener(DispatchClickListener(22, f, this@GDSPopover))
        }
        // Runs the pending data binding now, so the measure below sees the bound content.
        binding.executePendingBindings()

        // prepare container view
        val contentView = binding.root
        // UNSPECIFIED is passed as a whole measure spec (size 0, no limit). The measured height is
        // used only when isMeasureHeightDisable is false; with the default true, the height is
        // WRAP_CONTENT.
        contentView.measure(UNSPECIFIED, UNSPECIFIED)
        width = context.getScreenWidth()
        height = when(isMeasureHeightDisable) {
            false -> contentView.measuredHeight
            else -> WRAP_CONTENT
        }

        // Stays invisible until it is shown
        contentView.alpha = 0.0f
        this.contentView = contentView

        // In touch-modal mode, outside touches do not reach other windows or dismiss the popover.
        // Otherwise the popover itself takes no touches, outside touches are allowed, and touch
        // events go to the interceptor.
        if(viewData.isTouchModal) {
            isFocusable = true
            isOutsideTouchable = false
        } else {
            isFocusable = true
            isTouchable = false
            isOutsideTouchable = true
            setTouchInterceptor(
                ViewTouchListener(
                    this,
                    2
                )
            )
        }
        setBackgroundDrawable(null)
    }

    /**
     * context is a private constructor property, so this method exposes it to outside callers.
     */
    fun getContext(): Context = context

    fun showWithOffset(offset: Int, anchor: View) {
        // If no activity is found, the comparison with false fails and nothing is shown, just as
        // when the activity is finishing.
        if(anchor.context.findActivity()?.isFinishing == false) {
            // This calls PopupWindow's version directly and skips this class's override, so alpha
            // stays 0 until adjustPosition runs. For example, an offset of 8 at density 2.75 gives
            // 22 px.
            super.showAsDropDown(anchor, 0, (offset * Resources.getSystem().displayMetrics.density).toInt(), 0)
            // Re-check the position once the anchor has been laid out
            contentView?.let {
                // Posting the call waits until the anchor and popover have been laid out, so their
                // sizes and window locations are valid.
                anchor.post { adjustPosition(anchor, this, offset) }
            }
        }
    }

    override fun showAsDropDown(anchor: View?) {
        // Each show override makes the content visible before showing, because it was made
        // transparent at construction.
        contentView.alpha = 1.0f
        super.showAsDropDown(anchor)
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        contentView.alpha = 1.0f
        super.showAtLocation(parent, gravity, x, y)
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int) {
        contentView.alpha = 1.0f
        super.showAsDropDown(anchor, xoff, yoff)
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        contentView.alpha = 1.0f
        super.showAsDropDown(anchor, xoff, yoff, gravity)
    }

    companion object {
        // Shifts the popover by the offset when it would run past the bottom of the screen
        @JvmStatic
        fun adjustPosition(anchor: View, popover: GDSPopover, offset: Int) {
            val location = IntArray(2)
            anchor.getLocationInWindow(location)
            popover.contentView.alpha = 1.0f
            // location[1] is the anchor's top in window coordinates. With top 1800, height 300 and
            // screen height 2000, the sum 2100 exceeds 2000, so the popover is moved.
            val top = location[1]
            if (popover.contentView.height + top > popover.context.getScreenHeight()) {
                // The y offset is +offset px when the popover sits above the anchor and −offset px
                // otherwise. The width and height stay at the content's current size.
                popover.update(
                    anchor,
                    0,
                    if (popover.isAboveAnchor) (offset * Resources.getSystem().displayMetrics.density).toInt()
                    else -(offset * Resources.getSystem().displayMetrics.density).toInt(),
                    popover.contentView.width,
                    popover.contentView.height
                )
            }
        }

        @JvmStatic
        fun showWithDefaultOffset(popover: GDSPopover, anchor: View) {
            // The default offset is 8 dp, converted to pixels inside showWithOffset.
            popover.showWithOffset(8, anchor)
        }
    }
}
