/*
 * Wires the Q&A filter header when invoked with its binding. The type, status and inquiry buttons
 * each delegate to a new QnaHeaderClickListener: click type 0, click type 1, or the inquiry
 * constructor. It also observes the view model's selected query type and status for the holder's
 * viewLifecycleOwner, so each button label follows the current selection. The observers only set
 * isSelected on matching entries; QnaHeaderClickListener resets all flags before opening a dialog.
 */
package com.ebay.kr.auction.vip.original.qna.ui.viewholders

import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.QnaHeaderBinding
import app.qna.VipItemQnaResult.VipItemQnaQuerySelectListItem

//문의유형 헤더 셋업
class QnaHeaderBinder(
    private val fragment: QnaFilterViewHolder,
    private val item: VipItemQnaQuerySelectListItem,
) : (QnaHeaderBinding) -> Unit {

    override fun invoke(binding: QnaHeaderBinding) {
        //문의유형 선택버튼 클릭시
        binding.btnQnaHeaderType.setOnClickListener {
            QnaHeaderClickListener(item, fragment, 0).onClick(binding.btnQnaHeaderType)
        }
        //전체/답변대기/답변완료 선택버튼 클릭시
        binding.btnQnaHeaderStatus.setOnClickListener {
            QnaHeaderClickListener(item, fragment, 1).onClick(binding.btnQnaHeaderStatus)
        }
        //문의하기 버튼 클릭시
        binding.btnQnaHeaderInquiry.setOnClickListener {
            QnaHeaderClickListener(fragment, item).onClick(binding.btnQnaHeaderInquiry)
        }
        // When the selected code matches an entry, code 0 shows the generic query-type prompt and
        // any other code shows the entry's queryName. A code with no match leaves the label
        // unchanged.
        fragment.viewModel.selectedQueryType.observe(fragment.viewLifecycleOwner) { typeCode ->
            item.queryTypeList?.let { queryList ->
                queryList.forEach {
                    if (it.typeCode == typeCode) {
                        binding.btnQnaHeaderType.text = when (it.typeCode) {
                            0 -> fragment.itemView.context.getString(R.string.vip_qna_option_query_type)
                            else -> it.queryName
                        }
                        it.isSelected = true
                    }
                }
            }
        }
        // The status list works the same way, except that status "A" shows the generic status
        // prompt.
        fragment.viewModel.selectedQueryStatus.observe(
            fragment.viewLifecycleOwner
        ) { statusCode ->
            item.statusList?.let { statusList ->
                statusList.forEach {
                    if (it.statusCode == statusCode) {
                        binding.btnQnaHeaderStatus.text = when (it.statusCode) {
                            "A" -> fragment.itemView.context.getString(R.string.vip_qna_option_query_status)
                            else -> it.queryName
                        }
                        it.isSelected = true
                    }
                }
            }
        }
    }
}
