package com.ebay.kr.auction.gnb.ui.navi.data;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;

/**
 * A request whose reply, read as UTF-8, Gson turns into an object of the class given (the old
 * category lists of the search result page and the list pages).
 */
public class GsonRequest<T> extends Request<T>
{
	private final Class<T> clazz;
	private final Response.Listener<T> listener;

	public GsonRequest(int method, String url, Class<T> clazz, Response.Listener<T> listener, Response.ErrorListener errorListener)
	{
		super(method, url, errorListener);
		this.clazz = clazz;
		this.listener = listener;
	}

	@Override
	protected Response<T> parseNetworkResponse(NetworkResponse response)
	{
		try
		{
			return Response.success(new Gson().fromJson(new String(response.data, "UTF-8"), clazz), HttpHeaderParser.parseCacheHeaders(response));
		}
		catch (UnsupportedEncodingException | JsonSyntaxException e)
		{
			return Response.error(new ParseError(e));
		}
	}

	@Override
	protected void deliverResponse(T response)
	{
		listener.onResponse(response);
	}
}
