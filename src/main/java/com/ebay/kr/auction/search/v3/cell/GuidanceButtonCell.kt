/*
 * Draws a guidance keyword as a tappable button whose text, fill and border colors come from a
 * style the view model looks up by the entry's guidanceProperty, falling back to a default
 * ColorStyle. setData reads the binding set by createContentsView, applies the style, and wires a
 * tap that sends the keyword to onClickUxEvent. The background is restyled only when the button
 * already has a GradientDrawable, which is changed in place rather than replaced.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import app.ui.binding2.BindingOwner as BindingHolder
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.GuideBinding
import com.ebay.kr.auction.search.v3.data.KeywordSection
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.auction.search.v3.data.SearchPageResponse
import uiutil.ColorParser

class GuidanceButtonCell(context: Context) : BindingViewModelCell<KeywordSection.KeywordEntry, SearchBrowseViewModel>(context),
    BindingHolder<GuideBinding> {

    /**
     * Null until createContentsView runs; setData does nothing while it is null.
     */
    override var binding: GuideBinding? = null

    // A tap on the keyword searches it through the view model.
    private val recyclerItemClick: (KeywordSection.KeywordEntry?) -> Unit = { viewModel?.onClickUxEvent(it?.keyword) }

    //background 안에 paintDrawable 이 존재해서 재활용 해야함
    private fun View.setMassBackgroundRoundDrawable(
        bgColor: String?,
        borderColor: String?
    ) {
        // Any other background type is left untouched, so the style colors have no effect unless
        // the layout gives the button a GradientDrawable.
        if (background is GradientDrawable) {
            val density = Resources.getSystem().displayMetrics.density
            // Half a dp truncated to whole pixels: 1 px at density 2.0, 1 px at 3.0 since 1.5
            // truncates to 1, and 0 px at density 1.0.
            val strokeWidth = (0.5f * density).toInt()

            // Only a null code skips parsing; what an unparsable string yields is up to
            // ColorParser.parseHexColorOrDefault.
            val backgroundColor = bgColor?.let { ColorParser.parseHexColorOrDefault(it) }
            val borderColor = borderColor?.let { ColorParser.parseHexColorOrDefault(it) }

            val paintDrawable = (background as GradientDrawable).apply {
                // A null color clears the stroke or fill to transparent, so a recycled cell does
                // not show the previous item's colors.
                setStroke(strokeWidth, borderColor ?: Color.TRANSPARENT)
                setColor(backgroundColor ?: Color.TRANSPARENT)
            }
            background = paintDrawable
        }
    }

    override fun createContentsView(context: Context, inflater: LayoutInflater): View =
        GuideBinding.bind(inflater.inflate(R.layout.guide, this, false)).also {
            binding = it
        }.root

    override fun setData(data: KeywordSection.KeywordEntry?) {
        val binding = binding ?: return
        super.setData(data)

        // When the view model is absent or has no entry for the property, a default ColorStyle is
        // used instead.
        val style = viewModel?.getBrowseMapEntry(data?.guidanceProperty) ?: SearchPageResponse.ColorStyle()

        // 스타일 적용
        style.textColorCd?.let {
            // Text color changes only when a code is present, so a recycled cell keeps the
            // previous item's text color when the new style has none.
            binding.tvGuidanceText.setTextColor(
                ColorParser.parseHexColorOrDefault(it))
        }

        with(binding) {
            tvGuidanceText.text = data?.keyword?.text
            // background drawable 설정
            ivGuidanceButton.setMassBackgroundRoundDrawable(
                style.bgColorCd, style.borderColorCd
            )
            // Screen readers hear the keyword text followed by a search-button label.
            clGuideContainer.contentDescription = "${data?.keyword?.text} ,검색 버튼"
            clGuideContainer.setOnClickListener {
                // The tap passes the entry captured at this bind through recyclerItemClick to the
                // view model.
                recyclerItemClick.invoke(data)
            }
        }
    }
}
