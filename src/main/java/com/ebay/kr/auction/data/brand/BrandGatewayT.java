/*
 * Groups gateway entries under one title; it is the gateway section carried by the brand item list
 * record.
 */
package com.ebay.kr.auction.data.brand;

import java.io.Serializable;
import java.util.ArrayList;

public class BrandGatewayT implements Serializable {
    private static final long serialVersionUID = -3691052669321920460L;
    public ArrayList<BrandGatewayElementT> GatewayItems;
    public String GatewayTitle;

    public BrandGatewayT() {
    }
}
