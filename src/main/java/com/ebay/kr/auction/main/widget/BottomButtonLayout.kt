/*
 * A ConstraintLayout wrapper that shows a coupon-style bottom button from a BottomButtonModel and
 * handles its clicks. Assigning bottomButtonComponent pushes the model's fields into the binding.
 * A click runs clickCallback first, then, if a model is set, sends tracking for it and sets a
 * content description. After a 500 ms delay it fires the view's own click listener.
 */
package com.ebay.kr.auction.main.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.CouponBannerBinding
import com.ebay.kr.montelena.ViewTracker
import app.item.ItemTabElementModel.BottomButtonModel

class BottomButtonLayout : ConstraintLayout {

    var bottomButtonComponent: BottomButtonModel? = null
        set(value) {
            field = value
            // Missing page and maxPage fall back to 0; the other fields pass null through to the
            // binding.
            binding.apply {
                setPage(value?.page ?: 0)
                setBtnText(value?.text)
                setMaxPage(value?.maxPage ?: 0)
                setColorCode(value?.selectedColorCode)
                setLandingUrl(value?.value)
                setUseTitleButton(value?.useTitleButton)
            }
        }

    val binding: CouponBannerBinding by lazy(CouponLayoutBindingInflater(this))

    var clickCallback: (() -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        addView(binding.root)
        // 9 is the layout's button variable, whose clicks come back to onBottomButtonClick.
        binding.setVariable(9, this)
    }

    fun onBottomButtonClick() {
        clickCallback?.invoke()
        // Nothing after clickCallback runs while no model is assigned, so no tracking, description
        // or delayed click happens.
        bottomButtonComponent?.let { component ->
            val areaCode = component.uts?.areaCode
            if (!areaCode.isNullOrEmpty()) {
                ViewTracker(this).apply {
                    setUniqueNameBuilder(CodeValueBuilder(areaCode))
                    // Origin and extra builders are attached only when those tracking values are
                    // non-empty; otherwise the tracker sends just the area code.
                    component.uts.origin?.let {
                        if (it.isNotEmpty()) setOriginBuilder(
                            OriginValueBuilder(component)
                        )
                    }
                    component.uts.extra?.let {
                        if (it.isNotEmpty()) setExtraBuilder(
                            TrackingValueProvider(
                                component
                            )
                        )
                    }
                    trackClick()
                }
            }
            val data = StringBuilder()

            // The page-count description is built only when the binding has no landing URL;
            // otherwise the description is set to an empty StringBuilder.
            if (TextUtils.isEmpty(binding.landingUrl)) {
                val contentLabelMove = String.format(
                    context.getString(R.string.accessibility_coupon_count_move),
                    component.page,
                    component.maxPage
                )
                data.append(contentLabelMove)
            }
            contentDescription = data
            // super.callOnClick() invokes the OnClickListener registered on this view.
            postDelayed({ super.callOnClick() }, 500)
        }
    }
}
