/*
 * A full-span error cell: it inflates the retry layout, fills two text lines based on the result's
 * errorCode, and sends a ClickRetryButton UX event to the view model when the retry area is
 * tapped.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ebay.kr.auction.databinding.ErrorRetryBinding
import com.ebay.kr.auction.search.v3.data.ErrorResult
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.auction.search.v3.data.SearchEvent

class NetworkErrorCell(context: Context) : BindingViewModelCell<ErrorResult, SearchBrowseViewModel>(context),
    app.ui.binding2.BindingOwner<ErrorRetryBinding> {
    override fun isFullSpan(): Boolean = true

    override var binding: ErrorRetryBinding? = null

    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        binding = ErrorRetryBinding.inflate(inflater, this, false)

        return binding!!.root
    }

    override fun setData(data: ErrorResult?) {
        // Until createContentsView has set binding, setData does nothing at all, including the
        // call to super.setData.
        binding?.let {
            super.setData(data)

            if (data != null) {
                // Code -2 shows the message asking the user to check the network connection; every
                // other code shows the generic temporary-error message. With null data, the texts
                // and click listener keep their earlier values.
                when (data.errorCode) {
                    -2 -> {
                        it.tvErrorText1.text = "네트워크에 접속할 수 없습니다."
                        it.tvErrorText2.text = "네트워크 연결 상태를 확인해주세요."
                    }
                    else-> {
                        it.tvErrorText1.text = "일시적인 오류로 연결할 수 없습니다."
                        it.tvErrorText2.text = "잠시 후 다시 시도해주세요."
                    }
                }
                it.clErrorRetryButton.setOnClickListener {
                    viewModel?.postUxEvent(SearchEvent.EventType.ClickRetryButton)
                }
            }

        }
    }
}
