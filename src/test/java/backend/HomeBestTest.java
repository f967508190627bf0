package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Home tabs (J03, J04, J07, J08, J09, J10), best ranking (J05), category list (J14, J24), app info (J02). */
public class HomeBestTest extends BackendCalls {

    private static List<String> itemNos(JsonObject page) {
        List<String> out = new ArrayList<>();
        for (JsonElement m : page.getAsJsonArray("modules")) {
            JsonObject module = m.getAsJsonObject();
            if (module.get("type").getAsString().equals("ITEM_LIST_A")) {
                out.add(module.getAsJsonObject("model").getAsJsonObject("item").get("itemNo").getAsString());
            }
        }
        return out;
    }

    @Test
    public void homeTabsPageThroughTheirItemsBySales() throws Exception {
        JsonObject first = stargate("POST", "/hermes/flux/v1/home/modules/home-main", "{}").getAsJsonObject();
        assertEquals("THUMBNAIL_A", first.getAsJsonArray("modules").get(0).getAsJsonObject().get("type").getAsString());
        assertEquals(Arrays.asList("A300000003", "A200000003", "A200000001", "A300000001"), itemNos(first));

        // the app posts nextPageApiData back to nextPageApiUrl
        String next = first.get("nextPageApiUrl").getAsString();
        assertTrue(next.startsWith(server.url()));
        JsonObject body = new JsonObject();
        body.addProperty("data", first.get("nextPageApiData").getAsString());
        JsonObject second = stargate("POST", next.substring(server.url().length()), body.toString()).getAsJsonObject();
        assertEquals(Arrays.asList("A100000001", "A400000001", "A200000002", "A100000002"), itemNos(second));

        JsonObject star = stargate("POST", "/hermes/flux/v1/home/modules/star-delivery", "{}").getAsJsonObject();
        assertEquals(Arrays.asList("A300000003", "A200000001", "A300000001", "A100000001"), itemNos(star));

        assertEquals(1002, call("POST", "/hermes/flux/v1/home/modules/no-such-tab", "{}").get("resultCode").getAsInt());
    }

    @Test
    public void bestFiltersByCategoryGenderAndAge() throws Exception {
        JsonArray cats = stargate("GET", "/hermes/flux/v1/best/get-best-category-list", null).getAsJsonObject().getAsJsonArray("categories");
        assertEquals(Arrays.asList("01000000", "02000000", "03000000", "04000000"), field(cats, "categoryCode"));

        String path = "/hermes/flux/v1/best/get-best-category-item?categoryCode=";
        assertEquals(Arrays.asList("A300000003", "A300000001", "A300000002"),
                field(stargate("GET", path + "03000000&gender=1", null).getAsJsonObject().getAsJsonArray("items"), "itemNo"));
        assertEquals(Arrays.asList("A300000003", "A300000001"),
                field(stargate("GET", path + "03000000&gender=2", null).getAsJsonObject().getAsJsonArray("items"), "itemNo"));
        JsonArray byAge = stargate("GET", path + "0&age=50", null).getAsJsonObject().getAsJsonArray("items");
        assertEquals(Arrays.asList("A200000003", "A200000001"), field(byAge, "itemNo"));
        assertEquals(1, byAge.get(0).getAsJsonObject().get("seqNo").getAsInt());
        assertEquals("19,800", byAge.get(0).getAsJsonObject().get("nowPriceText").getAsString());
    }

    @Test
    public void freshFoodTabAndCategoryListFollowTheCategoryTree() throws Exception {
        JsonObject all = imapi("GET", "/api/Mart/GetFreshFoodInfo?PageIndex=1&PageSize=2", null).getAsJsonObject();
        assertEquals(Arrays.asList("02010000", "02020000"), field(all.getAsJsonArray("CategoryList"), "CategoryCode"));
        assertEquals(Arrays.asList("A200000003", "A200000001"), field(all.getAsJsonArray("ItemList"), "ItemNo"));
        assertEquals(3, all.get("ItemTotalCount").getAsInt());
        JsonObject coffee = imapi("GET", "/api/Mart/GetFreshFoodInfo?CategoryCode=02010000&PageIndex=1&PageSize=20", null).getAsJsonObject();
        assertEquals(Arrays.asList("A200000001", "A200000002"), field(coffee.getAsJsonArray("ItemList"), "ItemNo"));

        JsonArray top = imapi("GET", "/api/Category/GetCategoryList?id=&type=C&sort=1", null).getAsJsonArray();
        assertEquals(Arrays.asList("Digital", "E-coupon", "Fashion", "Food"), field(top, "Name"));
        JsonArray fashion = imapi("GET", "/api/Category/GetCategoryList?id=01000000&type=C&sort=0", null).getAsJsonArray();
        assertEquals(Arrays.asList("Shoes", "Bags"), field(fashion, "Name"));
        assertTrue(fashion.get(0).getAsJsonObject().get("Leaf").getAsBoolean());
        JsonArray menu = imapi("GET", "/api/GNB/GetCategoryGroupAndCornersListV2", null).getAsJsonObject().getAsJsonArray("MobileAuctionCategoryService");
        assertEquals(Arrays.asList("Fashion", "Food", "Digital", "E-coupon"), field(menu, "Name"));
    }

    @Test
    public void departmentStoreAndBrandTabsGroupTheItems() throws Exception {
        stargate("POST", "/hermes/flux/v1/favorite/item/A100000003", "{}");
        JsonObject listing = imapi("GET", "/api/homemain/GetDepartmentTabData", null).getAsJsonObject().getAsJsonObject("DepartmentListingData");
        List<String> deals = new ArrayList<>();
        List<Boolean> favourites = new ArrayList<>();
        for (JsonElement d : listing.getAsJsonArray("CornerDeals")) {
            deals.add(d.getAsJsonObject().getAsJsonObject("Item").get("ItemNo").getAsString());
            favourites.add(d.getAsJsonObject().getAsJsonObject("Item").get("IsFavoriteItem").getAsBoolean());
        }
        assertEquals(Arrays.asList("A300000001", "A100000001", "A100000002", "A100000003"), deals);
        assertEquals(Arrays.asList(false, false, false, true), favourites);
        assertEquals(Arrays.asList("03000000", "01000000"), field(listing.getAsJsonArray("LargeCategories"), "CategoryCode"));

        JsonArray brands = imapi("GET", "/api/corner/GetBrandItemList2", null).getAsJsonObject().getAsJsonArray("PromotionItemContent");
        assertEquals(Arrays.asList("Linkup", "Jeju Farm", "Roastery", "Sonique", "Stride", "Bean Cafe", "Carryon", "CineMax"),
                field(brands, "PromotionTitle"));
        JsonObject roastery = brands.get(2).getAsJsonObject();
        assertEquals("A200000001", roastery.get("PromotionItemNo").getAsString());
        assertEquals("A200000002", roastery.get("PromotionSubItem1No").getAsString());
    }

    @Test
    public void ecouponStoreShowsHotDealsAndBrandsOfTheCategory() throws Exception {
        JsonObject all = imapi("GET", "/api/Cytero/GetCyteRoInfo", null).getAsJsonObject();
        assertEquals(Arrays.asList("04010000", "04020000"), field(all.getAsJsonArray("CategoryList"), "CategoryCode"));
        JsonObject info = all.getAsJsonObject("CyteRoInfo");
        assertEquals(Arrays.asList("A400000001", "A400000003", "A400000002"),
                field(info.getAsJsonObject("HotDealCollection").getAsJsonArray("HotDealItem"), "ItemNo"));
        assertEquals(Arrays.asList("Bean Cafe", "CineMax"), field(info.getAsJsonObject("BrandCollection").getAsJsonArray("BrandList"), "BrandName"));
        JsonObject culture = imapi("GET", "/api/Cytero/GetCyteRoInfo?CategoryCode=04020000", null).getAsJsonObject().getAsJsonObject("CyteRoInfo");
        assertEquals(Collections.singletonList("A400000003"), field(culture.getAsJsonObject("HotDealCollection").getAsJsonArray("HotDealItem"), "ItemNo"));
    }

    @Test
    public void appInfoCarriesTheServerTime() throws Exception {
        JsonObject info = stargate("GET", "/hermes/flux/v1/gnb/app-info", null).getAsJsonObject();
        assertNotNull(info.get("currentServerTime"));
        assertFalse(info.getAsJsonArray("allowedScheme").isEmpty());
    }
}
