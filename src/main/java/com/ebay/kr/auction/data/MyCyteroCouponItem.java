/*
 * Serializable coupon record inside an order: number, use flag, expiry, send count, sequence
 * number and a certification flag.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;

public class MyCyteroCouponItem implements Serializable {
    private static final long serialVersionUID = -5605167104142444995L;
    public String CyteroNo;
    public String UseYN;
    public String ExpireDate;
    public int SendCnt;
    public int SeqNo;
    public boolean AdditionalCert;
}
