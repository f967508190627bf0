/*
 * Binds a book's information block into a guide layout: a title row that toggles expansion, an
 * optional deduction guide with title and description, and a nested list of notices. The expansion
 * state lives in the shared DetailViewModel under DetailSection.BookInfo, not in the view. Every
 * tap and every bind reapply the stored state through BookInfoExpandAction.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.GuideBinding2
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.auction.vip.original.detail.data.DetailSection
import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.setPrecomputedText
import app.vip.VipBookData

/** 도서 정보 ViewHolder **/
class BookInfoViewHolder(
    group: ViewGroup, private val viewModel: DetailViewModel
) : BindingViewHolder<VipBookData, GuideBinding2>(
    GuideBinding2.bind(LayoutInflater.from(group.context).inflate(R.layout.guide, group, false))
), ExpandableState {
    private val adapter by lazy {
        ListAdapter2(ViewHolderFactory().apply {
            addMapper(
                Mapper(
                    NoticeViewHolder::class,
                    DetailItemPredicate(),
                    TextPairViewHolderFactory()
                )
            )
        })
    }

    override fun isExpanded() = viewModel.isDetailInfoExpanded(DetailSection.BookInfo)

    /**
     * The new state is the inverse of the tapped view's selected flag, so that flag must match the
     * current expansion. The state is saved to the view model before the action is applied.
     */
    fun toggleBookInfo(view: View) {
        val isExpanded = !view.isSelected
        viewModel.setDetailInfoExpanded(isExpanded, DetailSection.BookInfo)
        withBinding(BookInfoExpandAction(isExpanded))
    }

    override fun bindItemOnBinding(binding: GuideBinding2, item: VipBookData) {
        val bookData = item
        // When the book has no bookInfo, nothing is bound and the views keep what they showed
        // before.
        val bookInfo = bookData.bookInfo ?: return

        binding.let { bookBinding ->
            if (bookBinding.rvBookInfoList.adapter === null) {
                // The adapter is attached only once, and later binds reuse it.
                bookBinding.rvBookInfoList.adapter = adapter
            }

            (getItem() as VipBookData).bookInfo?.apply {
                bookDeductionGuide?.also { bookDeductionGuide ->
                    bookBinding.tvGuideTitleText.setPrecomputedText(bookDeductionGuide.title?.text)
                    bookBinding.tvGuideDescriptionText.setPrecomputedText(bookDeductionGuide.description?.text)
                    // Notices are submitted only when a deduction guide is present. Without one,
                    // the list keeps its previous contents.
                    adapter.submitList((getItem() as VipBookData).bookInfo?.noticeList)
                }
            }
        }
        binding.tvBookTitleText.run {

            setPrecomputedText(bookInfo.title)
            contentDescription = "${bookInfo.title} 상세 정보 더보기"
            setOnClickListener { view ->
                toggleBookInfo(view)
            }
        }
        // The stored state is reapplied on every bind, so a recycled holder shows this section's
        // saved expansion rather than the one it last displayed.
        withBinding(BookInfoExpandAction(isExpanded()))
    }
}
