package common;

import android.view.View;

import com.android.volley.Response;
import com.ebay.kr.auction.search.v2.pdp.FeedbackListActivity;

import org.json.JSONObject;

/**
 * A page of one-line reviews (FeedbackListActivity) arrived: loading ends and its reviews are
 * appended to the list.
 */
public class NormalFeedbackSuccessListener implements Response.Listener<JSONObject>
{
	private final FeedbackListActivity activity;

	public NormalFeedbackSuccessListener(FeedbackListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response)
	{
		FeedbackListActivity.setLoading(activity, false);
		FeedbackListActivity.getLoadingView(activity).setVisibility(View.GONE);
		FeedbackListActivity.onNormalFeedbackResponse(activity, response);
	}
}
