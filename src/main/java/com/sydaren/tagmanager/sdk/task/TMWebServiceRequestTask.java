/*
 * Runs one tag request off the main thread through Android's AsyncTask. The listener is told
 * before sending and gets the result afterwards on the main thread. Between those callbacks,
 * doInBackground builds the URL with the shared TagManager's advertising id, sends GET or POST by
 * request type, and wraps the status and body. Failures do not throw out of the background step;
 * they come back as a response marked as an error.
 */
package com.sydaren.tagmanager.sdk.task;

import android.os.AsyncTask;

import com.melsalix.sdk.utils.Logger;
import com.sydaren.tagmanager.sdk.TagManager;
import com.sydaren.tagmanager.sdk.model.TMRequest;
import com.sydaren.tagmanager.sdk.model.TMResponse;
import com.google.firebase.perf.network.FirebasePerfHttpClient;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

public class TMWebServiceRequestTask extends AsyncTask<TMRequest, Integer, TMResponse> {

    private final TMWebServiceListener listener;
    private final TagManager tm;

    public TMWebServiceRequestTask(TMWebServiceListener listener, TagManager tm) {
        this.listener = listener;
        this.tm = tm;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        listener.beforeSendingRequest();
    }

    @Override
    public TMResponse doInBackground(TMRequest... reqs) {
        // Only the first request is used, and any extra arguments are ignored.
        TMRequest req = reqs[0];
        DefaultHttpClient httpClient = new DefaultHttpClient();
        HttpContext httpContext = new BasicHttpContext();
        HttpResponse httpResponse = null;
        TMResponse resp = new TMResponse();

        // A null advertising id still adds the key, so the URL ends in "&adid=" with an empty
        // value.
        String url = req.getUrl() + "&adid=" + (tm.getAdvertisingId() == null ? "" : tm.getAdvertisingId());
        Logger.debug("TMWebServiceRequestTask", url);
        try {
            switch (req.getType()) {
                // Every type other than POST is sent as GET. A null type makes the switch throw,
                // and the catch turns that into an error response.
                default:
                    String getUrl = url;

                    if(req.getPayload() != null)
                        getUrl += (url.contains("?") ? "&" : "?") + req.getPayload();

                    HttpGet getMethod = new HttpGet(getUrl);
                    getMethod.setHeader("User-Agent", req.getUserAgent());
                    httpResponse = FirebasePerfHttpClient.execute(httpClient, getMethod);
                    break;
                case POST:
                    HttpPost postMethod = new HttpPost(url);
                    postMethod.setHeader("Content-Type", req.getContentType());
                    postMethod.setHeader("User-Agent", req.getUserAgent());
                    postMethod.setEntity(new StringEntity(req.getPayload(), "UTF-8"));
                    httpResponse = FirebasePerfHttpClient.execute(httpClient, postMethod, httpContext);
                    break;
            }

            if (httpResponse != null) {
                // The body is read inside the try, before finally shuts the connection manager
                // down.
                resp.setResponseBody(EntityUtils.toString(httpResponse.getEntity()));
                resp.setResponseCode(httpResponse.getStatusLine().getStatusCode());
            } else {
                resp.setError(true);
            }
        } catch (Exception e) {
            com.sydaren.tagmanager.sdk.Logger.e("TagManager", "API Error", e);
            resp.setError(true);
        } finally {
            // This runs on success and on failure, so each task's client releases its connections.
            httpClient.getConnectionManager().shutdown();
        }

        return resp;
    }

    @Override
    public void onPostExecute(TMResponse resp) {
        super.onPostExecute(resp);
        listener.afterReceivingResponse(resp);
    }


}
