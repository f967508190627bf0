/*
 * Binds the Q&A filter header row and turns a choice in either of its two selection dialogs into a
 * new query. Each dialog's listener passes the chosen ItemQueryType to an apply method. That
 * method stores the selected type or status in QnaViewModel, then asks for the first page of the
 * item in the view model's last request. If there has been no earlier request, the selection is
 * stored but nothing reloads. Drawing the header itself is handed to QnaHeaderBinder.
 */
package com.ebay.kr.auction.vip.original.qna.ui.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.qna.ItemQueryType
import app.qna.ItemQnaTalkInfo
import app.qna.VipItemQnaResult
import com.ebay.kr.auction.databinding.QnaHeaderBinding
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.auction.vip.original.adapter.widget.QuerySelectDialog
import com.ebay.kr.auction.vip.original.qna.viewmodel.QnaViewModel
import com.ebay.kr.mage.arch.list.DiffItem

class QnaFilterViewHolder(
    group: ViewGroup,
    val viewModel: QnaViewModel,
    val viewLifecycleOwner: LifecycleOwner,
    val goVipQnaTalk : (ItemQnaTalkInfo?) -> Unit,
    val goLogin : () -> Unit)
    : BindingViewHolder<VipItemQnaResult.VipItemQnaQuerySelectListItem, QnaHeaderBinding>(QnaHeaderBinding.inflate(LayoutInflater.from(group.context), group, false)) {

    /**
     * Each dialog is built on first access, from the context of the inflated header view.
     */
    internal val typeChoiceDialog by lazy { QuerySelectDialog(itemView.context) }
    internal val statusChoiceDialog by lazy { QuerySelectDialog(itemView.context) }

    /**
     * Options with a null typeCode are ignored, so the selection stays unchanged. A chosen option
     * reloads the first page of the item the list shows.
     */
    val typeOptionChoiceListener = object : QuerySelectDialog.QuerySelectDialogListener {
        override fun onItemSelected(itemQueryType: ItemQueryType) = applyQueryTypeOption(itemQueryType)
    }

    /**
     * Works like the type listener but keys on statusCode, so an option whose statusCode is null
     * changes nothing.
     */
    val statusOptionChoiceListener = object : QuerySelectDialog.QuerySelectDialogListener {
        override fun onItemSelected(itemQueryType: ItemQueryType) = applyQueryStatusOption(itemQueryType)
    }

    fun applyQueryTypeOption(d: ItemQueryType) {
        d.typeCode?.let {
            viewModel.setSelectedQueryType(it)
            // loadQnaPage returns at once while another load is running, so the stored type can be
            // newer than the list on screen.
            viewModel.lastRequest?.itemNo?.let { itemNo -> viewModel.loadQnaPage(itemNo, true) }
        }
    }

    fun applyQueryStatusOption(d: ItemQueryType) {
        d.statusCode?.let {
            viewModel.setSelectedQueryStatus(it)
            viewModel.lastRequest?.itemNo?.let { itemNo -> viewModel.loadQnaPage(itemNo, true) }
        }
    }

    override fun bindItemOnBinding(binding: QnaHeaderBinding, item: VipItemQnaResult.VipItemQnaQuerySelectListItem) {
        val queryStateItem = item as VipItemQnaResult.VipItemQnaQuerySelectListItem
        // QnaHeaderBinder gets this holder, which gives it the dialogs, listeners and callbacks
        // this class holds.
        withBinding(QnaHeaderBinder(this, queryStateItem))

    }

}
