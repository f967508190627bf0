/*
 * Shows a bottom button bound to a ShowAllClickListener.BottomButtonComponent, writing its title,
 * subtitle, link, new flag and current and total counts into the data binding. A click first runs
 * clickCallback, then sends a view event when the tracking carries an area code, and finally
 * rebuilds the content description from the counts.
 */
package com.ebay.kr.auction.main.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.BottomComponentBinding
import com.ebay.kr.montelena.ViewEventTracker
import model.ShowAllClickListener

class BottomComponentButton(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    companion object {
        const val DEFAULT_COUNT = 0
    }

    val binding by lazy {
        BottomComponentBinding.inflate(LayoutInflater.from(context), this, false)
    }

    var bottomButtonComponent: ShowAllClickListener.BottomButtonComponent? = null
        set(value) {
            field = value
            // A null component clears the texts and shows both counts as DEFAULT_COUNT.
            binding.apply {
                setTitle(value?.title)
                setCurrentCount(value?.currentCount ?: DEFAULT_COUNT)
                setTotalCount(value?.totalCount ?: DEFAULT_COUNT)
                setSubTitle(value?.subTitle)
                setLinkUrl(value?.linkUrl)
                setIsNew(value?.isNew)
            }
        }

    var clickCallback: (() -> Unit)? = null
        set(value) { field = value }

    init {
        addView(binding.root)
        binding.setClickHandler(this)
    }

    fun onButtonClick() {
        // The callback runs before tracking and accessibility handling, even when no component is
        // bound.
        clickCallback?.invoke()

        bottomButtonComponent?.let { bottomComponentItem ->
            bottomComponentItem.tracking
                ?.takeIf { it.areaCode.isNullOrEmpty().not() }
                ?.also { eventInfoPayloadItem ->
                    val viewEventTracker = ViewEventTracker(this)
                    val areaCode = eventInfoPayloadItem.areaCode ?: ""
                    viewEventTracker.setAreaCode { areaCode }
                    if (bottomComponentItem.tracking?.origin.isNullOrEmpty().not()) {
                        viewEventTracker.setOrigin { bottomComponentItem.tracking?.origin }
                    }
                    if (bottomComponentItem.tracking?.extraData.isNullOrEmpty().not()) {
                        viewEventTracker.setExtra { bottomComponentItem.tracking?.extraData }
                    }
                    viewEventTracker.send()
                }

            // The description is filled from the format string with currentCount then totalCount
            // only when the binding's description is empty; otherwise it becomes an empty string.
            contentDescription = StringBuilder().apply {
                if (TextUtils.isEmpty(binding.description)) {
                    append(
                        String.format(
                            context.getString(R.string.card_bottom_content_description_format),
                            bottomComponentItem.currentCount,
                            bottomComponentItem.totalCount
                        )
                    )
                }
            }.toString()
            // The same description is applied again after 500 ms, reading the property's value at
            // that moment.
            postDelayed({
                setContentDescription(contentDescription)
            }, 500)
        }
    }
}
