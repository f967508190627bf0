package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Recently viewed items (J25), settings agreements and one-click payment (J23), my e-coupons (J26), tokens (J22). */
public class AccountTest extends BackendCalls {

    @Test
    public void recentViewsRecordedThenReadAndDeleted() throws Exception {
        assertEquals(0, call("POST", "/rvh-iac/add/3", "{\"hinfo\":\"A100000001\",\"htype\":\"I\"}").get("code").getAsInt());
        call("POST", "/e-iac/rvi/add2/1", "{\"cguid\":\"c1\",\"itemno\":\"A200000001\"}");
        call("POST", "/rvh-iac/add/3", "{\"hinfo\":\"A100000001\",\"htype\":\"I\"}");
        JsonArray items = stargate("GET", "/hermes/flux/v1/gnb/recently-viewed-history?isThumbnail=true", null).getAsJsonObject().getAsJsonArray("items");
        assertEquals(Arrays.asList("A100000001", "A200000001"), field(items, "itemNo"));
        assertTrue(items.get(0).getAsJsonObject().has("image"));
        assertFalse(stargate("GET", "/hermes/flux/v1/gnb/recently-viewed-history?isThumbnail=false", null).getAsJsonObject()
                .getAsJsonArray("items").get(0).getAsJsonObject().has("image"));

        JsonArray left = stargate("DELETE", "/hermes/flux/v1/gnb/recently-viewed-history/item/A200000001", null).getAsJsonObject().getAsJsonArray("items");
        assertEquals(Collections.singletonList("A100000001"), field(left, "itemNo"));
        assertNotEquals(0, call("DELETE", "/hermes/flux/v1/gnb/recently-viewed-history/item/A200000001", null).get("resultCode").getAsInt());
    }

    private String agree(String type, JsonArray list) {
        for (int i = 0; i < list.size(); i++) {
            JsonObject a = list.get(i).getAsJsonObject();
            if (a.get("type").getAsString().equals(type)) return a.get("agreeYn").getAsString() + a.get("isChangeAgreement").getAsBoolean();
        }
        return null;
    }

    @Test
    public void settingsAgreementsAndOneClickPaymentChange() throws Exception {
        String get = "/hermes/flux/v1/setting/get-receive-agree";
        String body = "{\"token\":\"t\",\"osPushAgree\":true}";
        assertEquals("Nfalse", agree("AP", stargate("POST", get, body).getAsJsonObject().getAsJsonArray("receiveAgreeList")));
        JsonArray set = stargate("POST", "/hermes/flux/v1/setting/set-receive-agree",
                "{\"receiveAgreeList\":[{\"type\":\"AP\",\"agreeYn\":\"Y\"},{\"type\":\"PP\",\"agreeYn\":\"Y\"}]}").getAsJsonObject().getAsJsonArray("receiveAgreeList");
        assertEquals("Ytrue", agree("AP", set));
        assertEquals("Yfalse", agree("PP", set));
        assertEquals("Yfalse", agree("AP", stargate("POST", get, body).getAsJsonObject().getAsJsonArray("receiveAgreeList")));
        assertNotEquals(0, call("POST", "/hermes/flux/v1/setting/set-receive-agree",
                "{\"receiveAgreeList\":[{\"type\":\"XX\",\"agreeYn\":\"Y\"}]}").get("resultCode").getAsInt());

        assertFalse(stargate("GET", "/hermes/flux/v1/setting", null).getAsJsonObject().getAsJsonObject("oneClickPayment").get("oneClickPaymentEnabled").getAsBoolean());
        assertTrue(stargate("POST", "/hermes/flux/v1/setting/one-click-payment-toggle", "{\"isEnabled\":true,\"deviceId\":\"d\"}")
                .getAsJsonObject().get("isOneClickPaymentEnabled").getAsBoolean());
        assertTrue(stargate("GET", "/hermes/flux/v1/setting", null).getAsJsonObject().getAsJsonObject("oneClickPayment").get("oneClickPaymentEnabled").getAsBoolean());
    }

    private JsonArray coupons(String query) throws Exception {
        return stargate("GET", "/hermes/flux/v1/cytero/buyer-cytero-list?pageSize=10&pageIndex=1&" + query, null)
                .getAsJsonObject().getAsJsonArray("cyteRoOrderDataList");
    }

    @Test
    public void ecouponsFilterSortDeleteAndResend() throws Exception {
        assertEquals(Arrays.asList("3000003", "3000001"), field(coupons("useType=All&giftType=Self&sortType=Default"), "orderNo"));
        assertEquals(Collections.singletonList("3000002"), field(coupons("useType=All&giftType=Gift&sortType=Default"), "orderNo"));
        assertEquals(Arrays.asList("3000001", "3000003", "3000002"), field(coupons("useType=All&giftType=&sortType=ExpiryDate"), "orderNo"));
        JsonArray used = coupons("useType=Used&giftType=Self&sortType=Default");
        assertEquals(Collections.singletonList("9001-0000-0002"),
                field(used.get(0).getAsJsonObject().getAsJsonArray("cyteRoDetailDataList"), "cyteRoNo"));

        String delete = "{\"orderNo\":3000001,\"cyteRoNo\":\"9001-0000-0002\",\"seqNo\":2}";
        assertTrue(stargate("DELETE", "/hermes/flux/v1/cytero/cytero-from-list", delete).getAsBoolean());
        assertEquals(0, coupons("useType=Used&giftType=Self&sortType=Default").size());
        assertFalse(stargate("DELETE", "/hermes/flux/v1/cytero/cytero-from-list", delete).getAsBoolean());

        assertTrue(stargate("POST", "/hermes/flux/v1/cytero/resend-by-cytero-no", "{\"orderNo\":3000002,\"cyteRoNo\":\"9001-0000-0003\"}").getAsBoolean());
        assertEquals(3, coupons("useType=All&giftType=Gift&sortType=Default").get(0).getAsJsonObject()
                .getAsJsonArray("cyteRoDetailDataList").get(0).getAsJsonObject().get("sendCnt").getAsInt());

        JsonObject byOrder = stargate("GET", "/hermes/flux/v1/cytero/buyer-cytero-list-by-order-no?pageSize=1&orderNo=3000001", null).getAsJsonObject();
        JsonObject page = byOrder.getAsJsonArray("cyteroData").get(0).getAsJsonObject();
        assertEquals(2, page.get("pageIndex").getAsInt());
        assertEquals("3000001", field(page.getAsJsonArray("cyteroOrderDataList"), "orderNo").get(0));
    }

    @Test
    public void tokenStandInIssuesFreshTokens() throws Exception {
        String first = stargate("POST", "/hermes/auth/v1/na/token/create-token", "{}").getAsJsonObject().get("accessToken").getAsString();
        String second = stargate("GET", "/hermes/auth/v1/token/update-token", null).getAsJsonObject().get("accessToken").getAsString();
        assertNotEquals(first, second);
    }
}
