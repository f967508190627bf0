/*
 * A serializable list cell for one inquiry type or status option, holding its display name, type
 * code, matching status code and selected flag.
 */
package com.ebay.kr.data.entity.item.itemqnainfo;

import app.list.base.ListItem;

import java.io.Serializable;

public class ItemQueryTypeM extends ListItem implements Serializable {

    public ItemQueryTypeM(){
    }

    public String QueryName;			// 항목명
    public int TypeCode;				// 타입 코드
    public String StatusCode;			// 대응 Status Code
    public boolean IsSelected; // 선택 여부
    private static final long serialVersionUID = -5638639582800177917L;
}
