/*
 * Renders one Q&A thread row as a header plus an expandable body. The header shows an
 * answer-status icon, a query-type label, the title, the author id and the date. On every bind the
 * body is cleared; when the item's isOpen flag is set and its subList is non-empty, the body is
 * rebuilt as a vertical LinearLayout of question, answer and date views, optionally ending with a
 * more-detail view. Taps on the header go through DispatchingClickListener with code 23. Instances
 * are built through the public constructor, which inflates qna_detail via createBinding.
 */
package com.ebay.kr.auction.vip.original.qna.ui.viewholders

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.QnaDetailBinding
import com.ebay.kr.auction.main.cytero.viewholder.DispatchingClickListener
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.auction.view.ImageTextClickView
import com.ebay.kr.auction.view.TalkAnswerView
import com.ebay.kr.auction.view.TalkBoxView
import com.ebay.kr.auction.view.TalkGroupDateView
import com.ebay.kr.mage.common.extension.isNonEmpty
import java.util.Locale
import app.qna.ItemQnaTalkInfo

@StabilityInferred(parameters = 1)
class QnaGroupViewHolder private constructor(
    binding: QnaDetailBinding,
    val goVipQnaTalk: (ItemQnaTalkInfo?) -> Unit,
) : BindingViewHolder<ItemQnaTalkInfo, QnaDetailBinding>(binding) {

    constructor(
        parent: ViewGroup,
        goVipQnaTalk: (ItemQnaTalkInfo?) -> Unit,
    ) : this(createBinding(parent), goVipQnaTalk)

    override fun bindItemOnBinding(binding: QnaDetailBinding, item: ItemQnaTalkInfo) {
        item.let { qnaTalkInfo ->
            binding.run {
                // The value is trimmed before comparing, so " N" still matches. Any other value,
                // including null, leaves the icon as it already is.
                if (qnaTalkInfo.answeredYN?.trim() == "N") {
                    qnaGroupAnswerIconIv.setImageResource(R.drawable.cs_list_ic_0_n)
                } else if (qnaTalkInfo.answeredYN?.trim() == "Y") {
                    qnaGroupAnswerIconIv.setImageResource(R.drawable.cs_list_ic_0_y)
                }
                qnaGroupRl.setOnClickListener(DispatchingClickListener(qnaTalkInfo,23,this,this@QnaGroupViewHolder))

                // Held views are reused across binds, so the old thread body is removed first.
                // This leaves childCount at zero, which lets the `<= 0` checks below pass.
                if (qnaChildLl.childCount > 0)
                    qnaChildLl.removeAllViews()
                if (qnaTalkInfo.isOpen) {
                    if (!qnaTalkInfo.subList.isNullOrEmpty()) {
                        var childLayout: LinearLayout? = null
                        if (qnaChildLl.childCount <= 0) {
                            childLayout = LinearLayout(itemView.context)
                            childLayout.layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            childLayout.orientation = LinearLayout.VERTICAL
                            // Each entry's bottom padding is 16dp when it is the last entry and no
                            // "more" view follows, and 12dp otherwise. A date entry's top padding
                            // is 16dp when it is first and 4dp otherwise. For example, at density
                            // 2.0 a last entry gets 32 px and a middle one gets 24 px.
                            qnaTalkInfo.subList.forEach { talkInfo ->
                                val topDp = if (talkInfo == qnaTalkInfo.subList.last() && !qnaTalkInfo.subListMore) 16 * Resources.getSystem().displayMetrics.density else 12 * Resources.getSystem().displayMetrics.density
                                val paddingDp = if (talkInfo == qnaTalkInfo.subList.first()) 16 * Resources.getSystem().displayMetrics.density else 4 * Resources.getSystem().displayMetrics.density
                                // Uppercasing with Locale.ROOT lets "q", "a" and "d" match too. A
                                // null or unknown type adds no view.
                                when (talkInfo.isType?.uppercase(Locale.ROOT)) {
                                    "Q" -> {
                                        val qnaTalkBoxView = TalkBoxView(itemView.context)
                                        qnaTalkBoxView.setPadding(0, 0, 0, topDp.toInt())
                                        qnaTalkBoxView.bindTalkData(talkInfo, false)
                                        childLayout.addView(qnaTalkBoxView)
                                    }

                                    "A" -> {
                                        val qnaTalkAnswer = TalkAnswerView(itemView.context)
                                        qnaTalkAnswer.setPadding(0, 0, 0, topDp.toInt())
                                        qnaTalkAnswer.bindAnswer(talkInfo, true)
                                        childLayout.addView(qnaTalkAnswer)
                                    }

                                    "D" -> {
                                        val dataType = TalkGroupDateView(itemView.context)
                                        // Date rows get top padding only, using paddingDp, plus a
                                        // fixed 12dp below.
                                        dataType.setPadding(0, paddingDp.toInt(), 0, (12 * Resources.getSystem().displayMetrics.density).toInt())
                                        dataType.setData(talkInfo.content)
                                        childLayout.addView(dataType)
                                    }

                                    else -> {}
                                }
                            }
                            // 문의내용 자세히보기 영역 추가
                            if (childLayout.childCount > 0 && qnaTalkInfo.subListMore) {
                                // The detail view is added only when at least one entry produced a
                                // view and subListMore is set. It is given the thread's seqNo.
                                val moreDetail = ImageTextClickView(itemView.context)
                                moreDetail.setPadding(0, 0, 0, (20 * Resources.getSystem().displayMetrics.density).toInt())
                                moreDetail.setData(qnaTalkInfo.seqNo)
                                childLayout.addView(moreDetail)
                            }

                            if (qnaChildLl.childCount <= 0) {
                                // Detaches the layout from any existing parent before adding it,
                                // because addView rejects a view that already has a parent.
                                childLayout?.parent?.let {
                                    (childLayout.parent as ViewGroup).removeView(childLayout)
                                }
                                qnaChildLl.addView(childLayout)
                            }
                        }
                    }
                    // The body becomes visible whenever isOpen is true, even if subList was null
                    // or empty and nothing was added.
                    qnaChildLl.visibility = View.VISIBLE
                    ivQnaDetailButton.setBackgroundResource(R.drawable.ic_vip_card_detail_up)
                } else {
                    qnaChildLl.visibility = View.GONE
                    ivQnaDetailButton.setBackgroundResource(R.drawable.ic_vip_card_detail_down)
                }
                // Codes 1 to 4 map to their own labels. Any other code, including null, falls back
                // to the product query-type label.
                tvQnaType.text = when (qnaTalkInfo.queryTypeCode) {
                    1 -> itemView.context.getString(R.string.vip_qna_query_type_auction)
                    2 -> itemView.context.getString(R.string.vip_qna_query_type_book)
                    3 -> itemView.context.getString(R.string.vip_qna_query_type_delivery)
                    4 -> itemView.context.getString(R.string.vip_qna_query_type_sell)
                    else -> itemView.context.getString(R.string.vip_qna_query_type_product)
                }
                // Newlines become spaces so the title reads as one line. For example, "
                // Size?\nThanks " becomes "Size? Thanks", and an empty or null title shows "".
                qnaGroupTitleTv.text = if (qnaTalkInfo.title.isNonEmpty()) qnaTalkInfo.title?.trim()?.replace("\n", " ") else ""
                ivMyQna.isVisible = qnaTalkInfo.isMine
                qnaGroupDateTv.text = qnaTalkInfo.date
                qnaGroupIdTv.text = qnaTalkInfo.memberId?.trim()
            }
        }
    }

    companion object {
        /**
         * Inflates without attaching to the parent and binds the result, for the public
         * constructor to pass to the private one.
         */
        private fun createBinding(parent: ViewGroup): QnaDetailBinding {
            parent.run {
                val itemView = LayoutInflater.from(context).inflate(R.layout.qna_detail, parent, false)
                val binding = QnaDetailBinding.bind(itemView)
                return binding
            }
        }
    }
}
