// Stand-in for the web-service SDK's response model (com.melsalix.sdk.model.BKResponse), which no
// registry serves.
package com.melsalix.sdk.model;

public class BKResponse {
    private String responseBody;
    private int responseCode;
    private boolean error;

    public void setResponseBody(String responseBody) {
        this.responseBody = responseBody;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setError(boolean error) {
        this.error = error;
    }
}
