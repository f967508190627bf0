/*
 * Serializable holder of three strings (title, type, parameter) with no logic.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;

public class NFCIntentBundle implements Serializable {
    public String Title;
    public String Type;
    public String Param;

    private static final long serialVersionUID = -578873314289140971L;
}
