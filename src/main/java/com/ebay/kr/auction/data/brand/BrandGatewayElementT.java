/*
 * A plain serializable record for one gateway entry: a name, a logo image, a sequence number,
 * separate app and web landing URLs, and two flags.
 */
package com.ebay.kr.auction.data.brand;

import java.io.Serializable;

public class BrandGatewayElementT implements Serializable {
    private static final long serialVersionUID = 3099800485836427235L;
    public String AppLandingUrl;
    /**
     * IsDisabled and IsNew are boxed Booleans, so either may be null, and unboxing one directly
     * would throw.
     */
    public Boolean IsDisabled;
    public Boolean IsNew;
    public String LogoImageUrl;
    public String Name;
    public int SeqNo;
    public String WebLandingUrl;

    public BrandGatewayElementT() {
    }
}
