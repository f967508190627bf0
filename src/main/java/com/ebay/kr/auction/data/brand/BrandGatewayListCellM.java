/*
 * Wraps a list of gateway entries as one list cell built on the shared list base class, so the
 * whole set can be placed in a list.
 */
package com.ebay.kr.auction.data.brand;

import com.ebay.kr.auction.data.CommonListBaseM;

import java.io.Serializable;
import java.util.ArrayList;

public class BrandGatewayListCellM extends CommonListBaseM implements Serializable {
    private static final long serialVersionUID = -653324528594942221L;
    public ArrayList<BrandGatewayElementT> GatewayItems;

    public BrandGatewayListCellM() {
    }
}
