package com.ebay.kr.auction.search.v2;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.ebay.kr.auction.petplus.fragment.GroupItemApiCallback;
import com.ebay.kr.auction.search.v2.item.GroupItemApiPostBody;
import com.ebay.kr.auction.search.v2.item.SrpLpNewGroupItemViewM;
import com.ebay.kr.mage.base.BaseApplication;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;

/**
 * The group-item list of the search and listing pages: the body is posted as JSON to the URL the
 * list carries, and the answer is read into SrpLpNewGroupItemViewM.
 */
public final class GroupItemApi {

    private GroupItemApi() {
    }

    /**
     * The callback gets the list on the main thread, or null when the request or its reading fails.
     */
    public static void request(String url, GroupItemApiPostBody body, GroupItemApiCallback callback) {
        final Gson gson = new Gson();
        JsonRequest<SrpLpNewGroupItemViewM> request = new JsonRequest<SrpLpNewGroupItemViewM>(
                Request.Method.POST, url, gson.toJson(body), callback, callback) {
            @Override
            protected Response<SrpLpNewGroupItemViewM> parseNetworkResponse(NetworkResponse response) {
                try {
                    String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
                    return Response.success(gson.fromJson(json, SrpLpNewGroupItemViewM.class),
                            HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException | JsonSyntaxException e) {
                    return Response.error(new ParseError(e));
                }
            }
        };
        BaseApplication.getInstance().getRequestQueue().add(request);
    }
}
