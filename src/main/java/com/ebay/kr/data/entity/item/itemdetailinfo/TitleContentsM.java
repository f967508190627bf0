/*
 * A titled group of TitleContentsBaseM entries; as a FilterItem it can sit in the same list as
 * other cells.
 */
package com.ebay.kr.data.entity.item.itemdetailinfo;

import item.FilterItem;

import java.io.Serializable;
import java.util.List;

public class TitleContentsM extends FilterItem implements Serializable {
    private static final long serialVersionUID = 34514202383448494L;
    public List<TitleContentsBaseM> ContentList;
    public String Title;
}
