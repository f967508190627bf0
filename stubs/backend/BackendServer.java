/*
 * Stand-in for the app's back-end servers (stargate, imapi, spacegate, pdsgw, shutterman), which
 * can't be had here. A small HTTP server on this machine (loopback) that answers the endpoints the
 * app's jobs call, with the JSON shapes the app's data classes read. Every answer is computed by
 * BackendStore from the request and the data set backend-data.json; sign-in, tokens, ads and
 * tracking are plain stand-ins that accept the call.
 *
 * Start: tools/backend.sh [port] (or new BackendServer(0).start() from a test). The app reaches it
 * when the system property backend.url holds the base URL it prints (AuctionUrlConstants).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    /** How each host wraps its payload (the app's envelope classes). */
    enum Envelope { STARGATE, IMAPI, PDS, RAW }

    /** One call: method, path, query, body, path groups, and the base URL the caller used. */
    static final class Call {
        final String method;
        final String path;
        final Map<String, String> query;
        final byte[] raw;
        final String body;
        final String contentType;
        final String baseUrl;
        List<String> groups = new ArrayList<>();
        /** The address the call came from, as a server sees the client's NAT IP. */
        String remote;

        Call(String method, String path, Map<String, String> query, byte[] raw, String contentType, String baseUrl) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.raw = raw;
            this.body = new String(raw, StandardCharsets.UTF_8);
            this.contentType = contentType;
            this.baseUrl = baseUrl;
        }

        String q(String name) {
            for (Map.Entry<String, String> e : query.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
            }
            return null;
        }

        int qInt(String name, int fallback) {
            String v = q(name);
            try {
                return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The JSON body, or the form fields of a form body, as one object. */
        JsonObject json() {
            if (contentType != null && contentType.contains("x-www-form-urlencoded") && !body.trim().startsWith("{")) {
                JsonObject o = new JsonObject();
                parseQuery(body).forEach(o::addProperty);
                return o;
            }
            if (body == null || body.isBlank()) return new JsonObject();
            JsonElement e = JsonParser.parseString(body);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        String group(int i) {
            return groups.get(i);
        }

        /** The parts of a multipart/form-data body by name: text parts as strings, file parts as Bytes. */
        Map<String, Object> multipart() {
            Map<String, Object> parts = new LinkedHashMap<>();
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
            if (!b.find()) return parts;
            byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(raw, delimiter, 0);
            while (start >= 0) {
                int headStart = start + delimiter.length + 2;
                int next = indexOf(raw, delimiter, headStart);
                int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
                if (next < 0 || headEnd < 0 || headEnd > next) break;
                String head = new String(raw, headStart, headEnd - headStart, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(raw, headEnd + 4, next - 2);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                Matcher type = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
                if (name.find()) {
                    parts.put(name.group(1), head.contains("filename=")
                            ? new Bytes(type.find() ? type.group(1) : "application/octet-stream", content)
                            : new String(content, StandardCharsets.UTF_8));
                }
                start = next;
            }
            return parts;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
                return i;
            }
            return -1;
        }
    }

    interface Handler {
        Object handle(Call call);
    }

    record Route(String method, Pattern pattern, Envelope envelope, Handler handler) {
    }

    /** A payload that is not JSON (e.g. a placeholder image). */
    record Bytes(String contentType, byte[] bytes) {
    }

    /** A payload sent with extra response headers (the login cookies). */
    record WithHeaders(Object payload, Map<String, List<String>> headers) {
    }

    /** A failed call: the envelope carries the code and message. */
    static final class Failure extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<Route> routes = new ArrayList<>();
    private final BackendStore store;
    private final int requestedPort;
    private HttpServer server;

    public BackendServer(int port) {
        this(port, BackendStore.load());
    }

    public BackendServer(int port, BackendStore store) {
        this.requestedPort = port;
        this.store = store;
        registerRoutes();
    }

    public BackendStore store() {
        return store;
    }

    public BackendServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
            server = null;
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for the system property backend.url. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    private void registerRoutes() {
        BackendStore s = store;
        // stargate: /hermes/flux/...
        route("GET", "/hermes/flux/v1/gnb/app-info", Envelope.STARGATE, c -> s.appInfo());
        route("POST", "/hermes/flux/v1/home/modules/([^/]+)", Envelope.STARGATE,
                c -> s.homeModules(c.group(0), c.json(), c.baseUrl));
        route("GET", "/hermes/flux/v1/best/get-best-category-list", Envelope.STARGATE, c -> s.bestCategories());
        route("GET", "/hermes/flux/v1/best/get-best-category-item", Envelope.STARGATE,
                c -> s.bestItems(c.q("categoryCode"), c.qInt("gender", 0), c.qInt("age", 0), c.baseUrl));
        route("POST", "/hermes/flux/v1/search/get-suggest-keyword-list", Envelope.STARGATE,
                c -> s.suggest(string(c.json(), "keywordHint")));
        route("POST", "/hermes/flux/v1/favorite/item/([^/]+)", Envelope.STARGATE, c -> s.setFavorite(c.group(0), true));
        route("DELETE", "/hermes/flux/v1/favorite/item/([^/]+)", Envelope.STARGATE, c -> s.setFavorite(c.group(0), false));
        route("GET", "/hermes/flux/v1/cart/cartcount", Envelope.STARGATE, c -> s.cartCount());
        route("POST", "/hermes/flux/v1/cart/add-cart(-simple)?", Envelope.STARGATE, c -> s.addCart(c.json(), false));
        route("POST", "/hermes/flux/v1/checkout/add-checkout", Envelope.STARGATE, c -> s.addCart(c.json(), true));
        route("GET", "/hermes/flux/v1/gnb/recently-viewed-history", Envelope.STARGATE,
                c -> s.recentViews("true".equalsIgnoreCase(c.q("isThumbnail")), c.baseUrl));
        route("DELETE", "/hermes/flux/v1/gnb/recently-viewed-history/item/([^/]+)", Envelope.STARGATE,
                c -> s.deleteRecentView(c.group(0), c.baseUrl));
        route("GET", "/hermes/flux/v1/item/vip-ad-list/([^/]+)", Envelope.STARGATE, c -> s.vipAds(c.group(0), c.baseUrl));
        route("GET", "/hermes/flux/v1/setting", Envelope.STARGATE, c -> s.settings());
        route("POST", "/hermes/flux/v1/setting/get-receive-agree", Envelope.STARGATE, c -> s.agreements(null));
        route("POST", "/hermes/flux/v1/setting/set-receive-agree", Envelope.STARGATE, c -> s.agreements(c.json()));
        route("POST", "/hermes/flux/v1/setting/one-click-payment-toggle", Envelope.STARGATE,
                c -> s.toggleOneClickPayment(c.json(), c.baseUrl));
        route("POST", "/payment/one-click/register", Envelope.RAW, c -> s.oneClickRegisterPage());
        route("POST", "/api/Member/GetMemberSmsEmailYn", Envelope.RAW, c -> s.memberSmsEmailYn());
        route("POST", "/api/Member/SetMemberSmsEmailYn", Envelope.RAW, c -> s.setMemberSmsEmailYn(c.json()));
        route("POST", "/hermes/flux/v1/setting/set-push-token-status", Envelope.STARGATE, c -> s.setPushToken(c.json()));
        route("GET", "/hermes/flux/v1/member/cguid-hash", Envelope.STARGATE, c -> s.cguidHash());
        route("GET", "/hermes/flux/v1/cytero/buyer-cytero-list", Envelope.STARGATE,
                c -> s.ecoupons(c.qInt("pageSize", 10), c.qInt("pageIndex", 1), c.q("useType"), c.q("giftType"), c.q("sortType"), c.baseUrl));
        route("GET", "/hermes/flux/v1/cytero/buyer-cytero-list-by-order-no", Envelope.STARGATE,
                c -> s.ecouponsByOrder(c.qInt("pageSize", 10), Long.parseLong(c.q("orderNo")), c.baseUrl));
        route("DELETE", "/hermes/flux/v1/cytero/cytero-from-list", Envelope.STARGATE, c -> s.deleteEcoupon(c.json()));
        route("POST", "/hermes/flux/v1/cytero/resend-by-cytero-no", Envelope.STARGATE, c -> s.resendEcoupon(c.json(), false));
        route("POST", "/hermes/flux/v1/cytero/resend-by-order-no", Envelope.STARGATE, c -> s.resendEcoupon(c.json(), true));
        // stargate / spacegate sign-in and tokens: plain stand-ins
        route("POST", "/hermes/auth/v1/na/token/create-token", Envelope.STARGATE, c -> s.token());
        route("GET", "/hermes/auth/v1/token/update-token", Envelope.STARGATE, c -> s.token());
        route("GET", "/hermes/auth/v1/token/update-adult-expire", Envelope.STARGATE, c -> s.token());
        route("GET", "/hermes/auth/v1/login/get-login-cookie", Envelope.STARGATE, c -> s.loginCookies());
        route("GET", "/hermes/auth/v1/security/get-member-context", Envelope.STARGATE, c -> s.memberContext());
        route("PUT", "/hermes/auth/v1/na/tracking/auth-log", Envelope.STARGATE, c -> true);
        // the device check's trust server answers the NAT IP it saw; the ATO check is recorded
        route("POST", "/hermes/auth/v1/ato/get-ato-result", Envelope.STARGATE, c -> s.atoCheck(c.json()));
        route("POST", "/androidagent.jsc", Envelope.RAW,
                c -> new WithHeaders(new Bytes("text/plain", new byte[0]), Map.of("RESPONSE_IP", List.of(s.deviceReport(c.body, c.remote)))));
        route("GET", "/hermes/flux/v1/review/order/([0-9]+)", Envelope.STARGATE, c -> s.reviewOrder(Long.parseLong(c.group(0)), c.baseUrl));
        route("POST", "/hermes/flux/v1/review", Envelope.STARGATE, c -> s.writeReview(c.json()));
        // imapi: /api/...
        route("GET", "/api/Category/GetCategoryList", Envelope.IMAPI, c -> s.categoryList(c.q("id"), c.qInt("sort", 0)));
        route("GET", "/api/AllKill/GetAllKillMainDeal", Envelope.IMAPI,
                c -> s.allKillMainDeal(c.q("categoryCode"), c.qInt("sortType", 0), c.baseUrl));
        route("POST", "/api/AllKill/GetAllKillSearchResult", Envelope.IMAPI, c -> s.allKillSearchResult(c.json(), c.baseUrl));
        route("GET", "/api/AllKill/GetBundleDeal", Envelope.IMAPI, c -> s.allKillBundleDeal(c.qInt("dealNo", 0), c.baseUrl));
        route("GET", "/api/Home/GetHomeMain", Envelope.IMAPI, c -> s.oldHomeMain(c.baseUrl));
        route("GET", "/api/Home/GetHomeMainBandBanner", Envelope.IMAPI, c -> s.oldHomeBandBanner(c.baseUrl));
        route("GET", "/api/Showroom/GetShowroom", Envelope.IMAPI, c -> s.showroom(c.q("tabType"), c.q("tabNo"), c.baseUrl));
        route("GET", "/api/Mart/GetFreshFoodInfo", Envelope.IMAPI,
                c -> s.freshFood(c.q("CategoryCode"), c.qInt("PageIndex", 1), c.qInt("PageSize", 20), c.baseUrl));
        route("POST", "/api/Search/GetSearchKeywordList", Envelope.IMAPI, c -> s.searchKeywords());
        route("POST", "/api/TotalSearch/GetSearchFinderResult", Envelope.IMAPI, c -> s.usedFinder(c.json()));
        route("POST", "/api/Search/GetUsedSearchItem", Envelope.IMAPI, c -> s.usedSearch(c.json(), c.baseUrl));
        route("POST", "/api/Search/GetGlobalSearchItem", Envelope.IMAPI, c -> s.usedSearch(c.json(), c.baseUrl));
        // The v2 result page's keyword and category results, from the same matching
        route("POST", "/api/TotalSearch/GetSearchResults", Envelope.IMAPI, c -> s.usedSearch(c.json(), c.baseUrl));
        route("POST", "/api/TotalSearch/GetListResults", Envelope.IMAPI, c -> s.usedSearch(c.json(), c.baseUrl));
        route("POST", "/api/Search/GetRecommendSearchKeywordList", Envelope.IMAPI, c -> s.recommendKeywords(keyword(c.json())));
        route("GET", "/api/MyAuction/Purchase/GetRepurchaseItem", Envelope.IMAPI, c -> s.repurchaseItem(c.q("keyword"), c.baseUrl));
        route("POST", "/api/Search/AddRecentSearchKeyword", Envelope.RAW, c -> s.addRecentKeyword(keyword(c.json())));
        route("POST", "/api/Search/DeleteRecentSearchKeyword", Envelope.RAW, c -> s.deleteRecentKeyword(keyword(c.json())));
        route("POST", "/api/Search/DeleteAllRecentSearchKeyword", Envelope.RAW, c -> s.deleteRecentKeyword(null));
        // The old best-100 list and its add-to-favourites
        route("GET", "/api/Best/GetBest100ItemList", Envelope.RAW,
                c -> s.best100Items(c.q("categoryId"), c.qInt("start", 0), c.qInt("count", 100)));
        route("POST", "/api/Favorite/AddFavoriteItem", Envelope.RAW, c -> s.addFavoriteItem(string(c.json(), "itemNo")));
        // The old v1 search result list
        route("GET", "/api/Search/GetSearchResults", Envelope.RAW, c -> s.v1SearchResults(c.q("keyword"), c.q("excludeKeyword"),
                c.q("category"), c.q("sellerId"), c.qInt("minPrice", -1), c.qInt("maxPrice", -1), c.qInt("sort", 0),
                c.qInt("page", 0), c.qInt("pageSize", 30)));
        route("POST", "/api/SnowWhite/Browse", Envelope.IMAPI, c -> s.browse(string(c.json(), "rawUrl"), c.baseUrl));
        route("POST", "/api/SnowWhite/Dependent", Envelope.IMAPI, c -> new JsonObject());
        route("GET", "/api/ItemV2/GetItemDetailInfo(Lite)?", Envelope.IMAPI, c -> s.itemDetail(c.q("itemNo"), c.baseUrl));
        route("GET", "/api/ItemV2/GetItemOrderOption", Envelope.IMAPI, c -> s.orderOption(c.q("itemNo")));
        route("GET", "/api/ItemV2/GetTransPolicyShippingInfo", Envelope.IMAPI, c -> s.shippingPolicy(c.q("itemNo"), c.baseUrl));
        route("GET", "/api/ItemQnA/GetItemQnAList", Envelope.IMAPI,
                c -> s.qnaList(c.q("itemNo"), c.q("answerYN"), c.qInt("queryTypeCode", 0), c.qInt("pageNo", 1), c.qInt("pageSize", 20)));
        route("POST", "/api/ItemQnA/SetItemQnA", Envelope.IMAPI, c -> s.writeQna(c.json()));
        route("GET", "/api/ItemQnA/DeleteQnAQuestion", Envelope.IMAPI,
                c -> s.deleteQna(c.qInt("seqNo", 0), c.qInt("qnaNo", 0), c.qInt("pageNo", 1), c.qInt("pageSize", 20)));
        route("GET", "/api/ItemQnA/GetItemQnADetail", Envelope.IMAPI,
                c -> s.qnaDetail(c.qInt("seqNo", 0), c.qInt("pageNo", 1), c.qInt("pageSize", 20)));
        route("GET", "/api/Review/GetReviewList", Envelope.IMAPI,
                c -> s.reviews(c.q("ItemNo"), c.qInt("Sort", 1), c.q("Filter"), c.qInt("PageIndex", 1), c.qInt("PageSize", 30), c.baseUrl));
        route("POST", "/api/Review/LikeReview", Envelope.IMAPI,
                c -> s.likeReview(Long.parseLong(string(c.json(), "ReviewSeq")), "Y".equalsIgnoreCase(string(c.json(), "LikeYN"))));
        route("GET", "/api/homemain/GetDepartmentTabData", Envelope.IMAPI, c -> s.departmentStore(c.baseUrl));
        route("GET", "/api/corner/GetBrandItemList2", Envelope.IMAPI, c -> s.brandTab(c.baseUrl));
        // home shopping tab
        route("GET", "/api/HomeShopping/GetHomeDisplayContents", Envelope.IMAPI,
                c -> s.homeShopping(c.baseUrl, java.time.ZonedDateTime.now()));
        route("GET", "/api/ItemV2/GetItemStandardReturnExchangeInfo", Envelope.IMAPI, c -> s.returnExchange(c.q("itemNo"), c.q("sellerID"), c.baseUrl));
        route("GET", "/api/Cytero/GetCyteRoInfo", Envelope.IMAPI, c -> s.ecouponStore(c.q("CategoryCode"), c.baseUrl));
        route("GET", "/api/Cytero/GetCyteRoTravelInfo", Envelope.IMAPI, c -> s.travelStore(c.q("CategoryCode"), c.baseUrl));
        route("GET", "/api/GNB/GetCategoryGroupAndCornersListV2", Envelope.IMAPI, c -> s.serviceMenu(c.baseUrl));
        // The old drawer's menu, the member's recent items, the category list page's groups
        route("GET", "/api/GNB/GetLeftServices", Envelope.IMAPI, c -> s.gnbLeftServices());
        route("GET", "/api/GNB/GetRecentItems", Envelope.IMAPI, c -> s.gnbRecentItems(c.baseUrl));
        route("GET", "/api/GNB/GetCategoryGroupList", Envelope.IMAPI, c -> s.gnbCategoryGroups());
        route("GET", "/hermes/flux/v1/item/get-item-detail-view-discount-info/([^/]+)", Envelope.STARGATE, c -> s.discountInfo(c.group(0)));
        route("POST", "/hermes/flux/v1/item/get-selected-options-coupon-info/([^/]+)", Envelope.STARGATE,
                c -> s.selectedOptionsCoupon(c.group(0), c.json()));
        // bamboo: review picture upload; the pictures are served back from /upload/
        route("POST", "/IH/ItemMediaUpload/UploadFeedbackMedia", Envelope.IMAPI, c -> s.upload(c.multipart(), c.baseUrl));
        route("GET", "/upload/([A-Za-z0-9_.-]+)", Envelope.RAW, c -> s.uploaded(c.group(0)));
        route("GET", "/api/SmileService/GetIsSmileClubMemberFromPds", Envelope.IMAPI, c -> member("IsSmileClubMember"));
        route("GET", "/api/SmileService/GetIsSmilePayMember", Envelope.IMAPI, c -> member("IsSmilePayMember"));
        // dormant features: the smile-delivery corner
        route("GET", "/api/SmileDeliveryV2/GetCornerHome", Envelope.IMAPI,
                c -> s.smileDeliveryCornerHome(Boolean.parseBoolean(c.q("isHomeTab")), c.baseUrl));
        route("GET", "/api/SmileDeliveryV2/GetBestPage", Envelope.IMAPI, c -> s.smileDeliveryBest(c.baseUrl));
        route("GET", "/api/SmileDeliveryV2/GetHome", Envelope.IMAPI, c -> s.smileDeliveryHome(c.baseUrl));
        route("POST", "/api/SmileDeliveryV2/GetGroupItems", Envelope.IMAPI, c -> s.smileDeliveryGroupItems(c.json(), c.baseUrl));
        route("GET", "/api/SmileDeliveryV2/GetCartOption", Envelope.IMAPI, c -> s.smileDeliveryCartOption(c.q("itemNo")));
        // dormant features: the smile-delivery listing (by category) and search results (by keyword)
        for (String page : new String[]{"GetListPage", "GetListPagePaging", "GetSearchPage", "GetSearchPagePaging"}) {
            route("GET", "/api/SmileDeliveryV2/" + page, Envelope.IMAPI, c -> s.smileDeliverySearch(c.q("keyword"),
                    c.q("categoryCode"), c.q("sortOption"), c.qInt("minPrice", 0), c.qInt("maxPrice", 0), c.q("sdBrandSeqs"),
                    Boolean.parseBoolean(c.q("onlyFreeShipping")), c.qInt("pageNo", 1), c.qInt("pageSize", 50), c.baseUrl));
        }
        // dormant features: the smile-delivery search page
        route("GET", "/api/SmileDeliveryV2/GetPopularKeyword", Envelope.IMAPI, c -> s.smileDeliveryPopularKeywords());
        route("GET", "/api/SmileDeliveryV2/GetSuggestKeyword", Envelope.IMAPI, c -> s.smileDeliverySuggestKeywords(c.q("keyword")));
        // dormant features: the mart one-day corner
        route("GET", "/api/Mart/GetMartOnedayHomeInfo", Envelope.IMAPI, c -> s.martOneDayHome(c.baseUrl));
        route("GET", "/api/Mart/GetMartOnedayBestInfo", Envelope.IMAPI,
                c -> s.martOneDayBest(c.qInt("seqNo", 0), c.qInt("pageNo", 1), c.qInt("pageSize", 60), c.baseUrl));
        route("POST", "/api/Mart/GetMartOnedaySearchResults", Envelope.IMAPI, c -> s.martOneDaySearch(c.json(), c.baseUrl));
        route("GET", "/api/Mart/GetMartOneDayPromotionDetail", Envelope.IMAPI,
                c -> s.martOneDayPromotion(c.qInt("mdSeqNo", 0), c.baseUrl));
        route("GET", "/mart/oneday/timetable", Envelope.RAW, c -> s.martOneDayTimeTable(c.q("branchCode")));
        route("POST", "/api/Mart/AddMartOnedayCart", Envelope.IMAPI, c -> s.martOneDayAddCart(c.json()));
        // dormant features: PetPlus
        route("POST", "/api/PetPlus/GetPetList", Envelope.IMAPI, c -> s.petList());
        route("POST", "/api/PetPlus/SetPetInfo", Envelope.IMAPI, c -> s.setPets(c.json()));
        route("POST", "/api/PetPlus/DeletePetInfo", Envelope.IMAPI, c -> s.deletePet(c.json()));
        route("POST", "/api/PetPlus/WithdrawPetPlus", Envelope.IMAPI, c -> s.withdrawPetPlus());
        route("GET", "/api/PetPlus/GetPetPlusContent", Envelope.IMAPI, c -> s.petHomeContent(c.baseUrl));
        route("POST", "/api/PetPlus/GetCloseAward", Envelope.IMAPI,
                c -> s.petCloseAward(c.json().has("PetType") ? c.json().get("PetType").getAsInt() : 1, c.baseUrl));
        route("GET", "/api/PetPlus/GetFavoriteFriend", Envelope.IMAPI, c -> s.petFavoriteFriends(c.baseUrl));
        route("GET", "/api/PetPlus/GetRecommendAttributeSearchResult", Envelope.IMAPI,
                c -> s.petRecommendAttributes(c.qInt("petType", 1), c.baseUrl));
        // PetPlus: the feed, snack and fashion tabs' item lists, recommended item and likes
        route("POST", "/api/PetPlus/GetCatalogSearchResult", Envelope.IMAPI, c -> s.petCatalogSearch(c.json(), c.baseUrl));
        route("GET", "/api/PetPlus/GetRecommendItem", Envelope.IMAPI,
                c -> s.petRecommendItem(c.qInt("petPlusCategoryID", 0), c.qInt("petType", 1), c.baseUrl));
        route("POST", "/api/PetPlus/SetItemLike", Envelope.IMAPI, c -> s.petLikeItem(c.json()));
        route("GET", "/api/PetPlus/GetItemSearchResult", Envelope.IMAPI,
                c -> s.petItemSearch(c.qInt("petPlusCategoryID", 0), c.qInt("petType", 0), c.qInt("orderBy", 8),
                        c.qInt("pageIndex", 0), c.qInt("pageSize", 30), c.baseUrl));
        route("GET", "/api/PetPlus/GetCategoryBanner", Envelope.IMAPI, c -> s.petCategoryBanners(c.qInt("petPlusCategoryID", 0), c.baseUrl));
        // PetPlus (home function buttons): the member's pet-plus alarms
        route("POST", "/api/PetPlus/GetAlarmCount", Envelope.IMAPI, c -> s.petAlarmCount());
        route("POST", "/api/PetPlus/GetAlarmList", Envelope.IMAPI, c -> s.petAlarmList(c.json()));
        // PetPlus (gallery): the gallery tab's posts, a post, likes, comments, posting (pictures first), deletion, reports and a pet's page
        route("POST", "/api/PetPlus/GetGalleryList", Envelope.IMAPI, c -> s.petGalleryList(c.json(), c.baseUrl));
        route("POST", "/api/PetPlus/GetGallery", Envelope.IMAPI, c -> s.petGalleryPost(c.json(), c.baseUrl));
        route("POST", "/api/PetPlus/SetGalleryLike", Envelope.IMAPI, c -> s.petLikeGallery(c.json(), c.baseUrl));
        route("POST", "/api/PetPlus/DeleteGallery", Envelope.IMAPI, c -> s.petDeleteGallery(c.json()));
        route("POST", "/api/PetPlus/GetCommentList", Envelope.IMAPI, c -> s.petCommentList(c.json(), c.baseUrl));
        route("POST", "/api/PetPlus/SetComment", Envelope.IMAPI, c -> s.petAddComment(c.json(), c.baseUrl));
        route("POST", "/api/PetPlus/DeleteComment", Envelope.IMAPI, c -> s.petDeleteComment(c.json(), c.baseUrl));
        route("POST", "/api/PetPlus/UploadGalleryImage", Envelope.IMAPI, c -> s.petUploadImage(c.json(), c.baseUrl));
        route("POST", "/api/PetPlus/SetGallery", Envelope.IMAPI, c -> s.petSaveGallery(c.json(), c.baseUrl));
        route("POST", "/api/PetPlus/GetPersonalPage", Envelope.IMAPI, c -> s.petPersonalPage(c.json(), c.baseUrl));
        route("POST", "/api/PetPlus/GetReportCode", Envelope.IMAPI, c -> s.petReportCodes());
        route("POST", "/api/PetPlus/SetReport", Envelope.IMAPI, c -> s.petReport(c.json()));
        route("POST", "/api/PetPlus/GetVarieties", Envelope.IMAPI, c -> s.petVarieties(c.json()));
        route("POST", "/api/PetPlus/GetFriendPetList", Envelope.IMAPI, c -> s.petFriendPets());
        route("POST", "/api/PetPlus/GetGalleryLikeList", Envelope.IMAPI, c -> s.petGalleryLikeList(c.json(), c.baseUrl));
        route("POST", "/api/PetPlus/GetItemLikeList", Envelope.IMAPI, c -> s.petItemLikeList(c.json(), c.baseUrl));
        route("POST", "/api/PetPlus/GetGalleryRank", Envelope.IMAPI, c -> s.petGalleryRank(c.json(), c.baseUrl));
        // pdsgw: recently viewed items are recorded here and read back through stargate
        route("POST", "/rvh-iac/add/3", Envelope.PDS, c -> s.addRecentView(c.json()));
        route("POST", "/e-iac/rvi/add2/1", Envelope.PDS, c -> s.addRecentView(c.json()));
        // tracking and maintenance stand-ins
        route("POST", "/api/snowwhitetracking/click", Envelope.RAW, c -> new JsonObject());
        route("GET", "/tc/visit/([^/]+)/([^/]+)", Envelope.RAW, c -> new JsonObject());
        route("GET", "/api/app/APmApp(AndroidTes)?", Envelope.RAW, c -> s.maintenance());
        // placeholder art for the data set's images
        route("GET", "/img/([A-Za-z0-9_-]+)\\.png", Envelope.RAW, c -> new Bytes("image/png", s.placeholderImage(c.group(0))));
        // The item map's shops and place lookup
        // The old item page's feedback and return / exchange tabs
        route("GET", "/api/ItemV2/GetItemFeedbackList", Envelope.RAW, c -> s.itemFeedbackList(c.q("itemNo"), c.q("feedbackType"), c.baseUrl));
        route("GET", "/api/ItemV2/GetItemReturnExchangeInfo", Envelope.RAW, c -> s.itemReturnExchangeInfo(c.q("itemNo"), c.baseUrl));
        // legacy old item-page recommendation tab (vip/original/fragment/RecommendFragment)
        route("GET", "/api/SmileDelivery/GetVipRecommendTab", Envelope.IMAPI, c -> s.vipRecommendTab(c.q("itemNo"), c.baseUrl));
        // legacy old item-page return/exchange tab (vip/original/fragment/VipItemReturnExchangeFragment)
        route("GET", "/api/Vip/GetItemReturnExchangeInfo", Envelope.IMAPI, c -> s.itemReturnExchangeInfo(c.q("itemNo"), c.baseUrl));
        route("GET", "/api/Favorite/AddFavoriteShop", Envelope.IMAPI, c -> s.favoriteShopOfSeller(c.q("sellerId"), true));
        route("GET", "/api/Favorite/RemoveFavoriteShop", Envelope.IMAPI, c -> s.favoriteShopOfSeller(c.q("sellerId"), false));
        route("POST", "/api/Favorite/SetFavoriteShop", Envelope.RAW,
                c -> s.setFavoriteShop(string(c.json(), "itemNo"), Boolean.parseBoolean(string(c.json(), "save"))));
        route("GET", "/api/ItemShop/GetItemShopList", Envelope.RAW, c -> s.itemShops(c.q("itemId"), c.q("address")));
        route("GET", "/api/ItemShop/GetNearbyShopList", Envelope.RAW, c -> s.nearbyShops(c.q("itemId"),
                Double.parseDouble(c.q("latitude")), Double.parseDouble(c.q("longitude")), c.qInt("distance", 0)));
        route("GET", "/api/Lbs/GetLocationInfo", Envelope.RAW, c -> s.locationInfo(c.q("location")));
        // legacy lock screen: point ads and points earned
        route("GET", "/api/DailyPoint/GetPointAdList", Envelope.RAW, c -> s.dailyPointAds(c.qInt("type", 1), c.baseUrl));
        route("GET", "/api/DailyPoint/AddPoint", Envelope.RAW, c -> s.addDailyPoint(c.q("position"), c.qInt("pointAdNo", 0)));
    }

    private void route(String method, String regex, Envelope envelope, Handler handler) {
        routes.add(new Route(method, Pattern.compile(regex, Pattern.CASE_INSENSITIVE), envelope, handler));
    }

    private static JsonObject member(String key) {
        JsonObject o = new JsonObject();
        o.addProperty(key, false);
        return o;
    }

    static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String keyword(JsonObject o) {
        String k = string(o, "keyword");
        return k != null ? k : string(o, "Keyword");
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String baseUrl = "http://" + (host != null ? host : "127.0.0.1:" + port());
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            Call call = new Call(method, URLDecoder.decode(path, StandardCharsets.UTF_8),
                    parseQuery(ex.getRequestURI().getRawQuery()), body,
                    ex.getRequestHeaders().getFirst("Content-Type"), baseUrl);
            call.remote = ex.getRemoteAddress().getAddress().getHostAddress();
            Route route = null;
            for (Route r : routes) {
                Matcher m = r.pattern.matcher(call.path);
                if (r.method.equals(method) && m.matches()) {
                    for (int i = 1; i <= m.groupCount(); i++) call.groups.add(m.group(i));
                    route = r;
                    break;
                }
            }
            if (route == null) {
                send(ex, 404, "application/json", "{\"message\":\"no such endpoint: " + method + " " + path + "\"}");
                return;
            }
            Object payload;
            try {
                payload = route.handler.handle(call);
            } catch (Failure f) {
                send(ex, 200, "application/json", gson.toJson(wrap(route.envelope, null, f.code, f.getMessage())));
                return;
            } catch (RuntimeException e) {
                send(ex, 400, "application/json", "{\"message\":\"bad request\"}");
                return;
            }
            if (payload instanceof WithHeaders w) {
                w.headers().forEach((k, v) -> ex.getResponseHeaders().put(k, v));
                payload = w.payload();
            }
            if (payload instanceof Bytes b) {
                send(ex, 200, b.contentType(), b.bytes());
                return;
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(wrap(route.envelope, payload, 0, null)));
        } finally {
            ex.close();
        }
    }

    private JsonElement wrap(Envelope envelope, Object payload, int code, String message) {
        JsonElement data = payload == null ? JsonNull.INSTANCE
                : payload instanceof JsonElement e ? e : gson.toJsonTree(payload);
        JsonObject o = new JsonObject();
        switch (envelope) {
            case STARGATE -> {
                o.addProperty("resultCode", code);
                o.addProperty("errorCode", code);
                o.add("data", data);
                o.addProperty("message", message);
            }
            case IMAPI -> {
                o.addProperty("ResultCode", code);
                o.addProperty("ErrorCode", code);
                o.addProperty("IsSuccess", code == 0);
                o.add("Data", data);
                o.addProperty("Message", message);
            }
            case PDS -> {
                o.addProperty("code", code);
                o.add("data", data);
                o.addProperty("message", message);
            }
            case RAW -> {
                if (payload == null) {
                    o.addProperty("IsSuccess", false);
                    o.addProperty("Message", message);
                    return o;
                }
                return data;
            }
        }
        return o;
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** tools/backend.sh: starts the stand-in on the given port (0 or none = a free port). */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendServer server = new BackendServer(port).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Back-end stand-in listening: -Dbackend.url=" + server.url());
    }
}
