/*
 * Describes one tour category entry: code, name, images for default, on and off states, a CSS
 * class name and another code.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;

public class CyteroCategoryInfoT implements Serializable {
    private static final long serialVersionUID = 4470273218732519401L;
    public String CategoryCode;          // 카테고리 코드
    public String CategoryName; //카테고리 명
    public String ImageUrl;
    public String ImageUrlOn;
    public String ImageUrlOff;
    public String CssClassName;
    public String CategoryWLASCode;
}
