/*
 * Inflates the image_text_click layout into itself once; setData then installs a click listener
 * built from this view, the given sequence number and the code 6.
 */
package com.ebay.kr.auction.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.SwitchClickListener
import com.ebay.kr.auction.databinding.ImageTextClickBinding

class ImageTextClickView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.image_text_click, this, false)
        addView(view)
        // The returned binding is not kept.
        ImageTextClickBinding.bind(view)
    }

    fun setData(seqNo: Int) {
        setOnClickListener(SwitchClickListener(this, seqNo, 6))
    }
}
