package mobile.common.core.feature.vip.qna.adapter;

import android.content.Context;

import com.ebay.kr.base.ui.list.BaseRecyclerViewAdapter;
import com.ebay.kr.data.entity.item.itemqnainfo.VipItemQnAResultM;

import app.list.base.ListItem;
import mobile.common.core.feature.vip.qna.adapter.cell.QnaEmptyCell;
import mobile.common.core.feature.vip.qna.adapter.cell.QnaHeaderCell;
import mobile.common.core.feature.vip.qna.adapter.cell.talk.QnaTalkCell;

/**
 * The item Q&A list: the filter and write header, the threads (or the no-inquiry row), and a
 * footer, by the view types VipItemQnAResultM gives its rows. The footers show nothing.
 */
public class VipItemQnaAdapter extends BaseRecyclerViewAdapter<ListItem> {

	public VipItemQnaAdapter(Context context) {
		super(context);
	}

	@Override
	public void initialize() {
		registerItemViewType(VipItemQnAResultM.QUERY_SELECT_CELL, QnaHeaderCell.class);
		registerItemViewType(VipItemQnAResultM.QUERY_LIST_CELL, QnaTalkCell.class);
		registerItemViewType(VipItemQnAResultM.QUERY_EMPTY_CELL, QnaEmptyCell.class);
	}
}
