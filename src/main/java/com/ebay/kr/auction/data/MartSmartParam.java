/*
 * Holds the search parameters for one smart-delivery listing request as public mutable fields with
 * defaults. It also carries the category objects and sort-dialog options that the caller attaches.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;
import java.util.ArrayList;

/****************************************************************************
*   설  명 : 스마트배송 검색 파라미터 클래스
****************************************************************************/

public class MartSmartParam implements Serializable
{
    public String CategoryCode = "";
    public int CategoryType = 99999999;
    public int PageIndex = 0;
    public int PageSize = 35;
    public int selectedItemQty = 1;

    public int SortOption = 0;
    public String SortName = "";
    public String InnerKeyword = "";

    public String MinPrice = "";
    public String MaxPrice = "";

    public boolean IsSubDiv = false;

    public ArrayList<String> mAddQueryList = new ArrayList<String>();
    public ArrayList<Integer> mAddQueryTypeList = new ArrayList<Integer>();

    public ArrayList<MartSmartSortOptionM> mSortDialogArray;

    public TPGCategoryT topCategory;
    public TPLCategoryT selectLargeCategory;
    public ArrayList<TPLCategoryT> largeCategory;
    /**
     * Only category code, category type, page index and page size go into the text, joined as
     * key=value pairs with '&'. With the defaults this gives
     * "CategoryCode=&CategoryType=99999999&PageIndex=0&PageSize=35". Sort, keyword, price and
     * extra query fields are left out.
     */
    @Override public String toString() { return "CategoryCode=" + CategoryCode + "&CategoryType=" + CategoryType + "&PageIndex=" + PageIndex + "&PageSize=" + PageSize; }
}
