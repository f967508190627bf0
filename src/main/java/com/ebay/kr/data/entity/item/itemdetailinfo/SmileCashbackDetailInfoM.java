/*
 * Cashback breakdown as a list of detail entries; @Deprecated makes the compiler warn on any use
 * of the single total entry.
 */
package com.ebay.kr.data.entity.item.itemdetailinfo;

import java.io.Serializable;
import java.util.List;

public class SmileCashbackDetailInfoM implements Serializable {

    private static final long serialVersionUID = -6734680210837528144L;

    @Deprecated
    public SmileCashbackDetailContentsM SmileCashbackTotalInfo;
    public List<SmileCashbackDetailContentsM> SmileCashbackDetailList;
}
