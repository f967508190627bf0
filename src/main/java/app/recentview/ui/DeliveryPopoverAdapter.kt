/*
 * Shows a list of strings in a RecyclerView, one inflated DeliveryInfoDotBinding row per string,
 * with the text set through DeliveryPopoverViewHolder.
 */
package app.recentview.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.mage.ui.databinding.DeliveryInfoDotBinding

/**
 * 配送情報ポップオーバー用のアダプター。
 */
internal class DeliveryPopoverAdapter(
    private val list: List<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = list.size

    /**
     * The cast holds because onCreateViewHolder only creates DeliveryPopoverViewHolder, and an
     * out-of-range position leaves the row unbound instead of throwing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DeliveryPopoverViewHolder).bindText(list.getOrNull(position) ?: return)
    }

    /**
     * attachToParent is false because RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        DeliveryPopoverViewHolder(
            DeliveryInfoDotBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
}
