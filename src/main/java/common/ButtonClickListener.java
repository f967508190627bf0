package common;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.search.v2.pdp.FeedbackListActivity;

/**
 * The review list's (FeedbackListActivity) header tabs: a tap on the tab not shown marks it on and
 * loads its reviews from the first page; a tap on the tab shown does nothing.
 */
public class ButtonClickListener implements View.OnClickListener
{
	private final FeedbackListActivity activity;

	public ButtonClickListener(FeedbackListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		Button detailButton = FeedbackListActivity.getDetailButton(activity);
		Button oneLineButton = FeedbackListActivity.getOneLineButton(activity);
		Resources res = activity.getResources();
		if (v == detailButton && FeedbackListActivity.getFeedbackType(activity) != 0)
		{
			detailButton.setBackgroundResource(R.drawable.btn_tab_on_left_small);
			detailButton.setTextColor(res.getColor(R.color.pdp_feedback_list_tab_on_color));
			oneLineButton.setBackgroundResource(R.drawable.btn_tab_off_right_small);
			oneLineButton.setTextColor(res.getColor(R.color.pdp_feedback_list_tab_off_color));
			FeedbackListActivity.switchToDetailFeedbacks(activity);
		}
		else if (v == oneLineButton && FeedbackListActivity.getFeedbackType(activity) != 2)
		{
			detailButton.setBackgroundResource(R.drawable.btn_tab_off_left_small);
			detailButton.setTextColor(res.getColor(R.color.pdp_feedback_list_tab_off_color));
			oneLineButton.setBackgroundResource(R.drawable.btn_tab_on_right_small);
			oneLineButton.setTextColor(res.getColor(R.color.pdp_feedback_list_tab_on_color));
			FeedbackListActivity.switchToNormalFeedbacks(activity);
		}
	}
}
