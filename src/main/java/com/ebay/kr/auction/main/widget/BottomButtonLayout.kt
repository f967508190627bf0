package com.ebay.kr.auction.main.widget

import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.CouponBannerBinding
import com.ebay.kr.montelena.ViewTracker
import app.item.ItemTabElementModel.BottomButtonModel

class BottomButtonLayout : ConstraintLayout {

    var bottomButtonComponent: BottomButtonModel? = null
        set(value) {
            field = value
            // A null model resets page and max page to 0 and clears the text, colour and url.
            binding.apply {
                setPage(value?.page ?: 0)
                setBtnText(value?.text)
                setMaxPage(value?.maxPage ?: 0)
                setBorderColor(value?.selectedColorCode)
                setLandingUrl(value?.value)
                setLoading(value?.isUseTitleButton)
            }
        }

    /**
     * Lazy so the child lookup waits until the layout's children exist.
     */
    val binding: CouponBannerBinding by lazy {
        CouponBannerBinding.bind(findViewById(R.id.coupon_banner_layout))
    }

    var clickCallback: (() -> Unit)? = null

    protected constructor() : super(null)

    fun onBottomButtonClick() {
        // The callback runs before tracking, and even when no model is set.
        clickCallback?.invoke()
        bottomButtonComponent?.let { component ->
            val areaCode = component.uts?.areaCode
            // A click is tracked only when there is an area code; origin and extra builders are
            // added only when non-empty.
            if (!areaCode.isNullOrEmpty()) {
                ViewTracker(this).apply {
                    setUniqueNameBuilder(CodeValueBuilder(areaCode))
                    component.uts.origin?.let {
                        if (it.isNotEmpty()) setOriginBuilder(
                            OriginValueBuilder(component)
                        )
                    }
                    component.uts.extra?.let {
                        if (it.isNotEmpty()) setExtraBuilder(
                            ActionClickListener(
                                component
                            )
                        )
                    }
                    trackClick()
                }
            }
            val data = StringBuilder()

            // Page position is announced only when there is no landing url; otherwise the
            // description is cleared to empty.
            if (TextUtils.isEmpty(binding.landingUrl)) {
                val contentLabelMove = String.format(
                    context.getString(R.string.accessibility_coupon_count_move),
                    component.page,
                    component.maxPage
                )
                data.append(contentLabelMove)
            }
            contentDescription = data
            // After 500 ms, the base callOnClick fires the registered click listener.
            postDelayed({ super.callOnClick() }, 500)
        }
    }
}
