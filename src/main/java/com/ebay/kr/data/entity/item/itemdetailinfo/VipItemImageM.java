/*
 * One item image as low and high resolution URLs; ItemDetailInfoV2 keeps an ordered list of these.
 */
package com.ebay.kr.data.entity.item.itemdetailinfo;

import java.io.Serializable;

public class VipItemImageM implements Serializable {

    private static final long serialVersionUID = 1074080764711551537L;

    public String LowResolutionUrl;
    public String HighResolutionUrl;
}
