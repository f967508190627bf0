/*
 * Inflates talk_group_date into itself and shows the date label passed to setData.
 */
package com.ebay.kr.auction.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.TalkGroupDateBinding

class TalkGroupDateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding: TalkGroupDateBinding =
        LayoutInflater.from(context).inflate(R.layout.talk_group_date, this, false).let { view ->
            addView(view)
            TalkGroupDateBinding.bind(view)
        }

    fun setData(dateText: String?) {
        // Null or empty input returns early, so the previously set date stays on screen instead of
        // being cleared.
        if (dateText.isNullOrEmpty()) return
        binding.tvTalkGroupDate.text = dateText
    }
}
