/*
 * Shows one answer message in a talk box: the content wrapped to a width computed once from the
 * screen, a date, and a read marker and a secret icon. Each of these two is gated by both the
 * message flag and a view-level switch. Both switches start true. bindAnswer sets the read switch
 * from its argument and turns the secret switch off before calling setData, while calling setData
 * directly uses the current switches.
 */
package com.ebay.kr.auction.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.databinding.TalkBoxAnswerBinding
import com.ebay.kr.mage.common.extension.getScreenWidth
import qna.ItemQATalkMessage

class TalkAnswerView @JvmOverloads constructor(
    var mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(mContext, attrs, defStyleAttr) {

    /**
     * Declared before the init block, so it is already inflated when init sets maxWidth.
     */
    private val binding: TalkBoxAnswerBinding =
        LayoutInflater.from(context).inflate(R.layout.talk_box_answer, this, false).let { view ->
            addView(view)
            TalkBoxAnswerBinding.bind(view)
        }
    private var readYNVisibility = false
    private var secretYNVisibility = false
    private var talkBoxTextWidth = 0

    init {
        readYNVisibility = true
        secretYNVisibility = true

        val screenWidth = mContext.getScreenWidth()
        val Box_layoutPadding = (62 * Resources.getSystem().displayMetrics.density).toInt()
        val Box_ivProfileMargin = (68 * Resources.getSystem().displayMetrics.density).toInt()
        val Box_textPadding = (18 * Resources.getSystem().displayMetrics.density).toInt()
        val Box_bootPadding = (12 * Resources.getSystem().displayMetrics.density).toInt()


        // At density 2 on a 720px screen, 720 - 124 - 136 = 460px is the maximum width, and 460 -
        // 36 - 24 = 400px is used for wrapping.
        val textLayoutWidth = screenWidth - Box_layoutPadding - Box_ivProfileMargin
        talkBoxTextWidth = textLayoutWidth - Box_textPadding - Box_bootPadding

        // The text view may grow to the full layout width, while wrapping uses the narrower
        // talkBoxTextWidth.
        binding.tvTalkBoxAnswerMsg.maxWidth = textLayoutWidth
    }

    fun bindAnswer(talkData: ItemQATalkMessage, readYNVisibility: Boolean) {
        this.readYNVisibility = readYNVisibility
        this.secretYNVisibility = false
        setData(talkData)
    }

    fun setData(talkData: ItemQATalkMessage) {

        val text =
            AuctionTextUtils.wrapText(binding.tvTalkBoxAnswerMsg.paint, talkData.content, talkBoxTextWidth)
        binding.tvTalkBoxAnswerMsg.text = text
        binding.tvTalkBoxAnswerDate.text = talkData.time
        // The read marker needs both the message's readYN and the current switch to be true.
        if (talkData.readYN && readYNVisibility) {
            binding.tvTalkBoxAnswerRead.visibility = View.VISIBLE
        } else {
            binding.tvTalkBoxAnswerRead.visibility = View.GONE
        }
        if (talkData.secretYN && secretYNVisibility) {
            binding.ivTalkBoxAnswerSecret.visibility = View.VISIBLE
        } else {
            binding.ivTalkBoxAnswerSecret.visibility = View.GONE
        }
    }
}
