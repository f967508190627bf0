/*
 * One item entry with string fields for number, prices, catalog, name, image paths, adult mark and
 * category, plus three fields the app keeps for the loaded image and adult state.
 */
package com.ebay.kr.auction.data.v2;

import android.graphics.Bitmap;

public class PersonalItemListT {
    public String ItemNo        = null;
    public String Price         = null;
    public String DiscountPrice = null;
    public String CatalogId     = null;
    public String Name          = null;
    public String ItemImage100Path    = null;
    public String CatalogImage100Path = null;
    public String IsAdult       = null;
    public String ItemImage130Path = null;
    public String Category      = null;

    // 추가 변수
    public Bitmap bmImage    = null;         // 이미지
    public int    downloadTryCount = 0;      // 이미지 다운로드 실패 횟수
    public boolean bAdult    = false;	    // 성인상품 여부
}
