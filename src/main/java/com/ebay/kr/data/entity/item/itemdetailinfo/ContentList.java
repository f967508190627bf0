/*
 * One content entry: detail text, a highlight color with an array of highlight strings, a nullable
 * telephone flag and a landing URL.
 */
package com.ebay.kr.data.entity.item.itemdetailinfo;

import java.io.Serializable;

public class ContentList implements Serializable {

    private static final long serialVersionUID = -1579133727592940075L;

    public String ContentDetail;

    public String HighLightColorCode;

    public String[] HighLightText;

    public Boolean IsTel;

    public String LandingUrl;

}
