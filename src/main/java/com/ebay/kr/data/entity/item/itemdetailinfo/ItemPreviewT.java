/*
 * Preview status for one item: both StatusCode and DetailTypeCode use the same StatusCode enum,
 * alongside an item number, a prefix string and an int count.
 */
package com.ebay.kr.data.entity.item.itemdetailinfo;

import com.ebay.kr.data.enumerations.item.itemdetailinfo.StatusCode;

import java.io.Serializable;

public class ItemPreviewT implements Serializable {

    private static final long serialVersionUID = -6632788991560882606L;

    public StatusCode StatusCode;

    public StatusCode DetailTypeCode;

    public String ItemNo;

    public String PreviewPrefix;

    public int PreviewCnt;
}
