package com.ebay.kr.auction.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.databinding.TalkBoxQuestionBinding
import qna.ItemQATalkMessage
import com.ebay.kr.auction.search.v3.viewholder.DispatchClickListener
import com.ebay.kr.mage.common.extension.getScreenWidth
import com.ebay.kr.mage.common.extension.isNonEmpty

class TalkBoxView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RelativeLayout(context, attrs, defStyle) {

    private val binding: TalkBoxQuestionBinding

    private var talkBoxTextWidth: Int = 0

    private var readYNVisibility: Boolean = true

    private var secretYNVisibility: Boolean = true

    private var isMyTalk: Boolean = false

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.talk_box_question, this, false)
        addView(view)

        binding = TalkBoxQuestionBinding.bind(view)

        // Sizes are in pixels scaled by the system density. For example, on a 720px screen at
        // density 2, padding is 32, fixed is 226 and maxSize is 462.
        val arrowIconSize: Int = (12 * Resources.getSystem().displayMetrics.density).toInt()
        val paddingSize: Int = (16 * Resources.getSystem().displayMetrics.density).toInt()
        val fixedSize: Int = (113 * Resources.getSystem().displayMetrics.density).toInt()

        val screenWidth = getScreenWidth(context)
        val maxSize: Int = screenWidth - paddingSize - fixedSize
        // Text is wrapped narrower than the view's max width, by 20dp plus the arrow icon. With
        // the numbers above that is 462 - 40 - 24 = 398.
        talkBoxTextWidth = maxSize - (20 * Resources.getSystem().displayMetrics.density).toInt() - arrowIconSize
        binding.tvTalkBoxQuestionMsg.maxWidth = maxSize
    }

    fun bindTalkData(talkData: ItemQATalkMessage, isMyTalk: Boolean): Unit {
        // Both visibility flags are reset, and isMyTalk is stored, before setData runs, because
        // setData reads all three.
        this.readYNVisibility = true
        this.secretYNVisibility = true
        this.isMyTalk = isMyTalk
        this.setData(talkData)
    }

    fun setData(talkData: ItemQATalkMessage) {
        var msg = AuctionTextUtils.wrapText(binding.tvTalkBoxQuestionMsg.paint, talkData.content, talkBoxTextWidth)
        binding.tvTalkBoxQuestionMsg.text = msg

        binding.tvTalkBoxQuestionDate.text = talkData.time

        if (talkData.readYN && readYNVisibility) {
            binding.tvTalkBoxQuestionRead.visibility = View.VISIBLE
        } else {
            binding.tvTalkBoxQuestionRead.visibility = View.GONE
        }

        if (talkData.secretYN && secretYNVisibility) {
            binding.ivTalkBoxQuestionSecret.visibility = View.VISIBLE
        } else {
            binding.ivTalkBoxQuestionSecret.visibility = View.GONE
        }

        // The remove icon appears only on the user's own talk whose answeredYN is "n" in any case.
        // An empty answeredYN hides it.
        if (isMyTalk && talkData.answeredYN.isNonEmpty() && talkData.answeredYN.equals("n", true)) {
            binding.ivTalkBoxRemoveQuestion.visibility = View.VISIBLE
        } else {
            binding.ivTalkBoxRemoveQuestion.visibility = View.GONE
        }
        binding.ivTalkBoxRemoveQuestion.setOnClickListener( DispatchClickListener(5, this, talkData))
    }

}
