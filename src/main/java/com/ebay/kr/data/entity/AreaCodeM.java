/*
 * Holds one area code record; Gson fills each field from the JSON key named in its annotation.
 */
package com.ebay.kr.data.entity;

import com.google.gson.annotations.SerializedName;

public class AreaCodeM {

    @SerializedName("AreaCode")
    public String AreaCode;

    @SerializedName("Atype")
    public String Atype;

    @SerializedName("Avalue")
    public String Avalue;
}
