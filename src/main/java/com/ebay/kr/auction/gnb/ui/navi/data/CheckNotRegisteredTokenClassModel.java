/*
 * Holds the single registration flag carried in the Data part of a token-check response. The field
 * is public, so callers can read it directly or through the getter.
 */
package com.ebay.kr.auction.gnb.ui.navi.data;

public class CheckNotRegisteredTokenClassModel {
    
    public boolean IsRegistered;
    
    /* Getters and Setters */
    public boolean getIsRegistered() {
        return IsRegistered;
    }
    public void setIsRegistered(boolean isRegistered) {
        this.IsRegistered = isRegistered;
    }
    
    /* toString */
    @Override
    public String toString() {
        return "RightRecentClassModel [" +
                   "IsRegistered=" + IsRegistered + "]";
    }
}
