/*
 * One shipping fee option: code, name, nested ShippingInfoM detail, condition strings, a nullable
 * prepaid flag, and the type, text and URL of an additional shipping button; ItemDetailInfoV2
 * keeps a list of these.
 */
package com.ebay.kr.data.entity.item.itemdetailinfo;

import java.io.Serializable;
import java.util.List;

public class ShippingFeeV2M implements Serializable {

    private static final long serialVersionUID = 6759638219423630297L;
    
    public String ShippingFeeCode;

    public String ShippingFeeName;

    public ShippingInfoM ShippingInfo;

    public List<String> ShippingConditionList;

    public Boolean TransFreePrepaidYN;

    public String AdditionalShippingType;

    public String AdditionalShippingButtonText;

    public String AdditionalShippingButtonUrl;

}
