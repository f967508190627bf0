/*
 * Shows labels in a RecyclerView that a wrapping Flexbox layout manager lays out and cuts to a set
 * number of rows. The init block wires the layout manager once. Callers then pass a style to
 * setInfoLabels. That call stores the row limit, which the layout manager reads on each layout
 * pass. It also replaces the spacing decorations, pins the height for single-row styles and
 * submits fresh items through a new adapter.
 */
package com.ebay.kr.auction.benchmarkable.common.itemcard.cardInfo.infoLabels

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.search.model.ItemSize
import app.ui.decoration.SpacingItemDecoration
import com.ebay.kr.auction.benchmarkable.R
import com.ebay.kr.auction.benchmarkable.common.itemcard.cardInfo.infoLabels.infoLabel.InfoLabelListItem
import com.ebay.kr.auction.benchmarkable.common.itemcard.cardInfo.infoLabels.infoLabel.InfoLabelViewHolder
import com.ebay.kr.auction.benchmarkable.databinding.InfoLabelsBinding
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.common.extension.setSize
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class InfoLabelsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes){

    /**
     * Inflates into this view and builds the binding by hand the first time it is accessed, which
     * happens in init. It throws with the resource name if the rvInfoLabels child is missing.
     */
    private val binding: InfoLabelsBinding by lazy {
        LayoutInflater.from(context).inflate(R.layout.item_card_info_labels, this)
        val rvInfoLabels = ViewBindings.findChildViewById<RecyclerView>(this, R.id.rvInfoLabels)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.rvInfoLabels))
        InfoLabelsBinding(
            this,
            rvInfoLabels
        )
    }

    /**
     * Row limit that the layout manager reads during layout; it stays 2 until setInfoLabels
     * supplies maxCount.
     */
    private var maxLines = 2

    init {
        if (isInEditMode) {
            inflate(context, R.layout.item_card_info_labels, this)
        }
        val rv = binding.rvInfoLabels

        // Drops flex lines beyond maxLines so that only that many rows are laid out
        val layoutManager = object : FlexboxLayoutManager(context) {
            override fun getFlexLinesInternal(): MutableList<FlexLine> {
                val flexLines = super.getFlexLinesInternal()
                val flexLinesSize = flexLines.size

                // With maxLines 2 and 5 computed lines, the lines at indexes 2 to 4 are cleared,
                // leaving 2; clearing the subList changes the manager's own list.
                if (flexLinesSize > maxLines) {
                    flexLines.subList(maxLines, flexLinesSize).clear()
                }

                return flexLines
            }
        }
        layoutManager.setFlexDirection(FlexDirection.ROW)
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.alignItems = AlignItems.FLEX_START
        rv.layoutManager = layoutManager
    }

    fun setInfoLabels(infoLabelsData: InfoLabelsStyle) {
        // Stored first, so the layout pass triggered by attaching the adapter below already uses
        // the new limit.
        maxLines = infoLabelsData.maxCount

        val rv = binding.rvInfoLabels
        // Removing earlier decorations keeps repeated calls from stacking extra spacing.
        while (rv.itemDecorationCount > 0) {
            rv.removeItemDecorationAt(0)
        }

        // Density comes from the system display metrics, so the values below are dp converted to
        // pixels; at density 3.0 they are 6, 12 and 54 px.
        val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
        val density = displayMetrics.density

        val expand2 = 2 * density
        val expand4 = 4 * density
        val expand18 = 18 * density

        // Large items get 4dp of bottom spacing between rows and all others get 2dp, while the
        // right spacing is 2dp in both cases.
        val marginBottom = if (infoLabelsData.size == ItemSize.LARGE) expand4 else expand2

        val itemDecoration = SpacingItemDecoration(
            right = expand2.toInt(),
            bottom = marginBottom.toInt()
        )
        rv.addItemDecoration(itemDecoration)

        // A single-row style is pinned at 18dp tall (54 px at density 3.0); any other limit lets
        // the list wrap its content.
        val height = if (maxLines == 1) expand18.toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
        rv.setSize(height = height)

        // 뷰 팩토리
        val viewHolderFactory = ViewHolderFactory().apply {
            // Every InfoLabelListItem is bound by an InfoLabelViewHolder.
            addMapper(
                ViewHolderMapper(
                    InfoLabelViewHolder::class,
                    { it is InfoLabelListItem },
                    { InfoLabelViewHolder(it) }
                )
            )
        }

        // 리스트 어댑터
        val adapter2 = ListAdapter2(viewHolderFactory)
        // Each label is wrapped together with the style's isVisible flag; a null labels list
        // passes null to submitList.
        val items = infoLabelsData.labels?.map {
            InfoLabelListItem(it, infoLabelsData.isVisible)
        }
        adapter2.submitList(items)
        // A new adapter is created and attached on every call instead of reusing the previous one.
        rv.adapter = adapter2
    }
}
