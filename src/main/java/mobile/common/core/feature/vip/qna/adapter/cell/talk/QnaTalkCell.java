package mobile.common.core.feature.vip.qna.adapter.cell.talk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.auction.data.ItemQATalkInfoT;
import com.ebay.kr.auction.data.ItemQATalkMessageT;
import com.ebay.kr.base.ui.list.BaseRecyclerViewCell;

/**
 * One inquiry thread of the Q&A list: its title, date and answer state; a tap opens or closes
 * its messages and tells the list (message 0, the toggle).
 */
public class QnaTalkCell extends BaseRecyclerViewCell<ItemQATalkInfoT> {

	public static final int MESSAGE_TOGGLE = 0;

	private TextView mTitle;
	private TextView mInfo;
	private TextView mMessages;

	public QnaTalkCell(Context context) {
		super(context);
	}

	@Override
	public View createView(Context context, LayoutInflater inflater) {
		LinearLayout view = new LinearLayout(context);
		view.setOrientation(LinearLayout.VERTICAL);
		view.setPadding(30, 24, 30, 24);
		mTitle = new TextView(context);
		mInfo = new TextView(context);
		mMessages = new TextView(context);
		view.addView(mTitle);
		view.addView(mInfo);
		view.addView(mMessages);
		view.setOnClickListener(v -> {
			ItemQATalkInfoT data = getData();
			if (data == null) {
				return;
			}
			data.isOpen = !data.isOpen;
			bindOpenState(data);
			if (getAdapter() != null && getAdapter().getOnListCellMessageListener() != null) {
				getAdapter().getOnListCellMessageListener().onCellMessage(MESSAGE_TOGGLE, data, this);
			}
		});
		return view;
	}

	@Override
	public void setData(ItemQATalkInfoT data) {
		super.setData(data);
		mTitle.setText(data.Title);
		mInfo.setText(data.Date + " · " + ("Y".equalsIgnoreCase(data.AnsweredYN) ? "답변완료" : "답변대기"));
		bindOpenState(data);
	}

	private void bindOpenState(ItemQATalkInfoT data) {
		StringBuilder messages = new StringBuilder();
		if (data.SubList != null) {
			for (ItemQATalkMessageT message : data.SubList) {
				if (messages.length() > 0) {
					messages.append('\n');
				}
				messages.append(message.Content);
			}
		}
		mMessages.setText(messages);
		mMessages.setVisibility(data.isOpen && messages.length() > 0 ? View.VISIBLE : View.GONE);
	}
}
