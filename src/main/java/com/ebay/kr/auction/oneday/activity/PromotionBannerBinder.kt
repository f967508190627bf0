package com.ebay.kr.auction.oneday.activity

import com.ebay.kr.auction.R
import com.ebay.kr.auction.oneday.dialog.SingleChoiceFilterDialog
import com.ebay.kr.auction.oneday.viewholder.PromotionBannerViewHolder
import choice.ChoiceItem
import com.ebay.kr.mage.core.tracker.Tracker
import listitem.PromotionBannerItem

/**
 * The promotion page's banner: a tap lets the user choose another promotion, which the page then
 * loads.
 */
class PromotionBannerBinder(private val activity: MartOneDayPromotionActivity) : ItemBinder<PromotionBannerViewHolder> {
    override fun accepts(item: Any?) = item is PromotionBannerItem

    override fun attach(holder: PromotionBannerViewHolder) {
        holder.itemView.setOnClickListener {
            Tracker.getInstance().sendTracking("/home/mart/oneday/promotion", "click", "1689", "promotion", null)
            val promotions = activity.viewModel.pages.value.orEmpty()
            SingleChoiceFilterDialog(activity).apply {
                setItems(ArrayList(promotions.map { p ->
                    ChoiceItem().apply {
                        setName(p.Title)
                        setChecked(p.MdSeqno == activity.viewModel.getSequenceNumber())
                    }
                }))
                setDialogListener { position, _ ->
                    Tracker.getInstance().sendTracking("/home/mart/oneday/promotion", "click", "168A", "promotion_filter", null)
                    activity.viewModel.setSequenceNumber(promotions[position].MdSeqno)
                    activity.showProgress()
                    activity.viewModel.load()
                }
                show()
                setTitle(activity.getString(R.string.oneday_promotion_title))
            }
        }
    }
}
