/*
 * Carries a boolean Result and a FailReason string as one serializable outcome.
 */
package com.ebay.kr.auction.petplus.data;

import java.io.Serializable;

public class PetInfoResult implements Serializable {

    private static final long serialVersionUID = -4475059318344158789L;
    public boolean Result;
    public String FailReason;
}
