/*
 * Represents one row of the cart or wish list. It holds item, price, shipping, order, coupon and
 * tracking fields, a downloaded thumbnail bitmap and selection flags. Numbers mostly start at -1
 * and objects at null, set both in field initializers and again in the no-argument constructor. A
 * copy constructor duplicates another row.
 */
package com.ebay.kr.auction.data;

import android.graphics.Bitmap;

import java.util.ArrayList;

/****************************************************************************
*   설  명 : 장바구니 리스트 + 찜한상품 리스트를 구성하기 위한 클래스
****************************************************************************/

public class MyShoppingItemListT
{
    public String itemno;
    public String itemname ;
    public String categoryID;
    public String TabType;
    
    public String shipping ;
    /**
     * -1 until assigned; most int fields in this class start at -1.
     */
    public int shippingfee = -1;
    public String image;
    public String DeliveryCompany ;
    public String PayDate;
    public String InvoiceNo ; 
    public int damount = -1;
    /**
     * A string flag, "N" by default, rather than a boolean.
     */
    public String Is3PL = "N";
    public boolean TrackingAvailable ; 
    public String cartno = "";
    public StockT cartDetail;
    public ArrayList<String> cartDetailText;
    public ArrayList<StockT> RequestProdOption;
    public int optionPrice;
    public boolean IsShippingFeePrePay = false;
    
    public boolean bRepresentItemID = false;
    
    public int price ;
    public int discountPrice = -1;
    public int requestPrice = -1;
    public int discounttype = -1;
    public String sellerID ;
    public int feedbackrate = -1;
    public int paycount = -1;
    
    
    public String orderprice = null;
    public String status = null;
    public String quantity = null;
    public long orderno = -1;
    public int payno     = -1;
    public String trackurl = null;
    public String condition = null;
    public String discount = null;
    public String couponname = null;
    public String expire = null;
    public String couponno = null;
    public String ThumbImageUrl;
    public int discountedPrice = -1;
    
    /**
     * Holds a decoded image in memory; downloadTryCount below starts at 0 and is carried over on
     * copy.
     */
    public Bitmap bmImage = null;
    public int downloadTryCount = 0;
	    
    public boolean bSelected = false;			// 리스트 항목 라디오 선택
    public boolean bShowRequestOption = true;			// 장바구니, 관심상품에서 보기
    
    public boolean IsMartOn = false;
    
    /**
     * Repeats the field initializers and also sets price and optionPrice to -1 instead of Java's
     * default 0. It creates a fresh StockT and two empty lists, so cartDetail, cartDetailText and
     * RequestProdOption are non-null on a new instance.
     */
    public MyShoppingItemListT()
    {
    	itemno = null;
    	itemname = null;
    	shipping = null;
    	shippingfee = -1;
    	image = null;
    	damount = -1;
    	discountPrice = -1;
    	discountedPrice = -1;
    	optionPrice = -1;
    	price = -1;
    	requestPrice = -1;
    	discounttype = -1;
    	feedbackrate = -1;
    	paycount = -1;
    	sellerID = null;
    	Is3PL = "N";
    	cartno = "";
    	cartDetail = new StockT();
   
		cartDetailText = new ArrayList<String>();
		RequestProdOption = new ArrayList<StockT>();
    	IsShippingFeePrePay = false;
    	bRepresentItemID = false;
    	categoryID = null;
    	orderprice = null;
    	status = null;
    	quantity = null;
    	orderno = -1;
    	payno    = -1;
    	trackurl = null;
    	condition = null;
    	discount = null;
    	couponname = null;
    	expire = null;
    	couponno = null;
    	bmImage = null;
    	downloadTryCount = 0;
    }

    
    /**
     * Shallow copy: cartDetail, RequestProdOption and bmImage are the same objects as the
     * source's, so a change through one row shows in the other. TabType, DeliveryCompany, PayDate,
     * InvoiceNo, TrackingAvailable, ThumbImageUrl, IsMartOn and cartDetailText are not copied.
     * They keep their declared defaults, which leaves cartDetailText null and IsMartOn false.
     */
    public MyShoppingItemListT(MyShoppingItemListT itemList)
    {
    	bSelected = itemList.bSelected;
    	bShowRequestOption = itemList.bShowRequestOption;
    	itemno = itemList.itemno;
    	itemname = itemList.itemname;
    	shipping = itemList.shipping;
    	shippingfee = itemList.shippingfee;
    	image = itemList.image;
    	damount = itemList.damount;
    	discountPrice = itemList.discountPrice;
    	discountedPrice = itemList.discountedPrice;
    	optionPrice = itemList.optionPrice;
    	price = itemList.price;
    	requestPrice = itemList.requestPrice;
    	discounttype = itemList.discounttype;
    	feedbackrate = itemList.feedbackrate;
    	paycount = itemList.paycount;
    	sellerID = itemList.sellerID;
    	Is3PL = itemList.Is3PL;
    	cartno = itemList.cartno;
    	cartDetail = itemList.cartDetail;
       
    	RequestProdOption = itemList.RequestProdOption;
    	IsShippingFeePrePay = itemList.IsShippingFeePrePay;
    	bRepresentItemID = itemList.bRepresentItemID;
    	categoryID = itemList.categoryID;
    	orderprice = itemList.orderprice;
    	status = itemList.status;
    	quantity = itemList.quantity;
    	orderno = itemList.orderno;
    	payno    = itemList.payno;
    	trackurl = itemList.trackurl;
    	condition = itemList.condition;
    	discount = itemList.discount;
    	couponname = itemList.couponname;
    	expire = itemList.expire;
    	couponno = itemList.couponno;
    	bmImage = itemList.bmImage;
    	downloadTryCount = itemList.downloadTryCount;
    }
}
