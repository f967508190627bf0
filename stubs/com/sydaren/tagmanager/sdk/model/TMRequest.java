// Stand-in for the tag manager SDK's request model (com.sydaren.tagmanager.sdk.model.TMRequest),
// which no registry serves.
package com.sydaren.tagmanager.sdk.model;

import java.util.Map;

public class TMRequest {
    public enum Type {
        GET,
        POST
    }

    private String url;
    private String payload;
    private String contentType;
    private String userAgent;
    private Type type = Type.GET;
    private Map<String, String> phints;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPayload() {
        return payload;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setPhints(Map<String, String> phints) {
        this.phints = phints;
    }
}
