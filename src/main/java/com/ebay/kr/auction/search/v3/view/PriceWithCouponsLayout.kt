/*
 * Fills a price block from one e1.a_2 object, either through the binding's b() in setItemData or
 * view by view in setPriceWithCoupons. The binding stays null in the layout editor, where init
 * inflates the same resource without binding, so both setters then do nothing.
 */
package com.ebay.kr.auction.search.v3.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.l6
import com.ebay.kr.mage.common.extension.A_2
import com.ebay.kr.mage.common.extension.D_2
import com.ebay.kr.mage.common.extension.y_2
import com.ebay.kr.mage.ui.common.priceToWonDisplayTextFormat
import com.ebay.kr.mage.ui.common.toChar
import com.ebay.kr.mage.ui.common.toCharSequence

class PriceWithCouponsLayout @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    // Null only in edit mode. attachToRoot is true, so the inflated views become children of this
    // layout.
    private val binding: l6? = if (isInEditMode) {
        null
    } else {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            2131493327,
            this,
            true
        )
    }

    init {
        if (isInEditMode) {
            View.inflate(context, 2131493327, this)
            // Only the editor preview sets strike-through here. The bound path applies no paint
            // flags in this code.
            findViewById<TextView>(R.id.tvOriginalPrice).paintFlags =
                Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    fun setItemData(data: e1.a_2) {
        binding?.b(data)
    }

    fun setPriceWithCoupons(data: e1.a_2?) {
        // Null data returns early and leaves whatever the views showed before.
        data ?: return
        binding?.apply {
            A_2.a(tvAssistPriceText, data.i().toChar(context, useClipping = true))
            // The text joins e() and f() with nulls dropped. The view, y_2.e of e()?.d() and this
            // block are all handed to D_2.b.
            D_2.b(tvOriginalPrice, y_2.e(data.e()?.d())) {
                setText(
                    listOfNotNull(
                        data.e(),
                        data.f()
                    ).toCharSequence(context, useClipping = true)
                )
            }
            A_2.a(tvDiscountPercent, data.a().toChar(context))
            // When j() is null, the raw k() value is used instead.
            A_2.a(tvItemPricePrefix, data.j()?.toChar(context) ?: data.k())
            // Branches are tried in order. First b() with d() if y_2.e accepts b()?.d(), then c()
            // at size 16 with a won size of 14, not bold, with g() as removePrice, otherwise null.
            A_2.a(tvItemPrice,
                when {
                    y_2.e(data.b()?.d()) -> {
                        listOfNotNull(data.b(), data.d()).toCharSequence(context, true)
                    }

                    y_2.e(data.c()) -> {
                        // c() is read again because a function result can't be smart-cast after
                        // the y_2.e check.
                        data.c()?.let {
                            it.priceToWonDisplayTextFormat(
                                context,
                                textSize = 16,
                                wonTextSize = 14,
                                pointColor = F1.c_2.a(
                                    2131099833,
                                    context
                                ),
                                removePrice = data.g(),
                                isBold = false
                            )
                        }
                    }

                    else -> {
                        null
                    }
                }
            )
        }
    }
}
