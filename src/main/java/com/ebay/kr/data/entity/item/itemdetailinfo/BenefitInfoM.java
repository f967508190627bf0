/*
 * Groups a list of icon strings, a notice text and title/contents detail entries reused from
 * TitleContentsM.
 */
package com.ebay.kr.data.entity.item.itemdetailinfo;

import java.io.Serializable;
import java.util.List;

public class BenefitInfoM implements Serializable {

    private static final long serialVersionUID = -5148714811294626436L;

    public List<String> BenefitIconList;

    public String BenefitInfoNotice;

    public List<TitleContentsM> BenefitDetailList;

}
