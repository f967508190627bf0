/*
 * Holds just a seller's member ID; ViewItemStockM keeps one in its Seller field.
 */
package com.ebay.kr.data.entity.item.viewitemstock;

import java.io.Serializable;

public class SellerInfo implements Serializable {
    private static final long serialVersionUID = -8758449338997230073L;
    public String MemberID;              //멤버 아이디

}
