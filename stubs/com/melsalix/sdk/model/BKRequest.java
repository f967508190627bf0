// Stand-in for the web-service SDK's request model (com.melsalix.sdk.model.BKRequest), which no
// registry serves.
package com.melsalix.sdk.model;

public class BKRequest {
    public enum Type {
        GET,
        POST
    }

    private String url;
    private String payload;
    private String contentType;
    private String userAgent;
    private Type type = Type.GET;

    public String getUrl() {
        return url;
    }

    public String getPayload() {
        return payload;
    }

    public String getContentType() {
        return contentType;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public Type getType() {
        return type;
    }
}
