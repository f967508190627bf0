/*
 * Holds a tracking area code, type and parameter, bound by Gson to JSON keys of the same names;
 * instances can be built empty or filled, cloned and serialized.
 */
package com.ebay.kr.auction.data;

import app.list.base.ListItem;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TrackingAreaCodeM extends ListItem implements Cloneable, Serializable {
    private static final long serialVersionUID = 8107846167315673253L;

    /**
     * 트래킹 AreaCode
     */
    @SerializedName(value = "AreaCode")
    public String AreaCode;

    /**
     * 트래킹 AreaType
     */
    @SerializedName(value = "AreaType")
    public String AreaType;

    /**
     * 트래킹 Parameter
     */
    @SerializedName(value = "Parameter")
    public String Parameter;

    public TrackingAreaCodeM() {
        super();
    }

    /**
     * Fills all three tracking values in one step.
     */
    public TrackingAreaCodeM(String areaCode, String areaType, String parameter) {
        super();
        AreaCode = areaCode;
        AreaType = areaType;
        Parameter = parameter;
    }


    /**
     * Narrows the clone result to this type; its fields are immutable strings, so a copy and its
     * source cannot change each other through them.
     */
    @Override
    public TrackingAreaCodeM clone() throws CloneNotSupportedException {
        return (TrackingAreaCodeM) super.clone();
    }
}
