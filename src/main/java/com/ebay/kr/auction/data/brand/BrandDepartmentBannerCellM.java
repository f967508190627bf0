/*
 * Holds a list of banners and an integer display-area type as one list cell, built on the shared
 * list base class and Serializable.
 */
package com.ebay.kr.auction.data.brand;

import com.ebay.kr.auction.data.CommonListBaseM;
import com.ebay.kr.auction.data.MobileMainBanner;

import java.io.Serializable;
import java.util.ArrayList;

public class BrandDepartmentBannerCellM extends CommonListBaseM implements Serializable{
    private static final long serialVersionUID = -3143617597197176693L;
    public ArrayList<MobileMainBanner> BannerList;
    public int DisplayAreaType;

    public BrandDepartmentBannerCellM() {
    }
}
