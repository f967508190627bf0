/*
 * A matching count and a long catalog ID; both are primitives, so unset values read 0.
 */
package com.ebay.kr.data.entity.item.itemdetailinfo;

import java.io.Serializable;

public class MatchingCatalogV2M implements Serializable {

    private static final long serialVersionUID = 5095071897694477873L;

    public int MatchingCount;

    public long CatalogId;
}
