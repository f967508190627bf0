package core;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import util.MemberInfoProvider;

/** The daily-benefit corner's point-ad list request, sent with the member's cookie. */
public class DailyPointListRequest extends JsonObjectRequest {
    private final Context context;

    public DailyPointListRequest(Context context, int method, String url, JSONObject body, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
        this.context = context;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Cookie", MemberInfoProvider.getInstance(context).getCookie());
        return headers;
    }
}
