/*
 * Home notice filled from PetHomeContent.Notice: a pet sequence number and notice text.
 */
package com.ebay.kr.auction.petplus.data;

import java.io.Serializable;

public class PetHomeNotice implements Serializable {

    private static final long serialVersionUID = 3856554110303460157L;

    public long PetSeqNo;
    public String Content;

}
