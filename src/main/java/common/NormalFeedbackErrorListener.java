package common;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.search.v2.pdp.FeedbackListActivity;

/**
 * A page of one-line reviews (FeedbackListActivity) failed: loading ends and the network error
 * message is shown; the reviews already shown stay.
 */
public class NormalFeedbackErrorListener implements Response.ErrorListener
{
	private final FeedbackListActivity activity;

	public NormalFeedbackErrorListener(FeedbackListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error)
	{
		FeedbackListActivity.setLoading(activity, false);
		FeedbackListActivity.getLoadingView(activity).setVisibility(View.GONE);
		Toast.makeText(FeedbackListActivity.getActivityContext(activity), R.string.err_msg, Toast.LENGTH_SHORT).show();
	}
}
