// Stand-in for the tag manager SDK's response model (com.sydaren.tagmanager.sdk.model.TMResponse),
// which no registry serves.
package com.sydaren.tagmanager.sdk.model;

public class TMResponse {
    private String responseBody;
    private int responseCode;
    private boolean error;

    public String getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(String responseBody) {
        this.responseBody = responseBody;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }
}
