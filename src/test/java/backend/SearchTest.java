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

/** Search input (J12) and search results / listing (J13). */
public class SearchTest extends BackendCalls {

    private JsonObject browse(String rawUrl) throws Exception {
        return imapi("POST", "/api/SnowWhite/Browse", "{\"rawUrl\":\"" + rawUrl + "\"}").getAsJsonObject();
    }

    /** viewModels of the list region */
    private static List<JsonObject> rows(JsonObject page) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement region : page.getAsJsonArray("regions")) {
            if (!region.getAsJsonObject().get("name").getAsString().equals("list")) continue;
            for (JsonElement module : region.getAsJsonObject().getAsJsonArray("modules")) {
                for (JsonElement row : module.getAsJsonObject().getAsJsonArray("rows")) {
                    out.add(row.getAsJsonObject().getAsJsonObject("viewModel"));
                }
            }
        }
        return out;
    }

    private static List<String> itemNos(JsonObject page) {
        List<String> out = new ArrayList<>();
        for (JsonObject vm : rows(page)) if (vm.has("itemNo")) out.add(vm.get("itemNo").getAsString());
        return out;
    }

    @Test
    public void browseFiltersSortsAndPages() throws Exception {
        assertEquals(Arrays.asList("A200000002", "A200000001", "A400000002"), itemNos(browse("api://search?keyword=coffee&s=price_asc")));
        assertEquals(Arrays.asList("A400000002", "A200000001", "A200000002"), itemNos(browse("api://search?keyword=coffee&s=price_desc")));
        assertEquals(Arrays.asList("A300000003", "A300000001", "A300000002"), itemNos(browse("api://list?category=03000000")));
        assertEquals(Arrays.asList("A100000001", "A100000002"), itemNos(browse("api://search?keyword=shoes&f=c:01010000")));

        JsonObject first = browse("api://search?s=price_asc");
        assertEquals(Arrays.asList("A400000001", "A300000003", "A200000002", "A200000003", "A200000001"), itemNos(first));
        JsonObject pager = rows(first).get(rows(first).size() - 1);
        assertEquals("Pagination", pager.get("modelName").getAsString());
        JsonObject second = browse(pager.getAsJsonObject("nextPage").get("link").getAsString());
        assertEquals(5, itemNos(second).size());
        assertFalse(itemNos(second).contains("A400000001"));

        JsonObject none = browse("api://search?keyword=piano");
        assertEquals("NoResult", rows(none).get(0).get("modelName").getAsString());
        JsonObject header = none.getAsJsonArray("regions").get(0).getAsJsonObject().getAsJsonArray("modules").get(0)
                .getAsJsonObject().getAsJsonArray("rows").get(0).getAsJsonObject().getAsJsonObject("viewModel");
        assertEquals("0", header.get("totalCount").getAsString());
    }

    private List<String> recentKeywords() throws Exception {
        JsonArray list = imapi("POST", "/api/Search/GetSearchKeywordList", "{}").getAsJsonObject().getAsJsonArray("RecentKeywordList");
        List<String> out = new ArrayList<>();
        for (JsonElement e : list) out.add(e.getAsString());
        return out;
    }

    @Test
    public void recentKeywordsAreAddedAndDeleted() throws Exception {
        call("POST", "/api/Search/AddRecentSearchKeyword", "{\"keyword\":\"coffee\"}");
        call("POST", "/api/Search/AddRecentSearchKeyword", "{\"keyword\":\"earbuds\"}");
        call("POST", "/api/Search/AddRecentSearchKeyword", "{\"keyword\":\"coffee\"}");
        assertEquals(Arrays.asList("coffee", "earbuds"), recentKeywords());
        assertEquals(true, call("POST", "/api/Search/DeleteRecentSearchKeyword", "{\"keyword\":\"coffee\"}").get("IsSuccess").getAsBoolean());
        assertEquals(Collections.singletonList("earbuds"), recentKeywords());
        call("POST", "/api/Search/DeleteAllRecentSearchKeyword", "{}");
        assertEquals(Collections.emptyList(), recentKeywords());
    }

    @Test
    public void popularRankingFollowsSearches() throws Exception {
        JsonArray before = imapi("POST", "/api/Search/GetSearchKeywordList", "{}").getAsJsonObject()
                .getAsJsonObject("PopularKeywordListInfo").getAsJsonArray("PopularKeywordList");
        assertEquals(Arrays.asList("coffee", "running shoes", "earbuds"), field(before, "Keyword").subList(0, 3));
        for (int i = 0; i < 21; i++) browse("api://search?keyword=earbuds");
        JsonArray after = imapi("POST", "/api/Search/GetSearchKeywordList", "{}").getAsJsonObject()
                .getAsJsonObject("PopularKeywordListInfo").getAsJsonArray("PopularKeywordList");
        assertEquals(Arrays.asList("coffee", "earbuds", "running shoes"), field(after, "Keyword").subList(0, 3));
        assertEquals(1, after.get(1).getAsJsonObject().get("RankingFluctuation").getAsInt());
    }

    @Test
    public void suggestionsMatchTheHint() throws Exception {
        JsonObject coff = stargate("POST", "/hermes/flux/v1/search/get-suggest-keyword-list", "{\"keywordHint\":\"coff\"}").getAsJsonObject();
        assertEquals(Arrays.asList("coffee", "colombia whole bean coffee 1kg", "decaf drip coffee bags 50ea", "cake and coffee set voucher"),
                field(coff.getAsJsonArray("recommendKeyword"), "keyword"));
        assertEquals(Arrays.asList("02010000", "04010000"), field(coff.getAsJsonObject("recommendCategory").getAsJsonArray("categoryList"), "code"));
        JsonObject son = stargate("POST", "/hermes/flux/v1/search/get-suggest-keyword-list", "{\"keywordHint\":\"Son\"}").getAsJsonObject();
        assertEquals(Collections.singletonList("sonique"), field(son.getAsJsonArray("recommendKeyword"), "keyword"));
    }
}
