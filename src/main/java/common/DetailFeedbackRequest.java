package common;

import com.android.volley.Response;
import com.ebay.kr.auction.search.v2.pdp.FeedbackListActivity;

import org.json.JSONObject;

/**
 * A page of detailed reviews of the review list (FeedbackListActivity): a JSON body, and the reply
 * read as UTF-8 whatever charset its headers name.
 */
public class DetailFeedbackRequest extends Utf8JsonObjectRequest
{
	public DetailFeedbackRequest(FeedbackListActivity activity, int method, String url, JSONObject body,
			Response.Listener<JSONObject> listener, Response.ErrorListener errorListener)
	{
		super(method, url, body, listener, errorListener);
	}
}
