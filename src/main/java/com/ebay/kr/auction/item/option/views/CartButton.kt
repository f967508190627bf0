/*
 * A button whose drawable state gains custom Smile Delivery, Smile Pay and Smile Club states, so
 * state-list resources can react to those flags. Each flag setter stores its value and calls
 * refreshDrawableState, which leads back to onCreateDrawableState. onDraw shifts the left-aligned
 * content so that the left icon and the text sit centred as one block.
 */
package com.ebay.kr.auction.item.option.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.ebay.kr.auction.R

open class CartButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatButton(context, attrs, defStyleAttr) {
    init {
        // Left gravity makes the content start at the left padding, which is the starting point
        // that onDraw's translation is measured from.
        gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
    }

    open var isSmileClub: Boolean = false
        set(value) {
            field = value
            refreshDrawableState()
        }

    open var isSmilePay: Boolean = false
        set(value) {
            field = value
            refreshDrawableState()
        }

    var isSmileDelivery: Boolean = false
        set(value) {
            field = value
            refreshDrawableState()
        }

    public override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val list = mutableListOf<Int>()

        if (isSmileDelivery) list.add(R.attr.state_smile_delivery)

        if (isSmilePay) list.add(R.attr.state_smile_pay)

        if (isSmileClub) list.add(R.attr.state_smile_club)

        // Asks the superclass to reserve extraSpace + list.size free slots, so mergeDrawableStates
        // has room for the custom states.
        val states = super.onCreateDrawableState(extraSpace + list.size)
        View.mergeDrawableStates(states, list.toIntArray())

        return states
    }

    // Shift the canvas so that the left drawable and the text are centred together.
    public override fun onDraw(canvas: Canvas) {
        val textWidth = width - paddingLeft - paddingRight
        val transformationMethod = transformationMethod
        val text = (transformationMethod?.getTransformation(text, this) ?: text).toString()
        val measureText = paint.measureText(text)
        val drawable = compoundDrawables[0]
        val imageWidth = drawable?.intrinsicWidth ?: 0
        // The gap between icon and text counts only when both the text and the icon exist.
        val padding = if (measureText > 0F && drawable != null) compoundDrawablePadding else 0
        val totalWidth = measureText + imageWidth + padding
        // Example: a width of 300 with 20 padding on each side leaves 260. Text 100 + icon 24 +
        // gap 8 gives 132, so the offset is (260 - 132) / 2 = 64 px to the right.
        val offset = (textWidth - totalWidth) / 2
        canvas.translate(offset, 0F)
        super.onDraw(canvas)
    }
}
