/*
 * Data object of the close-award response, parsed by Gson in PetHomeFragment and kept only for pet
 * members. It carries a list of CloseAwardEntity products, each with price, shipping, three-month
 * payer count, rating and purchase date, plus one HotItem with number, name and image.
 */
package com.ebay.kr.auction.petplus.data;

import java.io.Serializable;
import java.util.List;

public class PetHomeGoodsNotice implements Serializable {

    private static final long serialVersionUID = -1402652204870708421L;

    public List<CloseAwardEntity> CloseAwardList;
    public HotItem HotItemData;

    public class CloseAwardEntity implements Serializable {

        private static final long serialVersionUID = -583255884569834946L;

        public String ItemNo;
        public String Name;
        public String ImageUrl;
        public int Price;
        public int ShippingCost;
        public int ThreeMonthsPayerCount;
        public int SatisfactionRate;
        public String PurchaseDate;
        public boolean Is3PL;

    }

    public class HotItem implements Serializable {

        private static final long serialVersionUID = 1115898616156104131L;

        public String ItemNo;
        public String ItemName;
        public String ImageUrl;

    }

}
