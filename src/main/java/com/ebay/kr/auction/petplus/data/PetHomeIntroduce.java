/*
 * Holds two message strings and an int image value for an introduction entry.
 */
package com.ebay.kr.auction.petplus.data;

import java.io.Serializable;

public class PetHomeIntroduce implements Serializable {

    private static final long serialVersionUID = -1129423902430355212L;

    public String Message;
    public String Message1;
    public int Image;

}
