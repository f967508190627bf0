/*
 * Holds up to five category nodes of the same BasicCategoryM shape, one per named slot; any slot
 * left unset is null.
 */
package com.ebay.kr.data.entity.item.itemdetailinfo;

import java.io.Serializable;

public class CategoryDetailM implements Serializable {

    private static final long serialVersionUID = 8141963749653102654L;

    public BasicCategoryM LCategory;

    public BasicCategoryM MCategory;

    public BasicCategoryM CurrentCategory;

    public BasicCategoryM DCategory;

    public BasicCategoryM SCategory;
}
