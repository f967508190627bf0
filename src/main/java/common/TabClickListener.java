package common;

import android.view.View;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.search.v2.pdp.FeedbackListActivity;

/**
 * The review list's (FeedbackListActivity) tab bar above the list does what the list header's tab
 * of the same kind does (a tab without reviews has no action), and the list goes back to its top.
 */
public class TabClickListener implements View.OnClickListener
{
	private final FeedbackListActivity activity;

	public TabClickListener(FeedbackListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		if (FeedbackListActivity.getDetailButton(activity) == null)
			return;
		if (v.getId() == R.id.layout_feedback_list_tab_detail)
			FeedbackListActivity.getDetailButton(activity).performClick();
		else if (v.getId() == R.id.layout_feedback_list_tab_oneline)
			FeedbackListActivity.getOneLineButton(activity).performClick();
		FeedbackListActivity.getListView(activity).setSelection(0);
	}
}
