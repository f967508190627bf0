/*
 * Membership flag and two URLs; this flag is a primitive boolean, so it reads false when unset,
 * unlike the Boolean in ItemDetailInfoV2.
 */
package com.ebay.kr.data.entity.item.itemdetailinfo;

import java.io.Serializable;

public class OnlySmilePayItemExtM implements Serializable {

    private static final long serialVersionUID = 3837273562764990575L;

    public boolean IsSmilePayMember;

    public String SmilePayRegistrationUrl;
    
    public String SmilePayPromotionUrl;
}
