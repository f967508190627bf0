/*
 * One entry of a titled content block: detail text, highlight strings with their color code, a
 * telephone flag and landing button data.
 */
package com.ebay.kr.data.entity.item.itemdetailinfo;

import java.io.Serializable;

public class TitleContentsBaseM implements Serializable {
    private static final long serialVersionUID = -1579133727592940075L;
    public String ContentDetail;
    public String HighLightColorCode;
    public String[] HighLightText;
    public Boolean IsTel;
    public String LandingButtonName;
    public String LandingHeaderType;
    public String LandingUrl;
}
