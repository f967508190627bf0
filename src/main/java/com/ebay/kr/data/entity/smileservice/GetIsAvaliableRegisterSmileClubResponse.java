/*
 * Carries a single boolean availability flag, which stays false until set.
 */
package com.ebay.kr.data.entity.smileservice;

import java.io.Serializable;

public class GetIsAvaliableRegisterSmileClubResponse implements Serializable {
    private static final long serialVersionUID = 6630511529833933908L;

    public boolean IsAvaliable;
}
