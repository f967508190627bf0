/*
 * Wraps a list of certification details with one notice string; ItemDetailInfoV2 holds it as
 * ItemCertList.
 */
package com.ebay.kr.data.entity.item.itemdetailinfo;

import java.io.Serializable;
import java.util.List;

public class ItemCertInfoM implements Serializable {

    private static final long serialVersionUID = -3313458165622286567L;

    public List<ItemCertDetailM> ItemCertDetailList;
    public String ItemCertInfoNotice;
}
