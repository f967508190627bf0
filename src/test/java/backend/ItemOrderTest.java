package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Item page (J15), return / exchange (J21), favourites (J13, J15), coupons, options and add to cart / buy now (J16). */
public class ItemOrderTest extends BackendCalls {

    private JsonObject detail(String itemNo) throws Exception {
        return imapi("GET", "/api/ItemV2/GetItemDetailInfo?itemNo=" + itemNo + "&forceOrderOption=true", null).getAsJsonObject();
    }

    @Test
    public void itemDetailLooksUpTheItemNumber() throws Exception {
        JsonObject shoes = detail("A100000001");
        assertEquals("Canvas running shoes", shoes.get("ItemName").getAsString());
        assertEquals(45000, shoes.get("DiscountPrice").getAsLong());
        assertEquals("23%", shoes.get("DiscountRateString").getAsString());
        assertEquals("3", shoes.get("SumFeedBackCnt").getAsString());
        assertEquals("4.0", shoes.get("ItemSatisfactionScoreText").getAsString());
        assertEquals("2", shoes.get("QnaCnt").getAsString());
        assertEquals("01000000", shoes.getAsJsonObject("CategoryDetail").getAsJsonObject("LCategory").get("CategoryCode").getAsString());

        JsonObject coffee = detail("A200000001");
        assertEquals("Colombia whole bean coffee 1kg", coffee.get("ItemName").getAsString());
        assertEquals("3.5", coffee.get("ItemSatisfactionScoreText").getAsString());
        assertEquals(0, coffee.getAsJsonObject("OrderOptions").get("OrderOptionType").getAsInt());

        assertEquals(1100, call("GET", "/api/ItemV2/GetItemDetailInfo?itemNo=Z999", null).get("ResultCode").getAsInt());
    }

    @Test
    public void shippingAndReturnTermsFollowTheShippingFee() throws Exception {
        assertEquals("Free", imapi("GET", "/api/ItemV2/GetTransPolicyShippingInfo?itemNo=A200000001", null).getAsJsonObject().get("TransType").getAsString());
        assertEquals("Paid", imapi("GET", "/api/ItemV2/GetTransPolicyShippingInfo?itemNo=A100000003", null).getAsJsonObject().get("TransType").getAsString());
        JsonObject claim = imapi("GET", "/api/ItemV2/GetItemStandardReturnExchangeInfo?itemNo=A100000003&sellerID=carryon", null).getAsJsonObject();
        JsonObject bullets = claim.getAsJsonArray("Sections").get(0).getAsJsonObject().getAsJsonObject("SectionData");
        assertEquals(Arrays.asList("3,000 one way", "6,000 both ways"), field(bullets.getAsJsonArray("BulletListInfo"), "Value").subList(0, 2));
        assertEquals(1002, call("GET", "/api/ItemV2/GetItemStandardReturnExchangeInfo?itemNo=A100000003&sellerID=sonique", null)
                .get("ResultCode").getAsInt());
    }

    @Test
    public void favouritesShowInDetailAndSearch() throws Exception {
        stargate("POST", "/hermes/flux/v1/favorite/item/A200000001?callType=vip", "{}");
        assertTrue(detail("A200000001").get("IsFavoriteItem").getAsBoolean());
        assertFalse(detail("A200000002").get("IsFavoriteItem").getAsBoolean());
        JsonObject card = imapi("POST", "/api/SnowWhite/Browse", "{\"rawUrl\":\"api://search?keyword=colombia\"}").getAsJsonObject()
                .getAsJsonArray("regions").get(1).getAsJsonObject().getAsJsonArray("modules").get(0).getAsJsonObject()
                .getAsJsonArray("rows").get(0).getAsJsonObject().getAsJsonObject("viewModel");
        assertTrue(card.get("isFavoriteItem").getAsBoolean());
        stargate("DELETE", "/hermes/flux/v1/favorite/item/A200000001", null);
        assertFalse(detail("A200000001").get("IsFavoriteItem").getAsBoolean());
    }

    @Test
    public void couponsApplyToTheItemAndTheChosenOptions() throws Exception {
        JsonObject shoes = stargate("GET", "/hermes/flux/v1/item/get-item-detail-view-discount-info/A100000001", null).getAsJsonObject();
        assertEquals("41,000", shoes.getAsJsonObject("couponInfo").getAsJsonObject("priceInfo").get("price").getAsString());
        assertFalse(stargate("GET", "/hermes/flux/v1/item/get-item-detail-view-discount-info/A200000001", null).getAsJsonObject().has("couponInfo"));
        JsonObject chosen = stargate("POST", "/hermes/flux/v1/item/get-selected-options-coupon-info/A300000001",
                "{\"selectedOrderOptions\":[{\"itemNo\":\"A300000001\",\"itemPrice\":\"99,000\",\"quantity\":2}]}").getAsJsonObject();
        assertEquals("188,100", chosen.getAsJsonObject("couponInfo").get("couponAppliedPrice").getAsString());
    }

    private static String order(String itemNo, Long stockNo, int qty) {
        String option = "\"quantity\":" + qty + (stockNo == null ? "" : ",\"stockNo\":" + stockNo);
        return "{\"orderInfos\":[{\"itemNo\":\"" + itemNo + "\",\"requiredOrderOption\":{" + option + "}}]}";
    }

    @Test
    public void addToCartChecksOptionAndStock() throws Exception {
        JsonArray sizes = imapi("GET", "/api/ItemV2/GetItemOrderOption?itemNo=A100000001", null).getAsJsonObject()
                .getAsJsonObject("OrderOptions").getAsJsonArray("SelectTypeOption").get(0).getAsJsonObject().getAsJsonArray("SectionOptions");
        assertEquals(Arrays.asList("240", "250", "260"), field(sizes, "OptionName"));
        assertEquals(0, sizes.get(1).getAsJsonObject().get("StockQty").getAsInt());

        JsonObject ok = stargate("POST", "/hermes/flux/v1/cart/add-cart", order("A100000001", 1001L, 2)).getAsJsonObject();
        assertTrue(ok.get("isSuccess").getAsBoolean());
        assertEquals(1, ok.getAsJsonArray("cartNoList").size());
        assertFalse(stargate("POST", "/hermes/flux/v1/cart/add-cart", order("A100000001", 1002L, 1)).getAsJsonObject().get("isSuccess").getAsBoolean());
        assertFalse(stargate("POST", "/hermes/flux/v1/cart/add-cart", order("A100000001", null, 1)).getAsJsonObject().get("isSuccess").getAsBoolean());
        assertTrue(stargate("POST", "/hermes/flux/v1/cart/add-cart-simple", order("A300000002", null, 1)).getAsJsonObject().get("isSuccess").getAsBoolean());

        JsonObject count = stargate("GET", "/hermes/flux/v1/cart/cartcount", null).getAsJsonObject();
        assertEquals(2, count.get("cartCount").getAsInt());
        assertEquals(1, count.get("starCount").getAsInt());

        JsonObject buyNow = stargate("POST", "/hermes/flux/v1/checkout/add-checkout", order("A100000001", 1003L, 3)).getAsJsonObject();
        assertTrue(buyNow.get("isSuccess").getAsBoolean());
        assertEquals(2, stargate("GET", "/hermes/flux/v1/cart/cartcount", null).getAsJsonObject().get("cartCount").getAsInt());
    }
}
