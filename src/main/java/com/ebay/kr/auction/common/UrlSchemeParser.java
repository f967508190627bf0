package com.ebay.kr.auction.common;

import android.net.Uri;

/**
 * Splits a url into its scheme-and-host part and its path, as the full-screen browser reads them.
 */
public class UrlSchemeParser {

    /**
     * Returns {scheme://host, path}, or null when the url has no scheme or host.
     */
    public static String[] parse(String url) {
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null || uri.getAuthority() == null) {
            return null;
        }
        String path = uri.getPath() != null ? uri.getPath() : "";
        return new String[] { uri.getScheme() + "://" + uri.getAuthority(), path };
    }
}
