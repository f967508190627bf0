package common;

import android.view.View;

import com.android.volley.Response;
import com.ebay.kr.auction.search.v2.pdp.FeedbackListActivity;

import org.json.JSONObject;

/**
 * A page of detailed reviews (FeedbackListActivity) arrived: loading ends and its reviews are
 * appended to the list.
 */
public class DetailFeedbackSuccessListener implements Response.Listener<JSONObject>
{
	private final FeedbackListActivity activity;

	public DetailFeedbackSuccessListener(FeedbackListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response)
	{
		FeedbackListActivity.setLoading(activity, false);
		FeedbackListActivity.getLoadingView(activity).setVisibility(View.GONE);
		FeedbackListActivity.onDetailFeedbackResponse(activity, response);
	}
}
