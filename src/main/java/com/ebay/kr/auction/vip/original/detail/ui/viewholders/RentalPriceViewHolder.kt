/*
 * Binds rental price data into a PriceDetailBinding. The monthly price is shown as two styled
 * parts, and the installation, total and out-of-warehouse prices go through formatPriceOrFree.
 * Duty months are shown as given, and a summary line is filled from a string template with the raw
 * values.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.PriceDetailBinding
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.setPrecomputedText
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toCharSequence
import uiutil.ColorParser
import app.vip.VipRentalPriceData

/**
 * Implements BindingItemHost, which adds no members.
 */
class RentalPriceViewHolder(binding: PriceDetailBinding) : BindingViewHolder<VipRentalPriceData, PriceDetailBinding>(binding), BindingItemHost {

    companion object {

        @JvmStatic
        fun String?.formatPriceOrFree(): String? {
            // Only the exact strings "0" and "0원" become "무료"; "0.0", " 0" and null pass through
            // unchanged.
            return if (this == "0" || this == "0원") {
                "무료"
            } else {
                this
            }
        }
    }

    override fun bindItemOnBinding(binding: PriceDetailBinding, item: VipRentalPriceData) {
        val bindingRentalPrice = binding as PriceDetailBinding
        val rentalPriceData = item as VipRentalPriceData

        // The monthly price is shown in bold size 23 in #222222, followed by 원 in size 17 in the
        // vip_on_surface color.
        bindingRentalPrice.tvRentalPrice.setPrecomputedText(
            listOf(
                DisplayText(
                    text = rentalPriceData.monthRentalPrice.formatPriceOrFree(),
                    size = 23,
                    color = "#222222",
                    isBold = true,
                    fontType = DisplayText.FontType.System,
                ),
                DisplayText(
                    text = "원",
                    size = 17,
                    color = ColorParser.colorResToHex(R.color.vip_on_surface, itemView.context),
                    isBold = false,
                    fontType = DisplayText.FontType.System,
                ),
            ).toCharSequence(itemView.context),
        )
        bindingRentalPrice.tvInstallPrice.setPrecomputedText(
            rentalPriceData.installPrice.formatPriceOrFree(),
        )
        // dutyUseMonths is shown as given, with no zero check.
        bindingRentalPrice.tvDutyUseDate.setPrecomputedText(
            rentalPriceData.dutyUseMonths,
        )
        bindingRentalPrice.tvTotalPrice.setPrecomputedText(
            rentalPriceData.totalPrice.formatPriceOrFree(),
        )
        // The template gets raw values, not formatPriceOrFree output, so an installPrice of "0"
        // shows as 0 here while tvInstallPrice shows 무료.
        bindingRentalPrice.tvTotalPriceDescription.setPrecomputedText(
            itemView.context.getString(
                R.string.placeholder_rental_total_price,
                rentalPriceData.monthRentalPrice, // 월렌탈가
                rentalPriceData.dutyUseMonths, // 의무사용개월
                rentalPriceData.installPrice, // 설치비
                rentalPriceData.registerPrice, // 명의변경비
            ),
        )
        bindingRentalPrice.tvWarehousePrice.setPrecomputedText(
            rentalPriceData.outWarehousePrice.formatPriceOrFree(),
        )
    }
}
