/*
 * Serializable cart-add response with a target URL, a command string and a message.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;

public class MartSmartAddCartModel implements Serializable {
    private static final long serialVersionUID = -6349462261370439818L;

    public String TargetUrl;

    public String Command;

    public String Message;
}
