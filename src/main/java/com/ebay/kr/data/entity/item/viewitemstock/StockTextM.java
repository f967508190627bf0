/*
 * Describes one descriptive text entry for an option, tied to a single option sequence number; its
 * change type is a plain string.
 */
package com.ebay.kr.data.entity.item.viewitemstock;

import java.io.Serializable;

public class StockTextM implements Serializable {
    private static final long serialVersionUID = -335261125996528489L;
    public int ItemStockTextNo;
    public String DescriptiveText;
    public String ChangeType;
    public Boolean ChangeTypeSpecified;
    public Boolean IsDisplayable;
    public Long SingleOptSeqNo;

}
