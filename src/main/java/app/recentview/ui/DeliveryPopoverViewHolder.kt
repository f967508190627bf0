/*
 * Holds one DeliveryInfoDotBinding row, and bindText assigns the string to the binding's
 * deliveryInfoDetail property.
 */
package app.recentview.ui

import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.mage.ui.databinding.DeliveryInfoDotBinding

/**
 * 配送情報ポップオーバー用のViewHolder。
 */
internal class DeliveryPopoverViewHolder(
    private val binding: DeliveryInfoDotBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun bindText(text: String) {
        binding.deliveryInfoDetail = text
    }
}
