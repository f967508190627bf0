/*
 * Shows a guidance keyword as tappable text styled from the view model's browse map entry for the
 * fixed key "sw_rel_keyword", so every entry in this cell shares one style whatever its own
 * properties. createContentsView stores the binding; setData colors the text and the root's
 * GradientDrawable background, sets an accessibility label and routes taps to onClickUxEvent with
 * the entry's keyword.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import app.ui.binding2.BindingOwner as BindingHolder
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.GuidanceTextBinding
import com.ebay.kr.auction.search.v3.data.KeywordSection
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.auction.search.v3.data.SearchPageResponse
import uiutil.ColorParser

class GuidanceTextCell(context: Context) : BindingViewModelCell<KeywordSection.KeywordEntry, SearchBrowseViewModel>(context),
    BindingHolder<GuidanceTextBinding> {
    /**
     * Set in createContentsView; setData returns early while it is null.
     */
    override var binding: GuidanceTextBinding? = null

    // A tap on the keyword searches it through the view model.
    private val recyclerItemClick: (KeywordSection.KeywordEntry?) -> Unit = { viewModel?.onClickUxEvent(it?.keyword) }


    /**
     * Unlike the button cell's version, a null color here skips that setter, so the drawable keeps
     * whatever stroke or fill it already had from the layout or an earlier bind.
     */
    private fun View.setMassBackgroundRoundDrawable(
        bgColor: String?,
        borderColor: String?
    ) {
        // The root's existing drawable is changed in place; a root background of any other type is
        // left as is.
        if (background is GradientDrawable) {
            val density = Resources.getSystem().displayMetrics.density
            // Half a dp truncated to pixels, e.g. 1 px at density 2.0 or 3.0 and 0 px at 1.0.
            val strokeWidth = (0.5f * density).toInt()

            val backgroundColor = bgColor?.let { ColorParser.parseHexColorOrDefault(it) }
            val borderColor = borderColor?.let { ColorParser.parseHexColorOrDefault(it) }

            val paintDrawable = (background as GradientDrawable).apply {
                borderColor?.let { setStroke(strokeWidth, it) }
                backgroundColor?.let { setColor(it) }
            }
            background = paintDrawable
        }
    }

    override fun createContentsView(context: Context, inflater: LayoutInflater): View =
        GuidanceTextBinding.bind(inflater.inflate(R.layout.guidance_text, this, false)).also {
            binding = it
        }.root

    override fun setData(data: KeywordSection.KeywordEntry?) {
        val binding = binding ?: return
        super.setData(data)

        // The key is fixed, so the entry's guidanceProperty is not consulted; a null lookup falls
        // back to a default ColorStyle.
        val style = viewModel?.getBrowseMapEntry("sw_rel_keyword") ?: SearchPageResponse.ColorStyle()

        // 스타일 적용
        style.textColorCd?.let {
            // Applied only when a text color code exists; otherwise the TextView keeps its current
            // color.
            binding.tvGuidanceText.setTextColor(
                ColorParser.parseHexColorOrDefault(it))
        }

        with(binding) {

            tvGuidanceText.text = data?.keyword?.text
            // background drawable 설정
            root.setMassBackgroundRoundDrawable(
                style.bgColorCd, style.borderColorCd
            )
            // The root carries the label, background and click listener, so the whole cell is the
            // tap target.
            root.contentDescription = "${data?.keyword?.text} 검색"
            root.setOnClickListener {
                recyclerItemClick.invoke(data)
            }
        }
    }
}
