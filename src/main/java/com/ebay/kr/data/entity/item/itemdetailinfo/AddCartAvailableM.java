/*
 * Pairs an availability flag with a message; the flag is a Boolean, so it can also be null.
 */
package com.ebay.kr.data.entity.item.itemdetailinfo;

import java.io.Serializable;

public class AddCartAvailableM implements Serializable {

    private static final long serialVersionUID = -3495049747874808095L;

    public Boolean IsAvailable;

    public String Message;
}
