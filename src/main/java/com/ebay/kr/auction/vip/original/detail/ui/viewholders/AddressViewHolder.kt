/*
 * Binds a shipping address row. The item and holder go to the layout's data-binding variables, and
 * the address text is built as a span string in which the first match of highlightText is colored
 * and underlined.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.AddressItemBinding
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import uiutil.ColorParser
import app.vip.VipShippingAddressData

/**
 * 배송 주소 정보
 */
class AddressViewHolder (
    parent: ViewGroup,
) : BaseViewHolder<VipShippingAddressData>(parent, R.layout.address_item) {

    /**
     * Bound lazily, on first use, from the item view.
     */
    private val binding: AddressItemBinding? by lazy { DataBindingUtil.bind(itemView) }
    override fun bindItem(item: VipShippingAddressData) {

        (item as VipShippingAddressData).run {

            binding?.let { binding ->
                binding.data = data
                binding.holder = this@AddressViewHolder

                // Address text comes from getItem(), the holder's current item, rather than from
                // the bind argument.
                binding.tvAddress.text = (getItem() as VipShippingAddressData).data.let { shippingAddressData ->

                    val text = shippingAddressData?.text ?: ""
                    val highlightText = shippingAddressData?.highlightText ?: ""
                    // When parseHexColorOrNull gives null, color_222222 is used.
                    val parsedColor = ColorParser.parseHexColorOrNull(shippingAddressData?.highlightTextColor) ?: ContextCompat.getColor(
                        itemView.context,
                        R.color.color_222222
                    )

                    SpannableStringBuilder(text).also { spannable ->
                        val startIndex = text.indexOf(highlightText)
                        if (startIndex >= 0) {
                            spannable.setSpan(ForegroundColorSpan(parsedColor), startIndex, startIndex + highlightText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            spannable.setSpan(UnderlineSpan(), startIndex, startIndex + highlightText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }

                }
            }
        }
    }

}
