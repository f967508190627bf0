/*
 * Draws one guidance keyword as a tappable label whose text, background and border colours come
 * from a ColorStyle that the view model looks up by the entry's guidanceProperty. Each bind
 * recolours the label, sets its text and spoken description, and installs a SearchClickListener
 * carrying 29, this cell and the entry.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import app.ui.binding.ClickBinding
import app.ui.binding.ViewClickBinder
import com.ebay.kr.auction.R
import com.ebay.kr.auction.search.v3.data.KeywordSection
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.auction.search.v3.data.SearchPageResponse
import uiutil.ColorParser as ColorHelper

/**
 * Guidance 셀
 */
class GuidanceCell2(context: Context) : BindingViewModelCell<KeywordSection.KeywordEntry, SearchBrowseViewModel>(context) {

    //region contents views
    @ClickBinding(id = R.id.text)
    private lateinit var guidanceText: android.widget.TextView
    //endregion

    //region override methods

    override fun createContentsView(
        context: Context,
        inflater: LayoutInflater
    ): View = inflater.inflate(R.layout.search_guidance_2, this, false).apply {
        // guidanceText is assigned nowhere else in this class, so setData depends on this call
        // having run on the inflated view.
        ViewClickBinder.bindClickListeners(this, this@GuidanceCell2)
    }

    override fun setData(data: KeywordSection.KeywordEntry?) {
        super.setData(data)

        // Without a view model or a matching entry, the default (empty) style is used
        val brInfo = viewModel?.getBrowseMapEntry(data?.guidanceProperty)
            ?: SearchPageResponse.ColorStyle()

        // A null colour code skips the setter, so the label keeps the colour it had before; the
        // same holds for the background and border below.
        brInfo.textColorCd?.let {
            guidanceText.setTextColor(ColorHelper.parseHexColorOrDefault(it))
        }
        guidanceText.text = data?.keyword?.text

        // Set UI
        if (guidanceText.background is android.graphics.drawable.GradientDrawable) {
            val bgColor = brInfo.bgColorCd?.let {
                ColorHelper.parseHexColorOrDefault(it)
            }

            val borderColor = brInfo.borderColorCd?.let {
                ColorHelper.parseHexColorOrDefault(it)
            }

            // This is half a density-independent pixel, truncated: density 3.0 gives 1.5 and so 1
            // px, while density 1.0 gives 0.5 and so 0 px. It uses the system display metrics, not
            // the cell's context.
            val borderWidth =
                (0.5f * Resources.getSystem().displayMetrics.density).toInt()

            val d = guidanceText.background as android.graphics.drawable.GradientDrawable

            borderColor?.let { c ->
                d.setStroke(borderWidth, c)
            }

            bgColor?.let { c ->
                d.setColor(c)
            }

            guidanceText.background = d
        }

        guidanceText.contentDescription = "${data?.keyword?.text} 검색 버튼"
        guidanceText.setOnClickListener(SearchClickListener(29, this, data))
    }

}
