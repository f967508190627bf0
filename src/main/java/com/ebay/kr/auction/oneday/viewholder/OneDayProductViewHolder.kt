package com.ebay.kr.auction.oneday.viewholder

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.oneday.dialog.MartOnedayBranchSettingDialog
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.SignInManager
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.common.extension.loadImageOrClear
import listitem.FilterItem

/**
 * An item of a one-day list: its picture, name and price (sold out when it is); a tap opens the
 * item page. Its option button asks for sign-in first, then for a delivering branch (the branch
 * setting dialog) when the list has none, and then opens the item page to choose the options.
 */
class OneDayProductViewHolder(
    parent: ViewGroup,
    private val viewModel: ViewModel,
    private val lifecycleOwner: LifecycleOwner
) : BaseViewHolder<FilterItem>(parent, R.layout.one_day_product_row) {
    private val image: ImageView = itemView.findViewById(R.id.ivImage)
    private val name: TextView = itemView.findViewById(R.id.tvName)
    private val price: TextView = itemView.findViewById(R.id.tvPrice)
    private val option: TextView = itemView.findViewById(R.id.btnOption)

    override fun bindItem(item: FilterItem) {
        val data = item.item
        image.loadImageOrClear(data.ImageUrl)
        name.text = data.ItemName
        price.text = if (data.IsSoldOut) context.getString(R.string.oneday_sold_out)
            else data.DiscountPrice.takeUnless { it.isNullOrEmpty() } ?: data.SellingPrice
        itemView.setOnClickListener {
            ExecutorFactory.create(context, "auction://item?itemNo=" + data.ItemNo).execute(context)
        }
        option.setOnClickListener {
            when {
                !LoginManager.isLoggedIn() -> SignInManager.startSignIn(context)
                item.isEmptyBranch -> MartOnedayBranchSettingDialog(context).apply {
                    // only its own close button closes it
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                }.show()
                else -> ExecutorFactory.create(context, "auction://item?itemNo=" + data.ItemNo).execute(context)
            }
        }
    }
}
