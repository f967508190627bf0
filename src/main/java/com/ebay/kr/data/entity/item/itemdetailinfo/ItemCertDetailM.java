/*
 * One certification entry: image URL, title and title/contents detail rows; ItemCertInfoM collects
 * these with a notice.
 */
package com.ebay.kr.data.entity.item.itemdetailinfo;

import java.io.Serializable;
import java.util.List;

public class ItemCertDetailM implements Serializable {

    private static final long serialVersionUID = 5224002244719232076L;

    public String CertImageUrl;

    public String CertTitle;

    public List<TitleContentsM> CertDetail;
}
