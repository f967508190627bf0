/*
 * Handles taps on the Q&A header, with clickType choosing the action. Type 0 opens the query-type
 * dialog, type 1 opens the answer-status dialog, and any other value (the secondary constructor
 * passes 2) starts an inquiry. Before a dialog opens, isSelected on its list is synced to the view
 * model's current value, so the dialog marks the live selection. Each branch sends a /vip click
 * event with the item number when it acts; a null list makes branch 0 or 1 do nothing at all.
 */
package com.ebay.kr.auction.vip.original.qna.ui.viewholders

import android.view.View
import android.widget.Button
import com.ebay.kr.auction.R
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.mage.core.tracker.Tracker
import app.qna.VipItemQnaResult.VipItemQnaQuerySelectListItem

class QnaHeaderClickListener(
    val item: VipItemQnaQuerySelectListItem,
    val fragment: QnaFilterViewHolder,
    val clickType: Int,
) : View.OnClickListener {

    /**
     * Takes the same two objects in swapped order and fixes clickType to 2, the inquiry action.
     */
    constructor(
        fragment: QnaFilterViewHolder,
        item: VipItemQnaQuerySelectListItem,
    ) : this(item, fragment, 2)

    override fun onClick(v: View) {
        // 0: 문의유형, 1: 답변상태, 그 외: 문의하기
        when (clickType) {
            0 -> {
                item.queryTypeList?.also {
                    // Every entry is reassigned, so afterwards exactly the entries whose typeCode
                    // equals the current selection are marked selected.
                    it.forEach { dealSubType ->
                        dealSubType.isSelected = fragment.viewModel.selectedQueryType.value == dealSubType.typeCode
                    }
                    // Items and listener are set before show, and the title is set on the dialog's
                    // binding after show.
                    fragment.typeChoiceDialog.setItems(it)
                    fragment.typeChoiceDialog.setQuerySelectDialogListener(fragment.typeOptionChoiceListener)
                    fragment.typeChoiceDialog.show()
                    val title =
                        fragment.typeChoiceDialog.context.getString(R.string.vip_qna_option_query_type)
                    fragment.typeChoiceDialog.binding.tvDialogTitle.text = title
                    // The payload is built by concatenation. For example, item "A1" and button
                    // text "Type" give {"itemno":"A1","serviceName":"Type"}. The cast requires v
                    // to be a Button, which QnaHeaderBinder provides by passing the header button.
                    Tracker.getInstance().sendTrackEvent(
                        "/vip",
                        "click",
                        "100000285",
                        "utility",
                        "{\"itemno\":\""
                                + item.itemNo
                                + "\",\"serviceName\":\""
                                + (v as Button).text
                                + "\"}"
                    )
                }
            }
            1 -> {
                // The same flow as type 0, applied to statusList, statusCode and the status
                // dialog.
                item.statusList?.also {
                    it.forEach { statusVip ->
                        statusVip.isSelected = fragment.viewModel.selectedQueryStatus.value == statusVip.statusCode
                    }
                    fragment.statusChoiceDialog.setItems(it)
                    fragment.statusChoiceDialog.setQuerySelectDialogListener(fragment.statusOptionChoiceListener)
                    fragment.statusChoiceDialog.show()
                    val title =
                        fragment.statusChoiceDialog.context.getString(R.string.vip_qna_option_query_status)
                    fragment.statusChoiceDialog.binding.tvDialogTitle.text = title
                    Tracker.getInstance().sendTrackEvent(
                        "/vip",
                        "click",
                        "100000284",
                        "utility",
                        "{\"itemno\":\""
                                + item.itemNo
                                + "\",\"serviceName\":\""
                                + (v as Button).text
                                + "\"}"
                    )
                }
            }
            else -> {
                // A logged-in user opens the talk screen with null, meaning no existing thread.
                // Anyone else is sent to login. The event below is sent in both cases.
                if (LoginManager.isLoggedIn()) {
                    fragment.goVipQnaTalk(null)
                } else {
                    fragment.goLogin()
                }
                // 판매자에게 문의하기 액션로그
                Tracker.getInstance().sendTrackEvent(
                    "/vip",
                    "click",
                    "100000281",
                    "utility",
                    "{\"itemno\":\""
                            + item.itemNo
                            + "\"}"
                )
            }

        }
    }
}
