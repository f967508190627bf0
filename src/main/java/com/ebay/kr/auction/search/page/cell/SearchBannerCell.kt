/*
 * Shows a banner image with an optional background color from the item, and makes the whole cell
 * clickable with the banner data.
 */
package com.ebay.kr.auction.search.page.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.ebay.kr.auction.databinding.SearchPageBannerBinding
import com.ebay.kr.auction.search.v3.cell.SearchClickListener
import com.ebay.kr.auction.search.page.data.SearchPageResponse
import com.ebay.kr.auction.search.page.data.SearchPageViewModel
import uiutil.ColorParser as ColorHelper

/**
 * 검색페이지 배너 셀
 */
class SearchBannerCell(context: Context) : PageCell<SearchPageResponse.BannerInfo, SearchPageViewModel>(context) {

    // 바인딩
    private var binding: SearchPageBannerBinding? = null

    /**
     * lazy reads binding once and caches the result, so this must not be read before
     * createContentsView sets binding, or null stays cached.
     */
    private val bannerImage: ImageView? by lazy {
        binding?.ivSearchPageBanner
    }

    /**
     * View 를 생성합니다.
     */
    override fun createContentsView(context: Context, inflater: LayoutInflater): View? {
        binding = SearchPageBannerBinding.inflate(LayoutInflater.from(context), this, false)
        return binding?.root
    }

    /**
     * View 에 데이터 설정합니다.
     */
    override fun setData(data: SearchPageResponse.BannerInfo?) {
        super.setData(data)

        // 데이터 없음
        if (data == null)
            return

        // 배너
        bannerImage?.also {
            loadImage(data.imageUrl, it, true)
            // Inside run, this is the color string and it is the banner ImageView; a null or blank
            // code leaves the background as it was.
            data.bgColorCd
                ?.takeIf { it.isNotBlank() }
                ?.run { it.setBackgroundColor(ColorHelper.parseHexColorOrDefault(this)) }
        }

        // 클릭리스너
        setOnClickListener(SearchClickListener(4, data, this))
    }
}
