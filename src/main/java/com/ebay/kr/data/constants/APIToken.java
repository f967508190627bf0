/*
 * Holds a mutable, app-wide issued token next to two fixed default tokens, one for the real
 * environment and one for the dev environment.
 */
package com.ebay.kr.data.constants;

public class APIToken {

    public static String issuedToken = "";
    public static final String _realDefaultToken = "YOUR_REAL_DEFAULT_TOKEN";
    public static final String _devDefaultToken = "YOUR_DEV_DEFAULT_TOKEN";
}
