package mobile.common.core.feature.vip.qna.adapter.cell;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ebay.kr.base.ui.list.BaseRecyclerViewCell;

/**
 * The Q&A list's row when the item has no inquiry under the chosen filters.
 */
public class QnaEmptyCell extends BaseRecyclerViewCell<Object> {

	public QnaEmptyCell(Context context) {
		super(context);
	}

	@Override
	public View createView(Context context, LayoutInflater inflater) {
		TextView view = new TextView(context);
		view.setGravity(Gravity.CENTER);
		view.setPadding(0, 60, 0, 60);
		view.setText("등록된 상품문의가 없습니다.");
		return view;
	}
}
