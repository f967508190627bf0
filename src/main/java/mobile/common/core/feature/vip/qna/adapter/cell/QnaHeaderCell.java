package mobile.common.core.feature.vip.qna.adapter.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.base.ui.list.BaseRecyclerViewCell;
import com.ebay.kr.data.entity.item.itemqnainfo.ItemQueryTypeM;
import com.ebay.kr.data.entity.item.itemqnainfo.VipItemQnAResultM;

import java.util.ArrayList;

/**
 * The Q&A list's header: the inquiry type and answer state filters, each showing its selected
 * choice, and the write button; taps go to the list's click delegate.
 */
public class QnaHeaderCell extends BaseRecyclerViewCell<VipItemQnAResultM.VipItemQaAQuerySelectCellM> {

	private TextView mTypeButton;
	private TextView mStatusButton;

	public QnaHeaderCell(Context context) {
		super(context);
	}

	@Override
	public View createView(Context context, LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.mini_vip_qna_header_cell, this, false);
		mTypeButton = view.findViewById(R.id.qna_header_type_button);
		mStatusButton = view.findViewById(R.id.qna_header_status_button);
		View.OnClickListener click = v -> {
			if (getAdapter() != null && getAdapter().getOnListCellClickDelegate() != null) {
				getAdapter().getOnListCellClickDelegate().onCellClick(v, this);
			}
		};
		mTypeButton.setOnClickListener(click);
		mStatusButton.setOnClickListener(click);
		view.findViewById(R.id.qna_header_inquiry_btn).setOnClickListener(click);
		return view;
	}

	@Override
	public void setData(VipItemQnAResultM.VipItemQaAQuerySelectCellM data) {
		super.setData(data);
		mTypeButton.setText(selectedName(data.QueryTypeList, "문의유형"));
		mStatusButton.setText(selectedName(data.StatusList, "답변상태"));
	}

	private static String selectedName(ArrayList<ItemQueryTypeM> choices, String title) {
		if (choices != null) {
			for (ItemQueryTypeM choice : choices) {
				if (choice.IsSelected) {
					return choice.QueryName;
				}
			}
		}
		return title;
	}
}
