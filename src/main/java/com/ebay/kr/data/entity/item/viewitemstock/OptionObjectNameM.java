/*
 * Pairs up to five object option class numbers with their class names, slot by slot, as
 * serializable data, so number N goes with name N.
 */
package com.ebay.kr.data.entity.item.viewitemstock;

import java.io.Serializable;

public class OptionObjectNameM implements Serializable {
    private static final long serialVersionUID = -9191790005533165671L;
    /**
     * Boxed Long lets an unused slot stay null instead of defaulting to zero.
     */
    public Long ObjOptNo1;                // 개체옵션클래스번호1
    public Long ObjOptNo2;                // 개체옵션클래스번호2
    public Long ObjOptNo3;                // 개체옵션클래스번호3
    public Long ObjOptNo4;                // 개체옵션클래스번호4
    public Long ObjOptNo5;                // 개체옵션클래스번호5

    public String ClaseName1;        // 개체옵션클래스명1
    public String ClaseName2;        // 개체옵션클래스명2
    public String ClaseName3;        // 개체옵션클래스명3
    public String ClaseName4;        // 개체옵션클래스명4
    public String ClaseName5;        // 개체옵션클래스명5

}
