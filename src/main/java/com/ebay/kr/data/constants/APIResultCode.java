/*
 * Integer result codes for API calls: zero means success, and each failure kind has its own
 * non-zero code.
 */
package com.ebay.kr.data.constants;

public class APIResultCode {

    public static final int Success = 0;
    
    public static final int Fail = 1001;

    public static final int Empty = 1100;

    public static final int VolleyError = 9999;

}
