/*
 * Shows mobile phone pricing: the factory price, two funding amounts formatted with the same
 * string resource, and an installment price followed by an arrow icon. Tapping the arrow toggles a
 * bulleted notice list built from HTML. The arrow's click span keeps the expanded state in the
 * TextView's selected flag, and it shows or hides the notice. It also reports the new state to the
 * view model, sends a tracking event and rebuilds the installment text so the arrow points the
 * right way.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.FundingPriceBinding
import app.vip.VipMobilePhonePriceData
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.auction.vip.original.detail.data.DetailSection
import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.setPrecomputedText
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.mage.ui.common.priceToWonDisplayTextFormat
import com.ebay.kr.mage.ui.widget.MarginImageSpan

class PhonePriceViewHolder(
    group: ViewGroup,
    private val viewModel: DetailViewModel
) : BindingViewHolder<VipMobilePhonePriceData, FundingPriceBinding>(
    FundingPriceBinding.inflate(
        LayoutInflater.from(
            group.context
        ), group, false
    )
), DetailSectionHolder {
    override fun bindItemOnBinding(binding: FundingPriceBinding, item: VipMobilePhonePriceData) {
        binding as FundingPriceBinding
        // A missing mobilePhonePrice returns before any view is touched, so the row keeps whatever
        // it showed before.
        val phonePriceData = (item as VipMobilePhonePriceData).mobilePhonePrice ?: return
        binding.tvPrice.text = phonePriceData.factoryPrice
        binding.tvFundingPrice.text =
            itemView.context.getString(
                R.string.vip_funding_price,
                phonePriceData.fundingPrice
            )
        binding.tvAdditionalFundingPrice.text =
            itemView.context.getString(
                R.string.vip_funding_price,
                phonePriceData.additionalFundingPrice
            )

        // Null when there is no installment price; otherwise it is formatted with size arguments
        // 23 for the number and 20 for the won part.
        val installmentText = phonePriceData.installmentPrice?.let {
            it.priceToWonDisplayTextFormat(
                itemView.context,
                priceSize = 23, wonSize = 20
            )
        }

        // The arrow direction comes from the TextView's current selected flag, which the click
        // handler flips; a View's selected flag starts false, so a fresh view shows the down
        // arrow.
        binding.tvInstallmentPrice.text = buildInstallmentText(
            itemView.context,
            installmentText,
            binding.tvInstallmentPrice.isSelected
        )

        // Needed so the TextView passes taps on to the arrow's ClickableSpan.
        binding.tvInstallmentPrice.movementMethod = LinkMovementMethod.getInstance()

        binding.tvInstallmentNotice.setPrecomputedText(fromHtml(
            StringBuilder().apply {
                append("<ul>")
                // Items are joined with a line break between them, each behind a bullet. For
                // example, ["a","b"] gives "<ul>&bull; a<br />&bull; b</ul>". A null list leaves
                // an empty list.
                append(
                    phonePriceData.noticeList?.mapIndexed { index, s ->
                        (if (index > 0) "<br />" else "") + "&bull; $s"
                    }?.joinToString("").orEmpty()
                )
                append("</ul>")
            }.toString()
        ))
    }

    /**
     * Uses the flag-taking overload on API 24 and above and the deprecated single-argument one
     * below that, with the deprecation warning suppressed.
     */
    @Suppress("DEPRECATION")
    private fun fromHtml(source: String): Spanned =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(source)

    fun buildInstallmentText(
        context: Context,
        installmentPrice: CharSequence?,
        selected: Boolean
    ): SpannableStringBuilder {
        val ssb = SpannableStringBuilder(installmentPrice)

        // A single space carries both the icon image span and the click span, each over index 0 to
        // 1, and is appended after the price.
        val onnuriIconSpannable = SpannableString(" ")
        val onnuriIconDrawable =
            ContextCompat.getDrawable(context, if (selected) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down)
        if (onnuriIconDrawable != null) {
            val onnuriIconSpan = MarginImageSpan(onnuriIconDrawable)
            // The icon is an 18dp square converted with the system density; for example, density
            // 3.0 gives 54 by 54 pixels. If the drawable is missing, the space stays clickable
            // with no icon.
            onnuriIconDrawable.setBounds(
                0, 0, (18f * Resources.getSystem().displayMetrics.density).toInt(),
                (18f * Resources.getSystem().displayMetrics.density).toInt()
            )
            onnuriIconSpannable.setSpan(onnuriIconSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        onnuriIconSpannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The widget is the TextView hosting this span, so its selected flag stores
                    // the toggle state; expanded is its inverse.
                    val expanded = !widget.isSelected
                    withBinding {
                        widget.isSelected = expanded
                        tvInstallmentNotice.visibility =
                            if (expanded) View.VISIBLE else View.GONE
                    }

                    // Reports the new state under PhonePriceHelp, then sends a click tracking
                    // event.
                    viewModel.setDetailInfoExpanded(expanded, DetailSection.PhonePriceHelp)
                    Tracker.getInstance()
                        .sendTrackEvent("/vip", "click", "1BD2", "help", null)
                    (widget as? AppCompatTextView)?.let { v ->
                        v.text = buildInstallmentText(context, installmentPrice, expanded)
                    }
                    // The text has just been rebuilt from the same captured price with the
                    // matching arrow and a fresh click span, so the view is redrawn and measured
                    // again.
                    widget.invalidate()
                    widget.requestLayout()
                }
            }, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return ssb.append(onnuriIconSpannable)
    }
}
