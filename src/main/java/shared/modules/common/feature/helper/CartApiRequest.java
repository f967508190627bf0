package shared.modules.common.feature.helper;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import common.RequestManager;
import common.Utf8JsonObjectRequest;
import shared.modules.common.base.network.ApiListener;

/**
 * A JSON request of the all-kill screens on the application's Volley queue. A reply of
 * ResultCode 0 hands its Data, read as mType, to mListener; any other reply or a failed call
 * reports an error.
 */
public class CartApiRequest {
    public ApiListener mListener;
    public Class<?> mType;

    public void get(String url) {
        send(Request.Method.GET, url, null);
    }

    public void post(String url, String body) {
        JSONObject json = null;
        try {
            json = new JSONObject(body);
        } catch (JSONException e) {
            reportError(-1, e.getMessage());
            return;
        }
        send(Request.Method.POST, url, json);
    }

    private void send(int method, String url, JSONObject body) {
        Utf8JsonObjectRequest request = new Utf8JsonObjectRequest(method, url, body,
                response -> {
                    Object data = response.opt("Data");
                    if (response.optInt("ResultCode", -1) != 0 || data == null || data == JSONObject.NULL) {
                        reportError(response.optInt("ResultCode", -1), response.optString("Message"));
                        return;
                    }
                    if (mListener != null) {
                        mListener.onComplete(mType == null ? data : new Gson().fromJson(data.toString(), mType));
                    }
                },
                error -> reportError(statusOf(error), error.getMessage()));
        RequestManager.getInstance(null).getRequestQueue().add(request);
    }

    private static int statusOf(VolleyError error) {
        return error.networkResponse != null ? error.networkResponse.statusCode : -1;
    }

    private void reportError(int statusCode, String message) {
        if (mListener != null) {
            mListener.onError(statusCode, message);
        }
    }
}
