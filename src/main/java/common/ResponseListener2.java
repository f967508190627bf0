package common;

import com.android.volley.Response;
import com.ebay.kr.auction.data.ShowroomResultT;
import com.ebay.kr.auction.showroom.ShowroomCornerActivity;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * The showroom corner's tab reply: ResultCode 0 carries the showroom in Data, which becomes the
 * screen's result before its tabs are built; any other reply leaves no result, and the screen
 * says so and closes.
 */
public class ResponseListener2 implements Response.Listener<JSONObject>
{
	private final ShowroomCornerActivity activity;

	public ResponseListener2(ShowroomCornerActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response)
	{
		if (activity.isFinishing()) return;
		JSONObject data = response.optJSONObject("Data");
		if (response.optInt("ResultCode", -1) == 0 && data != null)
		{
			activity.result = new Gson().fromJson(data.toString(), ShowroomResultT.class);
		}
		activity.setupTabs();
	}
}
