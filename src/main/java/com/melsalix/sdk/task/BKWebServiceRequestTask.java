/*
 * Runs one HTTP request off the main thread with Apache HttpClient and hands a BKResponse to a
 * listener. onPreExecute calls beforeSendingRequest on the UI thread, and onPostExecute passes the
 * result to afterReceivingResponse. In doInBackground, a POST sends the payload as a UTF-8 body,
 * and any other type sends a GET with the payload appended to the query string. Failures are not
 * thrown to the caller; they set the response's error flag. Each run creates its own client and
 * shuts down its connection manager in finally.
 */
package com.melsalix.sdk.task;

import android.os.AsyncTask;

import com.melsalix.sdk.model.BKRequest;
import com.melsalix.sdk.model.BKResponse;
import com.google.firebase.perf.network.FirebasePerfHttpClient;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.util.EntityUtils;

public class BKWebServiceRequestTask extends AsyncTask<BKRequest, Integer, BKResponse> {
    private BKWebServiceListener listener;

    public BKWebServiceRequestTask(BKWebServiceListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        listener.beforeSendingRequest();
    }

    @Override
    public BKResponse doInBackground(BKRequest... params) {
        // Only the first request is used; any further arguments are ignored.
        BKRequest request = params[0];
        DefaultHttpClient defaultHttpClient = new DefaultHttpClient();
        BasicHttpContext localContext = new BasicHttpContext();
        BKResponse response = new BKResponse();
        HttpResponse httpResponse = null;
        String requestURL = request.getUrl();
        try {
            String payload = request.getPayload();
            switch (request.getType()) {
                case POST:
                    HttpPost httpPost = new HttpPost(requestURL);
                    httpPost.setHeader("Content-Type", request.getContentType());
                    httpPost.setHeader("User-Agent", request.getUserAgent());
                    StringEntity stringEntity = new StringEntity(payload, "UTF-8");
                    httpPost.setEntity(stringEntity);
                    // The Firebase Perf wrapper runs the request on this client and records
                    // network metrics. Only the POST path passes localContext.
                    httpResponse = FirebasePerfHttpClient.execute(defaultHttpClient, httpPost, localContext);
                    break;
                default:
                    if (payload != null) {
                        // For example, "/p?a=1" with payload "b=2" becomes "/p?a=1&b=2", while
                        // "/p" becomes "/p?b=2".
                        requestURL += ((requestURL.indexOf("?") != -1) ? "&" : "?") + payload;
                    }
                    HttpGet httpGet = new HttpGet(requestURL);
                    httpGet.setHeader("User-Agent", request.getUserAgent());
                    httpResponse = FirebasePerfHttpClient.execute(defaultHttpClient, httpGet);
                    break;
            }
            // Body and status code are recorded for every status, including error codes. The error
            // flag is set only for a null response or a thrown exception.
            if (httpResponse != null) {
                response.setResponseBody(EntityUtils.toString(httpResponse.getEntity()));
                response.setResponseCode(httpResponse.getStatusLine().getStatusCode());
            } else {
                response.setError(true);
            }
        } catch (Exception ex) {
            response.setError(true);
        } finally {
            // Shutting down in finally releases the connections whether the request succeeded or
            // threw.
            defaultHttpClient.getConnectionManager().shutdown();
        }
        return response;
    }

    @Override
    public void onPostExecute(BKResponse result) {
        super.onPostExecute(result);
        listener.afterReceivingResponse(result);
    }
}
