/*
 * One category node held as three strings, code, level and name; the level is text, not a number.
 */
package com.ebay.kr.data.entity.item.itemdetailinfo;

import java.io.Serializable;

public class BasicCategoryM implements Serializable {

    private static final long serialVersionUID = 3193568200423081830L;

    public String CategoryCode;

    public String CategoryLevel;

    public String CategoryName;

}
