package com.ebay.kr.auction.data;

import java.io.Serializable;

/**
 * Each tab keeps its title, button title and URL as separate strings; none is checked for null
 * here.
 */
public class CyteroTabButtonT implements Serializable {
    private static final long serialVersionUID = -5652779737174272859L;
    public String FirstTabTitle;                // 상단버튼(1차) 타이틀
    public String SecondTabTitle;               // 상단버튼(2차) 타이틀
    public String FirstTabButtonTitle;          // 상단버튼(1차) 버튼명칭
    public String FirstTabUrl;                  // 상단버튼(1차) URL
    public String SecondTabButtonTitle;         // 상단버튼(2차) 버튼명칭
    public String SecondTabUrl;                 // 상단버튼(2차) URL

}
