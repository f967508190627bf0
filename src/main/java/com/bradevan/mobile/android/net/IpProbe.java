/*
 * Opens an HTTP connection to the URL through Firebase Performance instrumentation. fetchIp
 * returns the first RESPONSE_IP response header value. result becomes "0" for a non-empty value,
 * "1" for a missing header or empty list, and "2" on any exception.
 */
package com.bradevan.mobile.android.net;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

public final class IpProbe {
    private String url;
    private int timeout;
    public String result;

    public IpProbe(String addr, int to){
        url = addr;
        timeout = to;
    }

    public final String fetchIp(){
        String text = "";
        java.net.HttpURLConnection localHttpURLConnection = null;

        try{
            java.net.URL localURL = new java.net.URL(url);
            localHttpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(localURL.openConnection());
            // Only the connect timeout is set. getHeaderFields then connects implicitly and waits
            // for the response.
            localHttpURLConnection.setConnectTimeout(this.timeout);
            Map headers = localHttpURLConnection.getHeaderFields();
            if ((headers.containsKey("RESPONSE_IP"))) {
                List val = (List)headers.get("RESPONSE_IP");
                if (val.size() > 0) {
                    text = (String)val.get(0);
                    // An empty header value is returned as "" and leaves result as it was, which
                    // is null on a new probe.
                    if (text.length() > 0) {
                        result = "0";
                    }
                }  else {
                    text = "";
                    result = "1";
                }
            } else {
                result = "1";
                text = "";
            }
        } catch (Exception e) {
            text = "";
            result = "2";
            e.printStackTrace();
        } finally {
            // Runs on every path, so the connection is released after errors too.
            if (localHttpURLConnection != null) {
                localHttpURLConnection.disconnect();
            }
        }
        return text;
    }
}
