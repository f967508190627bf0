/*
 * The price block of a product card, built on the price_info layout through data binding. Outside
 * the layout editor, the binding is created at construction. setItemData hands the whole provider
 * to the layout's binding variable, while setPriceWithCoupons fills each price view from the
 * provider's icons, hint, title and label. In the layout editor no binding exists, so both setters
 * do nothing.
 */
package com.ebay.kr.auction.search.v3.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.PriceInfoBinding
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.common.extension.setTextOrHide
import com.ebay.kr.mage.common.extension.setVisibleAndInvoke
import com.ebay.kr.mage.ui.common.priceToWonDisplayTextFormat
import com.ebay.kr.mage.ui.common.toChar
import com.ebay.kr.mage.ui.common.toCharSequence
import app.ui.icons.ButtonContentProvider
import uiutil.ColorParser as ColorHelper

class ProductItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated and attached to this view, and null in edit mode.
     */
    private val binding: PriceInfoBinding? = if (!isInEditMode) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.price_info, this, true) else null

    init {
        if (isInEditMode) {
            View.inflate(context, R.layout.price_info, this)
            // 원가를 가격에 따라 표시하는 부분을 xml 편집할 때 취소선으로 보이기 위해 추가
            findViewById<TextView>(R.id.tv_original_price).paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    fun setItemData(data: ButtonContentProvider) {
        binding?.data = data
    }

    fun setPriceWithCoupons(data: ButtonContentProvider?) {
        binding?.run {
            // With null data the block returns early, and every view keeps its current content.
            val data = data ?: return

            tvAssistPriceText.setTextOrHide(data.prefixIcon.toChar(context, isStrikeThrough = true))

            // Whether the original price shows depends on endIcon having text. PriceTextSetter
            // builds that text, struck through, from endIcon and loadingIcon.
            tvOriginalPrice.setVisibleAndInvoke(data.endIcon?.text.isNonEmpty(), PriceTextSetter(data))

            tvDiscountPercent.setTextOrHide(data.primaryIcon.toChar(context))

            // Falls back to the plain hint when there is no suffixIcon.
            tvItemPricePrefix.setTextOrHide(data.suffixIcon?.toChar(context) ?: data.hint)

            // A secondaryIcon with text, combined with startIcon, takes precedence over the title.
            // If neither has content, null is passed.
            tvItemPrice.setTextOrHide(when {
                data.secondaryIcon?.text.isNonEmpty() -> {
                    val sourceList = listOfNotNull(
                        data.secondaryIcon,
                        data.startIcon
                    )

                    sourceList.toCharSequence(context, forceShow = true)
                }

                data.title.isNonEmpty() -> {
                    data.title?.priceToWonDisplayTextFormat(
                        context,
                        largeTextSizeSp = 16,
                        smallTextSizeSp = 14,
                        rightTextColorHexCode = ColorHelper.colorResToHex(R.color.gray010, context),
                        isStrikeThrough = false,
                        isBold = data.label,
                    )
                }
                else -> null
            })
        }
    }

    /**
     * Captures the provider and, when invoked with the original-price view, sets its
     * struck-through text.
     */
    private class PriceTextSetter(private val data: ButtonContentProvider) : (AppCompatTextView) -> Unit {
        override fun invoke(view: AppCompatTextView) {
            view.text = listOfNotNull(data.endIcon, data.loadingIcon).toCharSequence(view.context, isStrikeThrough = true)
        }
    }
}
