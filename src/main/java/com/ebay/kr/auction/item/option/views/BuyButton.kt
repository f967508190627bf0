/*
 * Extends CartButton so that each change to the rental, Smile Club or Smile Pay flag rebuilds the
 * label and left icon through updateText. The Smile Club logo takes priority over the Smile Pay
 * logo when both flags are set.
 */
package com.ebay.kr.auction.item.option.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.ebay.kr.auction.R

class BuyButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CartButton(context, attrs, defStyleAttr) {
    /**
     * The initial false is stored without running this setter, so the button keeps its layout text
     * until one of the three flags is first assigned.
     */
    var isRental = false
        set(value) {
            field = value
            updateText()
        }

    private fun getCompoundDrawable(): Drawable? {
        return when {
            super.isSmileClub -> ContextCompat.getDrawable(context, R.drawable.vip_logo_smileclub)
            super.isSmilePay -> ContextCompat.getDrawable(context, R.drawable.vip_logo_smilepay)
            else -> null
        }
    }

    override var isSmileClub: Boolean
        get() = super.isSmileClub
        set(value) {
            // Calling super first refreshes the drawable state before the label and icon are
            // rebuilt.
            super.isSmileClub = value
            updateText()
        }

    override var isSmilePay: Boolean
        get() = super.isSmilePay
        set(value) {
            super.isSmilePay = value
            updateText()
        }

    /**
     * With rental set, the label is "상담신청" whatever the icon is. Without rental, Smile Pay alone
     * gives the short "구매" plus the Smile Pay logo, and no flags give "구매하기" with no icon.
     */
    fun updateText() {
        val compoundDrawable = getCompoundDrawable()
        val text = if (isRental) "상담신청" else if (compoundDrawable == null) "구매하기" else "구매"
        setText(text)
        setCompoundDrawablesWithIntrinsicBounds(compoundDrawable, null, null, null)
    }
}
