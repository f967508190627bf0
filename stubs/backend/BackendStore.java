/*
 * Stand-in for the app's back-end servers: the data and state behind BackendServer. Loads the data
 * set backend-data.json (items with options and prices, categories, home tabs, popular keywords,
 * reviews, Q&A, agreements, e-coupons) and computes every answer from it and from what earlier
 * calls changed (cart, favourites, recent views, recent keywords, agreements, likes, Q&A, e-coupons).
 * JSON field names follow the app's data classes (their @SerializedName).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

public class BackendStore {

    static final String ME = "me";
    private static final int HOME_PAGE_SIZE = 4;
    private static final int SEARCH_PAGE_SIZE = 5;
    private static final int MAX_RECENT = 20;

    private final JsonObject data;
    private final List<JsonObject> items = new ArrayList<>();
    private final Map<String, JsonObject> itemsByNo = new LinkedHashMap<>();
    private final Map<String, String> categoryNames = new LinkedHashMap<>();
    private final Map<String, String> parentCategory = new HashMap<>();

    // state that calls change
    private final Set<String> favorites = new LinkedHashSet<>();
    private final List<JsonObject> cart = new ArrayList<>();
    private final List<JsonObject> checkouts = new ArrayList<>();
    private int nextCartNo = 1;
    private final LinkedList<String> recentViews = new LinkedList<>();
    private final LinkedList<String> recentKeywords = new LinkedList<>();
    private final Map<String, Integer> keywordCounts = new LinkedHashMap<>();
    private final Map<String, Integer> keywordPrevRank = new HashMap<>();
    private final Map<String, String> agreements = new LinkedHashMap<>();
    private boolean oneClickPayment;
    private String pushToken;
    private final Map<Long, Integer> reviewLikes = new HashMap<>();
    private final Set<Long> likedReviews = new HashSet<>();
    private final List<JsonObject> qna = new ArrayList<>();
    private int nextQnaSeq;
    private final List<JsonObject> ecoupons = new ArrayList<>();
    private final Map<String, BackendServer.Bytes> uploads = new LinkedHashMap<>();
    private int tokenCount;

    public BackendStore(JsonObject data) {
        this.data = data;
        for (JsonElement c : data.getAsJsonArray("categories")) {
            JsonObject cat = c.getAsJsonObject();
            categoryNames.put(str(cat, "code"), str(cat, "name"));
            for (JsonElement sub : cat.getAsJsonArray("sub")) {
                categoryNames.put(str(sub.getAsJsonObject(), "code"), str(sub.getAsJsonObject(), "name"));
                parentCategory.put(str(sub.getAsJsonObject(), "code"), str(cat, "code"));
            }
        }
        for (JsonElement e : data.getAsJsonArray("items")) {
            items.add(e.getAsJsonObject());
            itemsByNo.put(str(e.getAsJsonObject(), "itemNo"), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("popularKeywords")) {
            JsonObject k = e.getAsJsonObject();
            keywordCounts.put(str(k, "keyword"), k.get("count").getAsInt());
            keywordPrevRank.put(str(k, "keyword"), k.get("prevRank").getAsInt());
        }
        for (JsonElement e : data.getAsJsonArray("reviews")) {
            JsonObject r = e.getAsJsonObject();
            reviewLikes.put(r.get("seq").getAsLong(), r.get("likes").getAsInt());
        }
        for (JsonElement e : data.getAsJsonArray("qna")) {
            qna.add(e.getAsJsonObject().deepCopy());
            nextQnaSeq = Math.max(nextQnaSeq, e.getAsJsonObject().get("seq").getAsInt() + 1);
        }
        for (JsonElement e : data.getAsJsonArray("agreements")) {
            agreements.put(str(e.getAsJsonObject(), "type"), str(e.getAsJsonObject(), "agreeYn"));
        }
        for (JsonElement e : data.getAsJsonArray("ecoupons")) {
            ecoupons.add(e.getAsJsonObject().deepCopy());
        }
    }

    /** The data set that ships with the stand-in (backend-data.json on the class path). */
    public static BackendStore load() {
        try (InputStream in = BackendStore.class.getResourceAsStream("backend-data.json")) {
            if (in == null) throw new IllegalStateException("backend/backend-data.json is not on the class path");
            return new BackendStore(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- app info ----

    synchronized JsonObject appInfo() {
        JsonObject o = new JsonObject();
        o.addProperty("currentServerTime", LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME));
        o.add("appIconInfos", new JsonArray());
        o.add("layerPopupNotice", new JsonArray());
        o.add("allowedScheme", strings("http", "https", "tel", "mailto"));
        o.add("allowedDomains", strings("shop.example"));
        JsonObject delay = new JsonObject();
        delay.addProperty("vipSelectedOptionsCouponInfoDelay", 300);
        o.add("apiDelayDurationInfo", delay);
        JsonObject cs = new JsonObject();
        cs.addProperty("phoneNumber", "1588-0000");
        cs.addProperty("openTime", "09:00-18:00");
        o.add("mobileCsInfo", cs);
        JsonObject comas = new JsonObject();
        comas.addProperty("isComasTrackingOn", false);
        o.add("comasTracker", comas);
        return o;
    }

    // ---- home tabs ----

    /** Modules of a home tab: a category thumbnail row on page 1, then item lists, HOME_PAGE_SIZE a page. */
    synchronized JsonObject homeModules(String tab, JsonObject body, String base) {
        JsonObject tabConf = data.getAsJsonObject("home").getAsJsonObject(tab);
        if (tabConf == null) throw new BackendServer.Failure(1002, "unknown home tab: " + tab);
        int page = 1;
        String requestData = BackendServer.string(body, "data");
        if (requestData != null && requestData.trim().startsWith("{")) {
            JsonObject d = JsonParser.parseString(requestData).getAsJsonObject();
            if (d.has("pageNo")) page = d.get("pageNo").getAsInt();
        }
        boolean onlyFast = tabConf.get("onlyFastDelivery").getAsBoolean();
        List<JsonObject> list = items.stream()
                .filter(i -> !onlyFast || i.get("fastDelivery").getAsBoolean())
                .sorted(Comparator.comparingInt((JsonObject i) -> i.get("sales").getAsInt()).reversed())
                .collect(Collectors.toList());
        JsonArray modules = new JsonArray();
        long id = (long) page * 100;
        if (page == 1) {
            JsonArray thumbs = new JsonArray();
            for (JsonElement c : data.getAsJsonArray("categories")) {
                String code = str(c.getAsJsonObject(), "code");
                JsonObject t = new JsonObject();
                t.add("iconImage", image(base + "/img/c" + code + ".png", str(c.getAsJsonObject(), "name")));
                t.add("textDisplays", texts(str(c.getAsJsonObject(), "name")));
                t.addProperty("landingUrl", "auction://lp?category=" + code);
                thumbs.add(t);
            }
            JsonObject model = new JsonObject();
            model.add("thumbnails", thumbs);
            modules.add(module(id++, "THUMBNAIL_A", model));
        }
        int from = (page - 1) * HOME_PAGE_SIZE;
        for (int i = from; i < Math.min(list.size(), from + HOME_PAGE_SIZE); i++) {
            JsonObject model = new JsonObject();
            model.add("item", itemVM(list.get(i), base));
            modules.add(module(id++, "ITEM_LIST_A", model));
        }
        JsonObject o = new JsonObject();
        o.addProperty("pageNo", page);
        o.add("modules", modules);
        if (from + HOME_PAGE_SIZE < list.size()) {
            o.addProperty("nextPageApiUrl", base + "/hermes/flux/v1/home/modules/" + tab);
            o.addProperty("nextPageApiData", "{\"pageNo\":" + (page + 1) + "}");
        }
        return o;
    }

    private static JsonObject module(long id, String type, JsonObject model) {
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        m.addProperty("type", type);
        m.add("model", model);
        return m;
    }

    /** ad.model.ItemVM */
    private JsonObject itemVM(JsonObject item, String base) {
        JsonObject o = new JsonObject();
        o.addProperty("itemNo", str(item, "itemNo"));
        o.addProperty("name", str(item, "name"));
        o.addProperty("landingUrl", landing(item));
        o.add("itemImage", image(imageUrl(item, base), str(item, "name")));
        o.add("priceInfo", priceInfo(item));
        return o;
    }

    /** ad.model.PriceInfoVM */
    private JsonObject priceInfo(JsonObject item) {
        JsonObject p = new JsonObject();
        p.addProperty("priceType", "NORMAL");
        int rate = discountRate(item);
        if (rate > 0) {
            p.add("originalPriceDisplays", texts(won(item.get("price").getAsLong())));
            p.add("discountRateDisplays", texts(rate + "%"));
        }
        p.add("discountPriceDisplays", texts(won(item.get("discountPrice").getAsLong())));
        p.add("discountPriceUnitDisplays", texts("원"));
        return p;
    }

    // ---- fresh-food tab and category list ----

    /** IxroRia: the food sub-categories and a page of items of one of them (none = all food). */
    synchronized JsonObject freshFood(String categoryCode, int pageIndex, int pageSize, String base) {
        String food = "12000000";
        String cat = categoryCode == null || categoryCode.isEmpty() ? food : categoryCode;
        if (!food.equals(cat) && !food.equals(parentCategory.get(cat))) throw new BackendServer.Failure(1002, "not a food category: " + cat);
        List<JsonObject> list = items.stream().filter(i -> inCategory(i, cat))
                .sorted(Comparator.comparingInt((JsonObject i) -> i.get("sales").getAsInt()).reversed())
                .collect(Collectors.toList());
        JsonArray cats = new JsonArray();
        for (Map.Entry<String, String> e : parentCategory.entrySet().stream().sorted(Map.Entry.comparingByKey()).collect(Collectors.toList())) {
            if (!food.equals(e.getValue())) continue;
            JsonObject c = new JsonObject();
            c.addProperty("CategoryCode", e.getKey());
            c.addProperty("CategoryName", categoryNames.get(e.getKey()));
            cats.add(c);
        }
        JsonArray page = new JsonArray();
        int from = Math.max(0, (pageIndex - 1) * pageSize);
        for (int k = from; k < Math.min(list.size(), from + pageSize); k++) {
            JsonObject i = list.get(k);
            JsonObject o = new JsonObject();
            o.addProperty("ItemNo", str(i, "itemNo"));
            o.addProperty("ItemTitle", str(i, "name"));
            o.addProperty("ItemSubTitle", str(i, "brand"));
            o.addProperty("ItemImageUrl", imageUrl(i, base));
            o.addProperty("ItemPrice", i.get("discountPrice").getAsInt());
            o.addProperty("ItemPriceText", won(i.get("discountPrice").getAsLong()));
            o.addProperty("ShippingInfoText", shippingText(i));
            o.addProperty("IsSoldOut", !i.getAsJsonArray("options").isEmpty() && maxBuyable(i) == 0);
            page.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("CategoryCode", cat);
        o.add("CategoryList", cats);
        o.add("ItemList", page);
        o.addProperty("ItemCount", page.size());
        o.addProperty("ItemTotalCount", list.size());
        return o;
    }

    /** CategoryGroupClassLargeModel / CategoryHeaderChild list: the children of id (none or "0" = top level); sort 1 = by name. */
    synchronized JsonArray categoryList(String id, int sort) {
        List<String> codes = new ArrayList<>();
        for (String code : categoryNames.keySet()) {
            boolean top = !parentCategory.containsKey(code);
            if (id == null || id.isEmpty() || id.equals("0") ? top : id.equals(parentCategory.get(code))) codes.add(code);
        }
        if (codes.isEmpty() && !categoryNames.containsKey(id)) throw new BackendServer.Failure(1100, "no category " + id);
        if (sort == 1) codes.sort(Comparator.comparing(categoryNames::get));
        JsonArray out = new JsonArray();
        for (String code : codes) {
            boolean leaf = parentCategory.containsKey(code);
            JsonObject o = new JsonObject();
            o.addProperty("Id", code);
            o.addProperty("Name", categoryNames.get(code));
            o.addProperty("Leaf", leaf);
            o.addProperty("Level", leaf ? "M" : "L");
            o.addProperty("Type", "C");
            out.add(o);
        }
        return out;
    }

    // ---- e-coupon store tab and service menu ----

    /** CyteroTabEntity: the e-coupon sub-categories, hot deals of the chosen one (none = all) by sales, and their brands. */
    synchronized JsonObject ecouponStore(String categoryCode, String base) {
        return cyteroStore("10000000", "CyteRoInfo", categoryCode, base);
    }

    /** CyteRoTravel: the same store page over the travel categories, its deals under CyteRoTravelInfo. */
    synchronized JsonObject travelStore(String categoryCode, String base) {
        return cyteroStore("50000000", "CyteRoTravelInfo", categoryCode, base);
    }

    private JsonObject cyteroStore(String root, String infoKey, String categoryCode, String base) {
        String cat = categoryCode == null || categoryCode.isEmpty() ? root : categoryCode;
        if (!root.equals(cat) && !root.equals(parentCategory.get(cat))) throw new BackendServer.Failure(1002, "not a category of " + root + ": " + cat);
        List<JsonObject> deals = items.stream().filter(i -> inCategory(i, cat))
                .sorted(Comparator.comparingInt((JsonObject i) -> i.get("sales").getAsInt()).reversed())
                .collect(Collectors.toList());
        JsonArray cats = new JsonArray();
        for (String code : categoryNames.keySet()) {
            if (!root.equals(parentCategory.get(code))) continue;
            JsonObject c = new JsonObject();
            c.addProperty("CategoryCode", code);
            c.addProperty("CategoryName", categoryNames.get(code));
            c.addProperty("ImageUrl", base + "/img/c" + code + ".png");
            cats.add(c);
        }
        JsonArray hot = new JsonArray();
        LinkedHashMap<String, JsonObject> brands = new LinkedHashMap<>();
        for (int k = 0; k < deals.size(); k++) {
            JsonObject i = deals.get(k);
            String brandCode = String.valueOf(Math.abs(str(i, "brand").hashCode()) % 100000);
            JsonObject o = new JsonObject();
            o.addProperty("Index", k);
            o.addProperty("ItemNo", str(i, "itemNo"));
            o.addProperty("BrandCode", Integer.parseInt(brandCode));
            o.addProperty("BrandName", str(i, "brand"));
            o.addProperty("CatalogName", str(i, "name"));
            o.addProperty("OrgPrice", won(i.get("price").getAsLong()));
            o.addProperty("NowPrice", won(i.get("discountPrice").getAsLong()));
            o.addProperty("DisCount", discountRate(i) + "%");
            o.addProperty("LandingUrl", landing(i));
            o.addProperty("CategoryCode", str(i, "category"));
            o.addProperty("CatalogImageUrl", imageUrl(i, base));
            o.addProperty("IsLastItem", k == deals.size() - 1);
            hot.add(o);
            if (!brands.containsKey(str(i, "brand"))) {
                JsonObject b = new JsonObject();
                b.addProperty("Index", brands.size());
                b.addProperty("BrandCode", Integer.parseInt(brandCode));
                b.addProperty("BrandName", str(i, "brand"));
                b.addProperty("LogoImageUrl", base + "/img/b" + str(i, "seller") + ".png");
                b.addProperty("BrandUrl", base + "/shop/" + str(i, "seller"));
                brands.put(str(i, "brand"), b);
            }
        }
        JsonObject hotDeals = new JsonObject();
        hotDeals.addProperty("Title", categoryNames.get(cat));
        hotDeals.addProperty("TotalCount", hot.size());
        hotDeals.add("HotDealItem", hot);
        JsonArray brandList = new JsonArray();
        brands.values().forEach(brandList::add);
        if (brandList.size() > 0) brandList.get(brandList.size() - 1).getAsJsonObject().addProperty("IsLastItem", true);
        JsonObject brandCollection = new JsonObject();
        brandCollection.addProperty("TotalCount", brandList.size());
        brandCollection.add("BrandList", brandList);
        JsonObject info = new JsonObject();
        info.addProperty("CategoryCode", cat);
        info.addProperty("CategoryName", categoryNames.get(cat));
        info.add("HotDealCollection", hotDeals);
        info.add("BrandCollection", brandCollection);
        JsonObject guide = new JsonObject();
        guide.add("Guide", new JsonArray());
        JsonObject o = new JsonObject();
        o.add("BannerCollection", storeBanners(root, base));
        o.add("CategoryList", cats);
        o.add(infoKey, info);
        o.add("CyteroGuideList", guide);
        return o;
    }

    /** CyteRoBannerList: the event banners of the store's top category, each leading to its deal. */
    private JsonObject storeBanners(String root, String base) {
        JsonArray list = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("categories")) {
            JsonObject cat = c.getAsJsonObject();
            if (!root.equals(str(cat, "code")) || !cat.has("banners")) continue;
            for (JsonElement e : cat.getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("SeqNo", list.size() + 1);
                o.addProperty("Index", list.size());
                o.addProperty("EventNM", str(b, "event"));
                o.addProperty("EventURL", landing(itemsByNo.get(str(b, "itemNo"))));
                o.addProperty("BannerURL", base + "/img/e" + str(b, "itemNo") + ".png");
                o.addProperty("IsFirstBanner", list.isEmpty());
                list.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("TotalCount", list.size());
        o.add("BannerList", list);
        return o;
    }

    // ---- old drawer screens ----

    /** LeftClassModel: the drawer menu's top categories; the data set holds no home or app services. */
    synchronized JsonObject gnbLeftServices() {
        JsonObject o = new JsonObject();
        o.add("mobileAuctionCategoryService", categoryList(null, 0));
        o.add("mobileAuctionHomeService", new JsonArray());
        o.add("mobileAuctionAppService", new JsonArray());
        return o;
    }

    /** CategoryGroupClassModel list: each top category with its sub-categories as childs. */
    synchronized JsonArray gnbCategoryGroups() {
        JsonArray out = new JsonArray();
        for (JsonElement e : categoryList(null, 0)) {
            JsonObject group = e.getAsJsonObject().deepCopy();
            group.add("childs", categoryList(group.get("Id").getAsString(), 0));
            out.add(group);
        }
        return out;
    }

    /** RightRecentClassModel: the recently viewed items, newest first, with their prices. */
    synchronized JsonObject gnbRecentItems(String base) {
        JsonArray out = new JsonArray();
        for (String no : recentViews) {
            JsonObject i = item(no);
            int price = i.get("price").getAsInt();
            JsonObject o = new JsonObject();
            o.addProperty("ItemNo", no);
            o.addProperty("ItemTitle", str(i, "name"));
            o.addProperty("Price", price);
            o.addProperty("PriceTxt", String.format("%,d원", price));
            o.addProperty("ImageUrl", imageUrl(i, base));
            o.addProperty("Url", landing(i));
            out.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("items", out);
        return o;
    }

    /** AuctionServiceMenuModel: the category list of the service menu (top level). */
    /**
     * AuctionServiceMenuModel: the top categories, the service groups of the data set in their
     * order (each service numbered within its group, its landing page and picture on this server)
     * and the customer center's two links.
     */
    synchronized JsonObject serviceMenu(String base) {
        JsonObject menu = data.getAsJsonObject("serviceMenu");
        JsonArray groups = new JsonArray();
        int seq = 0;
        for (JsonElement e : menu.getAsJsonArray("groups")) {
            JsonObject g = e.getAsJsonObject();
            seq++;
            JsonArray services = new JsonArray();
            int order = 0;
            for (JsonElement se : g.getAsJsonArray("services")) {
                JsonObject sv = se.getAsJsonObject();
                order++;
                JsonObject o = new JsonObject();
                o.addProperty("GroupSeqNo", seq);
                o.addProperty("DisplayServiceName", str(sv, "name"));
                o.addProperty("DisplayNewImageYn", sv.has("new") && sv.get("new").getAsBoolean() ? "Y" : "N");
                o.addProperty("DisplayMobileImageUrl", base + "/img/svc" + seq + "_" + order + ".png");
                o.addProperty("MobileLandingUrl", base + str(sv, "landing"));
                o.addProperty("DisplayOrderby", order);
                JsonObject area = new JsonObject();
                area.addProperty("AreaCode", "svc" + seq + "_" + order);
                area.addProperty("Asn", String.valueOf(seq * 100 + order));
                area.addProperty("ServiceName", str(sv, "name"));
                o.add("AreaCode", area);
                services.add(o);
            }
            JsonObject group = new JsonObject();
            group.addProperty("GroupSeqNo", seq);
            group.addProperty("GroupDisplayName", str(g, "name"));
            group.addProperty("DisplayType", g.get("displayType").getAsInt());
            group.addProperty("DisplayOrderby", seq);
            group.add("AllServiceInfoList", services);
            groups.add(group);
        }
        JsonObject center = new JsonObject();
        for (Map.Entry<String, JsonElement> e : menu.getAsJsonObject("customerCenter").entrySet()) {
            JsonObject link = e.getValue().getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("IconUrl", base + "/img/cs_" + e.getKey() + ".png");
            o.addProperty("Title", str(link, "title"));
            o.addProperty("LandingUrl", base + str(link, "landing"));
            o.addProperty("NeedToCheckLogin", link.has("login") && link.get("login").getAsBoolean());
            center.add(e.getKey().equals("left") ? "Left" : "Right", o);
        }
        JsonObject o = new JsonObject();
        o.add("MobileAuctionCategoryService", categoryList(null, 0));
        o.add("MobileAuctionAllService", groups);
        o.add("CustomerCenter", center);
        return o;
    }

    // ---- all-kill corner ----

    /** How many of a category's deals its main list holds; the search pages list the rest. */
    static final int ALL_KILL_MAIN_DEALS = 10;

    /**
     * AllKillListDataM of a category: the top categories (the asked one, or its parent, selected),
     * the sub-categories of that top one, the count of its deals and its first deals in the sort
     * (0 as listed, 1 by sales, 3 newest first). Code "0" or none: every item.
     */
    synchronized JsonObject allKillMainDeal(String categoryCode, int sortType, String base) {
        String cat = categoryCode == null ? "" : categoryCode;
        String top = parentCategory.containsKey(cat) ? parentCategory.get(cat) : cat;
        JsonArray large = new JsonArray();
        JsonArray middle = new JsonArray();
        for (String code : categoryNames.keySet()) {
            String parent = parentCategory.get(code);
            if (parent == null) large.add(allKillCategory(code, code.equals(top)));
            else if (parent.equals(top)) middle.add(allKillCategory(code, code.equals(cat)));
        }
        List<JsonObject> deals = allKillDeals(cat, sortType);
        JsonObject o = new JsonObject();
        o.addProperty("TotalItemCount", deals.size());
        o.add("LargeCategories", large);
        o.add("MiddleCategories", middle);
        o.add("AllKillMainDeals", allKillDealList(deals.subList(0, Math.min(ALL_KILL_MAIN_DEALS, deals.size())), base));
        return o;
    }

    /** HomeMainViewModelV2: the old home tab's page: the best-selling all-kill deals, the keywords by count and the special event's floating banner. */
    synchronized JsonObject oldHomeMain(String base) {
        JsonObject o = new JsonObject();
        o.add("AllKillList", allKillMainDeal("", 1, base));
        JsonArray keywords = new JsonArray();
        List<JsonObject> popular = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("popularKeywords")) popular.add(e.getAsJsonObject());
        popular.sort(Comparator.comparingInt((JsonObject k) -> k.get("count").getAsInt()).reversed());
        for (JsonObject k : popular) keywords.add(str(k, "keyword"));
        JsonObject keywordInfo = new JsonObject();
        keywordInfo.add("Keywords", keywords);
        o.add("PopularKeywordInfo", keywordInfo);
        JsonObject event = data.getAsJsonObject("oldHome").getAsJsonObject("specialEvent");
        JsonObject floating = new JsonObject();
        floating.addProperty("AnimatedImageUrl", base + "/img/" + str(event, "id") + ".gif");
        floating.addProperty("BackgroundImageUrl", base + "/img/" + str(event, "id") + ".png");
        floating.addProperty("LandingUrl", base + str(event, "landing"));
        o.add("FloatingBannerInfo", floating);
        return o;
    }

    /** HomeMainViewModelV2 with only BandBannerInfo: the smile club band banner of the data set. */
    synchronized JsonObject oldHomeBandBanner(String base) {
        JsonObject band = data.getAsJsonObject("oldHome").getAsJsonObject("bandBanner");
        JsonObject b = new JsonObject();
        b.addProperty("BannerImageUrl", base + "/img/" + str(band, "id") + ".png");
        b.addProperty("BannerBgColorCode", str(band, "color"));
        b.addProperty("LandingUrl", base + str(band, "landing"));
        JsonObject o = new JsonObject();
        o.add("BandBannerInfo", b);
        return o;
    }

    /** The showroom corner: ShowroomResultT, a tab a top category, the asked tab's (else the first's) items by sales. */
    synchronized JsonObject showroom(String tabType, String tabNo, String base) {
        JsonArray tabs = new JsonArray();
        String shown = null;
        for (JsonElement c : data.getAsJsonArray("categories")) {
            String code = str(c.getAsJsonObject(), "code");
            if (shown == null || code.equals(tabNo)) shown = code;
            JsonObject t = new JsonObject();
            t.addProperty("TabNo", code);
            t.addProperty("TabName", str(c.getAsJsonObject(), "name"));
            t.addProperty("ImageUrl", base + "/img/c" + code + ".png");
            tabs.add(t);
        }
        String tab = shown;
        JsonArray list = new JsonArray();
        items.stream().filter(i -> inCategory(i, tab))
                .sorted(Comparator.comparingInt((JsonObject i) -> i.get("sales").getAsInt()).reversed()).forEach(i -> {
            JsonObject o = new JsonObject();
            o.addProperty("ItemNo", str(i, "itemNo"));
            o.addProperty("ItemName", str(i, "name"));
            o.addProperty("ItemPrice", i.get("price").getAsLong());
            o.addProperty("ItemPriceText", won(i.get("price").getAsLong()));
            o.addProperty("ItemDiscountedPrice", i.get("discountPrice").getAsLong());
            o.addProperty("ItemDiscountedPriceText", won(i.get("discountPrice").getAsLong()));
            o.addProperty("ImageUrl", imageUrl(i, base));
            o.addProperty("SellerName", str(i, "seller"));
            o.addProperty("LinkUrl", landing(i));
            o.addProperty("IsSoldOut", !i.getAsJsonArray("options").isEmpty() && maxBuyable(i) == 0);
            list.add(o);
        });
        JsonObject o = new JsonObject();
        o.addProperty("TabNo", tab);
        o.addProperty("TabType", tabType);
        o.add("BannerList", new JsonArray());
        o.add("TabList", tabs);
        o.addProperty("ItemCount", list.size());
        o.add("ItemList", list);
        return o;
    }

    /** AllKillSearchDataM: page PageNo (of PageSize) of the category's deals after its main ones. */
    synchronized JsonObject allKillSearchResult(JsonObject request, String base) {
        List<JsonObject> deals = allKillDeals(BackendServer.string(request, "CategoryCode"), request.get("SortType").getAsInt());
        List<JsonObject> rest = deals.subList(Math.min(ALL_KILL_MAIN_DEALS, deals.size()), deals.size());
        int size = request.get("PageSize").getAsInt();
        int from = Math.min(request.get("PageNo").getAsInt() * size, rest.size());
        JsonObject o = new JsonObject();
        o.addProperty("TotalItemCount", rest.size());
        o.add("AllKillDeals", allKillDealList(rest.subList(from, Math.min(from + size, rest.size())), base));
        return o;
    }

    /** BundleDealResult: the title and item deals of the data set's bundle deal dealNo. */
    synchronized JsonObject allKillBundleDeal(int dealNo, String base) {
        for (JsonElement e : data.getAsJsonArray("allKillBundleDeals")) {
            JsonObject deal = e.getAsJsonObject();
            if (deal.get("dealNo").getAsInt() != dealNo) continue;
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement no : deal.getAsJsonArray("items")) list.add(item(no.getAsString()));
            JsonArray items = new JsonArray();
            for (JsonElement d : allKillDealList(list, base)) items.add(d.getAsJsonObject().get("Item"));
            JsonObject o = new JsonObject();
            o.addProperty("Title", str(deal, "title"));
            o.add("Items", items);
            // the older bundle-deal page (oldweb): the same items as one sub deal in its own
            // fields, and the other bundle deals as recommended banner deals
            JsonArray subItems = new JsonArray();
            for (JsonObject i : list) subItems.add(oldAllKillItem(i, base));
            JsonObject sub = new JsonObject();
            sub.addProperty("SubDealTitle", str(deal, "title"));
            sub.add("SubDealItems", subItems);
            JsonArray subs = new JsonArray();
            subs.add(sub);
            o.add("SubDeals", subs);
            JsonArray banners = new JsonArray();
            for (JsonElement other : data.getAsJsonArray("allKillBundleDeals")) {
                JsonObject d = other.getAsJsonObject();
                if (d.get("dealNo").getAsInt() == dealNo) continue;
                JsonArray nos = d.getAsJsonArray("items");
                JsonObject b = new JsonObject();
                b.addProperty("Seqno", banners.size() + 1);
                b.addProperty("BundleDealSeqno", d.get("dealNo").getAsInt());
                b.addProperty("BannerName", str(d, "title"));
                b.addProperty("ServiceText", "");
                b.addProperty("VisibleOrderby", banners.size() + 1);
                b.addProperty("VisibleStartDate", "");
                b.addProperty("VisibleEndDate", "");
                b.addProperty("LandingPageType", "");
                b.addProperty("ImageUrl", nos.size() > 0 ? imageUrl(item(nos.get(0).getAsString()), base) : "");
                b.addProperty("BgColorNo", "");
                b.addProperty("AppLandingPageUrl", "");
                b.addProperty("MobileLandingPageUrl", "");
                b.addProperty("SubDealBannerItemCountText", nos.size() + "개");
                b.addProperty("VisibleEndDateText", "");
                banners.add(b);
            }
            o.add("BannerDeals", banners);
            return o;
        }
        throw new BackendServer.Failure(1002, "no bundle deal " + dealNo);
    }

    /** One item in the older All-Kill row fields (every field the older pages read). */
    private JsonObject oldAllKillItem(JsonObject i, String base) {
        JsonObject d = new JsonObject();
        int rate = discountRate(i);
        d.addProperty("IsWideType", false);
        d.addProperty("IsSpecialPriceItem", rate > 0);
        d.addProperty("IsSuperWeekItem", false);
        d.addProperty("IsSoldOut", false);
        d.addProperty("IsFreeShipping", i.get("shippingFee").getAsInt() == 0);
        d.addProperty("Is3PL", i.has("fastDelivery") && i.get("fastDelivery").getAsBoolean());
        d.addProperty("DcRate", String.valueOf(rate));
        d.addProperty("TagText", "");
        d.addProperty("ItemNo", str(i, "itemNo"));
        d.addProperty("ItemName", str(i, "name"));
        d.addProperty("ServiceText", shippingText(i));
        d.addProperty("ItemImageUrl", imageUrl(i, base));
        d.addProperty("SellPriceDetail", "");
        d.addProperty("SellPrice", won(i.get("price").getAsLong()));
        d.addProperty("DiscountPrice", won(i.get("discountPrice").getAsLong()));
        d.addProperty("PayCount", String.valueOf(i.get("sales").getAsInt()));
        d.addProperty("LogoImageUrl", "");
        d.addProperty("LogoText", str(i, "brand"));
        d.addProperty("IsLogoVisible", false);
        d.addProperty("IsSmileCashBackVisible", false);
        d.addProperty("SmileCashBackAmnt", 0);
        d.addProperty("SmileCashBack", "");
        d.addProperty("SmileCashBackText", "");
        d.addProperty("IsSmileCashBackRateVisible", false);
        d.addProperty("SmileCashBackAmntRate", 0);
        d.addProperty("SmileCashBackRate", "");
        d.addProperty("SmileCashBackRateText", "");
        d.addProperty("ShopUrl", "");
        d.addProperty("AllKillImageType", "");
        d.addProperty("ItemGifImageUrl", "");
        d.addProperty("IsFavoriteItem", favorites.contains(str(i, "itemNo")));
        return d;
    }

    private List<JsonObject> allKillDeals(String cat, int sortType) {
        List<JsonObject> list = items.stream().filter(i -> cat == null || cat.isEmpty() || "0".equals(cat) || inCategory(i, cat))
                .collect(Collectors.toList());
        if (sortType == 1) list.sort(Comparator.comparingInt((JsonObject i) -> i.get("sales").getAsInt()).reversed());
        if (sortType == 3) list.sort(Comparator.comparing((JsonObject i) -> str(i, "registered")).reversed());
        return list;
    }

    private JsonObject allKillCategory(String code, boolean selected) {
        JsonObject c = new JsonObject();
        c.addProperty("CategoryCode", code);
        c.addProperty("CategoryName", categoryNames.get(code));
        c.addProperty("IsSelected", selected);
        return c;
    }

    private JsonArray allKillDealList(List<JsonObject> list, String base) {
        JsonArray deals = new JsonArray();
        for (JsonObject i : list) {
            JsonObject d = new JsonObject();
            d.addProperty("ItemNo", str(i, "itemNo"));
            d.addProperty("ItemName", str(i, "name"));
            d.addProperty("ItemImageUrl", imageUrl(i, base));
            d.addProperty("SellPrice", won(i.get("discountPrice").getAsLong()));
            d.addProperty("IsFavoriteItem", favorites.contains(str(i, "itemNo")));
            JsonObject deal = new JsonObject();
            deal.addProperty("Type", 0);
            deal.add("Item", d);
            deals.add(deal);
        }
        return deals;
    }

    // ---- department-store tab and brand tab ----

    /** DepartmentStoreData: the department-store items by sales (favourites marked) and their top categories. */
    synchronized JsonObject departmentStore(String base) {
        List<JsonObject> list = items.stream().filter(i -> i.has("department") && i.get("department").getAsBoolean())
                .sorted(Comparator.comparingInt((JsonObject i) -> i.get("sales").getAsInt()).reversed())
                .collect(Collectors.toList());
        LinkedHashSet<String> cats = new LinkedHashSet<>();
        JsonArray deals = new JsonArray();
        for (JsonObject i : list) {
            cats.add(parentCategory.get(str(i, "category")));
            JsonObject d = new JsonObject();
            d.addProperty("ItemNo", str(i, "itemNo"));
            d.addProperty("IsFreeShipping", i.get("shippingFee").getAsInt() == 0);
            d.addProperty("IsFavoriteItem", favorites.contains(str(i, "itemNo")));
            d.addProperty("ItemImageUrl", imageUrl(i, base));
            d.addProperty("SellPrice", won(i.get("price").getAsLong()));
            d.addProperty("DiscountPrice", won(i.get("discountPrice").getAsLong()));
            d.addProperty("DcRate", String.valueOf(discountRate(i)));
            d.addProperty("PayCount", String.valueOf(i.get("sales").getAsInt()));
            d.addProperty("LogoText", str(i, "brand"));
            d.addProperty("ShippingInfoText", shippingText(i));
            JsonObject deal = new JsonObject();
            deal.add("Item", d);
            deals.add(deal);
        }
        JsonArray large = new JsonArray();
        for (String code : cats) {
            JsonObject c = new JsonObject();
            c.addProperty("CategoryCode", code);
            c.addProperty("CategoryName", categoryNames.get(code));
            c.addProperty("LandingUrl", "http://listings.shop.example/category/list.aspx?category=" + code);
            large.add(c);
        }
        JsonObject listing = new JsonObject();
        listing.add("LargeCategories", large);
        listing.add("CornerDeals", deals);
        JsonObject o = new JsonObject();
        o.add("BannerList", new JsonArray());
        o.add("DepartmentListingData", listing);
        return o;
    }

    /** BrandItemList: one promotion a brand, brands by total sales, its best seller first and up to four more. */
    synchronized JsonObject brandTab(String base) {
        Map<String, List<JsonObject>> byBrand = new LinkedHashMap<>();
        items.stream().sorted(Comparator.comparingInt((JsonObject i) -> i.get("sales").getAsInt()).reversed())
                .forEach(i -> byBrand.computeIfAbsent(str(i, "brand"), b -> new ArrayList<>()).add(i));
        List<Map.Entry<String, List<JsonObject>>> brands = new ArrayList<>(byBrand.entrySet());
        brands.sort(Comparator.comparingInt((Map.Entry<String, List<JsonObject>> e) ->
                e.getValue().stream().mapToInt(i -> i.get("sales").getAsInt()).sum()).reversed());
        JsonArray promotions = new JsonArray();
        int seq = 1;
        for (Map.Entry<String, List<JsonObject>> e : brands) {
            List<JsonObject> list = e.getValue();
            JsonObject p = new JsonObject();
            p.addProperty("SeqNo", seq++);
            p.addProperty("PromotionTitle", e.getKey());
            p.addProperty("PromotionShortTitle", e.getKey());
            p.addProperty("PromotionItemNo", str(list.get(0), "itemNo"));
            p.addProperty("PromotionItemImageUrl", imageUrl(list.get(0), base));
            for (int k = 1; k < Math.min(list.size(), 5); k++) {
                p.addProperty("PromotionSubItem" + k + "No", str(list.get(k), "itemNo"));
                p.addProperty("PromotionSubItem" + k + "ImageUrl", imageUrl(list.get(k), base));
            }
            p.addProperty("LandingUrl", base + "/brand/promotion/" + p.get("SeqNo").getAsInt());
            p.addProperty("ShippingInfo", shippingText(list.get(0)));
            p.addProperty("DiscountRate", String.valueOf(list.stream().mapToInt(BackendStore::discountRate).max().orElse(0)));
            p.addProperty("IsTitleVisible", true);
            p.addProperty("IsSubItemVisible", list.size() > 1);
            promotions.add(p);
        }
        JsonObject o = new JsonObject();
        o.add("PromotionItemContent", promotions);
        o.add("BannerList", new JsonArray());
        return o;
    }

    // ---- best tab ----

    synchronized JsonObject bestCategories() {
        JsonArray cats = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("categories")) {
            JsonObject cat = c.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("categoryCode", str(cat, "code"));
            o.addProperty("categoryName", str(cat, "name"));
            JsonArray subs = new JsonArray();
            for (JsonElement s : cat.getAsJsonArray("sub")) {
                JsonObject so = new JsonObject();
                so.addProperty("categoryCode", str(s.getAsJsonObject(), "code"));
                so.addProperty("categoryName", str(s.getAsJsonObject(), "name"));
                subs.add(so);
            }
            o.add("subCategory", subs);
            cats.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("categories", cats);
        o.addProperty("age", 0);
        o.addProperty("gender", 0);
        return o;
    }

    /** Ranked by sales; category "0" is all; gender keeps that gender's and unisex (0) items; age keeps items for that age. */
    synchronized JsonObject bestItems(String categoryCode, int gender, int age, String base) {
        String cat = categoryCode == null || categoryCode.isEmpty() ? "0" : categoryCode;
        List<JsonObject> list = items.stream()
                .filter(i -> "0".equals(cat) || inCategory(i, cat))
                .filter(i -> gender == 0 || i.get("gender").getAsInt() == 0 || i.get("gender").getAsInt() == gender)
                .filter(i -> age == 0 || contains(i.getAsJsonArray("ages"), age))
                .sorted(Comparator.comparingInt((JsonObject i) -> i.get("sales").getAsInt()).reversed())
                .collect(Collectors.toList());
        JsonArray out = new JsonArray();
        int rank = 1;
        for (JsonObject i : list) {
            JsonObject o = new JsonObject();
            o.addProperty("seqNo", rank++);
            o.addProperty("itemNo", str(i, "itemNo"));
            o.addProperty("name", str(i, "name"));
            o.addProperty("brandName", str(i, "brand"));
            o.addProperty("categoryID", str(i, "category"));
            o.addProperty("imageUrl", imageUrl(i, base));
            o.addProperty("binPrice", i.get("price").getAsLong());
            o.addProperty("nowPrice", i.get("discountPrice").getAsLong());
            o.addProperty("nowPriceText", won(i.get("discountPrice").getAsLong()));
            o.addProperty("discountRate", discountRate(i));
            o.addProperty("payCount", i.get("sales").getAsInt());
            o.addProperty("postScriptCount", reviewsOf(str(i, "itemNo")).size());
            o.addProperty("shippingCost", i.get("shippingFee").getAsInt());
            o.addProperty("shippingCostText", shippingText(i));
            out.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("items", out);
        return o;
    }

    // ---- home shopping tab ----

    /**
     * app.broadcast.HomeShoppingHome: the title, the channels' broadcasts on air at [now] (each channel
     * airs its items in turn, one an hour), the channel list and the aired items ranked by sales.
     */
    synchronized JsonObject homeShopping(String base, java.time.ZonedDateTime now) {
        JsonObject conf = data.getAsJsonObject("homeShopping");
        java.time.ZonedDateTime start = now.truncatedTo(java.time.temporal.ChronoUnit.HOURS);
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ROOT);
        JsonArray live = new JsonArray();
        JsonArray companies = new JsonArray();
        List<JsonObject> aired = new ArrayList<>();
        for (JsonElement ce : conf.getAsJsonArray("companies")) {
            JsonObject c = ce.getAsJsonObject();
            JsonObject company = new JsonObject();
            company.addProperty("CustNo", str(c, "id"));
            company.addProperty("CompId", str(c, "id"));
            company.addProperty("CompName", str(c, "name"));
            company.addProperty("CompLogo1", base + "/img/" + str(c, "id") + ".png");
            company.addProperty("CompLogo2", base + "/img/" + str(c, "id") + ".png");
            company.addProperty("CompUrl", "auction://homeshopping?compId=" + str(c, "id"));
            company.addProperty("LandingUrl", "auction://homeshopping?compId=" + str(c, "id"));
            company.add("Tracking", new JsonObject());
            companies.add(company);
            JsonArray channelItems = c.getAsJsonArray("items");
            for (JsonElement i : channelItems) aired.add(item(i.getAsString()));
            JsonObject item = item(channelItems.get(start.getHour() % channelItems.size()).getAsString());
            JsonObject b = new JsonObject();
            b.addProperty("BroadcastSeq", str(c, "id") + start.format(DateTimeFormatter.ofPattern("yyyyMMddHH")));
            b.addProperty("BroadcastDate", start.toLocalDate().toString());
            b.addProperty("BroadcastStartDate", start.format(f));
            b.addProperty("BroadcastEndDate", start.plusHours(1).format(f));
            b.addProperty("BroadcastNextStartDate", start.plusHours(1).format(f));
            b.addProperty("DisplayStartTime", start.format(DateTimeFormatter.ofPattern("HH:mm")));
            b.addProperty("BroadcastHour", String.valueOf(start.getHour()));
            b.addProperty("VideoType", 1);
            b.addProperty("BroadcastUrl", "");
            b.addProperty("ServerTime", now.format(f));
            b.add("CompanyInfo", company);
            b.add("BundleItemInfoList", new JsonArray());
            b.addProperty("ItemNo", str(item, "itemNo"));
            b.addProperty("ItemImage", imageUrl(item, base));
            b.addProperty("ItemName", str(item, "name"));
            b.addProperty("ItemText", str(item, "brand"));
            b.addProperty("LandingUrl", landing(item));
            b.addProperty("DiscountPrice", won(item.get("discountPrice").getAsLong()));
            b.addProperty("DiscountRate", String.valueOf(discountRate(item)));
            b.addProperty("ItemPrice", won(item.get("price").getAsLong()));
            b.addProperty("IsSoldOut", false);
            b.add("ItemImageTracking", new JsonObject());
            b.add("ItemInfoTracking", new JsonObject());
            b.add("CompTracking", new JsonObject());
            live.add(b);
        }
        JsonArray best = new JsonArray();
        aired.stream().sorted(Comparator.comparingInt((JsonObject i) -> i.get("sales").getAsInt()).reversed()).forEach(i -> {
            JsonObject c = channelOf(conf, str(i, "itemNo"));
            JsonObject o = new JsonObject();
            o.addProperty("ItemNo", str(i, "itemNo"));
            o.addProperty("ItemImage", imageUrl(i, base));
            o.addProperty("ItemName", str(i, "name"));
            o.addProperty("DealPromotionText", "");
            o.addProperty("ItemUrl", landing(i));
            o.addProperty("DiscountPrice", won(i.get("discountPrice").getAsLong()));
            o.addProperty("CompName", str(c, "name"));
            o.addProperty("CompLogo", base + "/img/" + str(c, "id") + ".png");
            o.addProperty("CompUrl", "auction://homeshopping?compId=" + str(c, "id"));
            o.addProperty("IsAlarmEnable", false);
            o.addProperty("VodYN", "N");
            o.add("ItemInfoTracking", new JsonObject());
            o.add("VideoTracking", new JsonObject());
            best.add(o);
        });
        JsonArray areas = new JsonArray();
        areas.add(homeArea(1, "LiveBox", "LiveBoxList", live));
        areas.add(homeArea(2, "Company", "CompanyList", companies));
        areas.add(homeArea(9, "Best", "BestItemList", best));
        JsonObject o = new JsonObject();
        o.add("TopSchedule", schedule());
        o.add("BottomSchedule", schedule());
        o.add("HomeAreas", areas);
        return o;
    }

    private static JsonObject channelOf(JsonObject conf, String itemNo) {
        for (JsonElement ce : conf.getAsJsonArray("companies")) {
            for (JsonElement i : ce.getAsJsonObject().getAsJsonArray("items")) {
                if (i.getAsString().equals(itemNo)) return ce.getAsJsonObject();
            }
        }
        throw new IllegalStateException("no channel airs " + itemNo);
    }

    private static JsonObject homeArea(int type, String typeName, String listName, JsonArray list) {
        JsonObject contents = new JsonObject();
        contents.add(listName, list);
        JsonObject a = new JsonObject();
        a.addProperty("Type", type);
        a.addProperty("TypeName", typeName);
        a.add("Contents", contents);
        return a;
    }

    private static JsonObject schedule() {
        JsonObject o = new JsonObject();
        o.addProperty("LandingUrl", "auction://homeshopping/schedule");
        return o;
    }

    // ---- search ----

    /** search/page SearchPageResponse.Data: recent keywords and the popular ranking (counts grow with searches). */
    synchronized JsonObject searchKeywords() {
        JsonObject o = new JsonObject();
        o.add("RecentKeywordList", strings(recentKeywords.toArray(new String[0])));
        JsonObject popular = new JsonObject();
        popular.addProperty("PopularKeywordBaseDateText", LocalDate.now().toString());
        JsonArray list = new JsonArray();
        int rank = 1;
        for (String k : popularRanking()) {
            JsonObject v = new JsonObject();
            v.addProperty("Rank", rank);
            Integer prev = keywordPrevRank.get(k);
            v.addProperty("RankingFluctuation", prev == null ? 0 : prev - rank);
            v.addProperty("Keyword", k);
            list.add(v);
            rank++;
        }
        popular.add("PopularKeywordList", list);
        o.add("PopularKeywordListInfo", popular);
        o.add("PopularKeywordList", list); // the old v2 search page reads the list here
        return o;
    }

    /**
     * The keywords recommended for a typed text (the ranked keywords, then the names
     * of the items, that hold it) and the category path of its first item.
     */
    synchronized JsonObject recommendKeywords(String typed) {
        String q = typed == null ? "" : typed.trim().toLowerCase(Locale.ROOT);
        Set<String> words = new LinkedHashSet<>();
        JsonObject category = new JsonObject();
        if (!q.isEmpty()) {
            for (String k : popularRanking()) if (k.toLowerCase(Locale.ROOT).contains(q)) words.add(k);
            for (JsonObject i : items) {
                if (!str(i, "name").toLowerCase(Locale.ROOT).contains(q)) continue;
                words.add(str(i, "name"));
                if (category.size() == 0) {
                    JsonArray path = new JsonArray();
                    String c = str(i, "category");
                    for (String code : parentCategory.containsKey(c) ? List.of(parentCategory.get(c), c) : List.of(c)) {
                        JsonObject o = new JsonObject();
                        o.addProperty("Name", categoryNames.get(code));
                        o.addProperty("Code", code);
                        path.add(o);
                    }
                    category.addProperty("Keyword", typed.trim());
                    category.add("CategoryList", path);
                }
            }
        }
        JsonArray list = new JsonArray();
        words.stream().limit(10).forEach(w -> {
            JsonObject o = new JsonObject();
            o.addProperty("Keyword", w);
            list.add(o);
        });
        JsonObject o = new JsonObject();
        o.add("RecommendCategory", category);
        o.add("RecommendKeyword", list);
        return o;
    }

    private List<String> popularRanking() {
        return keywordCounts.entrySet().stream()
                .sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                .limit(10).map(Map.Entry::getKey).collect(Collectors.toList());
    }

    synchronized JsonObject addRecentKeyword(String keyword) {
        if (keyword == null || keyword.isBlank()) return null;
        String k = keyword.trim();
        recentKeywords.remove(k);
        recentKeywords.addFirst(k);
        while (recentKeywords.size() > MAX_RECENT) recentKeywords.removeLast();
        return success(true);
    }

    /** null = delete all. */
    synchronized JsonObject deleteRecentKeyword(String keyword) {
        if (keyword == null) {
            recentKeywords.clear();
            return success(true);
        }
        return success(recentKeywords.remove(keyword.trim()));
    }

    /** SearchSuggestKeywordData: keywords (item names, brands, popular keywords) and categories that match the hint. */
    synchronized JsonObject suggest(String hint) {
        JsonObject o = new JsonObject();
        o.addProperty("keyword", hint);
        JsonArray keywords = new JsonArray();
        if (hint == null || hint.isBlank()) {
            o.add("recommendKeyword", keywords);
            return o;
        }
        String h = hint.trim().toLowerCase(Locale.ROOT);
        LinkedHashSet<String> found = new LinkedHashSet<>();
        for (String k : popularRanking()) if (k.toLowerCase(Locale.ROOT).contains(h)) found.add(k);
        LinkedHashSet<String> cats = new LinkedHashSet<>();
        for (JsonObject i : items) {
            for (String k : new String[]{str(i, "brand"), str(i, "name")}) {
                if (k.toLowerCase(Locale.ROOT).contains(h)) {
                    found.add(k.toLowerCase(Locale.ROOT));
                    cats.add(str(i, "category"));
                }
            }
        }
        int priority = 1;
        for (String k : found) {
            if (priority > 10) break;
            JsonObject v = new JsonObject();
            v.addProperty("keyword", k);
            v.addProperty("hint", hint);
            v.addProperty("priority", String.valueOf(priority++));
            keywords.add(v);
        }
        o.add("recommendKeyword", keywords);
        if (!cats.isEmpty()) {
            JsonObject rc = new JsonObject();
            rc.addProperty("keyword", hint);
            JsonArray list = new JsonArray();
            for (String c : cats) {
                JsonObject co = new JsonObject();
                co.addProperty("code", c);
                co.addProperty("name", categoryNames.get(c));
                list.add(co);
            }
            rc.add("categoryList", list);
            o.add("recommendCategory", rc);
        }
        return o;
    }

    /**
     * search/v3 SearchPageResponse.Data for a browse raw URL: api://search?keyword=..[&f=c:CAT] or
     * api://list?category=.., with s= sort (rank, price_asc, price_desc, review, new) and p= page.
     */
    synchronized JsonObject browse(String rawUrl, String base) {
        if (rawUrl == null || !rawUrl.startsWith("api://")) throw new BackendServer.Failure(1002, "rawUrl must start with api://");
        String rest = rawUrl.substring("api://".length());
        String kind = rest.contains("?") ? rest.substring(0, rest.indexOf('?')) : rest;
        Map<String, String> q = BackendServer.parseQuery(rest.contains("?") ? rest.substring(rest.indexOf('?') + 1) : "");
        String keyword = q.getOrDefault("keyword", "").trim();
        String category = q.getOrDefault("category", "");
        String filter = q.getOrDefault("f", "");
        if (filter.startsWith("c:")) category = filter.substring(2);
        String sort = q.getOrDefault("s", "rank");
        int page = q.containsKey("p") ? Integer.parseInt(q.get("p")) : 1;
        if (kind.equals("search") && !keyword.isEmpty()) {
            keywordCounts.merge(keyword.toLowerCase(Locale.ROOT), 1, Integer::sum);
        }

        String[] words = keyword.toLowerCase(Locale.ROOT).split("\\s+");
        String cat = category;
        Predicate<JsonObject> matches = i -> {
            if (!cat.isEmpty() && !inCategory(i, cat)) return false;
            String text = (str(i, "name") + " " + str(i, "brand") + " " + categoryNames.get(str(i, "category"))).toLowerCase(Locale.ROOT);
            for (String w : words) if (!w.isEmpty() && !text.contains(w)) return false;
            return true;
        };
        Comparator<JsonObject> order = switch (sort) {
            case "price_asc" -> Comparator.comparingLong(i -> i.get("discountPrice").getAsLong());
            case "price_desc" -> Comparator.comparingLong((JsonObject i) -> i.get("discountPrice").getAsLong()).reversed();
            case "review" -> Comparator.comparingInt((JsonObject i) -> reviewsOf(str(i, "itemNo")).size()).reversed();
            case "new" -> Comparator.comparing((JsonObject i) -> str(i, "registered")).reversed();
            default -> Comparator.comparingInt((JsonObject i) -> i.get("sales").getAsInt()).reversed();
        };
        List<JsonObject> found = items.stream().filter(matches).sorted(order).collect(Collectors.toList());

        JsonArray regions = new JsonArray();
        JsonObject header = viewModel("Header");
        header.addProperty("totalCount", String.valueOf(found.size()));
        header.addProperty("selectedSort", sort);
        JsonArray sorts = new JsonArray();
        String[][] sortNames = {{"rank", "Ranking"}, {"price_asc", "Lowest price"}, {"price_desc", "Highest price"},
                {"review", "Most reviews"}, {"new", "Newest"}};
        for (String[] code : sortNames) {
            JsonObject st = new JsonObject();
            st.addProperty("code", code[0]);
            st.add("name", textValue(code[1], withParam(rawUrl, "s", code[0], true)));
            sorts.add(st);
        }
        header.add("sortTypeList", sorts);
        regions.add(region("content_status_information", header));

        JsonArray rows = new JsonArray();
        if (found.isEmpty()) {
            JsonObject none = viewModel("NoResult");
            none.addProperty("keyword", keyword);
            none.addProperty("categoryCode", category);
            none.addProperty("isFilter", !category.isEmpty());
            rows.add(row(none));
        }
        int from = (page - 1) * SEARCH_PAGE_SIZE;
        for (int k = from; k < Math.min(found.size(), from + SEARCH_PAGE_SIZE); k++) {
            rows.add(row(searchItem(found.get(k), base)));
        }
        if (from + SEARCH_PAGE_SIZE < found.size()) {
            JsonObject pager = viewModel("Pagination");
            pager.addProperty("isVisibleMoreItem", true);
            pager.add("nextPage", textValue(String.valueOf(page + 1), withParam(rawUrl, "p", String.valueOf(page + 1), false)));
            rows.add(row(pager));
        }
        JsonObject list = new JsonObject();
        list.addProperty("name", "content_body");
        JsonArray modules = new JsonArray();
        JsonObject m = new JsonObject();
        m.add("rows", rows);
        modules.add(m);
        list.add("modules", modules);
        regions.add(list);

        JsonObject o = new JsonObject();
        o.add("regions", regions);
        return o;
    }

    private JsonObject searchItem(JsonObject i, String base) {
        JsonObject o = viewModel("ItemCardGeneral");
        String itemNo = str(i, "itemNo");
        o.addProperty("itemNo", itemNo);
        JsonObject item = textValue(str(i, "name"), landing(i));
        item.addProperty("imageUrl", imageUrl(i, base));
        o.add("item", item);
        o.add("brand", textValue(str(i, "brand"), null));
        JsonObject price = new JsonObject();
        price.addProperty("binPrice", String.format(Locale.ROOT, "%,d", i.get("discountPrice").getAsLong()));
        price.addProperty("binPriceUnit", "원");
        if (discountRate(i) > 0) {
            price.addProperty("discountRate", String.valueOf(discountRate(i)));
            price.addProperty("discountRateUnit", "%");
        }
        o.add("price", price);
        o.addProperty("clickUrl", landing(i));
        o.addProperty("isFavoriteItem", favorites.contains(itemNo));
        return o;
    }

    private static JsonObject viewModel(String modelName) {
        JsonObject o = new JsonObject();
        o.addProperty("modelName", modelName);
        return o;
    }

    /** The results list's cell design each model is drawn with (SrpCellAdapter.CellType). */
    private static final Map<String, String> SRP_DESIGNS = Map.of(
            "Header", "A_SrpHeaderCell",
            "NoResult", "A_SrpNoResultCell",
            "Pagination", "A_SrpPaginationCell",
            "ItemCardGeneral", "A_SrpItemCardGeneralListV3Cell");

    private static JsonObject row(JsonObject viewModel) {
        JsonObject r = new JsonObject();
        String modelName = viewModel.get("modelName").getAsString();
        r.addProperty("designName", SRP_DESIGNS.getOrDefault(modelName, modelName));
        r.add("viewModel", viewModel);
        return r;
    }

    private static JsonObject region(String name, JsonObject viewModel) {
        JsonObject m = new JsonObject();
        JsonArray rows = new JsonArray();
        rows.add(row(viewModel));
        m.add("rows", rows);
        JsonArray modules = new JsonArray();
        modules.add(m);
        JsonObject r = new JsonObject();
        r.addProperty("name", name);
        r.add("modules", modules);
        return r;
    }

    private static JsonObject textValue(String text, String link) {
        JsonObject o = new JsonObject();
        o.addProperty("text", text);
        if (link != null) o.addProperty("link", link);
        return o;
    }

    /** The raw URL with one parameter set; a new sort starts again at page 1. */
    private static String withParam(String rawUrl, String key, String value, boolean resetPage) {
        String head = rawUrl.contains("?") ? rawUrl.substring(0, rawUrl.indexOf('?')) : rawUrl;
        Map<String, String> q = BackendServer.parseQuery(rawUrl.contains("?") ? rawUrl.substring(rawUrl.indexOf('?') + 1) : "");
        q.put(key, value);
        if (resetPage) q.remove("p");
        return head + "?" + q.entrySet().stream()
                .map(e -> e.getKey() + "=" + java.net.URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8))
                .collect(Collectors.joining("&"));
    }

    // ---- favourites, cart, checkout ----

    synchronized JsonObject setFavorite(String itemNo, boolean add) {
        item(itemNo);
        boolean changed = add ? favorites.add(itemNo) : favorites.remove(itemNo);
        JsonObject o = new JsonObject();
        o.addProperty("message", changed ? (add ? "added to favourites" : "removed from favourites")
                : (add ? "already a favourite" : "not a favourite"));
        return o;
    }

    // ---- the old best-100 list ----

    /**
     * The items of a category (its code less the trailing "00" levels; "00000000" for all), best
     * sellers first, from start, at most count, as the old list's rows.
     */
    synchronized JsonArray best100Items(String categoryId, int start, int count) {
        String prefix = categoryId == null ? "" : categoryId;
        while (prefix.endsWith("00")) prefix = prefix.substring(0, prefix.length() - 2);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject i : items) {
            if (str(i, "category").startsWith(prefix)) list.add(i);
        }
        list.sort((a, b) -> Integer.compare(b.has("sales") ? b.get("sales").getAsInt() : 0, a.has("sales") ? a.get("sales").getAsInt() : 0));
        JsonArray out = new JsonArray();
        for (int n = Math.max(start, 0); n < list.size() && n < start + count; n++) {
            JsonObject i = list.get(n);
            JsonObject r = new JsonObject();
            r.addProperty("itemno", str(i, "itemNo"));
            r.addProperty("seller", str(i, "seller"));
            r.addProperty("itemname", str(i, "name"));
            r.addProperty("category", str(i, "category"));
            r.addProperty("price", i.has("discountPrice") ? i.get("discountPrice").getAsInt() : i.get("price").getAsInt());
            r.addProperty("shippingfee", i.has("shippingFee") ? i.get("shippingFee").getAsInt() : 0);
            r.addProperty("ranking", n + 1);
            out.add(r);
        }
        return out;
    }

    // ---- the old v1 search result list ----

    /**
     * The items whose names hold every word of the keyword and not the left-out one, in the
     * category (a code prefix, as best100Items reads it), of the seller and within the prices
     * (-1 or 0: no bound); sorted (2 low price, 3 high price, 1 and 4 best sellers, else as listed),
     * the page (from 0) of pageSize rows, with the total and the (sub) categories they fall in.
     */
    synchronized JsonObject v1SearchResults(String keyword, String exclude, String category, String seller,
            int minPrice, int maxPrice, int sort, int page, int pageSize) {
        String prefix = category == null ? "" : category;
        while (prefix.endsWith("00")) prefix = prefix.substring(0, prefix.length() - 2);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject i : items) {
            String name = str(i, "name").toLowerCase();
            int price = i.has("discountPrice") ? i.get("discountPrice").getAsInt() : i.get("price").getAsInt();
            boolean match = str(i, "category").startsWith(prefix)
                    && (seller == null || seller.isEmpty() || seller.equals(str(i, "seller")))
                    && (exclude == null || exclude.isEmpty() || !name.contains(exclude.toLowerCase()))
                    && (minPrice <= 0 || price >= minPrice) && (maxPrice <= 0 || price <= maxPrice);
            for (String w : (keyword == null ? "" : keyword.toLowerCase()).trim().split("\\s+")) {
                match &= name.contains(w);
            }
            if (match) list.add(i);
        }
        java.util.function.ToIntFunction<JsonObject> price = i -> i.has("discountPrice") ? i.get("discountPrice").getAsInt() : i.get("price").getAsInt();
        java.util.function.ToIntFunction<JsonObject> sales = i -> i.has("sales") ? i.get("sales").getAsInt() : 0;
        if (sort == 2) list.sort(java.util.Comparator.comparingInt(price));
        else if (sort == 3) list.sort(java.util.Comparator.comparingInt(price).reversed());
        else if (sort == 1 || sort == 4) list.sort(java.util.Comparator.comparingInt(sales).reversed());
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject i : list) counts.merge(str(i, "category"), 1, Integer::sum);
        JsonArray rows = new JsonArray();
        for (int n = Math.max(page, 0) * pageSize; n < list.size() && n < (Math.max(page, 0) + 1) * pageSize; n++) {
            JsonObject i = list.get(n);
            JsonObject r = new JsonObject();
            r.addProperty("itemno", str(i, "itemNo"));
            r.addProperty("seller", str(i, "seller"));
            r.addProperty("itemname", str(i, "name"));
            r.addProperty("category", str(i, "category"));
            r.addProperty("price", price.applyAsInt(i));
            r.addProperty("shippingfee", i.has("shippingFee") ? i.get("shippingFee").getAsInt() : 0);
            rows.add(r);
        }
        JsonArray cats = new JsonArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JsonObject c = new JsonObject();
            c.addProperty("SearchKeyword", keyword);
            c.addProperty("CategoryID", e.getKey());
            c.addProperty("CategoryName", categoryNames.get(e.getKey()));
            c.addProperty("NumOfItems", e.getValue());
            cats.add(c);
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalNumberOfEntries", list.size());
        o.addProperty("totalNumberOfPages", pageSize <= 0 ? 0 : (list.size() + pageSize - 1) / pageSize);
        o.add("itemList", rows);
        o.add("categoryList", cats);
        return o;
    }

    /** The old add-to-favourites: Result is false, with the reason, when the item was there already. */
    synchronized JsonObject addFavoriteItem(String itemNo) {
        item(itemNo);
        boolean added = favorites.add(itemNo);
        JsonObject o = new JsonObject();
        o.addProperty("Result", added);
        o.addProperty("FalseMessage", added ? "" : "already a favourite");
        return o;
    }

    public synchronized boolean isFavorite(String itemNo) {
        return favorites.contains(itemNo);
    }

    synchronized JsonObject cartCount() {
        JsonObject o = new JsonObject();
        o.addProperty("cartCount", cart.size());
        o.addProperty("starCount", (int) cart.stream().filter(l -> item(str(l, "itemNo")).get("fastDelivery").getAsBoolean()).count());
        o.addProperty("expressCount", 0);
        return o;
    }

    /**
     * AddCartRequestVM -> AddCartResponseVM. Each order line needs a known item, a stock number of
     * its options (when it has options) and a quantity within that option's stock; all lines go in
     * or none. Checkout keeps its lines apart from the cart.
     */
    synchronized JsonObject addCart(JsonObject request, boolean checkout) {
        JsonArray infos = request.getAsJsonArray("orderInfos");
        List<JsonObject> lines = new ArrayList<>();
        String error = infos == null || infos.isEmpty() ? "no items to order" : null;
        for (int k = 0; error == null && k < infos.size(); k++) {
            JsonObject info = infos.get(k).getAsJsonObject();
            JsonObject item = itemsByNo.get(BackendServer.string(info, "itemNo"));
            if (item == null) {
                error = "unknown item " + BackendServer.string(info, "itemNo");
                break;
            }
            JsonObject req = info.has("requiredOrderOption") && info.get("requiredOrderOption").isJsonObject()
                    ? info.getAsJsonObject("requiredOrderOption") : new JsonObject();
            int qty = req.has("quantity") && !req.get("quantity").isJsonNull() ? req.get("quantity").getAsInt() : 1;
            Long stockNo = req.has("stockNo") && !req.get("stockNo").isJsonNull() ? req.get("stockNo").getAsLong() : null;
            // select-type options name their stock in selectTypeOptions, with stockNo 0
            if ((stockNo == null || stockNo == 0) && req.has("selectTypeOptions") && req.get("selectTypeOptions").isJsonArray()
                    && !req.getAsJsonArray("selectTypeOptions").isEmpty()) {
                JsonObject select = req.getAsJsonArray("selectTypeOptions").get(0).getAsJsonObject();
                if (select.has("selectTypeStockNo") && !select.get("selectTypeStockNo").isJsonNull()) stockNo = select.get("selectTypeStockNo").getAsLong();
            }
            JsonObject option = null;
            if (!item.getAsJsonArray("options").isEmpty()) {
                option = stockNo == null ? null : option(item, stockNo);
                if (option == null) {
                    error = "choose an option of " + str(item, "name");
                    break;
                }
            }
            if (qty < 1) error = "quantity must be at least 1";
            else if (option != null && qty > option.get("stock").getAsInt()) {
                error = str(option, "name") + " has only " + option.get("stock").getAsInt() + " left";
            }
            if (error != null) break;
            JsonObject line = new JsonObject();
            line.addProperty("itemNo", str(item, "itemNo"));
            if (stockNo != null) line.addProperty("stockNo", stockNo);
            line.addProperty("quantity", qty);
            lines.add(line);
        }
        JsonObject o = new JsonObject();
        if (error != null) {
            o.addProperty("isSuccess", false);
            o.addProperty("alertMessage", error);
            return o;
        }
        JsonArray nos = new JsonArray();
        for (JsonObject line : lines) {
            String no = (checkout ? "O" : "C") + (nextCartNo++);
            line.addProperty("cartNo", no);
            nos.add(no);
            (checkout ? checkouts : cart).add(line);
        }
        o.addProperty("isSuccess", true);
        o.addProperty("cartNos", lines.stream().map(l -> str(l, "cartNo")).collect(Collectors.joining(",")));
        o.add("cartNoList", nos);
        o.addProperty("isShowCart", !checkout);
        return o;
    }

    // ---- item page ----

    /** VipDetail */
    synchronized JsonObject itemDetail(String itemNo, String base) {
        JsonObject i = item(itemNo);
        JsonObject o = new JsonObject();
        o.addProperty("ItemNo", itemNo);
        o.addProperty("ItemName", str(i, "name"));
        o.addProperty("SellerID", str(i, "seller"));
        o.addProperty("CategoryCode", str(i, "category"));
        JsonObject cd = new JsonObject();
        cd.add("LCategory", vipCategory(parentCategory.get(str(i, "category"))));
        cd.add("MCategory", vipCategory(str(i, "category")));
        o.add("CategoryDetail", cd);
        JsonArray images = new JsonArray();
        JsonObject img = new JsonObject();
        img.addProperty("HighResolutionUrl", imageUrl(i, base));
        img.addProperty("LowResolutionUrl", imageUrl(i, base));
        images.add(img);
        o.add("ItemImages", images);
        o.addProperty("Price", i.get("price").getAsLong());
        o.addProperty("DiscountPrice", i.get("discountPrice").getAsLong());
        o.addProperty("DiscountRateString", discountRate(i) > 0 ? discountRate(i) + "%" : null);
        o.addProperty("IsFavoriteItem", favorites.contains(itemNo));
        o.addProperty("IsFasterDelivery", i.get("fastDelivery").getAsBoolean());
        o.addProperty("BuyQty", String.valueOf(i.get("sales").getAsInt()));
        List<JsonObject> reviews = reviewsOf(itemNo);
        o.addProperty("SumFeedBackCnt", String.valueOf(reviews.size()));
        o.addProperty("ItemSatisfactionScoreText", String.format(Locale.ROOT, "%.1f", averageScore(reviews)));
        o.addProperty("QnaCnt", String.valueOf(qna.stream().filter(t -> itemNo.equals(str(t, "itemNo"))).count()));
        o.addProperty("MaxBuyableQty", maxBuyable(i));
        o.addProperty("IsOptionLayerVisible", true);
        o.add("OrderOptions", orderOptions(i));
        o.add("BottomButton", bottomButtons());
        o.add("AddCartAvailable", addCartAvailable());
        o.add("ShippingFeeList", vipShippingFees(i));
        o.add("SellerShopInfo", vipSellerShop(i, base));
        vipDetailSections(o, i);
        vipHomeShopping(o, i, base, java.time.ZonedDateTime.now());
        vipGroupItems(o, itemNo, base);
        o.addProperty("IsBigSmileItem", isBigSmileItem(itemNo));
        o.add("Shipping", compactShipping(i));
        vipInstantDiscount(o, i, base);
        vipRental(o, itemNo);
        vipMobilePhone(o, i);
        vipUpdatePopup(o, itemNo);
        vipNotices(o, i, base);
        vipDeliveryStatistics(o, itemNo);
        vipSmileDeliveryTogether(o, i, base);
        vipBigSmileRecommend(o, i, base);
        return o;
    }

    // ---- item page detail tab: the delivery statistics ----

    /**
     * The item's delivery statistics (vipDetail.deliveryStatistics): of its past deliveries, the
     * share that arrived the next day, in 2 days and in 3 days or more (the largest share selected,
     * and told in the core text); the usual arrival day; the fee line with the courier, and the
     * courier in the fee's detail list; the info popover's lines name the courier and the deliveries counted.
     */
    private void vipDeliveryStatistics(JsonObject o, String itemNo) {
        for (JsonElement e : data.getAsJsonObject("vipDetail").getAsJsonArray("deliveryStatistics")) {
            JsonObject d = e.getAsJsonObject();
            if (!itemNo.equals(str(d, "itemNo"))) continue;
            JsonArray days = d.getAsJsonArray("arrivalDays");
            int[] counts = new int[3];
            for (JsonElement day : days) counts[Math.min(day.getAsInt(), 3) - 1]++;
            String[] names = {"Next day", "In 2 days", "In 3+ days"};
            int top = 0;
            for (int k = 1; k < 3; k++) if (counts[k] > counts[top]) top = k;
            JsonArray statistics = new JsonArray();
            for (int k = 0; k < 3; k++) {
                JsonObject s = new JsonObject();
                s.addProperty("Text", names[k]);
                s.addProperty("Statistic", Math.round(counts[k] * 100f / days.size()));
                s.addProperty("Selected", k == top);
                statistics.add(s);
            }
            JsonObject arrival = new JsonObject();
            arrival.addProperty("CoreText", Math.round(counts[top] * 100f / days.size()) + "% of orders arrived " + names[top].toLowerCase(Locale.ROOT));
            arrival.add("Statistics", statistics);
            JsonObject stats = new JsonObject();
            JsonArray notes = new JsonArray();
            notes.add("Courier: " + str(d, "courier"));
            notes.add("Based on " + days.size() + " past deliveries");
            stats.add("IconInfo", notes);
            stats.add("ExpectedDepartureDate", displayTexts("Usually arrives " + names[top].toLowerCase(Locale.ROOT)));
            stats.add("ArrivalStatistics", arrival);
            o.add("ShippingDeliveryStatistics", stats);
            JsonObject info = o.getAsJsonArray("ShippingFeeList").get(0).getAsJsonObject().getAsJsonObject("ShippingInfo");
            JsonObject title = info.getAsJsonObject("ShippingInfoTitle");
            title.addProperty("ShippingFeeText", str(title, "DetailText"));
            title.addProperty("ShippingInfo", str(d, "courier"));
            JsonObject line = new JsonObject();
            line.addProperty("ContentDetail", str(d, "courier"));
            line.add("HighLightText", new JsonArray());
            JsonArray lines = new JsonArray();
            lines.add(line);
            JsonObject courier = new JsonObject();
            courier.addProperty("Title", "Courier");
            courier.add("ContentList", lines);
            JsonArray detail = new JsonArray();
            detail.add(courier);
            info.add("ShippingInfoDetail", detail);
        }
    }

    // ---- item page detail tab: the shop's notice and the seller's trade rule ----

    /**
     * The notice of the item's shop (vipDetail.managerNotices) and the trade rule of its seller
     * (vipDetail.tradeRuleNotices): the rule's text with its linked words after it, which open the
     * terms page on this server.
     */
    private void vipNotices(JsonObject o, JsonObject item, String base) {
        String seller = str(item, "seller");
        for (JsonElement e : data.getAsJsonObject("vipDetail").getAsJsonArray("managerNotices")) {
            JsonObject n = e.getAsJsonObject();
            if (!seller.equals(str(n, "seller"))) continue;
            JsonObject notice = new JsonObject();
            notice.addProperty("contents", str(n, "contents"));
            o.add("ManagerNotice", notice);
        }
        for (JsonElement e : data.getAsJsonObject("vipDetail").getAsJsonArray("tradeRuleNotices")) {
            JsonObject n = e.getAsJsonObject();
            if (!seller.equals(str(n, "seller"))) continue;
            JsonObject rule = new JsonObject();
            rule.addProperty("Text", str(n, "text") + " " + str(n, "link"));
            rule.addProperty("UnderLineText", str(n, "link"));
            rule.addProperty("UnderLineTextColor", "#1A73E8");
            rule.addProperty("UnderLineTextLandingUrl", base + str(n, "path"));
            o.add("TradeRuleNotice", rule);
        }
    }

    // ---- item page detail tab: the ad API's view-together items ----

    /**
     * The ad API's answer for an item page (vip-ad-list): the items viewed together with it are the
     * other items of its top category, best sellers first (at most 10), each with its sale price and
     * its item link. An item with no such items gets no list. The items bought together with it are
     * its seller's other items, best sellers first; a seller with no other item gives no such list.
     */
    synchronized JsonObject vipAds(String itemNo, String base) {
        String top = str(item(itemNo), "category").substring(0, 2);
        List<JsonObject> others = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            if (!itemNo.equals(str(i, "itemNo")) && str(i, "category").startsWith(top)) others.add(i);
        }
        others.sort(Comparator.comparingInt((JsonObject i) -> i.get("sales").getAsInt()).reversed());
        JsonObject o = new JsonObject();
        JsonArray items = cpcItems(others, base);
        List<JsonObject> seller = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            if (!itemNo.equals(str(i, "itemNo")) && str(i, "seller").equals(str(item(itemNo), "seller"))) seller.add(i);
        }
        seller.sort(Comparator.comparingInt((JsonObject i) -> i.get("sales").getAsInt()).reversed());
        if (!seller.isEmpty()) {
            JsonObject popup = new JsonObject();
            popup.addProperty("type", "Info");
            popup.addProperty("title", "About these items");
            popup.addProperty("content", "Other items of this seller.");
            JsonObject bt = new JsonObject();
            bt.addProperty("title", "Buy together");
            bt.add("popupInfo", popup);
            bt.add("items", cpcItems(seller, base));
            o.add("vipBtInfo", bt);
        }
        if (items.size() == 0) return o;
        JsonObject popup = new JsonObject();
        popup.addProperty("type", "Ad");
        popup.addProperty("title", "About these items");
        popup.addProperty("content", "Sellers pay to show these items here.");
        JsonObject vt = new JsonObject();
        vt.addProperty("title", "Viewed together");
        vt.add("popupInfo", popup);
        vt.add("items", items);
        o.add("vipVtInfo", vt);
        return o;
    }

    /** The ad API's items: at most 10 of the given ones, each with its sale price and item link. */
    private JsonArray cpcItems(List<JsonObject> from, String base) {
        JsonArray items = new JsonArray();
        for (JsonObject i : from.subList(0, Math.min(10, from.size()))) {
            JsonObject c = new JsonObject();
            c.addProperty("goodsNo", str(i, "itemNo"));
            c.addProperty("goodsName", str(i, "name"));
            c.addProperty("imageUrl", imageUrl(i, base));
            c.addProperty("price", String.valueOf(i.get("discountPrice").getAsLong()));
            c.addProperty("itemDetailViewUrl", "auction://item?itemno=" + str(i, "itemNo"));
            c.addProperty("itemType", "Normal");
            c.addProperty("isAdItem", true);
            c.addProperty("isShowAdTag", true);
            items.add(c);
        }
        return items;
    }

    /**
     * A big-smile sale item's recommended items (RecommendedItemsBSD), in two tabs: the other items of
     * its top category, then the best sellers of all items; each best sellers first, at most 5, with
     * its sale price (and its discount), a cart button for a fast-delivery item. None for another item.
     */
    private void vipBigSmileRecommend(JsonObject o, JsonObject item, String base) {
        String itemNo = str(item, "itemNo");
        if (!isBigSmileItem(itemNo)) return;
        List<JsonObject> sameCategory = new ArrayList<>();
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            if (itemNo.equals(str(i, "itemNo"))) continue;
            all.add(i);
            if (str(i, "category").startsWith(str(item, "category").substring(0, 2))) sameCategory.add(i);
        }
        JsonArray tabs = new JsonArray();
        tabs.add(bigSmileTab("Same category", sameCategory, base));
        tabs.add(bigSmileTab("Best sellers", all, base));
        JsonObject text = new JsonObject();
        text.addProperty("Text", "Big Smile picks");
        JsonArray texts = new JsonArray();
        texts.add(text);
        JsonObject header = new JsonObject();
        header.add("Text", texts);
        JsonObject r = new JsonObject();
        r.add("Header", header);
        r.add("Tabs", tabs);
        o.add("RecommendedItemsBSD", r);
    }

    private JsonObject bigSmileTab(String title, List<JsonObject> items, String base) {
        items.sort(Comparator.comparingInt((JsonObject i) -> i.get("sales").getAsInt()).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject i : items.subList(0, Math.min(5, items.size()))) {
            JsonObject e = new JsonObject();
            e.addProperty("ItemNo", str(i, "itemNo"));
            e.addProperty("ItemName", str(i, "name"));
            e.addProperty("ImageUrl", imageUrl(i, base));
            e.addProperty("LandingUrl", "auction://item?itemno=" + str(i, "itemNo"));
            JsonObject price = new JsonObject();
            price.add("PriceText", displayTexts(won(i.get("discountPrice").getAsLong()) + " won"));
            if (discountRate(i) > 0) price.add("DiscountRateText", displayTexts(discountRate(i) + "%"));
            e.add("PriceInfo", price);
            JsonObject cart = new JsonObject();
            cart.addProperty("IsCartVisible", true);
            cart.addProperty("IsSmileDelivery", i.get("fastDelivery").getAsBoolean());
            e.add("CartInfo", cart);
            list.add(e);
        }
        JsonObject header = new JsonObject();
        header.addProperty("Text", title);
        JsonObject tab = new JsonObject();
        tab.add("Header", header);
        tab.add("ItemList", list);
        return tab;
    }

    /**
     * A fast-delivery item's other fast-delivery items that ship free (RecommendedItemsSmileDelivery),
     * best sellers first, at most 10; none for another item or when there are no such items.
     */
    private void vipSmileDeliveryTogether(JsonObject o, JsonObject item, String base) {
        if (!item.get("fastDelivery").getAsBoolean()) return;
        List<JsonObject> free = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            if (!str(item, "itemNo").equals(str(i, "itemNo")) && i.get("fastDelivery").getAsBoolean()
                    && i.get("shippingFee").getAsLong() == 0) free.add(i);
        }
        if (free.isEmpty()) return;
        free.sort(Comparator.comparingInt((JsonObject i) -> i.get("sales").getAsInt()).reversed());
        JsonArray items = new JsonArray();
        for (JsonObject i : free.subList(0, Math.min(10, free.size()))) {
            JsonObject f = new JsonObject();
            f.addProperty("ItemNo", str(i, "itemNo"));
            f.addProperty("ItemName", str(i, "name"));
            f.addProperty("ItemDetailViewUrl", "auction://item?itemno=" + str(i, "itemNo"));
            f.addProperty("ImageUrl", imageUrl(i, base));
            f.addProperty("Price", i.get("discountPrice").getAsLong());
            f.addProperty("IsFreeDelivery", true);
            items.add(f);
        }
        JsonObject title = new JsonObject();
        title.addProperty("Title1", "Free delivery together");
        JsonObject r = new JsonObject();
        r.add("TitleArea", title);
        r.add("Items", items);
        o.add("RecommendedItemsSmileDelivery", r);
    }

    // ---- item page detail tab: an item that needs a newer app ----

    /**
     * The update popup of an item that only a newer app can sell (vipDetail.updatePopups): its text
     * names the version the item needs; a forced update has no close button, a manual one a "Later".
     * No button address is sent, so the app opens its own store page.
     */
    private void vipUpdatePopup(JsonObject o, String itemNo) {
        JsonArray popups = data.getAsJsonObject("vipDetail").getAsJsonArray("updatePopups");
        if (popups == null) return;
        for (JsonElement e : popups) {
            JsonObject u = e.getAsJsonObject();
            if (!itemNo.equals(str(u, "itemNo"))) continue;
            boolean force = u.get("force").getAsBoolean();
            JsonObject info = new JsonObject();
            info.addProperty("MinVersion", str(u, "minVersion"));
            info.add("PopupContent", displayTexts("This item can be bought with app version " + str(u, "minVersion") + " or later."));
            info.addProperty("UpdateType", force ? "Force" : "Manual");
            info.addProperty("BackGroundType", force ? "Opaque" : "Dimmed");
            JsonObject button = new JsonObject();
            button.addProperty("ButtonText", "Update");
            info.add("ButtonInfo", button);
            if (!force) {
                JsonObject close = new JsonObject();
                close.addProperty("ButtonText", "Later");
                info.add("CloseButtonInfo", close);
            }
            JsonObject popup = new JsonObject();
            popup.addProperty("Title", "Update the app");
            popup.add("PopupInfo", info);
            o.add("UpdatePopupInfo", popup);
        }
    }

    // ---- item page detail tab: a rental item's price ----

    /**
     * A mobile phone's price (vipDetail.mobilePhones): the factory price is the item's price; less the
     * carrier's subsidy and the shop's additional subsidy (at most 15% of the subsidy) it gives the
     * installment principal, with its monthly share over the months in the notices.
     */
    private void vipMobilePhone(JsonObject o, JsonObject item) {
        JsonArray phones = data.getAsJsonObject("vipDetail").getAsJsonArray("mobilePhones");
        if (phones == null) return;
        for (JsonElement e : phones) {
            JsonObject p = e.getAsJsonObject();
            if (!str(item, "itemNo").equals(str(p, "itemNo"))) continue;
            long factory = item.get("price").getAsLong();
            long funding = p.get("funding").getAsLong();
            long additional = Math.min(p.get("additionalFunding").getAsLong(), funding * 15 / 100);
            long principal = Math.max(0, factory - funding - additional);
            long months = p.get("months").getAsLong();
            JsonObject m = new JsonObject();
            m.addProperty("FactoryPrice", won(factory));
            m.addProperty("FundingPrice", won(funding));
            m.addProperty("AdditionalFundingPrice", won(additional));
            m.addProperty("InstallmentPrincipalPrice", won(principal));
            JsonArray notices = new JsonArray();
            notices.add("Installment over " + months + " months: " + won(principal / months) + " a month");
            notices.add("The additional subsidy is at most 15% of the carrier's subsidy");
            m.add("MobilePhonePriceNoticeList", notices);
            o.addProperty("IsMobilePhone", true);
            o.add("MobilePhonePrice", m);
        }
    }

    /**
     * A rental item's price (vipDetail.rentals): the monthly price, the duty-use months, the fees, and
     * the total over the duty use (monthly price times months plus the installation and registration fees).
     */
    private void vipRental(JsonObject o, String itemNo) {
        JsonArray rentals = data.getAsJsonObject("vipDetail").getAsJsonArray("rentals");
        if (rentals == null) return;
        for (JsonElement e : rentals) {
            JsonObject r = e.getAsJsonObject();
            if (!itemNo.equals(str(r, "itemNo"))) continue;
            long monthly = r.get("monthly").getAsLong();
            long months = r.get("months").getAsLong();
            long install = r.get("install").getAsLong();
            long register = r.get("register").getAsLong();
            o.addProperty("IsRental", true);
            o.addProperty("MonthRentalPrice", won(monthly));
            o.addProperty("DutyUseMonths", String.valueOf(months));
            o.addProperty("InstallPrice", won(install));
            o.addProperty("RegPrice", won(register));
            o.addProperty("OutWarehousePrice", won(r.get("outWarehouse").getAsLong()));
            o.addProperty("TotalPrice", won(monthly * months + install + register));
        }
    }

    /**
     * A TV shopping item's broadcast: the channel that airs it, its slot (the channels
     * air their items in turn, one an hour, as on the home shopping tab: on air now or the next slot)
     * and the channel's items as the broadcast's bundle.
     */
    private void vipHomeShopping(JsonObject o, JsonObject item, String base, java.time.ZonedDateTime now) {
        String itemNo = str(item, "itemNo");
        for (JsonElement ce : data.getAsJsonObject("homeShopping").getAsJsonArray("companies")) {
            JsonObject c = ce.getAsJsonObject();
            JsonArray channelItems = c.getAsJsonArray("items");
            int slot = -1;
            for (int n = 0; n < channelItems.size(); n++) if (channelItems.get(n).getAsString().equals(itemNo)) slot = n;
            if (slot < 0) continue;
            java.time.ZonedDateTime start = now.truncatedTo(java.time.temporal.ChronoUnit.HOURS);
            while (start.getHour() % channelItems.size() != slot) start = start.plusHours(1);
            boolean onAir = !start.isAfter(now);
            DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT);
            JsonObject seller = new JsonObject();
            seller.addProperty("CustNo", str(c, "id"));
            seller.addProperty("MemberName", str(c, "name"));
            seller.addProperty("CompLogoImage1", base + "/img/" + str(c, "id") + ".png");
            seller.addProperty("IsActive", true);
            JsonObject b = new JsonObject();
            b.addProperty("ThumbnailImageUrl", imageUrl(item, base));
            b.addProperty("BroadcastStartTime", start.format(f));
            b.addProperty("BroadcastEndTime", start.plusHours(1).format(f));
            b.addProperty("CurrentServerTime", now.format(f));
            b.addProperty("Title", str(item, "name"));
            b.addProperty("VideoType", onAir ? "1" : "0");
            b.addProperty("LandingUrl", "auction://homeshopping?compId=" + str(c, "id"));
            JsonArray bundle = new JsonArray();
            for (JsonElement ie : channelItems) {
                JsonObject bi = item(ie.getAsString());
                JsonObject e = new JsonObject();
                e.addProperty("BroadcastSeq", str(c, "id") + start.format(DateTimeFormatter.ofPattern("yyyyMMddHH")));
                e.add("ItemImageTracking", new JsonObject());
                e.add("ItemInfoTracking", new JsonObject());
                e.addProperty("ItemNo", str(bi, "itemNo"));
                e.addProperty("ItemImage", imageUrl(bi, base));
                e.addProperty("ItemName", str(bi, "name"));
                e.addProperty("ItemText", str(bi, "brand"));
                e.addProperty("LandingUrl", landing(bi));
                e.addProperty("DiscountPrice", won(bi.get("discountPrice").getAsLong()));
                e.addProperty("DiscountRate", String.valueOf(discountRate(bi)));
                e.addProperty("ItemPrice", won(bi.get("price").getAsLong()));
                e.addProperty("IsSoldOut", false);
                e.addProperty("IsFavoriteItem", favorites.contains(str(bi, "itemNo")));
                bundle.add(e);
            }
            JsonObject m = new JsonObject();
            m.addProperty("RepresentProductId", itemNo);
            m.add("ItemBroadcastData", b);
            m.add("Seller", seller);
            m.add("BundleItems", bundle);
            o.addProperty("IsHomeShoppingItem", true);
            o.add("VIPHomeShoppingModel", m);
            return;
        }
    }

    // ---- item page detail tab: benefit, return and tax sections of the detail ----

    /** The detail's benefit list (the item's coupon), return terms and tax, computed from the item. */
    private static void vipDetailSections(JsonObject o, JsonObject item) {
        JsonObject c = item.getAsJsonObject("coupon");
        if (c != null) {
            JsonArray icons = new JsonArray();
            icons.add("Coupon");
            JsonObject line = new JsonObject();
            line.addProperty("ContentDetail", c.get("rate").getAsInt() + "% off, up to " + won(c.get("max").getAsLong()) + " won");
            JsonArray lines = new JsonArray();
            lines.add(line);
            JsonObject coupon = new JsonObject();
            coupon.addProperty("Title", "Coupon");
            coupon.add("ContentList", lines);
            JsonArray details = new JsonArray();
            details.add(coupon);
            JsonObject benefits = new JsonObject();
            benefits.add("BenefitIconList", icons);
            benefits.add("BenefitDetailList", details);
            benefits.addProperty("BenefitInfoNotice", "The coupon applies at checkout.");
            o.add("BenefitList", benefits);
        }
        // The same fees as the return/exchange tab: the shipping fee each way, 2,500 at least.
        long oneWay = Math.max(2500, item.get("shippingFee").getAsLong());
        o.add("ItemReturnInfo", titledLines("Return / exchange",
                "Return shipping " + won(oneWay) + " won one way", "Exchange shipping " + won(oneWay * 2) + " won both ways",
                "Within 7 days of delivery"));
        long price = item.get("discountPrice").getAsLong();
        o.add("ItemTaxInfo", titledLines("Tax", "VAT included: " + won(price / 11) + " won"));
    }

    /** A TitleInfo with its text and a DetailInfoList of one DisplayText line per text. */
    private static JsonObject titledLines(String title, String... lines) {
        JsonObject t = new JsonObject();
        t.add("Text", displayTexts(title));
        JsonArray list = new JsonArray();
        for (String l : lines) list.add(displayTexts(l));
        JsonObject o = new JsonObject();
        o.add("TitleInfo", t);
        o.add("DetailInfoList", list);
        return o;
    }

    private static JsonArray displayTexts(String text) {
        JsonObject d = new JsonObject();
        d.addProperty("Text", text);
        JsonArray a = new JsonArray();
        a.add(d);
        return a;
    }

    // ---- item page detail tab: the item's group ----

    /** GroupItemExtInfo of the group the item is in (its items in order, the item marked as main). */
    private void vipGroupItems(JsonObject o, String itemNo, String base) {
        for (JsonElement ge : data.getAsJsonObject("vipDetail").getAsJsonArray("groups")) {
            JsonObject g = ge.getAsJsonObject();
            JsonArray members = g.getAsJsonArray("items");
            if (!members.contains(new com.google.gson.JsonPrimitive(itemNo))) continue;
            JsonArray list = new JsonArray();
            for (int n = 0; n < members.size(); n++) {
                JsonObject gi = item(members.get(n).getAsString());
                long fee = gi.get("shippingFee").getAsLong();
                JsonObject e = new JsonObject();
                e.addProperty("SeqNo", n + 1);
                e.addProperty("SeqNoString", String.valueOf(n + 1));
                e.addProperty("ItemNo", str(gi, "itemNo"));
                e.addProperty("ItemName", str(gi, "name"));
                e.addProperty("Price", gi.get("price").getAsLong());
                e.addProperty("PriceString", won(gi.get("price").getAsLong()));
                e.addProperty("DiscountPrice", gi.get("discountPrice").getAsLong());
                e.addProperty("DiscountPriceString", won(gi.get("discountPrice").getAsLong()));
                e.addProperty("DiscountRateString", discountRate(gi) > 0 ? discountRate(gi) + "%" : null);
                e.addProperty("ItemImage", imageUrl(gi, base));
                e.addProperty("IsFavoriteItem", favorites.contains(str(gi, "itemNo")));
                if (fee > 0) {
                    JsonObject t = new JsonObject();
                    t.addProperty("Text", "+" + won(fee) + " shipping");
                    e.add("AdditionalFeeText", t);
                }
                list.add(e);
            }
            JsonObject ext = new JsonObject();
            ext.addProperty("MainItemNo", members.get(0).getAsString());
            ext.addProperty("GroupCode", g.get("code").getAsLong());
            ext.addProperty("GroupItemVisibleCount", members.size());
            ext.add("GroupItemList", list);
            // The group's intro image is its main item's picture.
            ext.addProperty("IntroImageUrl", imageUrl(item(members.get(0).getAsString()), base));
            o.addProperty("IsGroupItem", true);
            o.add("GroupItemExtInfo", ext);
            return;
        }
    }

    // ---- item page detail tab: the delivery row of the detail ----

    /** VipHeaderInfo of the seller's shop: the seller's name and the shop's page. */
    private static JsonObject vipSellerShop(JsonObject item, String base) {
        JsonObject o = new JsonObject();
        o.addProperty("SellerNickName", str(item, "seller"));
        o.addProperty("SellerShopUrl", base + "/shop/" + str(item, "seller"));
        return o;
    }

    /** ShippingFee list: one entry, free or the item's fee, with the fee and the seller in its detail. */
    private static JsonArray vipShippingFees(JsonObject item) {
        long fee = item.get("shippingFee").getAsLong();
        JsonObject title = new JsonObject();
        title.addProperty("DetailText", fee == 0 ? "Free shipping" : "Shipping " + won(fee) + " won");
        title.addProperty("HighLightText", fee == 0 ? "Free shipping" : null);
        title.addProperty("HighLightColorCode", fee == 0 ? "#1d56f5" : null);
        JsonObject info = new JsonObject();
        info.add("ShippingInfoTitle", title);
        JsonObject f = new JsonObject();
        f.addProperty("ShippingFeeName", item.get("fastDelivery").getAsBoolean() ? "Fast delivery" : "Standard delivery");
        f.addProperty("TransFreePrepaidYN", fee == 0);
        f.add("ShippingInfo", info);
        JsonArray list = new JsonArray();
        list.add(f);
        return list;
    }

    // ---- options and order: the option layer's cart and buy buttons ----

    /** AddCartAvailableInfo: every item of the stand-in can go in the cart. */
    private static JsonObject addCartAvailable() {
        JsonObject o = new JsonObject();
        o.addProperty("IsAvailable", true);
        return o;
    }

    /** BottomButton list: every item on sale offers both buttons. */
    private static JsonArray bottomButtons() {
        JsonArray buttons = new JsonArray();
        for (String[] b : new String[][]{{"Cart", "Add to cart", "#ffffff"}, {"Order", "Buy now", "#1d56f5"}}) {
            JsonObject text = new JsonObject();
            text.addProperty("text", b[1]);
            JsonArray texts = new JsonArray();
            texts.add(text);
            JsonObject button = new JsonObject();
            button.addProperty("ButtonCategoryType", b[0]);
            button.add("Text", texts);
            button.addProperty("BgColor", b[2]);
            buttons.add(button);
        }
        return buttons;
    }

    private JsonObject vipCategory(String code) {
        JsonObject c = new JsonObject();
        c.addProperty("CategoryCode", code);
        c.addProperty("CategoryName", categoryNames.get(code));
        return c;
    }

    /** GetItemOrderOption */
    synchronized JsonObject orderOption(String itemNo) {
        JsonObject i = item(itemNo);
        JsonObject o = new JsonObject();
        o.addProperty("ItemNo", itemNo);
        o.addProperty("DiscountPrice", i.get("discountPrice").getAsLong());
        o.addProperty("MaxBuyableQty", maxBuyable(i));
        o.add("OrderOptions", orderOptions(i));
        o.addProperty("IsAdditionalOptionStockQty", false);
        return o;
    }

    /** ItemOrderOption: select-type sections of the item's options (type 0 when it has none). */
    private JsonObject orderOptions(JsonObject item) {
        JsonArray sections = new JsonArray();
        for (JsonElement s : item.getAsJsonArray("options")) {
            JsonObject sec = new JsonObject();
            sec.addProperty("SectionName", str(s.getAsJsonObject(), "section"));
            JsonArray values = new JsonArray();
            for (JsonElement v : s.getAsJsonObject().getAsJsonArray("values")) {
                JsonObject vo = v.getAsJsonObject();
                JsonObject e = new JsonObject();
                e.addProperty("SelectTypeStockNo", vo.get("stockNo").getAsLong());
                e.addProperty("OptionName", str(vo, "name"));
                e.addProperty("OptionImageUrl", "");
                e.addProperty("OptionPrice", vo.get("price").getAsLong());
                e.addProperty("StockQty", vo.get("stock").getAsInt());
                values.add(e);
            }
            sec.add("SectionOptions", values);
            sections.add(sec);
        }
        JsonObject o = new JsonObject();
        o.addProperty("OrderOptionType", sections.isEmpty() ? 0 : 5);
        o.add("SelectTypeOption", sections);
        return o;
    }

    private static int maxBuyable(JsonObject item) {
        int total = 0;
        for (JsonElement s : item.getAsJsonArray("options")) {
            for (JsonElement v : s.getAsJsonObject().getAsJsonArray("values")) total += v.getAsJsonObject().get("stock").getAsInt();
        }
        return item.getAsJsonArray("options").isEmpty() ? 99 : Math.min(99, total);
    }

    private static JsonObject option(JsonObject item, long stockNo) {
        for (JsonElement s : item.getAsJsonArray("options")) {
            for (JsonElement v : s.getAsJsonObject().getAsJsonArray("values")) {
                if (v.getAsJsonObject().get("stockNo").getAsLong() == stockNo) return v.getAsJsonObject();
            }
        }
        return null;
    }

    /** ShippingPolicy: the fee and the delivery speed of the item. */
    synchronized JsonObject shippingPolicy(String itemNo) {
        JsonObject i = item(itemNo);
        boolean fast = i.get("fastDelivery").getAsBoolean();
        JsonObject o = new JsonObject();
        o.addProperty("ShippingInfo", true);
        o.addProperty("ShippingInfoDetailText1", shippingText(i));
        o.addProperty("ShippingInfoDetailText2", fast ? "Arrives tomorrow" : "Ships in 2-3 days");
        o.addProperty("TransType", i.get("shippingFee").getAsInt() == 0 ? "Free" : "Paid");
        o.addProperty("IsSmileShipping", fast);
        return o;
    }

    // ---- item page detail tab: a fast-delivery item's due date ----

    /**
     * ShippingPolicy with, for a fast-delivery item, its due date: ordered before today's 14:00
     * cut-off it arrives tomorrow, later the day after; the cut-off counts down, and the notice
     * opens the fast-delivery guide.
     */
    synchronized JsonObject shippingPolicy(String itemNo, String base) {
        JsonObject o = shippingPolicy(itemNo);
        shippingPolicyRow(o, item(itemNo));
        if (!item(itemNo).get("fastDelivery").getAsBoolean()) return o;
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        java.time.LocalDateTime cutOff = now.toLocalDate().atTime(14, 0);
        if (!now.isBefore(cutOff)) cutOff = cutOff.plusDays(1);
        java.time.LocalDate due = cutOff.toLocalDate().plusDays(1);
        JsonObject estimated = new JsonObject();
        estimated.add("ExpectedText", displayTexts("Arrives " + due.format(java.time.format.DateTimeFormatter.ofPattern("EEE MM/dd", java.util.Locale.US))));
        o.add("ShippingEstimatedInfo", estimated);
        JsonObject condition = new JsonObject();
        condition.addProperty("Text", "Order by " + cutOff.format(java.time.format.DateTimeFormatter.ofPattern("MM/dd HH:mm")));
        condition.addProperty("CutOffTime", cutOff.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
        condition.addProperty("ServerTime", now.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
        o.add("ShippingCondition", condition);
        JsonObject button = new JsonObject();
        button.addProperty("Text", "Guide");
        button.addProperty("LandingUrl", base + "/smile-delivery/guide?itemNo=" + itemNo);
        JsonObject nudge = new JsonObject();
        nudge.add("Texts", displayTexts("Fast delivery guide"));
        nudge.add("Button", button);
        nudge.addProperty("IsQuickPass", false);
        nudge.addProperty("IsButtonShow", true);
        o.add("ShippingNudge", nudge);
        return o;
    }

    /**
     * The compact item page's shipping row: the policy's texts for its popup; a
     * fast-delivery item's condition (its fee), the day it arrives and its cut-off notice; another
     * item's delivery with the free-shipping highlight or its fee.
     */
    private static JsonObject compactShipping(JsonObject item) {
        boolean fast = item.get("fastDelivery").getAsBoolean();
        JsonObject s = new JsonObject();
        s.addProperty("IsSmileShipping", fast);
        s.addProperty("ShippingInfoDetailText1", shippingText(item));
        s.addProperty("ShippingInfoDetailText2", fast ? "Arrives tomorrow" : "Ships in 2-3 days");
        if (fast) {
            JsonObject condition = new JsonObject();
            condition.addProperty("Text", shippingText(item));
            s.add("ShippingCondition", condition);
            JsonObject estimated = new JsonObject();
            estimated.addProperty("Text", "Arrives tomorrow");
            estimated.addProperty("HighlightText", "tomorrow");
            estimated.addProperty("HighlightTextColor", "#0654BA");
            s.add("ShippingEstimatedInfo", estimated);
            s.addProperty("SmileShippingNotice", "Order by 14:00 for next-day arrival");
        } else {
            s.addProperty("ShippingNormalText", "Standard delivery");
            if (item.get("shippingFee").getAsLong() == 0) s.addProperty("ShippingHighlightText", "Free shipping");
            else s.addProperty("ShippingInfo", shippingText(item));
        }
        return s;
    }

    // ---- item page detail tab: the shipping-policy row ----

    /**
     * The shipping-policy row's line: a fast-delivery item's styled smile-shipping texts (the fee in
     * bold, the arrival in blue) and its cut-off notice; another item's condition (the fee, the
     * free-shipping highlight, the dispatch time).
     */
    private static void shippingPolicyRow(JsonObject o, JsonObject item) {
        int fee = item.get("shippingFee").getAsInt();
        if (item.get("fastDelivery").getAsBoolean()) {
            JsonArray texts = new JsonArray();
            JsonObject feeText = new JsonObject();
            feeText.addProperty("text", shippingText(item));
            feeText.addProperty("bold", true);
            texts.add(feeText);
            JsonObject arrival = new JsonObject();
            arrival.addProperty("text", "Arrives tomorrow");
            arrival.addProperty("color", "#0654BA");
            texts.add(arrival);
            o.add("SmileShippingPolicy", texts);
            o.addProperty("SmileShippingNotice", "Order by 14:00 for next-day arrival");
        } else {
            JsonObject condition = new JsonObject();
            condition.addProperty("Text", fee == 0 ? "Shipping" : "Shipping " + won(fee));
            if (fee == 0) condition.addProperty("HighlightText", "Free");
            condition.addProperty("SubText", "Ships in 2-3 days");
            o.add("ShippingCondition", condition);
        }
    }

    /** RenewalClaimResponse: return and exchange fees from the item's shipping fee (2,500 at least), and the seller's contact, which links to its shop. */
    synchronized JsonObject returnExchange(String itemNo, String sellerId, String base) {
        JsonObject i = item(itemNo);
        if (sellerId != null && !sellerId.isEmpty() && !sellerId.equals(str(i, "seller"))) {
            throw new BackendServer.Failure(1002, itemNo + " is not sold by " + sellerId);
        }
        long oneWay = Math.max(2500, i.get("shippingFee").getAsLong());
        JsonArray bullets = new JsonArray();
        for (String[] kv : new String[][]{{"Return shipping", won(oneWay) + " one way"}, {"Exchange shipping", won(oneWay * 2) + " both ways"},
                {"Period", "Within 7 days of delivery"}, {"Seller", str(i, "seller")}}) {
            JsonObject b = new JsonObject();
            b.addProperty("Key", kv[0]);
            b.addProperty("Value", kv[1]);
            bullets.add(b);
        }
        JsonObject list = new JsonObject();
        list.addProperty("Title", "Return / exchange");
        list.add("BulletListInfo", bullets);
        JsonObject cs = new JsonObject();
        cs.addProperty("NormalText", "Seller contact");
        cs.addProperty("HighlightText", str(i, "seller"));
        JsonObject button = new JsonObject();
        button.addProperty("LandingUrl", base + "/shop/" + str(i, "seller"));
        button.addProperty("Text", "Seller contact");
        cs.add("Button", button);
        JsonArray sections = new JsonArray();
        sections.add(section("BulletListInfo", list));
        sections.add(section("CustomerServiceInfo", cs));
        JsonObject o = new JsonObject();
        o.add("Sections", sections);
        return o;
    }

    private static JsonObject section(String type, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("SectionType", type);
        o.add("SectionData", data);
        return o;
    }

    /** The item's coupon discount on an amount: rate percent, at most max. */
    private static long couponDiscount(JsonObject item, long amount) {
        JsonObject c = item.getAsJsonObject("coupon");
        return c == null ? 0 : Math.min(c.get("max").getAsLong(), amount * c.get("rate").getAsLong() / 100);
    }

    /** CouponInfoWrapper: the price with the item's coupon; no couponInfo when it has none. */
    synchronized JsonObject discountInfo(String itemNo) {
        JsonObject i = item(itemNo);
        JsonObject o = new JsonObject();
        long price = i.get("discountPrice").getAsLong();
        long off = couponDiscount(i, price);
        if (off == 0) return o;
        JsonObject priceInfo = new JsonObject();
        priceInfo.addProperty("price", won(price - off));
        priceInfo.addProperty("originPrice", won(price));
        JsonObject info = new JsonObject();
        info.add("priceInfo", priceInfo);
        info.addProperty("targetItemPrice", won(i.get("price").getAsLong()));
        vipCouponBanners(info, i, itemNo);
        o.add("couponInfo", info);
        return o;
    }

    // ---- item page detail tab: the big-smile price row ----

    /** Whether the item is on the big-smile sale (vipDetail.bigSmileItems). */
    private boolean isBigSmileItem(String itemNo) {
        for (JsonElement e : data.getAsJsonObject("vipDetail").getAsJsonArray("bigSmileItems")) {
            if (e.getAsString().equals(itemNo)) return true;
        }
        return false;
    }

    /**
     * An item's card instant discount (vipDetail.instantDiscounts): the rate on the sale
     * price up to a cap, the price it gives, and one line per card it takes.
     */
    private void vipInstantDiscount(JsonObject o, JsonObject item, String base) {
        for (JsonElement e : data.getAsJsonObject("vipDetail").getAsJsonArray("instantDiscounts")) {
            JsonObject d = e.getAsJsonObject();
            if (!str(d, "itemNo").equals(str(item, "itemNo"))) continue;
            int rate = d.get("rate").getAsInt();
            long off = Math.min(d.get("max").getAsLong(), item.get("discountPrice").getAsLong() * rate / 100);
            JsonObject title = new JsonObject();
            title.addProperty("Title", str(d, "title") + " up to " + rate + "%");
            title.add("HighlightTexts", strings(rate + "%"));
            title.addProperty("HighlightColor", "#E02020");
            JsonObject condition = new JsonObject();
            condition.addProperty("Title", won(off) + " won off");
            condition.addProperty("Detail", won(item.get("discountPrice").getAsLong() - off) + " won with the card");
            JsonArray lines = new JsonArray();
            for (JsonElement c : d.getAsJsonArray("cards")) {
                JsonObject line = new JsonObject();
                line.addProperty("Title", c.getAsString());
                line.addProperty("Detail", rate + "% off, up to " + won(d.get("max").getAsLong()) + " won");
                line.add("HighlightTexts", strings(c.getAsString()));
                lines.add(line);
            }
            JsonObject landing = new JsonObject();
            landing.addProperty("LandingUrl", base + str(d, "landing"));
            landing.addProperty("LandingHeaderType", "HEADER_TYPE_SIMPLE");
            landing.addProperty("LandingButtonName", "Card benefits");
            landing.add("LandingTextList", strings("Card benefits"));
            JsonObject list = new JsonObject();
            list.add("InstantDiscountTitle", title);
            list.add("InstantDiscountCondition", condition);
            list.add("InstantDiscountDetailList", lines);
            list.add("InstantDiscountLanding", landing);
            o.add("InstantDiscountList", list);
        }
    }

    /** A big-smile item's coupon banner: its coupon's rate and cap, to download on the coupon layer. */
    private void vipCouponBanners(JsonObject info, JsonObject item, String itemNo) {
        if (!isBigSmileItem(itemNo)) return;
        JsonObject c = item.getAsJsonObject("coupon");
        JsonObject banner = new JsonObject();
        banner.add("texts", texts(c.get("rate").getAsInt() + "% coupon, up to " + won(c.get("max").getAsLong()) + " won"));
        banner.add("buttonTexts", texts("Download"));
        banner.addProperty("themeColor", "#E02020");
        banner.addProperty("landingUrl", "/coupon/download?itemNo=" + itemNo);
        banner.addProperty("isAllCouponDownloaded", false);
        JsonObject bannerInfo = new JsonObject();
        bannerInfo.add("couponBanner", banner);
        JsonArray banners = new JsonArray();
        banners.add(bannerInfo);
        info.add("couponBannerInfos", banners);
        info.add("defaultCouponBannerInfos", banners);
    }

    /** OptionsCouponInfoWrapper: the chosen options' total ((price + option price) x quantity of each) less the item's coupon. */
    synchronized JsonObject selectedOptionsCoupon(String itemNo, JsonObject body) {
        JsonObject i = item(itemNo);
        long total = 0;
        JsonArray selected = body.has("selectedOrderOptions") && body.get("selectedOrderOptions").isJsonArray()
                ? body.getAsJsonArray("selectedOrderOptions") : new JsonArray();
        for (JsonElement e : selected) {
            JsonObject so = e.getAsJsonObject();
            String option = BackendServer.string(so, "optionPrice");
            long price = Long.parseLong(BackendServer.string(so, "itemPrice").replace(",", ""))
                    + (option == null || option.isEmpty() ? 0 : Long.parseLong(option.replace(",", "")));
            total += price * (so.has("quantity") && !so.get("quantity").isJsonNull() ? so.get("quantity").getAsInt() : 1);
        }
        if (selected.isEmpty() && BackendServer.string(body, "totalPrice") != null) {
            total = Long.parseLong(BackendServer.string(body, "totalPrice").replace(",", ""));
        }
        long applied = total - couponDiscount(i, total);
        JsonObject info = new JsonObject();
        info.addProperty("couponAppliedPrice", won(applied));
        info.add("couponAppliedPriceTexts", texts(won(applied) + "원"));
        JsonObject o = new JsonObject();
        o.add("couponInfo", info);
        return o;
    }

    // ---- reviews ----

    /** ReviewList. Sort: 1 most liked, 2 newest, 3 highest score, 4 lowest score. Filter: "photo"/"image-1" or a score 1-5 ("score-N"). */
    synchronized JsonObject reviews(String itemNo, int sort, String filter, int pageIndex, int pageSize, String base) {
        item(itemNo);
        List<JsonObject> all = reviewsOf(itemNo);
        Predicate<JsonObject> keep = r -> true;
        if (filter != null && !filter.isEmpty()) {
            // The app sends "image-1" for photo reviews and "score-N" for a rating.
            String f = filter.replaceFirst("(?i)^score-", "");
            if (filter.equalsIgnoreCase("photo") || filter.toLowerCase(Locale.ROOT).startsWith("image-")) keep = r -> r.get("images").getAsInt() > 0;
            else if (f.matches("[1-5]")) keep = r -> r.get("score").getAsInt() == Integer.parseInt(f);
        }
        Comparator<JsonObject> order = switch (sort) {
            case 2 -> Comparator.comparing((JsonObject r) -> str(r, "date")).reversed();
            case 3 -> Comparator.comparingInt((JsonObject r) -> r.get("score").getAsInt()).reversed();
            case 4 -> Comparator.comparingInt((JsonObject r) -> r.get("score").getAsInt());
            default -> Comparator.comparingInt((JsonObject r) -> reviewLikes.get(r.get("seq").getAsLong())).reversed();
        };
        List<JsonObject> list = all.stream().filter(keep).sorted(order).collect(Collectors.toList());
        JsonArray reviews = new JsonArray();
        int from = Math.max(0, (pageIndex - 1) * pageSize);
        for (int k = from; k < Math.min(list.size(), from + pageSize); k++) {
            JsonObject r = list.get(k);
            long seq = r.get("seq").getAsLong();
            JsonObject o = new JsonObject();
            o.addProperty("ReviewSeq", seq);
            o.addProperty("ItemNo", itemNo);
            o.addProperty("ItemScore", r.get("score").getAsInt());
            o.addProperty("OptionName", str(r, "option"));
            o.addProperty("Text", str(r, "text"));
            o.add("Images", reviewImages(List.of(r), base));
            o.addProperty("Writer", str(r, "writer"));
            o.addProperty("WriteDate", str(r, "date"));
            o.addProperty("LikeCount", reviewLikes.get(seq));
            o.addProperty("ClickedLike", likedReviews.contains(seq));
            o.addProperty("IsSmileClub", false);
            reviews.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("Reviews", reviews);
        o.add("PreviewImages", reviewImages(all, base));
        o.addProperty("TotalRating", averageScore(all));
        JsonArray ratings = new JsonArray();
        for (int score = 5; score >= 1; score--) {
            int sc = score;
            int count = (int) all.stream().filter(r -> r.get("score").getAsInt() == sc).count();
            JsonObject rt = new JsonObject();
            rt.addProperty("Score", score);
            rt.addProperty("Count", count);
            rt.addProperty("Percent", all.isEmpty() ? 0 : count * 100 / all.size());
            ratings.add(rt);
        }
        o.add("Ratings", ratings);
        o.addProperty("TotalCount", list.size());
        o.addProperty("ImageTotalCount", all.stream().mapToInt(r -> r.get("images").getAsInt()).sum());
        o.addProperty("IsBlockedBySeller", false);
        return o;
    }

    // ---- review writing ----

    /** ReviewWriteData of an order: its item, the points on offer and the review already written, if any. */
    synchronized JsonObject reviewOrder(long orderNo, String base) {
        JsonObject order = order(orderNo);
        JsonObject item = item(str(order, "itemNo"));
        JsonObject o = new JsonObject();
        o.add("title", texts(str(item, "name")).get(0));
        o.addProperty("itemNo", str(item, "itemNo"));
        o.addProperty("itemName", str(item, "name"));
        o.addProperty("itemImage", imageUrl(item, base));
        o.addProperty("optionName", str(order, "option"));
        o.addProperty("imageAvailable", true);
        o.add("reward", reward(0));
        JsonObject written = reviewOfOrder(orderNo);
        if (written != null) {
            JsonObject r = new JsonObject();
            r.addProperty("reviewSeq", written.get("seq").getAsLong());
            r.addProperty("orderNo", orderNo);
            r.addProperty("itemNo", str(item, "itemNo"));
            r.addProperty("itemName", str(item, "name"));
            r.addProperty("itemScore", written.get("score").getAsInt());
            r.addProperty("optionName", str(written, "option"));
            r.addProperty("text", str(written, "text"));
            r.addProperty("writer", str(written, "writer"));
            r.addProperty("writeDate", str(written, "date"));
            o.add("review", r);
        }
        return o;
    }

    /**
     * ReviewRegisterInputData -> RegisterResultData. One review an order: a second one must be a
     * modification of the first. The review then shows in the item's review list.
     */
    synchronized JsonObject writeReview(JsonObject input) {
        JsonObject order = order(input.get("orderNo").getAsLong());
        int score = input.has("score") && !input.get("score").isJsonNull() ? input.get("score").getAsInt() : 0;
        String text = BackendServer.string(input, "text");
        if (score < 1 || score > 5) throw new BackendServer.Failure(1002, "score must be 1 to 5");
        JsonArray imageUrls = new JsonArray();
        if (input.has("images") && input.get("images").isJsonArray()) {
            for (JsonElement e : input.getAsJsonArray("images")) imageUrls.add(BackendServer.string(e.getAsJsonObject(), "imageUrl"));
        }
        int images = imageUrls.size();
        JsonObject review = reviewOfOrder(order.get("orderNo").getAsLong());
        boolean modify = input.has("isModify") && input.get("isModify").getAsBoolean();
        if (review != null && !modify) throw new BackendServer.Failure(1002, "this order already has a review");
        if (review == null && modify) throw new BackendServer.Failure(1100, "no review to modify");
        boolean isNew = review == null;
        if (isNew) {
            long seq = 0;
            for (JsonElement e : data.getAsJsonArray("reviews")) seq = Math.max(seq, e.getAsJsonObject().get("seq").getAsLong());
            review = new JsonObject();
            review.addProperty("seq", seq + 1);
            review.addProperty("itemNo", str(order, "itemNo"));
            review.addProperty("orderNo", order.get("orderNo").getAsLong());
            review.addProperty("writer", ME);
            review.addProperty("option", str(order, "option"));
            data.getAsJsonArray("reviews").add(review);
            reviewLikes.put(seq + 1, 0);
        }
        review.addProperty("score", score);
        review.addProperty("text", text == null ? "" : text.trim());
        review.addProperty("images", images);
        review.add("imageUrls", imageUrls);
        review.addProperty("date", LocalDate.now().toString());
        JsonObject o = new JsonObject();
        o.add("reward", reward(isNew ? images : -1));
        o.addProperty("isNew", isNew);
        o.add("resultText", texts(isNew ? "Thank you for your review" : "Your review was changed").get(0));
        return o;
    }

    /** RewardData: points for a new review, more with photos; none (images < 0) for a modification. */
    private static JsonObject reward(int images) {
        JsonObject o = new JsonObject();
        o.addProperty("basicPoint", images < 0 ? 0 : 50);
        o.addProperty("additionalPoint", images > 0 ? 100 : 0);
        return o;
    }

    private JsonObject order(long orderNo) {
        for (JsonElement e : data.getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("orderNo").getAsLong() == orderNo) return e.getAsJsonObject();
        }
        throw new BackendServer.Failure(1100, "no order " + orderNo);
    }

    private JsonObject reviewOfOrder(long orderNo) {
        for (JsonElement e : data.getAsJsonArray("reviews")) {
            JsonObject r = e.getAsJsonObject();
            if (r.has("orderNo") && r.get("orderNo").getAsLong() == orderNo) return r;
        }
        return null;
    }

    private JsonObject reviewImages(List<JsonObject> reviews, String base) {
        JsonArray images = new JsonArray();
        for (JsonObject r : reviews) {
            long seq = r.get("seq").getAsLong();
            for (int n = 1; n <= r.get("images").getAsInt(); n++) {
                String url = r.has("imageUrls") ? r.getAsJsonArray("imageUrls").get(n - 1).getAsString()
                        : base + "/img/r" + seq + "_" + n + ".png";
                JsonObject im = new JsonObject();
                im.addProperty("ReviewSeq", seq);
                im.addProperty("ImageSeq", seq * 10 + n);
                im.addProperty("ImageUrl", url);
                im.addProperty("ThumbnailUrl", url);
                images.add(im);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("TotalCount", images.size());
        o.add("Images", images);
        return o;
    }

    /** Returns the review's like count after the change; liking twice counts once. */
    synchronized int likeReview(long reviewSeq, boolean like) {
        if (!reviewLikes.containsKey(reviewSeq)) throw new BackendServer.Failure(1100, "unknown review " + reviewSeq);
        if (like && likedReviews.add(reviewSeq)) reviewLikes.merge(reviewSeq, 1, Integer::sum);
        if (!like && likedReviews.remove(reviewSeq)) reviewLikes.merge(reviewSeq, -1, Integer::sum);
        return reviewLikes.get(reviewSeq);
    }

    private List<JsonObject> reviewsOf(String itemNo) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("reviews")) {
            if (itemNo.equals(str(e.getAsJsonObject(), "itemNo"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static double averageScore(List<JsonObject> reviews) {
        return reviews.stream().mapToInt(r -> r.get("score").getAsInt()).average().orElse(0);
    }

    // ---- Q&A ----

    /** VipItemQnaResult: the item's threads, newest first, filtered by answered state (Y/N; A = all) and type (0 = all). */
    synchronized JsonObject qnaList(String itemNo, String answerYN, int typeCode, int pageNo, int pageSize) {
        JsonObject item = item(itemNo);
        String status = answerYN == null || answerYN.isEmpty() || answerYN.equalsIgnoreCase("A") ? "" : answerYN.toUpperCase(Locale.ROOT);
        List<JsonObject> list = qna.stream()
                .filter(t -> itemNo.equals(str(t, "itemNo")))
                .filter(t -> status.isEmpty() || status.equals(answered(t)))
                .filter(t -> typeCode == 0 || t.get("type").getAsInt() == typeCode)
                .sorted(Comparator.comparingInt((JsonObject t) -> t.get("seq").getAsInt()).reversed())
                .collect(Collectors.toList());
        JsonArray threads = new JsonArray();
        int from = Math.max(0, (pageNo - 1) * pageSize);
        for (int k = from; k < Math.min(list.size(), from + pageSize); k++) {
            JsonObject t = list.get(k);
            JsonObject o = new JsonObject();
            o.addProperty("SeqNo", t.get("seq").getAsInt());
            o.addProperty("ItemNo", itemNo);
            o.addProperty("MembID", str(t, "member"));
            o.addProperty("IsMine", ME.equals(str(t, "member")));
            o.addProperty("QueryTypeCode", t.get("type").getAsInt());
            boolean hidden = t.get("secret").getAsBoolean() && !ME.equals(str(t, "member"));
            JsonArray messages = talkMessages(t);
            o.addProperty("Title", hidden ? "Secret question" : messages.get(0).getAsJsonObject().get("Content").getAsString());
            o.addProperty("AnsweredYN", answered(t));
            o.addProperty("Date", str(t, "date"));
            o.add("SubList", hidden ? new JsonArray() : messages);
            threads.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("SellerID", str(item, "seller"));
        o.addProperty("ItemNo", itemNo);
        o.addProperty("ItemName", str(item, "name"));
        o.add("ItemQnAList", threads);
        o.add("ItemQnACount", pageInfo(pageNo, pageSize, list.size()));
        JsonArray statuses = new JsonArray();
        for (String[] st : new String[][]{{"", "All"}, {"Y", "Answered"}, {"N", "Waiting"}}) {
            JsonObject s = new JsonObject();
            s.addProperty("QueryName", st[1]);
            s.addProperty("StatusCode", st[0]);
            s.addProperty("IsSelected", st[0].equals(status));
            statuses.add(s);
        }
        o.add("StatusList", statuses);
        JsonArray types = new JsonArray();
        JsonObject allTypes = new JsonObject();
        allTypes.addProperty("QueryName", "All");
        allTypes.addProperty("TypeCode", 0);
        allTypes.addProperty("IsSelected", typeCode == 0);
        types.add(allTypes);
        for (JsonElement e : data.getAsJsonArray("qnaTypes")) {
            JsonObject s = new JsonObject();
            s.addProperty("QueryName", str(e.getAsJsonObject(), "name"));
            s.addProperty("TypeCode", e.getAsJsonObject().get("code").getAsInt());
            s.addProperty("IsSelected", e.getAsJsonObject().get("code").getAsInt() == typeCode);
            types.add(s);
        }
        o.add("QueryTypeList", types);
        o.addProperty("SelectedStatus", status);
        o.addProperty("SelectedType", String.valueOf(typeCode));
        o.addProperty("IsNoQna", list.isEmpty());
        return o;
    }

    /** Writes a question as a new thread of "me" (content arrives URL-encoded) and answers its detail. */
    synchronized JsonObject writeQna(JsonObject body) {
        String itemNo = BackendServer.string(body, "itemNo");
        item(itemNo);
        String content = java.net.URLDecoder.decode(String.valueOf(BackendServer.string(body, "content")), StandardCharsets.UTF_8).trim();
        if (content.isEmpty()) throw new BackendServer.Failure(1002, "empty question");
        JsonObject t = new JsonObject();
        t.addProperty("seq", nextQnaSeq++);
        t.addProperty("itemNo", itemNo);
        t.addProperty("member", ME);
        t.addProperty("type", body.has("QueryTypeCode") ? body.get("QueryTypeCode").getAsInt() : 1);
        t.addProperty("secret", body.has("qnaType") && body.get("qnaType").getAsInt() == 2);
        t.addProperty("date", LocalDate.now().toString());
        JsonArray messages = new JsonArray();
        JsonObject m = new JsonObject();
        m.addProperty("qnaNo", 1);
        m.addProperty("kind", "Q");
        m.addProperty("content", content);
        m.addProperty("time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        messages.add(m);
        t.add("messages", messages);
        qna.add(t);
        return qnaDetail(t.get("seq").getAsInt(), 1, 20);
    }

    /** Deletes one message of a thread of "me"; a thread without messages goes, and the answer is 1100 (no such question). */
    synchronized JsonObject deleteQna(int seqNo, int qnaNo, int pageNo, int pageSize) {
        JsonObject t = thread(seqNo);
        if (!ME.equals(str(t, "member"))) throw new BackendServer.Failure(1002, "only your own question can be deleted");
        JsonArray messages = t.getAsJsonArray("messages");
        boolean removed = false;
        for (int k = 0; k < messages.size(); k++) {
            if (messages.get(k).getAsJsonObject().get("qnaNo").getAsInt() == qnaNo) {
                messages.remove(k);
                removed = true;
                break;
            }
        }
        if (!removed) throw new BackendServer.Failure(1100, "no message " + qnaNo);
        if (messages.isEmpty()) {
            qna.remove(t);
            throw new BackendServer.Failure(1100, "question " + seqNo + " deleted");
        }
        return qnaDetail(t, pageNo, pageSize);
    }

    /** ItemQnaDetailData of one thread. */
    synchronized JsonObject qnaDetail(int seqNo, int pageNo, int pageSize) {
        return qnaDetail(thread(seqNo), pageNo, pageSize);
    }

    private JsonObject qnaDetail(JsonObject t, int pageNo, int pageSize) {
        JsonObject item = item(str(t, "itemNo"));
        JsonArray all = talkMessages(t);
        JsonArray page = new JsonArray();
        int from = Math.max(0, (pageNo - 1) * pageSize);
        for (int k = from; k < Math.min(all.size(), from + pageSize); k++) page.add(all.get(k));
        JsonObject o = new JsonObject();
        o.addProperty("IsMine", ME.equals(str(t, "member")));
        o.addProperty("MembID", str(t, "member"));
        o.addProperty("ItemNo", str(t, "itemNo"));
        o.addProperty("ItemName", str(item, "name"));
        o.addProperty("LastQueryTypeCode", t.get("type").getAsInt());
        o.addProperty("SellerID", str(item, "seller"));
        o.addProperty("SellerName", str(item, "seller"));
        o.add("ItemQnADetailList", page);
        o.add("ItemQnACount", pageInfo(pageNo, pageSize, all.size()));
        return o;
    }

    private JsonArray talkMessages(JsonObject t) {
        JsonArray out = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("IsType", str(m, "kind"));
            o.addProperty("SeqNo", t.get("seq").getAsInt());
            o.addProperty("QnaNo", m.get("qnaNo").getAsInt());
            o.addProperty("Time", str(m, "time"));
            o.addProperty("Content", str(m, "content"));
            o.addProperty("AnsweredYN", answered(t));
            o.addProperty("SecretYN", t.get("secret").getAsBoolean());
            out.add(o);
        }
        return out;
    }

    private JsonObject thread(int seqNo) {
        return qna.stream().filter(t -> t.get("seq").getAsInt() == seqNo).findFirst()
                .orElseThrow(() -> new BackendServer.Failure(1100, "no question " + seqNo));
    }

    private static String answered(JsonObject t) {
        for (JsonElement m : t.getAsJsonArray("messages")) {
            if ("A".equals(str(m.getAsJsonObject(), "kind"))) return "Y";
        }
        return "N";
    }

    private static JsonObject pageInfo(int pageNo, int pageSize, int total) {
        JsonObject o = new JsonObject();
        o.addProperty("PageNo", pageNo);
        o.addProperty("PageSize", pageSize);
        o.addProperty("TotalArticleCount", total);
        o.addProperty("TotalPageCount", Math.max(1, (total + pageSize - 1) / pageSize));
        return o;
    }

    // ---- recently viewed ----

    /** pdsgw add: the item number comes as hinfo, itemno or itemNo. */
    synchronized JsonObject addRecentView(JsonObject body) {
        String itemNo = null;
        for (String key : new String[]{"hinfo", "itemno", "itemNo"}) {
            if (itemNo == null) itemNo = BackendServer.string(body, key);
        }
        item(itemNo);
        recentViews.remove(itemNo);
        recentViews.addFirst(itemNo);
        while (recentViews.size() > MAX_RECENT) recentViews.removeLast();
        JsonObject o = new JsonObject();
        o.addProperty("count", recentViews.size());
        return o;
    }

    /** MyRecentViewItemData: newest first; images only when asked for thumbnails. */
    synchronized JsonObject recentViews(boolean thumbnails, String base) {
        JsonArray out = new JsonArray();
        for (String no : recentViews) {
            JsonObject i = item(no);
            JsonObject o = new JsonObject();
            o.addProperty("itemNo", no);
            o.addProperty("name", str(i, "name"));
            o.add("priceInfo", priceInfo(i));
            if (thumbnails) o.add("image", image(imageUrl(i, base), str(i, "name")));
            o.addProperty("landingUrl", landing(i));
            out.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("items", out);
        return o;
    }

    synchronized JsonObject deleteRecentView(String itemNo, String base) {
        if (!recentViews.remove(itemNo)) throw new BackendServer.Failure(1100, "not among the recent views: " + itemNo);
        return recentViews(true, base);
    }

    // ---- settings ----

    /**
     * PushAgreeData; with a body that names agreements, those change first (isChangeAgreement marks
     * them) and the answer lists only them (the app reads its result first).
     */
    synchronized JsonObject agreements(JsonObject body) {
        Set<String> changed = new HashSet<>();
        Set<String> asked = new LinkedHashSet<>();
        if (body != null && body.has("receiveAgreeList") && body.get("receiveAgreeList").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("receiveAgreeList")) {
                String type = str(e.getAsJsonObject(), "type");
                String yn = str(e.getAsJsonObject(), "agreeYn");
                if (!agreements.containsKey(type)) throw new BackendServer.Failure(1002, "unknown agreement " + type);
                if (!"Y".equals(yn) && !"N".equals(yn)) throw new BackendServer.Failure(1002, "agreeYn must be Y or N");
                if (!yn.equals(agreements.put(type, yn))) changed.add(type);
                asked.add(type);
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> a : agreements.entrySet()) {
            if (!asked.isEmpty() && !asked.contains(a.getKey())) continue;
            JsonObject o = new JsonObject();
            o.addProperty("type", a.getKey());
            o.addProperty("agreeYn", a.getValue());
            o.addProperty("isChangeAgreement", changed.contains(a.getKey()));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("receiveAgreeList", list);
        return o;
    }

    /** The old settings screen: GetMemberSmsEmailYnT, the marketing SMS (AS) and e-mail (AM) agreements. */
    synchronized JsonObject memberSmsEmailYn() {
        JsonObject o = new JsonObject();
        o.addProperty("MemberID", ME);
        o.addProperty("SmsYn", agreements.get("AS"));
        o.addProperty("EmailYn", agreements.get("AM"));
        return o;
    }

    /** SetMemberSmsEmailYnResultT: keeps the e-mail (AM) and SMS (AS) agreements it is given ("Y" or "N"). */
    synchronized JsonObject setMemberSmsEmailYn(JsonObject body) {
        for (String[] f : new String[][]{{"emailYn", "AM"}, {"smsYn", "AS"}}) {
            String yn = str(body, f[0]);
            if (!"Y".equals(yn) && !"N".equals(yn)) throw new BackendServer.Failure(1002, f[0] + " must be Y or N");
            agreements.put(f[1], yn);
        }
        String now = LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
        JsonObject o = memberSmsEmailYn();
        o.addProperty("ChangeSmsDateTime", now);
        o.addProperty("ChangeEmailDateTime", now);
        return o;
    }

    /** AppSettings */
    synchronized JsonObject settings() {
        JsonObject p = new JsonObject();
        p.addProperty("oneClickPaymentEnabled", oneClickPayment);
        p.addProperty("title", "One-click payment");
        p.addProperty("description", oneClickPayment ? "Pay without entering the password" : "Off");
        JsonObject o = new JsonObject();
        o.add("oneClickPayment", p);
        return o;
    }

    /** OneClickSettingResponse; the request's first boolean field is the wanted state. */
    synchronized JsonObject toggleOneClickPayment(JsonObject body, String baseUrl) {
        Boolean wanted = null;
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (wanted == null && e.getValue().isJsonPrimitive() && e.getValue().getAsJsonPrimitive().isBoolean()) {
                wanted = e.getValue().getAsBoolean();
            }
        }
        oneClickPayment = wanted != null ? wanted : !oneClickPayment;
        JsonObject o = new JsonObject();
        o.addProperty("feature", "oneClickPayment");
        o.addProperty("isOneClickPaymentEnabled", oneClickPayment);
        if (oneClickPayment) {
            // Turning it on goes through the payment service's registration page (a plain page here).
            o.addProperty("requestUrl", baseUrl + "/payment/one-click/register");
            o.addProperty("requestBody", body.toString());
        }
        return o;
    }

    synchronized BackendServer.Bytes oneClickRegisterPage() {
        String html = "<html><body><p>one-click payment: " + (oneClickPayment ? "on" : "off") + "</p></body></html>";
        return new BackendServer.Bytes("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    synchronized boolean setPushToken(JsonObject body) {
        String token = BackendServer.string(body, "token");
        if (token == null || token.isEmpty()) return false;
        pushToken = token;
        return true;
    }

    public synchronized String pushToken() {
        return pushToken;
    }

    // ---- my e-coupons ----

    /** BuyerCyteroListApiData. useType All/Used/UnUsed keeps matching coupons; sortType Default/OrderDate/ExpiryDate. */
    synchronized JsonObject ecoupons(int pageSize, int pageIndex, String useType, String giftType, String sortType, String base) {
        List<JsonObject> orders = filteredOrders(useType, giftType, sortType);
        JsonArray list = new JsonArray();
        // pages count from 0, as the app asks for them
        int from = Math.max(0, pageIndex) * pageSize;
        for (int k = from; k < Math.min(orders.size(), from + pageSize); k++) list.add(orderData(orders.get(k), useType, base, "cyteRoDetailDataList", "cyteRoNo"));
        JsonObject o = new JsonObject();
        o.addProperty("totalRowCount", orders.size());
        o.addProperty("pageSize", pageSize);
        o.addProperty("pageIndex", pageIndex);
        o.addProperty("useType", useType);
        o.addProperty("giftType", giftType);
        o.addProperty("sortType", sortType);
        o.add("cyteRoOrderDataList", list);
        return o;
    }

    /** BuyerCyteroListByOrderNoApiData: the page (of the order's gift type, default order) that holds the order. */
    synchronized JsonObject ecouponsByOrder(int pageSize, long orderNo, String base) {
        JsonObject order = ecoupons.stream().filter(e -> e.get("orderNo").getAsLong() == orderNo).findFirst()
                .orElseThrow(() -> new BackendServer.Failure(1100, "no order " + orderNo));
        String giftType = str(order, "giftType");
        List<JsonObject> orders = filteredOrders("All", giftType, "Default");
        int index = orders.indexOf(order);
        int pageIndex = index / pageSize;
        JsonArray list = new JsonArray();
        for (int k = pageIndex * pageSize; k < Math.min(orders.size(), (pageIndex + 1) * pageSize); k++) {
            list.add(orderData(orders.get(k), "All", base, "cyteroDetailDataList", "cyteroNo"));
        }
        JsonObject page = new JsonObject();
        page.addProperty("totalRowCount", orders.size());
        page.addProperty("pageSize", pageSize);
        page.addProperty("pageIndex", pageIndex);
        page.addProperty("useType", "All");
        page.addProperty("giftType", giftType);
        page.addProperty("sortType", "Default");
        page.add("cyteroOrderDataList", list);
        JsonArray pages = new JsonArray();
        pages.add(page);
        JsonObject o = new JsonObject();
        o.addProperty("searchOrderNo", orderNo);
        o.addProperty("searchingCyteRoOrderNoIndex", index % pageSize);
        o.add("cyteroData", pages);
        return o;
    }

    private List<JsonObject> filteredOrders(String useType, String giftType, String sortType) {
        Comparator<JsonObject> order = switch (sortType == null ? "Default" : sortType) {
            case "OrderDate" -> Comparator.comparing((JsonObject e) -> str(e, "orderDate")).reversed();
            case "ExpiryDate" -> Comparator.comparing(BackendStore::earliestExpiry);
            default -> Comparator.comparingLong((JsonObject e) -> e.get("orderNo").getAsLong()).reversed();
        };
        return ecoupons.stream()
                .filter(e -> giftType == null || giftType.isEmpty() || giftType.equalsIgnoreCase(str(e, "giftType")))
                .filter(e -> !coupons(e, useType).isEmpty())
                .sorted(order)
                .collect(Collectors.toList());
    }

    private static List<JsonObject> coupons(JsonObject order, String useType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement c : order.getAsJsonArray("coupons")) {
            String used = str(c.getAsJsonObject(), "useYN");
            if ("Used".equalsIgnoreCase(useType) && !"Y".equals(used)) continue;
            if ("UnUsed".equalsIgnoreCase(useType) && !"N".equals(used)) continue;
            out.add(c.getAsJsonObject());
        }
        return out;
    }

    private static String earliestExpiry(JsonObject order) {
        return coupons(order, "All").stream().map(c -> str(c, "expireDate")).min(String::compareTo).orElse("9999");
    }

    private JsonObject orderData(JsonObject order, String useType, String base, String detailKey, String noKey) {
        JsonObject item = item(str(order, "itemNo"));
        JsonObject o = new JsonObject();
        o.addProperty("orderNo", order.get("orderNo").getAsLong());
        o.addProperty("itemNo", str(item, "itemNo"));
        o.addProperty("itemName", str(item, "name"));
        o.addProperty("receiverName", str(order, "receiverName"));
        o.addProperty("receiverCP", str(order, "receiverCP"));
        o.addProperty("brandName", str(item, "brand"));
        o.addProperty("brandImagePath", base + "/img/b" + str(item, "seller") + ".png");
        o.addProperty("itemImagePath", imageUrl(item, base));
        o.addProperty("useMethod", str(order, "useMethod"));
        o.addProperty("orderDate", str(order, "orderDate"));
        o.addProperty("sellerNickName", str(item, "seller"));
        JsonArray details = new JsonArray();
        for (JsonObject c : coupons(order, useType)) {
            JsonObject d = new JsonObject();
            d.addProperty("seqNo", c.get("seqNo").getAsLong());
            d.addProperty("useYN", str(c, "useYN"));
            d.addProperty("sendCnt", c.get("sendCnt").getAsInt());
            d.addProperty("additionalCert", false);
            d.addProperty("expireDate", str(c, "expireDate"));
            d.addProperty(noKey, str(c, "cyteRoNo"));
            details.add(d);
        }
        o.add(detailKey, details);
        return o;
    }

    /** Removes one coupon from the list (an order without coupons goes); false when there is none such. */
    synchronized boolean deleteEcoupon(JsonObject body) {
        long orderNo = body.get("orderNo").getAsLong();
        String no = BackendServer.string(body, "cyteRoNo");
        for (JsonObject order : ecoupons) {
            if (order.get("orderNo").getAsLong() != orderNo) continue;
            JsonArray coupons = order.getAsJsonArray("coupons");
            for (int k = 0; k < coupons.size(); k++) {
                if (str(coupons.get(k).getAsJsonObject(), "cyteRoNo").equals(no)) {
                    coupons.remove(k);
                    if (coupons.isEmpty()) ecoupons.remove(order);
                    return true;
                }
            }
        }
        return false;
    }

    /** Sends a coupon (or every unused coupon of the order) again; false when there is none such. */
    synchronized boolean resendEcoupon(JsonObject body, boolean wholeOrder) {
        long orderNo = body.get("orderNo").getAsLong();
        String no = BackendServer.string(body, "cyteRoNo");
        boolean sent = false;
        for (JsonObject order : ecoupons) {
            if (order.get("orderNo").getAsLong() != orderNo) continue;
            for (JsonElement c : order.getAsJsonArray("coupons")) {
                JsonObject co = c.getAsJsonObject();
                boolean target = wholeOrder ? "N".equals(str(co, "useYN")) : str(co, "cyteRoNo").equals(no);
                if (target) {
                    co.addProperty("sendCnt", co.get("sendCnt").getAsInt() + 1);
                    sent = true;
                }
            }
        }
        return sent;
    }

    /** ReviewUploadData: keeps the uploaded picture and answers the URL it is served at. */
    synchronized JsonObject upload(Map<String, Object> parts, String base) {
        BackendServer.Bytes file = null;
        for (Object v : parts.values()) if (v instanceof BackendServer.Bytes b) file = b;
        if (file == null || file.bytes().length == 0) throw new BackendServer.Failure(1002, "no picture in the upload");
        order(Long.parseLong(String.valueOf(parts.get("orderNo")).trim()));
        String ext = file.contentType().contains("png") ? "png" : "jpg";
        String name = "o" + String.valueOf(parts.get("orderNo")).trim() + "_" + String.valueOf(parts.get("slot")).trim() + "_" + (uploads.size() + 1) + "." + ext;
        uploads.put(name, file);
        JsonObject o = new JsonObject();
        o.addProperty("Url", base + "/upload/" + name);
        return o;
    }

    synchronized BackendServer.Bytes uploaded(String name) {
        BackendServer.Bytes b = uploads.get(name);
        if (b == null) throw new BackendServer.Failure(1100, "no upload " + name);
        return b;
    }

    // ---- sign-in, tokens, maintenance: plain stand-ins ----

    synchronized JsonObject token() {
        tokenCount++;
        JsonObject o = new JsonObject();
        o.addProperty("accessToken", "stand-in-access-" + tokenCount);
        o.addProperty("refreshToken", "stand-in-refresh-" + tokenCount);
        return o;
    }

    /** Plain sign-in; the login cookies go out as Set-Cookie headers, as the app reads them. */
    synchronized Object loginCookies() {
        JsonObject o = new JsonObject();
        o.add("loginCookies", new JsonArray());
        List<String> cookies = List.of("stand_in_login=" + tokenCount + "; Path=/", "stand_in_member=A; Path=/");
        return new BackendServer.WithHeaders(o, Map.of("Set-Cookie", cookies));
    }

    JsonObject memberContext() {
        JsonObject o = new JsonObject();
        o.addProperty("site", "A");
        o.addProperty("loginType", 0);
        return o;
    }

    JsonObject cguidHash() {
        JsonObject o = new JsonObject();
        o.addProperty("hashCguid", "stand-in");
        o.addProperty("isLogin", false);
        return o;
    }

    JsonObject maintenance() {
        JsonObject o = new JsonObject();
        o.addProperty("Criterion", "InOperation");
        return o;
    }

    /** A one-colour 40x40 PNG whose colour follows the name. */
    byte[] placeholderImage(String name) {
        BufferedImage img = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.35f, 0.85f);
        for (int x = 0; x < 40; x++) for (int y = 0; y < 40; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    // ---- the device check ----

    private final List<JsonObject> deviceReports = new ArrayList<>();
    private final List<JsonObject> atoChecks = new ArrayList<>();

    /**
     * The trust server: keeps the agent's report (the I3GAnd protocol string, posted as written, not
     * URL-encoded) and answers the NAT IP it came from.
     */
    synchronized String deviceReport(String body, String remote) {
        JsonObject report = new JsonObject();
        report.addProperty("protocol", body.startsWith("I3GAnd=") ? body.substring("I3GAnd=".length()) : body);
        report.addProperty("natIp", remote);
        deviceReports.add(report);
        return remote;
    }

    /** get-ato-result: keeps the check the app asked for (the SDK's data and NAT IP, OS type, user agent). */
    synchronized JsonObject atoCheck(JsonObject request) {
        atoChecks.add(request);
        return new JsonObject();
    }

    public synchronized List<JsonObject> deviceReports() {
        return new ArrayList<>(deviceReports);
    }

    public synchronized List<JsonObject> atoChecks() {
        return new ArrayList<>(atoChecks);
    }

    // ---- helpers ----

    private JsonObject item(String itemNo) {
        JsonObject i = itemNo == null ? null : itemsByNo.get(itemNo);
        if (i == null) throw new BackendServer.Failure(1100, "no item " + itemNo);
        return i;
    }

    // ---- dormant features: the smile-delivery corner ----

    /** The fast-delivery items by top category, best sellers first. */
    private Map<String, List<JsonObject>> fastItemsByCategory() {
        Map<String, List<JsonObject>> byCat = new LinkedHashMap<>();
        items.stream().filter(i -> i.get("fastDelivery").getAsBoolean())
                .sorted(Comparator.comparingInt((JsonObject i) -> i.get("sales").getAsInt()).reversed())
                .forEach(i -> byCat.computeIfAbsent(parentCategory.getOrDefault(str(i, "category"), str(i, "category")),
                        c -> new ArrayList<>()).add(i));
        return byCat;
    }

    /** The corner home: its urgent notice, a tab per category, then each category's header and its products two a row; its own screen gets a top bar. */
    synchronized JsonObject smileDeliveryCornerHome(boolean isHomeTab, String base) {
        Map<String, List<JsonObject>> byCat = fastItemsByCategory();
        JsonArray sections = new JsonArray();
        JsonArray tabs = new JsonArray();
        for (String code : byCat.keySet()) {
            JsonObject link = new JsonObject();
            link.addProperty("id", code);
            link.addProperty("title", categoryNames.get(code));
            tabs.add(link);
        }
        JsonObject tab = new JsonObject();
        tab.addProperty("type", "tab");
        tab.addProperty("id", "tab");
        tab.add("links", tabs);
        sections.add(tab);
        for (Map.Entry<String, List<JsonObject>> e : byCat.entrySet()) {
            JsonObject header = new JsonObject();
            header.addProperty("type", "category");
            header.addProperty("id", e.getKey());
            header.addProperty("title", categoryNames.get(e.getKey()));
            header.addProperty("isCategoryHeader", true);
            header.addProperty("hasTopSpacing", true);
            sections.add(header);
            JsonArray products = new JsonArray();
            for (JsonObject i : e.getValue()) {
                JsonObject p = new JsonObject();
                p.addProperty("itemId", str(i, "itemNo"));
                p.addProperty("itemName", str(i, "name"));
                p.addProperty("imageUrl", imageUrl(i, base));
                p.addProperty("priceText", won(i.get("discountPrice").getAsLong()));
                p.addProperty("categoryName", categoryNames.get(str(i, "category")));
                p.addProperty("landingUrl", landing(i));
                products.add(p);
            }
            JsonObject grid = new JsonObject();
            grid.addProperty("type", "grid");
            grid.addProperty("id", "grid" + e.getKey());
            grid.add("items", products);
            sections.add(grid);
        }
        JsonObject o = new JsonObject();
        if (!isHomeTab) {
            JsonObject top = new JsonObject();
            top.addProperty("title", "Smile delivery");
            top.addProperty("landingUrl", "auction://smiledeliverybest");
            o.add("topBar", top);
        }
        o.add("urgentNotice", data.getAsJsonObject("smileDelivery").get("urgentNotice").deepCopy());
        o.add("sections", sections);
        return o;
    }

    /** The older smile-delivery home: a section per category, its fast-delivery items by sales. */
    synchronized JsonObject smileDeliveryHome(String base) {
        JsonArray sections = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : fastItemsByCategory().entrySet()) {
            JsonArray products = new JsonArray();
            for (JsonObject i : e.getValue()) {
                JsonObject p = new JsonObject();
                p.addProperty("itemNo", str(i, "itemNo"));
                p.addProperty("itemName", str(i, "name"));
                p.addProperty("price", won(i.get("discountPrice").getAsLong()));
                p.addProperty("imageUrl", imageUrl(i, base));
                p.addProperty("sellerId", str(i, "seller"));
                p.addProperty("isAdult", i.has("adult") && i.get("adult").getAsBoolean());
                p.addProperty("isSmileDelivery", i.get("fastDelivery").getAsBoolean());
                p.addProperty("hasOption", i.has("options") && i.getAsJsonArray("options").size() > 0);
                products.add(p);
            }
            JsonObject section = new JsonObject();
            section.addProperty("title", categoryNames.get(e.getKey()));
            section.add("items", products);
            sections.add(section);
        }
        JsonObject o = new JsonObject();
        o.add("homeData", sections);
        return o;
    }

    /** The best page: each category's fast-delivery items ranked by sales, and the brands among them as keywords. */
    synchronized JsonObject smileDeliveryBest(String base) {
        JsonArray groups = new JsonArray();
        Set<String> brands = new LinkedHashSet<>();
        for (Map.Entry<String, List<JsonObject>> e : fastItemsByCategory().entrySet()) {
            JsonArray ranked = new JsonArray();
            int rank = 1;
            for (JsonObject i : e.getValue()) {
                JsonObject d = new JsonObject();
                d.addProperty("Rank", rank++);
                d.addProperty("ItemNo", str(i, "itemNo"));
                d.addProperty("ItemName", str(i, "name"));
                d.addProperty("ItemImage", imageUrl(i, base));
                d.addProperty("PriceString", won(i.get("discountPrice").getAsLong()));
                d.addProperty("LandingUrl", landing(i));
                // an item whose brand sells more than it is sold as the brand's group
                if (items.stream().filter(o -> str(o, "brand").equals(str(i, "brand"))).count() > 1) {
                    JsonObject group = new JsonObject();
                    group.addProperty("GroupName", str(i, "brand"));
                    group.addProperty("GroupNo", str(i, "brand"));
                    group.addProperty("SelectedItemNo", str(i, "itemNo"));
                    group.addProperty("GroupItemApiUrl", base + "/api/SmileDeliveryV2/GetGroupItems");
                    d.add("GroupItem", group);
                }
                ranked.add(d);
                brands.add(str(i, "brand"));
            }
            JsonObject g = new JsonObject();
            g.addProperty("Title", categoryNames.get(e.getKey()));
            g.add("Items", ranked);
            groups.add(g);
        }
        JsonArray keywords = new JsonArray();
        for (String b : brands) {
            JsonObject k = new JsonObject();
            k.addProperty("Text", b);
            k.addProperty("LandingUrl", "auction://smiledeliverysearch?keyword=" + b);
            keywords.add(k);
        }
        JsonObject o = new JsonObject();
        o.addProperty("HeaderLandingUrl", "auction://smiledeliveryhome");
        o.add("Groups", groups);
        o.add("Keywords", keywords);
        return o;
    }

    /** The group-item sheet: the items of the group's brand, the one it was opened from marked. */
    synchronized JsonObject smileDeliveryGroupItems(JsonObject body, String base) {
        String brand = str(body, "GroupNo");
        String selected = str(body, "SelectedItemNo");
        JsonArray list = new JsonArray();
        items.stream().filter(i -> str(i, "brand").equals(brand)).forEach(i -> {
            JsonObject e = new JsonObject();
            e.addProperty("ItemNo", str(i, "itemNo"));
            e.addProperty("ItemName", str(i, "name"));
            e.addProperty("PriceString", won(i.get("discountPrice").getAsLong()));
            e.addProperty("ItemImage", imageUrl(i, base));
            e.addProperty("IsSelectedItem", str(i, "itemNo").equals(selected));
            e.addProperty("LinkUrl", landing(i));
            list.add(e);
        });
        JsonObject o = new JsonObject();
        o.add("Items", list);
        return o;
    }

    /**
     * SimpleCartOptionData of the quick cart-option layer: each option value of the item is a stock
     * chosen directly (type 4), named by its section's value; an item without options is type 0.
     */
    synchronized JsonObject smileDeliveryCartOption(String itemNo) {
        JsonObject i = item(itemNo);
        JsonArray titles = new JsonArray();
        JsonArray stocks = new JsonArray();
        for (JsonElement s : i.getAsJsonArray("options")) {
            titles.add(str(s.getAsJsonObject(), "section"));
            for (JsonElement v : s.getAsJsonObject().getAsJsonArray("values")) {
                JsonObject vo = v.getAsJsonObject();
                JsonObject e = new JsonObject();
                e.addProperty("StockNo", vo.get("stockNo").getAsLong());
                JsonArray names = new JsonArray();
                names.add(str(vo, "name"));
                e.add("Names", names);
                e.addProperty("AddPrice", vo.get("price").getAsLong());
                e.addProperty("StockQty", vo.get("stock").getAsInt());
                stocks.add(e);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("ItemNo", itemNo);
        o.addProperty("OptionType", stocks.isEmpty() ? 0 : 4);
        o.add("OptionTitles", titles);
        o.add("Stocks", stocks);
        o.addProperty("MaxBuyQty", maxBuyable(i));
        return o;
    }

    // ---- dormant features: the smile-delivery listing and search results ----

    /** The sort options of the listing and search results; the chosen one (or the first) is marked. */
    private static final String[][] SMILE_SORTS = {{"SalesDesc", "Best selling"}, {"PriceAsc", "Lowest price"},
            {"PriceDesc", "Highest price"}, {"NewDesc", "Newest"}};

    /**
     * One page of fast-delivery items for the listing (a category: a top category takes its
     * sub-categories' items) or the search results (a keyword in the name, brand or category name),
     * filtered by brands (comma-separated), price bounds (0 for none) and free shipping, sorted,
     * with the filter set and sort options computed from the matched items.
     */
    synchronized JsonObject smileDeliverySearch(String keyword, String category, String sort, long minPrice,
                                                long maxPrice, String brands, boolean onlyFree, int pageNo,
                                                int pageSize, String base) {
        String kw = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        String cat = category == null ? "" : category;
        List<JsonObject> matched = new ArrayList<>();
        for (JsonObject i : items) {
            if (!i.get("fastDelivery").getAsBoolean()) continue;
            String c = str(i, "category");
            if (!cat.isEmpty() && !c.equals(cat) && !cat.equals(parentCategory.get(c))) continue;
            if (!kw.isEmpty() && !(str(i, "name") + " " + str(i, "brand") + " " + categoryNames.get(c))
                    .toLowerCase(Locale.ROOT).contains(kw)) continue;
            matched.add(i);
        }
        Set<String> brandSet = new LinkedHashSet<>();
        if (brands != null && !brands.isEmpty()) brandSet.addAll(java.util.Arrays.asList(brands.split(",")));
        List<JsonObject> filtered = new ArrayList<>();
        for (JsonObject i : matched) {
            long price = i.get("discountPrice").getAsLong();
            if (!brandSet.isEmpty() && !brandSet.contains(str(i, "brand"))) continue;
            if (minPrice > 0 && price < minPrice) continue;
            if (maxPrice > 0 && price > maxPrice) continue;
            if (onlyFree && i.get("shippingFee").getAsInt() != 0) continue;
            filtered.add(i);
        }
        String chosen = SMILE_SORTS[0][0];
        for (String[] so : SMILE_SORTS) if (so[0].equals(sort)) chosen = so[0];
        Comparator<JsonObject> order;
        switch (chosen) {
            case "PriceAsc": order = Comparator.comparingLong(i -> i.get("discountPrice").getAsLong()); break;
            case "PriceDesc": order = Comparator.comparingLong((JsonObject i) -> i.get("discountPrice").getAsLong()).reversed(); break;
            case "NewDesc": order = Comparator.comparing((JsonObject i) -> str(i, "registered")).reversed(); break;
            default: order = Comparator.comparingInt((JsonObject i) -> i.get("sales").getAsInt()).reversed();
        }
        filtered.sort(order);
        int size = pageSize > 0 ? pageSize : 50;
        int page = Math.max(1, pageNo);
        JsonArray list = new JsonArray();
        for (int n = (page - 1) * size; n < Math.min(filtered.size(), page * size); n++) {
            JsonObject i = filtered.get(n);
            JsonObject d = new JsonObject();
            d.addProperty("ItemNo", str(i, "itemNo"));
            d.addProperty("ItemName", str(i, "name"));
            d.addProperty("Price", i.get("discountPrice").getAsLong());
            d.addProperty("PriceFormatted", won(i.get("discountPrice").getAsLong()));
            d.addProperty("ImageUrl", imageUrl(i, base));
            JsonObject brand = new JsonObject();
            brand.addProperty("Name", str(i, "brand"));
            d.add("Brand", brand);
            d.addProperty("BuyCount", i.get("sales").getAsLong());
            d.addProperty("HasOption", i.has("options"));
            d.addProperty("IsNewItem", true);
            d.addProperty("IsFreeForSmileDelivery", i.get("shippingFee").getAsInt() == 0);
            long sameBrand = items.stream().filter(o -> str(o, "brand").equals(str(i, "brand"))).count();
            if (sameBrand > 1) {
                d.addProperty("GroupNo", str(i, "brand"));
                d.addProperty("GroupItemCount", sameBrand);
            }
            d.addProperty("SeqNo", n + 1);
            list.add(d);
        }
        JsonObject o = new JsonObject();
        o.addProperty("TotalResultCount", filtered.size());
        o.addProperty("PageSize", size);
        o.addProperty("PageNo", page);
        o.add("Items", list);
        o.addProperty("IsFilterOn", !brandSet.isEmpty() || minPrice > 0 || maxPrice > 0 || onlyFree);
        if (filtered.isEmpty()) {
            JsonObject none = new JsonObject();
            none.addProperty("EmptyText1", kw.isEmpty() ? "No items in this category" : "No results for '" + keyword.trim() + "'");
            none.addProperty("EmptyText2", "Try other filters");
            o.add("NoResult", none);
        }
        // the listing's category rows: the top categories, the chosen one's sub-categories
        if (kw.isEmpty()) {
            String top = parentCategory.getOrDefault(cat, cat);
            JsonArray large = new JsonArray();
            JsonArray subs = new JsonArray();
            for (Map.Entry<String, String> e : categoryNames.entrySet()) {
                String code = e.getKey();
                boolean isTop = !parentCategory.containsKey(code);
                if (isTop) large.add(smileCategory(code, 1, null, code.equals(top)));
                else if (top.equals(parentCategory.get(code))) subs.add(smileCategory(code, 2, top, code.equals(cat)));
            }
            o.addProperty("LargeCategoriesTitle", categoryNames.getOrDefault(top, ""));
            o.add("AllCategories", large);
            JsonObject bar = new JsonObject();
            bar.add("Categories", subs);
            bar.addProperty("HasSubCategoryBar", false);
            o.add("CategoryBar", bar);
        }
        // the filter set: the matched items' categories and brands, the chosen ones marked
        JsonObject filterSet = new JsonObject();
        JsonArray cats = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject i : matched) seen.add(str(i, "category"));
        for (String c : seen) {
            JsonObject fc = smileCategory(c, 2, parentCategory.get(c), c.equals(cat));
            fc.addProperty("DisplayType", 1);
            cats.add(fc);
        }
        filterSet.add("Categories", cats);
        JsonArray brandRows = new JsonArray();
        Set<String> seenBrands = new LinkedHashSet<>();
        for (JsonObject i : matched) seenBrands.add(str(i, "brand"));
        for (String b : seenBrands) {
            JsonObject br = new JsonObject();
            br.addProperty("Name", b);
            br.addProperty("ID", b);
            br.addProperty("IsSelected", brandSet.contains(b));
            brandRows.add(br);
        }
        filterSet.add("Brands", brandRows);
        filterSet.addProperty("DawnDeliveryFilterAvailable", false);
        o.add("FilterSet", filterSet);
        JsonArray sorts = new JsonArray();
        for (String[] so : SMILE_SORTS) {
            JsonObject e = new JsonObject();
            e.addProperty("Sort", so[0]);
            e.addProperty("Name", so[1]);
            e.addProperty("IsSelected", so[0].equals(chosen));
            // the option's click tracking (the sort dialog sends it before sorting)
            JsonObject tracking = new JsonObject();
            tracking.addProperty("AreaCode", "sort");
            tracking.addProperty("Extra", "{\"sort\":\"" + so[0] + "\"}");
            e.add("Tracking", tracking);
            sorts.add(e);
        }
        o.add("Sort", sorts);
        return o;
    }

    // ---- dormant features: the smile-delivery search page ----

    /** The popular keywords: the brands of the fast-delivery items, by their total sales. */
    synchronized JsonObject smileDeliveryPopularKeywords() {
        Map<String, Integer> sales = new LinkedHashMap<>();
        items.stream().filter(i -> i.get("fastDelivery").getAsBoolean())
                .forEach(i -> sales.merge(str(i, "brand"), i.get("sales").getAsInt(), Integer::sum));
        JsonArray list = new JsonArray();
        sales.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).limit(10).forEach(e -> {
            JsonObject k = new JsonObject();
            k.addProperty("ID", list.size() + 1);
            k.addProperty("Keyword", e.getKey());
            list.add(k);
        });
        JsonObject o = new JsonObject();
        o.add("KeywordList", list);
        return o;
    }

    /**
     * The keywords suggested for the typed text: the brands and names of the fast-delivery items
     * that hold it ("K"), then the text within each category of those items ("C").
     */
    synchronized JsonObject smileDeliverySuggestKeywords(String keyword) {
        String kw = keyword == null ? "" : keyword.trim();
        String lower = kw.toLowerCase(Locale.ROOT);
        Set<String> words = new LinkedHashSet<>();
        Set<String> categories = new LinkedHashSet<>();
        for (JsonObject i : items) {
            if (!i.get("fastDelivery").getAsBoolean() || lower.isEmpty()) continue;
            boolean hit = false;
            for (String w : new String[]{str(i, "brand"), str(i, "name")}) {
                if (w.toLowerCase(Locale.ROOT).contains(lower)) { words.add(w); hit = true; }
            }
            if (hit) categories.add(str(i, "category"));
        }
        JsonArray list = new JsonArray();
        for (String w : words) {
            JsonObject k = new JsonObject();
            k.addProperty("SearchKeyword", kw);
            k.addProperty("Keyword", w);
            k.addProperty("ExposeText", w);
            k.addProperty("Type", "K");
            list.add(k);
        }
        for (String c : categories) {
            JsonObject k = new JsonObject();
            k.addProperty("SearchKeyword", kw);
            k.addProperty("Keyword", kw);
            k.addProperty("ExposeText", kw + " > " + categoryNames.get(c));
            k.addProperty("Type", "C");
            k.addProperty("CategoryCode", c);
            list.add(k);
        }
        JsonObject o = new JsonObject();
        o.addProperty("SearchKeyword", kw);
        o.add("KeywordList", list);
        return o;
    }

    private JsonObject smileCategory(String code, int depth, String parent, boolean selected) {
        JsonObject c = new JsonObject();
        c.addProperty("Code", code);
        c.addProperty("Name", categoryNames.get(code));
        c.addProperty("Depth", depth);
        if (parent != null) c.addProperty("ParentCode", parent);
        c.addProperty("IsSelected", selected);
        return c;
    }

    // ---- dormant features: the mart one-day corner ----

    private JsonObject martConf() {
        return data.getAsJsonObject("martOneDay");
    }

    private JsonObject martBranch() {
        JsonObject b = martConf().getAsJsonObject("branch");
        JsonObject o = new JsonObject();
        o.addProperty("BranchName", str(b, "name"));
        o.addProperty("BranchCode", str(b, "code"));
        o.addProperty("NextDeliveryDateTime", str(b, "nextDelivery"));
        return o;
    }

    /** The mart's sub-categories (code to name), in the data's order. */
    private Map<String, String> martCategories() {
        String mart = str(martConf(), "category");
        Map<String, String> subs = new LinkedHashMap<>();
        parentCategory.entrySet().stream().filter(e -> e.getValue().equals(mart)).map(Map.Entry::getKey).sorted()
                .forEach(code -> subs.put(code, categoryNames.get(code)));
        return subs;
    }

    private JsonObject martItem(JsonObject i, String base) {
        JsonObject o = new JsonObject();
        o.addProperty("ItemNo", str(i, "itemNo"));
        o.addProperty("ItemName", str(i, "name"));
        o.addProperty("ImageUrl", imageUrl(i, base));
        o.addProperty("SellingPrice", won(i.get("price").getAsLong()));
        o.addProperty("DiscountPrice", won(i.get("discountPrice").getAsLong()));
        o.addProperty("DiscountRate", String.valueOf(discountRate(i)));
        boolean hasOptions = i.has("options") && i.getAsJsonArray("options").size() > 0;
        boolean soldOut = hasOptions && StreamSupport.stream(i.getAsJsonArray("options").spliterator(), false)
                .flatMap(opt -> StreamSupport.stream(opt.getAsJsonObject().getAsJsonArray("values").spliterator(), false))
                .allMatch(v -> v.getAsJsonObject().get("stock").getAsInt() == 0);
        o.addProperty("IsSoldOut", soldOut);
        JsonObject row = new JsonObject();
        row.addProperty("Type", "I");
        row.add("Item", o);
        return row;
    }

    /**
     * The corner: its branch, then a best tab and a tab per sub-category of the mart; for the old
     * one-day tab also the best list's catalogs and its best sellers.
     */
    synchronized JsonObject martOneDayHome(String base) {
        JsonArray tabs = new JsonArray();
        JsonObject best = new JsonObject();
        best.addProperty("CategoryName", str(martConf(), "bestTab"));
        best.addProperty("CategoryLevel", "BEST");
        best.addProperty("CategoryId", 0);
        tabs.add(best);
        for (Map.Entry<String, String> e : martCategories().entrySet()) {
            JsonObject c = new JsonObject();
            c.addProperty("CategoryName", e.getValue());
            c.addProperty("CategoryLevel", "2");
            c.addProperty("CategoryId", Integer.parseInt(e.getKey()));
            tabs.add(c);
        }
        JsonObject o = new JsonObject();
        o.add("BranchInfo", martBranch());
        o.add("CategoryList", tabs);
        JsonObject bestList = martOneDayBest(0, 1, 60, base);
        o.add("RegularCatalogs", bestList.get("RegularCatalogs"));
        JsonArray recommended = new JsonArray();
        for (JsonElement e : bestList.getAsJsonArray("RegularItems")) {
            if ("I".equals(str(e.getAsJsonObject(), "Type"))) recommended.add(e);
        }
        o.add("BestRecommendItems", recommended);
        return o;
    }

    /** The best list: catalog 0 is all the mart's items, catalog n the n-th sub-category's; best sellers first. */
    synchronized JsonObject martOneDayBest(int seqNo, int pageNo, int pageSize, String base) {
        List<String> codes = new ArrayList<>(martCategories().keySet());
        JsonArray catalogs = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("SeqNo", 0);
        all.addProperty("DisplayItemName", str(martConf(), "allCatalog"));
        catalogs.add(all);
        for (int n = 0; n < codes.size(); n++) {
            JsonObject c = new JsonObject();
            c.addProperty("SeqNo", n + 1);
            c.addProperty("DisplayItemName", categoryNames.get(codes.get(n)));
            catalogs.add(c);
        }
        // The last catalog is the mart's items among the user's orders
        int recentSeq = codes.size() + 1;
        JsonObject recent = new JsonObject();
        recent.addProperty("SeqNo", recentSeq);
        recent.addProperty("DisplayItemName", str(martConf(), "recentCatalog"));
        recent.addProperty("IsRecentlyOrder", true);
        catalogs.add(recent);
        Set<String> ordered = new LinkedHashSet<>();
        for (JsonElement e : data.getAsJsonArray("orders")) ordered.add(str(e.getAsJsonObject(), "itemNo"));
        int seq = seqNo > 0 && seqNo <= recentSeq ? seqNo : 0;
        String code = seq == 0 || seq == recentSeq ? str(martConf(), "category") : codes.get(seq - 1);
        List<JsonObject> list = items.stream().filter(i -> inCategory(i, code))
                .filter(i -> seq != recentSeq || ordered.contains(str(i, "itemNo")))
                .sorted(Comparator.comparingInt((JsonObject i) -> i.get("sales").getAsInt()).reversed())
                .collect(Collectors.toList());
        JsonArray rows = new JsonArray();
        list.stream().skip((long) Math.max(pageNo - 1, 0) * pageSize).limit(pageSize).forEach(i -> rows.add(martItem(i, base)));
        if (seq == 0) {
            // the all-items catalog ends with a banner per promotion; its link ends in the promotion's number
            for (JsonElement e : martConf().getAsJsonArray("promotions")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject banner = new JsonObject();
                banner.addProperty("EventNM", str(p, "title"));
                banner.addProperty("EventURL", base + "/mart/oneday/promotion/" + str(p, "seq"));
                banner.addProperty("BannerURL", base + "/img/promotion" + str(p, "seq") + ".png");
                JsonObject row = new JsonObject();
                row.addProperty("Type", "P");
                row.add("Banner", banner);
                rows.add(row);
            }
        }
        JsonObject branch = martBranch();
        branch.addProperty("DeliveryTimeTableUrl", base + "/mart/oneday/timetable?branchCode=" + str(branch, "BranchCode"));
        JsonObject o = new JsonObject();
        o.add("BranchInfo", branch);
        o.addProperty("SeqNo", seq);
        o.addProperty("IsRatelyOrderResult", seq == recentSeq);
        o.addProperty("Title", seq == 0 ? str(martConf(), "allCatalog") : seq == recentSeq ? str(martConf(), "recentCatalog") : categoryNames.get(code));
        o.add("RegularCatalogs", catalogs);
        o.add("RegularItems", rows);
        o.addProperty("TotalItemCount", list.size());
        return o;
    }

    /**
     * A result list: the mart's items holding the keyword (search) or in the category, narrowed by
     * the detail filter's words, price range and promotion; sort 3 cheapest first, 1 dearest first,
     * 2 best sellers first, none as listed.
     */
    synchronized JsonObject martOneDaySearch(JsonObject body, String base) {
        String mart = str(martConf(), "category");
        String keyword = body.has("Keyword") && !body.get("Keyword").isJsonNull() ? body.get("Keyword").getAsString().toLowerCase(Locale.ROOT) : null;
        String code = body.has("MartCategoryCode") && !body.get("MartCategoryCode").isJsonNull()
                ? String.format(Locale.ROOT, "%08d", body.get("MartCategoryCode").getAsInt()) : mart;
        JsonObject f = body.has("DetailFilter") ? body.getAsJsonObject("DetailFilter") : new JsonObject();
        String inner = f.has("InnerKeyword") && !f.get("InnerKeyword").isJsonNull() ? f.get("InnerKeyword").getAsString() : "";
        long min = f.has("MinPrice") && !f.get("MinPrice").isJsonNull() && !f.get("MinPrice").getAsString().isEmpty() ? Long.parseLong(f.get("MinPrice").getAsString()) : 0;
        long max = f.has("MaxPrice") && !f.get("MaxPrice").isJsonNull() && !f.get("MaxPrice").getAsString().isEmpty() ? Long.parseLong(f.get("MaxPrice").getAsString()) : Long.MAX_VALUE;
        boolean promotion = f.has("IsPromotion") && f.get("IsPromotion").getAsBoolean();
        List<String> words = new ArrayList<>();
        for (String w : inner.split("[|\\s]+")) if (!w.isEmpty()) words.add(w.toLowerCase(Locale.ROOT));
        List<JsonObject> list = items.stream()
                .filter(i -> inCategory(i, mart) && inCategory(i, code))
                .filter(i -> keyword == null || str(i, "name").toLowerCase(Locale.ROOT).contains(keyword))
                .filter(i -> words.stream().allMatch(w -> str(i, "name").toLowerCase(Locale.ROOT).contains(w)))
                .filter(i -> i.get("discountPrice").getAsLong() >= min && i.get("discountPrice").getAsLong() <= max)
                .filter(i -> !promotion || discountRate(i) > 0)
                .collect(Collectors.toList());
        int sort = body.has("SortOption") && !body.get("SortOption").isJsonNull() ? body.get("SortOption").getAsInt() : 0;
        if (sort == 3 || sort == 0) list.sort(Comparator.comparingLong(i -> i.get("discountPrice").getAsLong()));
        else if (sort == 1) list.sort(Comparator.comparingLong((JsonObject i) -> i.get("discountPrice").getAsLong()).reversed());
        else if (sort == 2) list.sort(Comparator.comparingInt((JsonObject i) -> i.get("sales").getAsInt()).reversed());
        int pageNo = body.has("PageNo") ? body.get("PageNo").getAsInt() : 1;
        int pageSize = body.has("PageSize") ? body.get("PageSize").getAsInt() : 60;
        JsonArray rows = new JsonArray();
        // A request that names no branch gets rows marked as such
        boolean noBranch = !body.has("BranchCode") || body.get("BranchCode").isJsonNull() || body.get("BranchCode").getAsString().isEmpty();
        list.stream().skip((long) Math.max(pageNo - 1, 0) * pageSize).limit(pageSize).forEach(i -> {
            JsonObject row = martItem(i, base);
            row.addProperty("IsEmptyBranchInfo", noBranch);
            rows.add(row);
        });
        JsonObject o = new JsonObject();
        o.add("BranchInfo", martBranch());
        o.add("Items", rows);
        o.addProperty("TotalItemCount", list.size());
        return o;
    }

    /** A promotion's page: every promotion, and the chosen one's discounted items, best sellers first. */
    synchronized JsonObject martOneDayPromotion(int mdSeqNo, String base) {
        JsonArray promotions = new JsonArray();
        String code = null;
        for (JsonElement e : martConf().getAsJsonArray("promotions")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("MdSeqno", p.get("seq").getAsInt());
            o.addProperty("Title", str(p, "title"));
            o.addProperty("MobileBannerImagePath", base + "/img/promotion" + str(p, "seq") + ".png");
            o.addProperty("IsSelected", p.get("seq").getAsInt() == mdSeqNo);
            if (p.get("seq").getAsInt() == mdSeqNo) code = str(p, "category");
            promotions.add(o);
        }
        if (code == null) throw new BackendServer.Failure(404, "No such promotion: " + mdSeqNo);
        String category = code;
        JsonArray list = new JsonArray();
        items.stream().filter(i -> inCategory(i, category) && discountRate(i) > 0)
                .sorted(Comparator.comparingInt((JsonObject i) -> i.get("sales").getAsInt()).reversed())
                .forEach(i -> list.add(martItem(i, base).getAsJsonObject("Item")));
        JsonObject o = new JsonObject();
        o.add("BranchInfo", martBranch());
        o.add("PromotionList", promotions);
        o.add("ItemList", list);
        o.addProperty("TotalItemCount", list.size());
        return o;
    }

    /**
     * An older one-day row's cart or buy-now button. An item with options sends
     * the buyer to its page (status 2); any other goes into the cart, or the order for buy-now, as
     * {@link #addCart} takes it (status 0 and its number, or 1 and why not).
     */
    synchronized JsonObject martOneDayAddCart(JsonObject body) {
        JsonObject o = new JsonObject();
        JsonObject item = itemsByNo.get(str(body, "ItemNo"));
        if (item != null && !item.getAsJsonArray("options").isEmpty()) {
            o.addProperty("status", 2);
            return o;
        }
        JsonObject quantity = new JsonObject();
        quantity.addProperty("quantity", body.get("ItemQty").getAsInt());
        JsonObject info = new JsonObject();
        info.addProperty("itemNo", str(body, "ItemNo"));
        info.add("requiredOrderOption", quantity);
        JsonArray infos = new JsonArray();
        infos.add(info);
        JsonObject request = new JsonObject();
        request.add("orderInfos", infos);
        JsonObject added = addCart(request, body.get("IsBuyItNow").getAsBoolean());
        boolean ok = added.get("isSuccess").getAsBoolean();
        o.addProperty("status", ok ? 0 : 1);
        o.addProperty(ok ? "cartNo" : "message", str(added, ok ? "cartNos" : "alertMessage"));
        return o;
    }

    /** The branch's delivery time table, a page of its delivery times. */
    synchronized BackendServer.Bytes martOneDayTimeTable(String branchCode) {
        JsonObject b = martConf().getAsJsonObject("branch");
        StringBuilder html = new StringBuilder("<html><body><h3>").append(str(b, "name")).append("</h3><ul>");
        if (str(b, "code").equals(branchCode)) {
            for (JsonElement t : b.getAsJsonArray("deliveryTimes")) html.append("<li>").append(t.getAsString()).append("</li>");
        }
        html.append("</ul></body></html>");
        return new BackendServer.Bytes("text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
    }

    private boolean inCategory(JsonObject item, String code) {
        String c = str(item, "category");
        return c.equals(code) || code.equals(parentCategory.get(c));
    }

    private static int discountRate(JsonObject item) {
        long price = item.get("price").getAsLong();
        long now = item.get("discountPrice").getAsLong();
        return price <= 0 || now >= price ? 0 : (int) ((price - now) * 100 / price);
    }

    private static String shippingText(JsonObject item) {
        int fee = item.get("shippingFee").getAsInt();
        return fee == 0 ? "Free shipping" : "Shipping " + won(fee);
    }

    private static String won(long amount) {
        return String.format(Locale.ROOT, "%,d", amount);
    }

    private static String landing(JsonObject item) {
        return "auction://item?itemNo=" + str(item, "itemNo");
    }

    private static String imageUrl(JsonObject item, String base) {
        return base + "/img/" + str(item, "itemNo") + ".png";
    }

    private static JsonObject image(String url, String alt) {
        JsonObject o = new JsonObject();
        o.addProperty("imageUrl", url);
        o.addProperty("altText", alt);
        return o;
    }

    private static JsonArray texts(String text) {
        JsonArray a = new JsonArray();
        JsonObject t = new JsonObject();
        t.addProperty("text", text);
        a.add(t);
        return a;
    }

    private static JsonArray strings(String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }

    private static boolean contains(JsonArray a, int value) {
        for (JsonElement e : a) if (e.getAsInt() == value) return true;
        return false;
    }

    private static JsonObject success(boolean ok) {
        JsonObject o = new JsonObject();
        o.addProperty("IsSuccess", ok);
        return o;
    }

    // ---- dormant features: PetPlus ----

    private JsonObject petConf() {
        return data.getAsJsonObject("petPlus");
    }

    private List<JsonObject> petItems(Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : petConf().getAsJsonArray("items")) {
            if (filter.test(e.getAsJsonObject())) list.add(e.getAsJsonObject());
        }
        return list;
    }

    private JsonObject petItem(String itemNo) {
        List<JsonObject> found = petItems(i -> str(i, "itemNo").equals(itemNo));
        return found.isEmpty() ? null : found.get(0);
    }

    private static JsonObject petBanner(JsonObject b, String base) {
        JsonObject o = new JsonObject();
        o.addProperty("ImageUrl", base + "/img/" + str(b, "image") + ".png");
        o.addProperty("LandingURL", str(b, "landing"));
        return o;
    }

    /** An item row of the pet-plus lists (PetContentItem): its item info and like count. */
    private static JsonObject petContentItem(JsonObject i, String base) {
        JsonObject info = new JsonObject();
        info.addProperty("ID", str(i, "itemNo"));
        info.addProperty("Name", str(i, "name"));
        info.addProperty("ImageUrl", imageUrl(i, base));
        info.addProperty("Price", i.get("price").getAsInt());
        info.addProperty("CouponDiscountPrice", i.get("discountPrice").getAsInt());
        info.addProperty("ShippingCost", i.get("shippingFee").getAsInt());
        info.addProperty("PayerCount", i.get("sales").getAsInt());
        // PetPlus (home rows): the tag bits, from the lowest: discounted, free shipping, free experience
        boolean free = i.has("freeExperience") && i.get("freeExperience").getAsBoolean();
        info.addProperty("IconType", (i.get("discountPrice").getAsInt() < i.get("price").getAsInt() ? 1 : 0)
                | (i.get("shippingFee").getAsInt() == 0 ? 2 : 0) | (free ? 4 : 0));
        JsonObject o = new JsonObject();
        o.addProperty("LikeMemberCount", i.get("likes").getAsInt());
        o.addProperty("IsMyLike", false);
        o.add("ItemInfo", info);
        return o;
    }

    /** The member's pets: the data set's, then as the registration screen saves them. */
    private JsonArray memberPets;
    private long nextPetSeqNo = 8001;

    private JsonArray memberPets() {
        if (memberPets == null) memberPets = petConf().getAsJsonArray("pets").deepCopy();
        return memberPets;
    }

    /** The member's pets (PetInfoList): the main pet first. */
    synchronized JsonObject petList() {
        JsonArray pets = new JsonArray();
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonElement e : memberPets()) sorted.add(e.getAsJsonObject());
        sorted.sort(Comparator.comparing((JsonObject p) -> !p.get("main").getAsBoolean()));
        for (JsonObject p : sorted) {
            JsonObject o = new JsonObject();
            o.addProperty("PetSeqNo", p.get("seqNo").getAsLong());
            o.addProperty("PetName", str(p, "name"));
            o.addProperty("PetType", p.get("type").getAsInt());
            o.addProperty("BreedName", str(p, "breed"));
            o.addProperty("AvsrDate", str(p, "birth"));
            o.addProperty("GenderType", str(p, "gender"));
            o.addProperty("IsRepPet", p.get("main").getAsBoolean());
            pets.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("PetList", pets);
        o.addProperty("IsAttendance", false);
        // the main pet's place, the member's posts and the likes and comments they got
        o.addProperty("Rank", petRankOf(petMainSeqNo()));
        int posts = 0, likes = 0, comments = 0;
        for (JsonElement e : petGallery()) {
            JsonObject g = e.getAsJsonObject();
            if (!g.has("mine")) continue;
            posts++;
            likes += petPostLikes(g);
            comments += petComments(g.get("id").getAsLong()).size();
        }
        o.addProperty("WritingCount", posts);
        o.addProperty("LikeCount", likes);
        o.addProperty("ReceiveComment", comments);
        return o;
    }

    /**
     * Saves the member's pets from the registration screen (PetList of PetInfo): a pet without a
     * number gets a new one; with pets, the service must be agreed to (IsAgree). Without a main
     * pet the first becomes the main pet.
     */
    synchronized JsonObject setPets(JsonObject body) {
        JsonArray list = body.has("PetList") ? body.getAsJsonArray("PetList") : new JsonArray();
        if (list.size() > 0 && !(body.has("IsAgree") && body.get("IsAgree").getAsBoolean())) {
            throw new BackendServer.Failure(1, "The pet-plus service has not been agreed to.");
        }
        JsonArray saved = new JsonArray();
        boolean hasMain = false;
        for (JsonElement e : list) {
            JsonObject p = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            long seqNo = p.has("PetSeqNo") ? p.get("PetSeqNo").getAsLong() : 0;
            o.addProperty("seqNo", seqNo > 0 ? seqNo : nextPetSeqNo++);
            o.addProperty("name", str(p, "PetName"));
            o.addProperty("type", p.has("PetType") ? p.get("PetType").getAsInt() : 0);
            o.addProperty("breed", str(p, "BreedName"));
            o.addProperty("birth", str(p, "AvsrDate"));
            o.addProperty("gender", str(p, "GenderType"));
            boolean main = !hasMain && p.has("IsRepPet") && p.get("IsRepPet").getAsBoolean();
            hasMain |= main;
            o.addProperty("main", main);
            saved.add(o);
        }
        if (!hasMain && saved.size() > 0) saved.get(0).getAsJsonObject().addProperty("main", true);
        memberPets = saved;
        JsonObject o = new JsonObject();
        o.addProperty("Result", true);
        return o;
    }

    /** Deletes one of the member's pets (SeqNo). */
    synchronized JsonObject deletePet(JsonObject body) {
        long seqNo = body.has("SeqNo") ? body.get("SeqNo").getAsLong() : 0;
        JsonArray kept = new JsonArray();
        for (JsonElement e : memberPets()) {
            if (e.getAsJsonObject().get("seqNo").getAsLong() != seqNo) kept.add(e);
        }
        boolean found = kept.size() < memberPets().size();
        memberPets = kept;
        JsonObject o = new JsonObject();
        o.addProperty("Result", found);
        return o;
    }

    /** Ends the member's pet-plus service: the pets are removed. */
    synchronized JsonObject withdrawPetPlus() {
        memberPets = new JsonArray();
        JsonObject o = new JsonObject();
        o.addProperty("Result", true);
        return o;
    }

    /**
     * The home's content (PetHomeContent): the banners, the newest notice, the discounted items
     * (largest discount first) and the free-experience items.
     */
    synchronized JsonObject petHomeContent(String base) {
        JsonObject banners = petConf().getAsJsonObject("banners");
        JsonObject notice = null;
        for (JsonElement e : petConf().getAsJsonArray("notices")) {
            JsonObject n = e.getAsJsonObject();
            if (notice == null || str(n, "date").compareTo(str(notice, "date")) > 0) notice = n;
        }
        JsonArray special = new JsonArray();
        List<JsonObject> discounted = petItems(i -> discountRate(i) > 0);
        discounted.sort(Comparator.comparingInt((JsonObject i) -> -discountRate(i)));
        // PetPlus (home rows): the items count the member's likes (petListItem)
        discounted.forEach(i -> special.add(petListItem(i, base)));
        JsonArray free = new JsonArray();
        petItems(i -> i.has("freeExperience") && i.get("freeExperience").getAsBoolean()).forEach(i -> free.add(petListItem(i, base)));
        JsonObject o = new JsonObject();
        o.add("FirstBanner", petBanner(banners.getAsJsonObject("first"), base));
        o.add("CouponPackBanner", petBanner(banners.getAsJsonObject("couponPack"), base));
        if (notice != null) {
            JsonObject n = new JsonObject();
            n.addProperty("PetSeqNo", notice.get("seqNo").getAsLong());
            n.addProperty("Content", str(notice, "content"));
            o.add("Notice", n);
        }
        o.add("SpecialPriceItems", special);
        o.add("FreeExprienceItems", free);
        return o;
    }

    /**
     * The member's bought items of a pet type that may run out soon (PetHomeGoodsNotice): newest
     * purchase first, two at most; with fewer than two, the type's best seller not bought yet.
     */
    synchronized JsonObject petCloseAward(int petType, String base) {
        List<JsonObject> bought = new ArrayList<>();
        for (JsonElement e : petConf().getAsJsonArray("purchases")) bought.add(e.getAsJsonObject());
        bought.sort(Comparator.comparing((JsonObject b) -> str(b, "date")).reversed());
        JsonArray list = new JsonArray();
        Set<String> boughtNos = new HashSet<>();
        for (JsonObject b : bought) {
            JsonObject item = petItem(str(b, "itemNo"));
            if (item == null || item.get("petType").getAsInt() != petType) continue;
            boughtNos.add(str(item, "itemNo"));
            if (list.size() == 2) continue;
            JsonObject o = new JsonObject();
            o.addProperty("ItemNo", str(item, "itemNo"));
            o.addProperty("Name", str(item, "name"));
            o.addProperty("ImageUrl", imageUrl(item, base));
            o.addProperty("Price", item.get("discountPrice").getAsInt());
            o.addProperty("ShippingCost", item.get("shippingFee").getAsInt());
            o.addProperty("PurchaseDate", str(b, "date"));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("CloseAwardList", list);
        if (list.size() < 2) {
            petItems(i -> i.get("petType").getAsInt() == petType && !boughtNos.contains(str(i, "itemNo"))).stream()
                    .max(Comparator.comparingInt(i -> i.get("sales").getAsInt())).ifPresent(hot -> {
                        JsonObject h = new JsonObject();
                        h.addProperty("ItemNo", str(hot, "itemNo"));
                        h.addProperty("ItemName", str(hot, "name"));
                        h.addProperty("ImageUrl", imageUrl(hot, base));
                        o.add("HotItemData", h);
                    });
        }
        return o;
    }

    /** The member's favourite pet friends (PetHomeFavoriteFriend). */
    synchronized JsonObject petFavoriteFriends(String base) {
        JsonArray list = new JsonArray();
        for (JsonElement e : petConf().getAsJsonArray("friends")) {
            JsonObject f = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("MemberID", str(f, "memberId"));
            o.addProperty("MemberName", str(f, "name"));
            o.addProperty("Content", str(f, "content"));
            o.addProperty("Type", f.get("type").getAsInt());
            o.addProperty("MainImageUrl", base + "/img/" + str(f, "memberId") + ".png");
            JsonArray pets = new JsonArray();
            for (JsonElement pe : f.getAsJsonArray("pets")) {
                JsonObject p = pe.getAsJsonObject();
                JsonObject po = new JsonObject();
                po.addProperty("PetSeqNo", p.get("seqNo").getAsLong());
                po.addProperty("PetName", str(p, "name"));
                po.addProperty("PetType", p.get("type").getAsInt());
                pets.add(po);
            }
            o.add("PetList", pets);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("FavoriteFriendList", list);
        return o;
    }

    /** The pet type's items grouped by attribute, each with its items' category (PetHomeRecommendAttribute's Data). */
    synchronized JsonArray petRecommendAttributes(int petType, String base) {
        Map<Integer, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject i : petItems(i -> i.get("petType").getAsInt() == petType)) {
            JsonObject attr = i.getAsJsonObject("attribute");
            JsonObject group = groups.computeIfAbsent(attr.get("id").getAsInt(), id -> {
                JsonObject a = new JsonObject();
                a.addProperty("ID", id);
                a.addProperty("Name", str(attr, "name"));
                JsonObject element = attr.getAsJsonObject("element");
                JsonObject el = new JsonObject();
                el.addProperty("ID", element.get("id").getAsInt());
                el.addProperty("Name", str(element, "name"));
                JsonObject set = new JsonObject();
                set.add("Attribute", a);
                set.add("Element", el);
                JsonObject g = new JsonObject();
                g.addProperty("PetPlusCategoryID", str(i, "category"));
                g.add("AttributeSet", set);
                g.add("Items", new JsonArray());
                return g;
            });
            group.getAsJsonArray("Items").add(petContentItem(i, base));
        }
        JsonArray out = new JsonArray();
        groups.values().forEach(out::add);
        return out;
    }

    // ---- PetPlus: the item lists of the feed, snack and fashion tabs ----

    /** The items the member liked (item numbers). */
    private final Set<String> petLikedItems = new HashSet<>();

    /** An item of the tabs' lists (PetPlusItem): its like count and whether the member liked it. */
    private JsonObject petListItem(JsonObject i, String base) {
        JsonObject o = petContentItem(i, base);
        boolean liked = petLikedItems.contains(str(i, "itemNo"));
        o.addProperty("LikeMemberCount", i.get("likes").getAsInt() + (liked ? 1 : 0));
        o.addProperty("IsMyLike", liked);
        o.add("LikeAndPurchaseSumList", new JsonArray());
        return o;
    }

    /**
     * A category's items of a pet type (PetFeedCatalogSearch): those whose attribute element is
     * among the chosen elements of its attribute (attributes without chosen elements filter
     * nothing), sorted by OrderByType (1 most liked, 2 best selling, 3 lowest price), one page of
     * PageSize from PageIndex (0-based), with the total found.
     */
    synchronized JsonObject petCatalogSearch(JsonObject body, String base) {
        String category = body.has("PetPlusCategoryID") ? body.get("PetPlusCategoryID").getAsString() : "";
        int petType = body.has("PetType") ? body.get("PetType").getAsInt() : 1;
        int order = body.has("OrderByType") ? body.get("OrderByType").getAsInt() : 1;
        int pageIndex = body.has("PageIndex") ? body.get("PageIndex").getAsInt() : 0;
        int pageSize = body.has("PageSize") ? body.get("PageSize").getAsInt() : 30;
        Map<Integer, Set<Integer>> chosen = new HashMap<>();
        if (body.has("Attributes")) {
            for (JsonElement e : body.getAsJsonArray("Attributes")) {
                JsonObject a = e.getAsJsonObject();
                Set<Integer> ids = new HashSet<>();
                for (JsonElement id : a.getAsJsonArray("AttributeElementIDs")) ids.add(id.getAsInt());
                if (!ids.isEmpty()) chosen.computeIfAbsent(a.get("AttributeID").getAsInt(), k -> new HashSet<>()).addAll(ids);
            }
        }
        List<JsonObject> found = petItems(i -> str(i, "category").equals(category) && i.get("petType").getAsInt() == petType
                && chosen.entrySet().stream().allMatch(c -> {
                    JsonObject attr = i.getAsJsonObject("attribute");
                    return attr.get("id").getAsInt() == c.getKey()
                            && c.getValue().contains(attr.getAsJsonObject("element").get("id").getAsInt());
                }));
        Comparator<JsonObject> sort = order == 2 ? Comparator.comparingInt((JsonObject i) -> -i.get("sales").getAsInt())
                : order == 3 ? Comparator.comparingInt((JsonObject i) -> i.get("discountPrice").getAsInt())
                : Comparator.comparingInt((JsonObject i) -> -(i.get("likes").getAsInt() + (petLikedItems.contains(str(i, "itemNo")) ? 1 : 0)));
        found.sort(sort);
        JsonArray items = new JsonArray();
        found.stream().skip((long) pageIndex * pageSize).limit(pageSize).forEach(i -> items.add(petListItem(i, base)));
        JsonObject o = new JsonObject();
        o.add("Items", items);
        o.addProperty("TotalCount", found.size());
        o.add("AttributeSetList", new JsonArray());
        return o;
    }

    /** The recommended item of a category and pet type (0 any pet): its best seller (none when it has no items). */
    synchronized JsonArray petRecommendItem(int category, int petType, String base) {
        JsonArray out = new JsonArray();
        petItems(i -> str(i, "category").equals(String.valueOf(category)) && (petType == 0 || i.get("petType").getAsInt() == petType)).stream()
                .max(Comparator.comparingInt(i -> i.get("sales").getAsInt())).ifPresent(i -> out.add(petListItem(i, base)));
        return out;
    }

    /**
     * A category's items of a pet type (0 any pet) by the list order (8 most liked, 4 best selling,
     * 5 lowest price), one page of pageSize from pageIndex (0-based), with the total found.
     */
    synchronized JsonObject petItemSearch(int category, int petType, int orderBy, int pageIndex, int pageSize, String base) {
        List<JsonObject> found = petItems(i -> str(i, "category").equals(String.valueOf(category))
                && (petType == 0 || i.get("petType").getAsInt() == petType));
        found.sort(orderBy == 4 ? Comparator.comparingInt((JsonObject i) -> -i.get("sales").getAsInt())
                : orderBy == 5 ? Comparator.comparingInt((JsonObject i) -> i.get("discountPrice").getAsInt())
                : Comparator.comparingInt((JsonObject i) -> -(i.get("likes").getAsInt() + (petLikedItems.contains(str(i, "itemNo")) ? 1 : 0))));
        JsonArray items = new JsonArray();
        found.stream().skip((long) pageIndex * pageSize).limit(pageSize).forEach(i -> items.add(petListItem(i, base)));
        JsonObject o = new JsonObject();
        o.add("Items", items);
        o.addProperty("TotalCount", found.size());
        return o;
    }

    /** The banners of a pet-plus category (PetCategoryBanner's Data). */
    synchronized JsonArray petCategoryBanners(int category, String base) {
        JsonArray out = new JsonArray();
        for (JsonElement e : petConf().getAsJsonObject("banners").getAsJsonArray("categories")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("category").getAsInt() == category) out.add(petBanner(b, base));
        }
        return out;
    }

    /** The member likes an item (itemno): once per item; an unknown item is refused. */
    synchronized JsonObject petLikeItem(JsonObject body) {
        String itemNo = body.has("itemno") ? body.get("itemno").getAsString() : "";
        JsonObject o = new JsonObject();
        if (petItem(itemNo) == null) {
            o.addProperty("Result", false);
            o.addProperty("Message", "The item is not sold any more.");
        } else if (!petLikedItems.add(itemNo)) {
            o.addProperty("Result", false);
            o.addProperty("Message", "You already like this item.");
        } else {
            o.addProperty("Result", true);
            o.addProperty("Message", "");
        }
        return o;
    }

    // ---- PetPlus: the home's function buttons (alarms) ----

    /** The alarms the member has read (alarm ids). */
    private final Set<Long> petReadAlarms = new HashSet<>();

    /** The number of the member's unread pet-plus alarms. */
    synchronized int petAlarmCount() {
        int unread = 0;
        for (JsonElement e : petConf().getAsJsonArray("alarms")) {
            if (!petReadAlarms.contains(e.getAsJsonObject().get("id").getAsLong())) unread++;
        }
        return unread;
    }

    /**
     * The member's pet-plus alarms (PetAlarm), newest first: PageSize of them after the alarm LastSeq
     * (0 from the newest); the alarms listed count as read.
     */
    synchronized JsonObject petAlarmList(JsonObject body) {
        int pageSize = body.has("PageSize") ? body.get("PageSize").getAsInt() : 30;
        long lastSeq = body.has("LastSeq") ? body.get("LastSeq").getAsLong() : 0;
        List<JsonObject> alarms = new ArrayList<>();
        for (JsonElement e : petConf().getAsJsonArray("alarms")) alarms.add(e.getAsJsonObject());
        alarms.sort(Comparator.comparing((JsonObject a) -> str(a, "date")).reversed());
        JsonArray list = new JsonArray();
        boolean after = lastSeq == 0;
        for (JsonObject a : alarms) {
            if (!after) {
                after = a.get("id").getAsLong() == lastSeq;
                continue;
            }
            if (list.size() >= pageSize) break;
            JsonObject o = new JsonObject();
            o.addProperty("AlramID", a.get("id").getAsLong());
            o.addProperty("GalleryID", a.get("galleryId").getAsLong());
            o.addProperty("AlramType", a.get("type").getAsInt());
            o.addProperty("Message", str(a, "message"));
            o.addProperty("SendDateTime", str(a, "date"));
            list.add(o);
            petReadAlarms.add(a.get("id").getAsLong());
        }
        JsonObject o = new JsonObject();
        o.add("AlramList", list);
        return o;
    }

    // ---- PetPlus (gallery): the members' gallery posts, their likes and reports ----

    /** The gallery posts as they stand now (posts the member deletes go, posts it registers come). */
    private JsonArray petGallery;
    /** The gallery posts the member liked (post ids). */
    private final Set<Long> petLikedGalleries = new HashSet<>();
    /** The reports the member sent (post id and reason code). */
    final List<String> petReports = new ArrayList<>();

    private JsonArray petGallery() {
        if (petGallery == null) petGallery = petConf().getAsJsonArray("gallery").deepCopy();
        return petGallery;
    }

    private JsonObject petGalleryPost(long id) {
        for (JsonElement e : petGallery()) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** A gallery post (GalleryList): its pictures, likes (the member's own first) and, for a purchase card, its item. */
    private JsonObject petGalleryEntry(JsonObject g, String base) {
        long id = g.get("id").getAsLong();
        boolean liked = petLikedGalleries.contains(id);
        JsonObject o = new JsonObject();
        o.addProperty("GalleryID", id);
        o.addProperty("GalleryType", g.get("type").getAsInt());
        o.addProperty("PetPictureUrl", base + "/img/pet_" + g.get("petSeqNo").getAsLong() + ".png");
        JsonArray pictures = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("pictures")) {
            JsonObject p = new JsonObject();
            p.addProperty("ImagerUrl", base + "/img/" + e.getAsString() + ".png");
            p.addProperty("IsMain", pictures.size() == 0);
            pictures.add(p);
        }
        o.add("PictureUrls", pictures);
        o.addProperty("Name", str(g, "name"));
        o.addProperty("IsMy", g.has("mine") && g.get("mine").getAsBoolean());
        JsonArray likers = new JsonArray();
        if (liked) likers.add(petGalleryLiker(PET_MEMBER_ID, true, base));
        for (JsonElement e : g.getAsJsonArray("likedBy")) likers.add(petGalleryLiker(e.getAsString(), false, base));
        o.addProperty("LikeCount", likers.size());
        o.add("LikeMembers", likers);
        o.addProperty("IsMyLike", liked);
        o.addProperty("RegDateTime", str(g, "date"));
        o.addProperty("RegDate", str(g, "date").substring(0, 10));
        o.addProperty("Content", str(g, "content"));
        o.addProperty("CommentCount", petComments(id).size());
        o.addProperty("PetSeqNo", g.get("petSeqNo").getAsLong());
        o.addProperty("IsCopyPossibility", g.get("copy").getAsBoolean());
        o.addProperty("IsBlock", false);
        JsonObject item = g.has("itemNo") ? petItem(str(g, "itemNo")) : null;
        if (item != null) {
            JsonObject d = new JsonObject();
            d.addProperty("ItemNo", str(item, "itemNo"));
            d.addProperty("Name", str(item, "name"));
            d.addProperty("Price", item.get("discountPrice").getAsInt());
            d.addProperty("ImageUrl", imageUrl(item, base));
            d.addProperty("ThreeMonthsPayerCount", item.get("sales").getAsInt());
            d.addProperty("Is3PL", false);
            d.addProperty("ShippingCost", item.get("shippingFee").getAsInt());
            o.add("PhtoData", d);
        }
        return o;
    }

    /** The member's own id among the likers of a post. */
    private static final String PET_MEMBER_ID = "petmember";

    private static JsonObject petGalleryLiker(String memberId, boolean mine, String base) {
        JsonObject o = new JsonObject();
        o.addProperty("ImagrUrl", base + "/img/member_" + memberId + ".png");
        o.addProperty("isMy", mine);
        o.addProperty("ID", memberId);
        return o;
    }

    /**
     * The gallery (PetGalleryList), newest first: PageSize posts older than the post LastSeq (0 from
     * the newest), of the breed Varieties when one is chosen, with the number of posts found.
     */
    synchronized JsonObject petGalleryList(JsonObject body, String base) {
        int pageSize = body.has("PageSize") ? body.get("PageSize").getAsInt() : 20;
        long lastSeq = body.has("LastSeq") ? body.get("LastSeq").getAsLong() : 0;
        String breed = body.has("Varieties") ? body.get("Varieties").getAsString() : "";
        List<JsonObject> posts = new ArrayList<>();
        for (JsonElement e : petGallery()) {
            JsonObject g = e.getAsJsonObject();
            if (breed.isEmpty() || breed.equals(str(g, "breed"))) posts.add(g);
        }
        posts.sort(Comparator.comparingLong((JsonObject g) -> -g.get("id").getAsLong()));
        JsonArray list = new JsonArray();
        for (JsonObject g : posts) {
            if (lastSeq > 0 && g.get("id").getAsLong() >= lastSeq) continue;
            if (list.size() >= pageSize) break;
            list.add(petGalleryEntry(g, base));
        }
        JsonObject o = new JsonObject();
        o.add("GalleryList", list);
        o.addProperty("TotalCount", posts.size());
        return o;
    }

    /** One gallery post (GalleryID); an unknown post is refused. */
    synchronized JsonObject petGalleryPost(JsonObject body, String base) {
        JsonObject g = petGalleryPost(body.has("GalleryID") ? body.get("GalleryID").getAsLong() : 0);
        if (g == null) throw new BackendServer.Failure(1, "The post has been deleted.");
        return petGalleryEntry(g, base);
    }

    /** The member likes a post (GalleryID) and gets the post with its likes back; an unknown post is refused. */
    synchronized JsonObject petLikeGallery(JsonObject body, String base) {
        long id = body.has("GalleryID") ? body.get("GalleryID").getAsLong() : 0;
        JsonObject g = petGalleryPost(id);
        if (g == null) throw new BackendServer.Failure(1, "The post has been deleted.");
        if (!body.has("IsLike") || body.get("IsLike").getAsBoolean()) petLikedGalleries.add(id);
        else petLikedGalleries.remove(id);
        return petGalleryEntry(g, base);
    }

    /** The member deletes one of its own posts (SeqNo): true when it went. */
    synchronized JsonElement petDeleteGallery(JsonObject body) {
        JsonObject g = petGalleryPost(body.has("SeqNo") ? body.get("SeqNo").getAsLong() : 0);
        boolean mine = g != null && g.has("mine") && g.get("mine").getAsBoolean();
        if (mine) petGallery().remove(g);
        return new com.google.gson.JsonPrimitive(mine);
    }

    /** The comments on the gallery posts as they stand now (the member's comments come and go). */
    private JsonArray petComments;
    private long nextPetCommentId = 7001;

    private JsonArray petComments() {
        if (petComments == null) petComments = petConf().getAsJsonArray("galleryComments").deepCopy();
        return petComments;
    }

    /** A post's comments, oldest first. */
    private List<JsonObject> petComments(long galleryId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : petComments()) {
            if (e.getAsJsonObject().get("galleryId").getAsLong() == galleryId) list.add(e.getAsJsonObject());
        }
        list.sort(Comparator.comparingLong((JsonObject c) -> c.get("id").getAsLong()));
        return list;
    }

    /**
     * A post's comments (PetGalleryDetailComment): PageSize of them after the comment LastSeq (0 from
     * the first), with the number of comments; an unknown post is refused.
     */
    synchronized JsonObject petCommentList(JsonObject body, String base) {
        long galleryId = body.has("GalleryID") ? body.get("GalleryID").getAsLong() : 0;
        if (petGalleryPost(galleryId) == null) throw new BackendServer.Failure(1, "The post has been deleted.");
        long lastSeq = body.has("LastSeq") && !body.get("LastSeq").isJsonNull() ? body.get("LastSeq").getAsLong() : 0;
        int pageSize = body.has("PageSize") ? body.get("PageSize").getAsInt() : 20;
        List<JsonObject> all = petComments(galleryId);
        JsonArray list = new JsonArray();
        for (JsonObject c : all) {
            if (c.get("id").getAsLong() <= lastSeq) continue;
            if (list.size() >= pageSize) break;
            JsonObject o = new JsonObject();
            o.addProperty("CommentID", c.get("id").getAsLong());
            o.addProperty("ID", str(c, "memberId"));
            o.addProperty("Name", str(c, "name"));
            o.addProperty("Content", str(c, "content"));
            o.addProperty("ImageUrl", base + "/img/pet_" + c.get("petSeqNo").getAsLong() + ".png");
            o.addProperty("RegDateTime", str(c, "date"));
            o.addProperty("IsMy", PET_MEMBER_ID.equals(str(c, "memberId")));
            o.addProperty("PetSeqNo", c.get("petSeqNo").getAsLong());
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("CommentList", list);
        o.addProperty("TotalCount", all.size());
        return o;
    }

    /** The member comments on a post (GalleryID, Content) and gets the first page of its comments back. */
    synchronized JsonObject petAddComment(JsonObject body, String base) {
        long galleryId = body.has("GalleryID") ? body.get("GalleryID").getAsLong() : 0;
        String content = body.has("Content") ? body.get("Content").getAsString() : "";
        if (petGalleryPost(galleryId) == null) throw new BackendServer.Failure(1, "The post has been deleted.");
        if (content.isEmpty()) throw new BackendServer.Failure(1, "Write a comment.");
        JsonObject c = new JsonObject();
        c.addProperty("id", nextPetCommentId++);
        c.addProperty("galleryId", galleryId);
        c.addProperty("memberId", PET_MEMBER_ID);
        c.addProperty("name", "Bori's mom");
        c.addProperty("petSeqNo", 7001);
        c.addProperty("content", content);
        c.addProperty("date", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        petComments().add(c);
        JsonObject page = new JsonObject();
        page.addProperty("GalleryID", galleryId);
        page.addProperty("PageSize", body.has("PageSize") ? body.get("PageSize").getAsInt() : 20);
        return petCommentList(page, base);
    }

    /** The member deletes one of its comments (GalleryID, SeqNo) and gets the first page of the post's comments back. */
    synchronized JsonObject petDeleteComment(JsonObject body, String base) {
        long id = body.has("SeqNo") ? body.get("SeqNo").getAsLong() : 0;
        JsonObject found = null;
        for (JsonElement e : petComments()) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsLong() == id && PET_MEMBER_ID.equals(str(c, "memberId"))) found = c;
        }
        if (found == null) throw new BackendServer.Failure(1, "The comment can't be deleted.");
        petComments().remove(found);
        JsonObject page = new JsonObject();
        page.add("GalleryID", body.get("GalleryID"));
        page.addProperty("PageSize", body.has("PageSize") ? body.get("PageSize").getAsInt() : 20);
        return petCommentList(page, base);
    }

    /** The pictures the member uploaded for its posts (their sizes, by picture name). */
    final Map<String, Integer> petUploads = new java.util.LinkedHashMap<>();
    private long nextPetGalleryId = 5101;

    /** Takes an uploaded picture (ImageData, base64) and answers the address it is served at. */
    synchronized JsonObject petUploadImage(JsonObject body, String base) {
        byte[] bytes = java.util.Base64.getDecoder().decode(body.has("ImageData") ? body.get("ImageData").getAsString() : "");
        if (bytes.length == 0) throw new BackendServer.Failure(1, "The picture is empty.");
        String name = "pet_upload_" + (petUploads.size() + 1);
        petUploads.put(name, bytes.length);
        JsonObject o = new JsonObject();
        o.addProperty("ImageUrl", base + "/img/" + name + ".png");
        return o;
    }

    /**
     * Saves the member's post (GalleryID, PictureUrl, Content, IsCopyPossibility): a new one (no
     * GalleryID) comes first among the posts, as the member's main pet's; a modified one must be the
     * member's. Answers the post.
     */
    synchronized JsonObject petSaveGallery(JsonObject body, String base) {
        JsonArray urls = body.has("PictureUrl") ? body.getAsJsonArray("PictureUrl") : new JsonArray();
        String content = body.has("Content") ? body.get("Content").getAsString() : "";
        if (urls.size() == 0 || content.isEmpty()) throw new BackendServer.Failure(1, "Add a picture and some words.");
        long id = body.has("GalleryID") && !body.get("GalleryID").isJsonNull() ? body.get("GalleryID").getAsLong() : 0;
        JsonObject g = id > 0 ? petGalleryPost(id) : null;
        if (id > 0 && (g == null || !g.has("mine"))) throw new BackendServer.Failure(1, "The post can't be modified.");
        if (g == null) {
            JsonObject main = null;
            for (JsonElement e : memberPets()) {
                if (main == null || e.getAsJsonObject().get("main").getAsBoolean()) main = e.getAsJsonObject();
            }
            g = new JsonObject();
            g.addProperty("id", nextPetGalleryId++);
            g.addProperty("type", 0);
            g.addProperty("memberId", PET_MEMBER_ID);
            g.addProperty("mine", true);
            g.addProperty("name", main == null ? PET_MEMBER_ID : str(main, "name") + "'s family");
            g.addProperty("petSeqNo", main == null ? 0 : main.get("seqNo").getAsLong());
            g.addProperty("breed", main == null ? "" : str(main, "breed").toLowerCase());
            g.addProperty("date", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ').substring(0, 16));
            g.add("likedBy", new JsonArray());
            petGallery().add(g);
        }
        JsonArray pictures = new JsonArray();
        for (JsonElement e : urls) {
            String url = e.getAsString();
            pictures.add(url.substring(url.lastIndexOf('/') + 1).replace(".png", ""));
        }
        g.add("pictures", pictures);
        g.addProperty("content", content);
        g.addProperty("copy", body.has("IsCopyPossibility") && body.get("IsCopyPossibility").getAsInt() == 1);
        return petGalleryEntry(g, base);
    }

    /**
     * A pet's page (PetMyPagePersonalPageInfoResponse): the pet's posts (PetSeqNo 0: the member's own
     * posts) newest first, page NowPage (0-based) of PageSize, with their number, and on the member's
     * own page the number of its unread alarms.
     */
    synchronized JsonObject petPersonalPage(JsonObject body, String base) {
        long petSeqNo = body.has("PetSeqNo") && !body.get("PetSeqNo").isJsonNull() ? body.get("PetSeqNo").getAsLong() : 0;
        int pageSize = body.has("PageSize") ? body.get("PageSize").getAsInt() : 20;
        int page = body.has("NowPage") ? body.get("NowPage").getAsInt() : 0;
        List<JsonObject> posts = new ArrayList<>();
        for (JsonElement e : petGallery()) {
            JsonObject g = e.getAsJsonObject();
            if (petSeqNo == 0 ? g.has("mine") : g.get("petSeqNo").getAsLong() == petSeqNo) posts.add(g);
        }
        posts.sort(Comparator.comparingLong((JsonObject g) -> -g.get("id").getAsLong()));
        JsonArray list = new JsonArray();
        for (int i = page * pageSize; i < Math.min(posts.size(), (page + 1) * pageSize); i++) list.add(petGalleryEntry(posts.get(i), base));
        JsonObject gallery = new JsonObject();
        gallery.add("GalleryList", list);
        gallery.addProperty("TotalCount", posts.size());
        JsonObject o = new JsonObject();
        if (petSeqNo == 0) o.addProperty("alramCount", petAlarmCount());
        o.add("petGallerys", gallery);
        return o;
    }

    /** The reasons a post can be reported for (PetReportCode). */
    synchronized JsonArray petReportCodes() {
        JsonArray list = new JsonArray();
        for (JsonElement e : petConf().getAsJsonArray("reportCodes")) {
            JsonObject o = new JsonObject();
            o.addProperty("Code", str(e.getAsJsonObject(), "code"));
            o.addProperty("Name", str(e.getAsJsonObject(), "name"));
            list.add(o);
        }
        return list;
    }

    /** The member reports a post (SeqNo) for a reason (Code): an unknown post or reason is refused. */
    synchronized JsonObject petReport(JsonObject body) {
        String code = body.has("Code") && !body.get("Code").isJsonNull() ? body.get("Code").getAsString() : "";
        long id = body.has("SeqNo") ? body.get("SeqNo").getAsLong() : 0;
        boolean known = false;
        for (JsonElement e : petConf().getAsJsonArray("reportCodes")) known |= code.equals(str(e.getAsJsonObject(), "code"));
        if (petGalleryPost(id) == null || !known) throw new BackendServer.Failure(1, "Choose what to report.");
        petReports.add(id + ":" + code);
        JsonObject o = new JsonObject();
        o.addProperty("Result", true);
        return o;
    }

    // ---- PetPlus (likes and ranking): a post's likers, an item's likers, the pets' ranking ----

    /** The breed of a code (breeds: code, name, pet type). */
    private JsonObject petBreed(String code) {
        for (JsonElement e : petConf().getAsJsonArray("breeds")) {
            if (str(e.getAsJsonObject(), "code").equals(code)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The breeds to classify the gallery by (PetBreedList's Data): those of the pet type Type (0 every one). */
    synchronized JsonArray petVarieties(JsonObject body) {
        int type = body.has("Type") ? body.get("Type").getAsInt() : 0;
        JsonArray list = new JsonArray();
        for (JsonElement e : petConf().getAsJsonArray("breeds")) {
            JsonObject b = e.getAsJsonObject();
            if (type != 0 && b.get("type").getAsInt() != type) continue;
            JsonObject o = new JsonObject();
            o.addProperty("Name", str(b, "name"));
            o.addProperty("Code", str(b, "code"));
            list.add(o);
        }
        return list;
    }

    /**
     * The pets of the member's favourite friends (PetFriendList's Data): each new while it has a
     * gallery post the member has not liked.
     */
    synchronized JsonArray petFriendPets() {
        JsonArray list = new JsonArray();
        for (JsonElement fe : petConf().getAsJsonArray("friends")) {
            for (JsonElement pe : fe.getAsJsonObject().getAsJsonArray("pets")) {
                JsonObject p = pe.getAsJsonObject();
                long seqNo = p.get("seqNo").getAsLong();
                boolean isNew = false;
                for (JsonElement e : petGallery()) {
                    JsonObject g = e.getAsJsonObject();
                    isNew |= g.get("petSeqNo").getAsLong() == seqNo && !petLikedGalleries.contains(g.get("id").getAsLong());
                }
                JsonObject o = new JsonObject();
                o.addProperty("PetSeqNo", seqNo);
                o.addProperty("PetName", str(p, "name"));
                o.addProperty("IsNew", isNew);
                list.add(o);
            }
        }
        return list;
    }

    /** A post's likes: the others' (likedBy) and the member's own when it liked it. */
    private int petPostLikes(JsonObject g) {
        return g.getAsJsonArray("likedBy").size() + (petLikedGalleries.contains(g.get("id").getAsLong()) ? 1 : 0);
    }

    /**
     * The pets ranked by the likes of their posts, most first (on a tie the older pet number
     * first), of one pet type (0 every one): each a post of the pet (its name and breed) with the
     * likes summed under "likes" and the place under "rank".
     */
    private List<JsonObject> petRanking(int petType) {
        Map<Long, JsonObject> pets = new java.util.LinkedHashMap<>();
        for (JsonElement e : petGallery()) {
            JsonObject g = e.getAsJsonObject();
            JsonObject breed = petBreed(str(g, "breed"));
            if (petType != 0 && (breed == null || breed.get("type").getAsInt() != petType)) continue;
            JsonObject pet = pets.computeIfAbsent(g.get("petSeqNo").getAsLong(), k -> {
                JsonObject o = g.deepCopy();
                o.addProperty("likes", 0);
                return o;
            });
            pet.addProperty("likes", pet.get("likes").getAsInt() + petPostLikes(g));
        }
        List<JsonObject> ranked = new ArrayList<>(pets.values());
        ranked.sort(Comparator.comparingInt((JsonObject o) -> -o.get("likes").getAsInt())
                .thenComparingLong(o -> o.get("petSeqNo").getAsLong()));
        for (int i = 0; i < ranked.size(); i++) ranked.get(i).addProperty("rank", i + 1);
        return ranked;
    }

    private long petMainSeqNo() {
        long main = 0;
        for (JsonElement e : memberPets()) {
            JsonObject p = e.getAsJsonObject();
            if (main == 0 || p.get("main").getAsBoolean()) main = p.get("seqNo").getAsLong();
        }
        return main;
    }

    private boolean petIsMine(long petSeqNo) {
        for (JsonElement e : memberPets()) {
            if (e.getAsJsonObject().get("seqNo").getAsLong() == petSeqNo) return true;
        }
        return false;
    }

    /** A pet's place among every pet (0 when it has no posts). */
    private int petRankOf(long petSeqNo) {
        for (JsonObject pet : petRanking(0)) {
            if (pet.get("petSeqNo").getAsLong() == petSeqNo) return pet.get("rank").getAsInt();
        }
        return 0;
    }

    /**
     * The ranking (PetPlusRank) of the pet type PetType (0 every one): the first ten, their number,
     * and the pet PetSeqNo (0 or less: the member's main pet) when it is ranked.
     */
    synchronized JsonObject petGalleryRank(JsonObject body, String base) {
        int petType = body.has("PetType") ? body.get("PetType").getAsInt() : 0;
        long target = body.has("PetSeqNo") ? body.get("PetSeqNo").getAsLong() : 0;
        if (target <= 0) target = petMainSeqNo();
        List<JsonObject> ranked = petRanking(petType);
        JsonArray ten = new JsonArray();
        JsonObject o = new JsonObject();
        for (JsonObject pet : ranked) {
            long seqNo = pet.get("petSeqNo").getAsLong();
            JsonObject r = new JsonObject();
            r.addProperty("Rank", pet.get("rank").getAsInt());
            r.addProperty("PetSeqNo", seqNo);
            r.addProperty("PetName", str(pet, "name"));
            r.addProperty("PetImageUrl", base + "/img/pet_" + seqNo + ".png");
            r.addProperty("LikeCount", pet.get("likes").getAsInt());
            r.addProperty("IsMy", petIsMine(seqNo));
            r.addProperty("IsTarget", seqNo == target);
            if (ten.size() < 10) ten.add(r);
            if (seqNo == target) o.add("TargetRank", r);
        }
        o.add("TenGalleryRankList", ten);
        o.addProperty("TotalCount", ranked.size());
        return o;
    }

    /**
     * A liker's pet (LikeGallery, LikeItem): the pet of the member's latest post (the member's own:
     * its main pet) with its breed and place.
     */
    private JsonObject petLiker(String memberId, String base) {
        boolean mine = PET_MEMBER_ID.equals(memberId);
        JsonObject post = null;
        for (JsonElement e : petGallery()) {
            JsonObject g = e.getAsJsonObject();
            if (str(g, "memberId").equals(memberId) && (post == null || g.get("id").getAsLong() > post.get("id").getAsLong())) post = g;
        }
        long seqNo = mine ? petMainSeqNo() : post == null ? 0 : post.get("petSeqNo").getAsLong();
        JsonObject breed = post == null ? null : petBreed(str(post, "breed"));
        JsonObject o = new JsonObject();
        o.addProperty("PetSeqNo", seqNo);
        o.addProperty("ID", memberId);
        o.addProperty("IsMy", mine);
        o.addProperty("PictureUrl", base + "/img/pet_" + seqNo + ".png");
        o.addProperty("Name", post == null ? memberId : str(post, "name"));
        if (breed != null) o.addProperty("Type", str(breed, "name"));
        int rank = petRankOf(seqNo);
        if (rank > 0) o.addProperty("Rank", rank + "");
        return o;
    }

    /**
     * A post's likes (PetGalleryLike), newest first: PageSize of them older than the like LastSeq
     * (none: from the newest), with their number; the member's own like is the newest. An unknown
     * post is refused.
     */
    synchronized JsonObject petGalleryLikeList(JsonObject body, String base) {
        long id = body.has("GalleryID") ? body.get("GalleryID").getAsLong() : 0;
        JsonObject g = petGalleryPost(id);
        if (g == null) throw new BackendServer.Failure(1, "The post has been deleted.");
        int pageSize = body.has("PageSize") ? body.get("PageSize").getAsInt() : 20;
        long lastSeq = body.has("LastSeq") && !body.get("LastSeq").isJsonNull() ? body.get("LastSeq").getAsLong() : Long.MAX_VALUE;
        List<String> likers = new ArrayList<>();
        for (JsonElement e : g.getAsJsonArray("likedBy")) likers.add(e.getAsString());
        if (petLikedGalleries.contains(id)) likers.add(PET_MEMBER_ID);
        JsonArray list = new JsonArray();
        for (int i = likers.size() - 1; i >= 0 && list.size() < pageSize; i--) {
            long likeId = id * 1000 + i + 1;
            if (likeId >= lastSeq) continue;
            JsonObject o = petLiker(likers.get(i), base);
            o.addProperty("LikeID", likeId);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("GalleryLikeList", list);
        o.addProperty("TotalCount", likers.size());
        return o;
    }

    /**
     * An item's likers and buyers (PetItemLike): the member when it liked the item (ItemType 1),
     * then the members whose purchase cards show it (ItemType 2), page NowPage (0-based) of
     * PageSize, with their number.
     */
    synchronized JsonObject petItemLikeList(JsonObject body, String base) {
        String itemNo = body.has("ItemNo") ? body.get("ItemNo").getAsString() : "";
        int pageSize = body.has("PageSize") ? body.get("PageSize").getAsInt() : 20;
        int page = body.has("NowPage") ? body.get("NowPage").getAsInt() : 0;
        List<JsonObject> all = new ArrayList<>();
        if (petLikedItems.contains(itemNo)) {
            JsonObject o = petLiker(PET_MEMBER_ID, base);
            o.addProperty("ItemType", 1);
            all.add(o);
        }
        for (JsonElement e : petGallery()) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("type").getAsInt() != 2 || !itemNo.equals(str(g, "itemNo"))) continue;
            JsonObject o = petLiker(str(g, "memberId"), base);
            o.addProperty("ItemType", 2);
            o.addProperty("InsDate", str(g, "date"));
            all.add(o);
        }
        JsonArray list = new JsonArray();
        for (int i = page * pageSize; i < Math.min(all.size(), (page + 1) * pageSize); i++) list.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("LikeAndPurchaseSumList", list);
        o.addProperty("LikeMemberCount", all.size());
        return o;
    }

    // ---- the old search's used-item and overseas lists, one data set ----

    /** The used-item list's sort names; the first is the default order (the data set's). */
    private static final String[] USED_SORTS = {"옥션랭킹순", "판매인기순", "낮은가격순", "높은가격순", "신규등록순"};

    /** The items of a keyword (SearchType 10: in the name, brand or category name) or a category (its sub-categories' too). */
    private List<JsonObject> usedMatches(JsonObject body) {
        boolean byKeyword = body.has("SearchType") && body.get("SearchType").getAsInt() == 10;
        String kw = byKeyword && str(body, "Keyword") != null ? str(body, "Keyword").trim().toLowerCase(Locale.ROOT) : "";
        String cat = str(body, "Category") == null ? "" : str(body, "Category");
        List<JsonObject> matched = new ArrayList<>();
        for (JsonObject i : items) {
            String c = str(i, "category");
            if (!cat.isEmpty() && !c.equals(cat) && !cat.equals(parentCategory.get(c))) continue;
            if (!kw.isEmpty() && !(str(i, "name") + " " + str(i, "brand") + " " + categoryNames.get(c))
                    .toLowerCase(Locale.ROOT).contains(kw)) continue;
            matched.add(i);
        }
        return matched;
    }

    /** The finder of the matched items: their top categories with the sub-categories they fill, and their brands. */
    synchronized JsonObject usedFinder(JsonObject body) {
        List<JsonObject> matched = usedMatches(body);
        Map<String, Map<String, Integer>> tree = new LinkedHashMap<>();
        Set<String> brands = new LinkedHashSet<>();
        for (JsonObject i : matched) {
            String c = str(i, "category");
            tree.computeIfAbsent(parentCategory.getOrDefault(c, c), k -> new LinkedHashMap<>()).merge(c, 1, Integer::sum);
            brands.add(str(i, "brand"));
        }
        JsonArray categories = new JsonArray();
        for (Map.Entry<String, Map<String, Integer>> top : tree.entrySet()) {
            JsonArray childs = new JsonArray();
            int count = 0;
            for (Map.Entry<String, Integer> sub : top.getValue().entrySet()) {
                childs.add(usedCategory(sub.getKey(), 2, sub.getValue(), new JsonArray()));
                count += sub.getValue();
            }
            categories.add(usedCategory(top.getKey(), 1, count, childs));
        }
        JsonArray brandList = new JsonArray();
        for (String b : brands) {
            JsonObject o = new JsonObject();
            o.addProperty("BrandCode", b);
            o.addProperty("NameEN", b);
            o.addProperty("NameKO", b);
            o.addProperty("IsAttr", 0);
            o.addProperty("IsDisabled", false);
            brandList.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("ResultCategory", categories);
        o.add("Brands", brandList);
        return o;
    }

    private JsonObject usedCategory(String code, int level, int count, JsonArray childs) {
        JsonObject o = new JsonObject();
        o.addProperty("Code", code);
        o.addProperty("Name", categoryNames.get(code));
        o.addProperty("Level", level);
        o.addProperty("Count", count);
        o.addProperty("isRecomm", 0);
        o.add("Childs", childs);
        return o;
    }

    /**
     * One page (Page from 0, PageSize) of the matched items, narrowed by the brands (ArrayBrandID,
     * comma-separated), the price bounds (MinPrice / MaxPrice, on the selling price), the in-result
     * keyword (SirKeyword) and sorted by SortOption; with the count, the sort names and the brands left.
     */
    synchronized JsonObject usedSearch(JsonObject body, String base) {
        String brandIds = str(body, "ArrayBrandID");
        Set<String> brandSet = new LinkedHashSet<>();
        if (brandIds != null && !brandIds.isEmpty()) brandSet.addAll(java.util.Arrays.asList(brandIds.split(",")));
        long min = parsePrice(str(body, "MinPrice"));
        long max = parsePrice(str(body, "MaxPrice"));
        String inner = str(body, "SirKeyword") == null ? "" : str(body, "SirKeyword").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> filtered = new ArrayList<>();
        for (JsonObject i : usedMatches(body)) {
            long price = i.get("discountPrice").getAsLong();
            if (!brandSet.isEmpty() && !brandSet.contains(str(i, "brand"))) continue;
            if (min > 0 && price < min) continue;
            if (max > 0 && price > max) continue;
            if (!inner.isEmpty() && !str(i, "name").toLowerCase(Locale.ROOT).contains(inner)) continue;
            filtered.add(i);
        }
        String sort = str(body, "SortOption") == null ? "" : str(body, "SortOption");
        switch (sort) {
            case "판매인기순" -> filtered.sort(Comparator.comparingInt((JsonObject i) -> i.get("sales").getAsInt()).reversed());
            case "낮은가격순" -> filtered.sort(Comparator.comparingLong(i -> i.get("discountPrice").getAsLong()));
            case "높은가격순" -> filtered.sort(Comparator.comparingLong((JsonObject i) -> i.get("discountPrice").getAsLong()).reversed());
            case "신규등록순" -> filtered.sort(Comparator.comparing((JsonObject i) -> str(i, "registered")).reversed());
            default -> { }
        }
        int size = body.has("PageSize") ? Math.max(1, body.get("PageSize").getAsInt()) : 30;
        int page = body.has("Page") ? Math.max(0, body.get("Page").getAsInt()) : 0;
        JsonArray list = new JsonArray();
        Set<String> brandsLeft = new LinkedHashSet<>();
        for (JsonObject i : filtered) brandsLeft.add(str(i, "brand"));
        for (int n = page * size; n < Math.min(filtered.size(), (page + 1) * size); n++) {
            JsonObject i = filtered.get(n);
            long price = i.get("discountPrice").getAsLong();
            JsonObject d = new JsonObject();
            d.addProperty("IsAdult", false);
            d.addProperty("CatalogCode", "");
            d.addProperty("Name", str(i, "name"));
            d.addProperty("ItemNo", str(i, "itemNo"));
            d.addProperty("LinkUrl", base + "/DetailView.aspx?Itemno=" + str(i, "itemNo"));
            d.addProperty("ImageUrl", imageUrl(i, base));
            d.addProperty("Price", won(price));
            d.addProperty("PriceDetail", price < i.get("price").getAsLong() ? won(i.get("price").getAsLong()) : "");
            d.addProperty("Shipping", shippingText(i));
            d.addProperty("IsSmileCashback", "N");
            d.addProperty("DiscountTagName", "");
            d.addProperty("DiscountRate", String.valueOf(100 - price * 100 / i.get("price").getAsLong()));
            d.addProperty("CatalogFullName", categoryNames.get(str(i, "category")));
            d.addProperty("BrandName", str(i, "brand"));
            d.addProperty("ShowDiscount", price < i.get("price").getAsLong() ? "Y" : "N");
            d.addProperty("Is3pl", 0);
            d.addProperty("IsC2C", 0);
            d.addProperty("ItemSellFormat", 1);
            d.addProperty("IsSmallPackage", false);
            d.addProperty("IsPurchased", false);
            d.addProperty("IsAllKill", false);
            d.addProperty("IsMembership", false);
            d.addProperty("IsHomePlusItem", false);
            d.addProperty("ItemAdType", 3); // a general listing: the stand-in sells no premium slots
            JsonArray info = new JsonArray();
            JsonObject sold = new JsonObject();
            sold.addProperty("InfoName", "구매");
            sold.addProperty("InfoValue", String.valueOf(i.get("sales").getAsInt()));
            info.add(sold);
            d.add("ItemBuyerInfo", info);
            list.add(d);
        }
        JsonArray sorts = new JsonArray();
        for (String so : USED_SORTS) sorts.add(so);
        JsonArray brandList = new JsonArray();
        for (String b : brandsLeft) {
            JsonObject o = new JsonObject();
            o.addProperty("BrandCode", b);
            o.addProperty("NameEN", b);
            o.addProperty("NameKO", b);
            o.addProperty("IsAttr", 0);
            brandList.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("ItemSize", filtered.size());
        o.addProperty("GalleryViewAsDefault", false);
        o.add("SortOptions", sorts);
        o.add("Brands", brandList);
        o.add("Items", list);
        return o;
    }

    // The repurchase search and the v2 result page's "bought before" header

    /**
     * The member's last order of an item whose name holds the keyword: ItemStatus 3 with the
     * order and item; no such order but items of the keyword: 1 (their search results); neither: 0.
     */
    synchronized JsonObject repurchaseItem(String keyword, String base) {
        String kw = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        JsonObject last = null;
        for (JsonElement e : data.getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            JsonObject i = itemsByNo.get(str(order, "itemNo"));
            if (!kw.isEmpty() && i != null && str(i, "name").toLowerCase(Locale.ROOT).contains(kw)
                    && (last == null || str(order, "date").compareTo(str(last, "date")) >= 0)) last = order;
        }
        JsonObject o = new JsonObject();
        if (last == null) {
            boolean any = !kw.isEmpty() && items.stream().anyMatch(i -> str(i, "name").toLowerCase(Locale.ROOT).contains(kw));
            o.addProperty("ItemStatus", any ? 1 : 0);
            return o;
        }
        JsonObject i = item(str(last, "itemNo"));
        o.addProperty("ItemStatus", 3);
        o.addProperty("ItemNo", str(i, "itemNo"));
        o.addProperty("ItemName", str(i, "name"));
        o.addProperty("ItemImageUrl", imageUrl(i, base));
        o.addProperty("OrderNo", str(last, "orderNo"));
        o.addProperty("PayDate", str(last, "date"));
        o.addProperty("SellerName", str(i, "seller"));
        o.addProperty("Price", won(i.get("discountPrice").getAsLong()));
        o.addProperty("Shipping", shippingText(i));
        o.addProperty("BuyQty", 1);
        o.addProperty("Is3pl", 0);
        o.addProperty("RequestOptionText", str(last, "option"));
        o.addProperty("RepurchaseCartNo", "0");
        return o;
    }

    private static long parsePrice(String value) {
        try {
            return value == null || value.isEmpty() ? 0 : Long.parseLong(value.replace(",", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    // The old item page's feedback and return / exchange tabs

    private final Set<String> favoriteShops = new LinkedHashSet<>();

    /** An item's feedback code from a review's score: 4-5 good (1), 3 normal (2), 1-2 bad (3). */
    private static int feedbackType(JsonObject review) {
        int score = review.get("score").getAsInt();
        return score >= 4 ? 1 : score == 3 ? 2 : 3;
    }

    /**
     * FeedbackListT: the item's reviews as feedback, the detailed ones (with photos) or the one-line
     * ones, newest first; the counts of both, the satisfaction in percent and in half stars (0-10).
     */
    synchronized JsonObject itemFeedbackList(String itemNo, String feedbackType, String base) {
        JsonObject i = item(itemNo);
        boolean detail = "detail".equalsIgnoreCase(feedbackType);
        List<JsonObject> all = reviewsOf(itemNo);
        List<JsonObject> chosen = all.stream().filter(r -> (r.get("images").getAsInt() > 0) == detail)
                .sorted(Comparator.comparing((JsonObject r) -> str(r, "date")).reversed()).collect(Collectors.toList());
        long photoCount = all.stream().filter(r -> r.get("images").getAsInt() > 0).count();
        JsonArray list = new JsonArray();
        for (JsonObject r : chosen) {
            JsonObject f = new JsonObject();
            String text = str(r, "text");
            f.addProperty("Title", text.length() > 20 ? text.substring(0, 20) : text);
            f.addProperty("Contents", text);
            f.addProperty("FeedbackDate", str(r, "date"));
            f.addProperty("ItemFbType", feedbackType(r));
            f.addProperty("SellerFbType", feedbackType(r));
            f.addProperty("ItemOption", str(r, "option"));
            f.addProperty("OrderNo", r.get("seq").getAsInt());
            f.addProperty("RegisterChannel", 110);
            f.addProperty("BuyerID", str(r, "writer"));
            JsonArray images = new JsonArray();
            for (JsonElement im : reviewImages(List.of(r), base).getAsJsonArray("Images")) {
                images.add(str(im.getAsJsonObject(), "ImageUrl"));
            }
            f.add("ImageList", images);
            list.add(f);
        }
        double average = averageScore(all);
        JsonObject o = new JsonObject();
        o.addProperty("ItemNo", itemNo);
        o.addProperty("SellerID", str(i, "seller"));
        o.addProperty("FeedbackFirstCnt", String.valueOf(all.size() - photoCount));
        o.addProperty("FeedbackSecondCnt", String.valueOf(photoCount));
        o.addProperty("SumFeedbackCnt", String.valueOf(all.size()));
        o.addProperty("ItemSatisfactionRate", (int) Math.round(average * 20));
        o.addProperty("ItemSatisfactionRateStarGrade", (int) Math.round(average * 2));
        o.add("FeedbackList", list);
        return o;
    }

    private static JsonObject titleContents(String title, String text, boolean isTel) {
        JsonObject content = new JsonObject();
        content.addProperty("ContentDetail", text);
        content.addProperty("IsTel", isTel);
        if (isTel) {
            JsonArray highlight = new JsonArray();
            highlight.add(text);
            content.add("HighLightText", highlight);
        }
        JsonArray contents = new JsonArray();
        contents.add(content);
        JsonObject o = new JsonObject();
        o.addProperty("Title", title);
        o.add("ContentList", contents);
        return o;
    }

    private static JsonArray rows(String... texts) {
        JsonArray rows = new JsonArray();
        for (String text : texts) {
            JsonArray row = new JsonArray();
            row.add(text);
            rows.add(row);
        }
        return rows;
    }

    /**
     * ItemReturnExchangeT: the return and exchange fees from the item's shipping fee (2,500 at
     * least), the seller with the phone of its first shop that has one, the shop, the satisfaction of
     * the item's reviews and whether the member keeps the shop among the favourites.
     */
    synchronized JsonObject itemReturnExchangeInfo(String itemNo, String base) {
        JsonObject i = item(itemNo);
        String seller = str(i, "seller");
        long oneWay = Math.max(2500, i.get("shippingFee").getAsLong());
        String tel = shopsOf(itemNo).stream().map(shop -> str(shop, "tel")).filter(t -> t != null && !t.isEmpty()).findFirst().orElse(null);
        JsonArray returnInfo = new JsonArray();
        returnInfo.add(titleContents("반품 배송비", "편도 " + won(oneWay) + "원", false));
        returnInfo.add(titleContents("교환 배송비", "왕복 " + won(oneWay * 2) + "원", false));
        JsonArray sellerInfo = new JsonArray();
        sellerInfo.add(titleContents("판매자", seller, false));
        if (tel != null) sellerInfo.add(titleContents("고객센터", tel, true));
        double average = averageScore(reviewsOf(itemNo));
        JsonArray top = new JsonArray();
        top.add(str(i, "brand"));
        top.add("판매 " + won(i.get("sales").getAsLong()) + "개");
        JsonObject o = new JsonObject();
        o.add("ReturnExchangeInfo", returnInfo);
        o.add("SellerInfo", sellerInfo);
        o.addProperty("SellerTelNum", tel);
        o.addProperty("SellerInfoNotice", seller + " is the seller of this item and answers for its delivery and returns.");
        o.addProperty("ItemSatisfactionRate", String.valueOf(Math.round(average * 20)));
        o.addProperty("ItemSatisfactionRateStarGrade", (int) Math.round(average * 2));
        o.add("ReturnExchangeAvailableTime", rows(i.get("fastDelivery").getAsBoolean() ? "배송 완료 후 7일 이내 (빠른 배송 상품은 회수도 다음 날)" : "배송 완료 후 7일 이내"));
        o.add("ReturnExchangeUnAvailableReason", rows("사용하거나 훼손한 경우", "포장을 훼손하여 상품 가치가 떨어진 경우"));
        o.add("TopSellerInfo", top);
        o.addProperty("ShopUrl", base + "/shop/" + seller);
        o.addProperty("ShopName", seller);
        o.addProperty("ShopLogo", base + "/img/shop_" + seller + ".png");
        o.addProperty("IsHomePlusItem", false);
        o.addProperty("IsFavoriteShop", favoriteShops.contains(seller));
        JsonArray precautions = new JsonArray();
        precautions.add("반품 배송비 " + won(oneWay) + "원은 구매자가 부담합니다 (단순 변심).");
        o.add("ReturnExchangePrecautions", precautions);
        return o;
    }

    /** Saves the item's shop among the favourite shops, or takes it off. */
    synchronized JsonObject setFavoriteShop(String itemNo, boolean save) {
        String seller = str(item(itemNo), "seller");
        if (save) favoriteShops.add(seller);
        else favoriteShops.remove(seller);
        JsonObject o = new JsonObject();
        o.addProperty("Result", true);
        return o;
    }

    /**
     * The old item page's recommendation tab: the other items, best sellers first, as a grid
     * (ItemType 1), then the seller's other items as a row (ItemType 0).
     */
    synchronized JsonObject vipRecommendTab(String itemNo, String base) {
        JsonObject item = item(itemNo);
        List<JsonObject> others = new ArrayList<>();
        List<JsonObject> sameSeller = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("items")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "itemNo").equals(itemNo)) continue;
            others.add(o);
            if (str(o, "seller").equals(str(item, "seller"))) sameSeller.add(o);
        }
        others.sort(Comparator.comparingLong((JsonObject o) -> o.get("sales").getAsLong()).reversed());
        JsonArray list = new JsonArray();
        list.add(recommendSection(1, "많이 구매한 상품", 0, 1, others, base));
        list.add(recommendSection(2, str(item, "seller") + " 다른 상품", 1, 0, sameSeller, base));
        JsonObject o = new JsonObject();
        o.add("ItemList", list);
        return o;
    }

    private static JsonObject recommendSection(int id, String title, int titleType, int itemType, List<JsonObject> items, String base) {
        JsonArray rows = new JsonArray();
        for (JsonObject i : items) {
            JsonObject r = new JsonObject();
            r.addProperty("ItemNo", str(i, "itemNo"));
            r.addProperty("ItemName", str(i, "name"));
            r.addProperty("ImageUrl", imageUrl(i, base));
            r.addProperty("Price", i.get("discountPrice").getAsLong());
            r.addProperty("DisplayPrice", won(i.get("discountPrice").getAsLong()) + "원");
            r.addProperty("HasOption", i.has("options") && i.getAsJsonArray("options").size() > 0);
            r.addProperty("IsOptionLayerEnabled", true);
            rows.add(r);
        }
        JsonObject o = new JsonObject();
        o.addProperty("ID", id);
        o.addProperty("Title", title);
        o.addProperty("TitleType", titleType);
        o.addProperty("ItemType", itemType);
        o.addProperty("ItemCount", rows.size());
        o.add("Items", rows);
        return o;
    }

    /** Saves a seller's shop among the favourite shops, or takes it off; answers whether it is saved now. */
    synchronized JsonPrimitive favoriteShopOfSeller(String sellerId, boolean save) {
        if (sellerId == null || sellerId.isEmpty()) throw new BackendServer.Failure(1, "No seller.");
        if (save) favoriteShops.add(sellerId);
        else favoriteShops.remove(sellerId);
        return new JsonPrimitive(favoriteShops.contains(sellerId));
    }

    // The item map's shops (item/ItemMapActivity) and its place lookup

    /** The shops that carry the item; with an address, only those in its first part (the city). */
    synchronized JsonArray itemShops(String itemId, String address) {
        String city = address == null || address.isBlank() ? null : address.trim().split("\\s+")[0];
        JsonArray list = new JsonArray();
        for (JsonObject shop : shopsOf(itemId)) {
            if (city == null || str(shop, "address").startsWith(city)) list.add(shopRow(shop, 0));
        }
        return list;
    }

    /** The item's shops within distance metres of the point, nearest first, each with its distance. */
    synchronized JsonArray nearbyShops(String itemId, double lat, double lng, int distance) {
        List<JsonObject> near = new ArrayList<>();
        for (JsonObject shop : shopsOf(itemId)) {
            if (metres(lat, lng, shop) <= distance) near.add(shop);
        }
        near.sort(Comparator.comparingDouble(shop -> metres(lat, lng, shop)));
        JsonArray list = new JsonArray();
        for (JsonObject shop : near) list.add(shopRow(shop, Math.round(metres(lat, lng, shop))));
        return list;
    }

    /** What lies at a point ("latitude,longitude"): the address of the nearest shop's street. */
    synchronized JsonObject locationInfo(String location) {
        String[] parts = location == null ? new String[0] : location.split(",");
        if (parts.length != 2) throw new BackendServer.Failure(1, "No such place.");
        double lat = Double.parseDouble(parts[0].trim());
        double lng = Double.parseDouble(parts[1].trim());
        JsonObject nearest = null;
        for (JsonElement e : data.getAsJsonObject("itemShops").getAsJsonArray("shops")) {
            JsonObject shop = e.getAsJsonObject();
            if (nearest == null || metres(lat, lng, shop) < metres(lat, lng, nearest)) nearest = shop;
        }
        String[] address = str(nearest, "address").split("\\s+");
        JsonObject o = new JsonObject();
        o.addProperty("Address", String.join(" ", java.util.Arrays.copyOf(address, Math.min(3, address.length))));
        return o;
    }

    private List<JsonObject> shopsOf(String itemId) {
        List<JsonObject> shops = new ArrayList<>();
        for (JsonElement e : data.getAsJsonObject("itemShops").getAsJsonArray("shops")) {
            JsonObject shop = e.getAsJsonObject();
            for (JsonElement item : shop.getAsJsonArray("items")) {
                if (item.getAsString().equals(itemId)) shops.add(shop);
            }
        }
        return shops;
    }

    private static JsonObject shopRow(JsonObject shop, long distance) {
        JsonObject o = new JsonObject();
        o.addProperty("ShopName", str(shop, "name"));
        o.addProperty("BrandName", str(shop, "brand"));
        o.addProperty("Address", str(shop, "address"));
        o.addProperty("TelNo", str(shop, "tel"));
        o.addProperty("Latitude", shop.get("lat").getAsDouble());
        o.addProperty("Longitude", shop.get("lng").getAsDouble());
        o.addProperty("ShopDistance", distance);
        return o;
    }

    /** Great-circle distance in metres from the point to the shop. */
    private static double metres(double lat, double lng, JsonObject shop) {
        double lat2 = shop.get("lat").getAsDouble();
        double lng2 = shop.get("lng").getAsDouble();
        double dLat = Math.toRadians(lat2 - lat);
        double dLng = Math.toRadians(lng2 - lng);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // legacy lock screen: the point ads (type 1 the lock screen, 2 the daily-benefit
    // corner) and points earned. Each ad pays its point once per place (1 unlock, 2 lock-screen
    // click, 3 corner click); what it pays is added to the member's total.
    private final Set<String> pointsPaid = new HashSet<>();
    private long pointTotal = -1;
    private long pointsChanged = System.currentTimeMillis();

    private static final Map<String, String> POINT_FIELDS = Map.of("1", "LockReleasePoint", "2", "LockClickPoint", "3", "PageClickPoint");
    private static final Map<String, String> PAID_FIELDS = Map.of("1", "IsApplyLockReleasePoint", "2", "IsApplyLockClickPoint", "3", "IsApplyPageClickPoint");

    private JsonObject dailyPoint() {
        JsonObject conf = data.getAsJsonObject("dailyPoint");
        if (pointTotal < 0) pointTotal = conf.get("totalPoint").getAsLong();
        return conf;
    }

    private static long stamp(long millis) {
        return Long.parseLong(new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date(millis)));
    }

    synchronized JsonObject dailyPointAds(int type, String baseUrl) {
        JsonArray list = new JsonArray();
        boolean all = true;
        String place = type == 2 ? "3" : "2";
        for (JsonElement e : dailyPoint().getAsJsonArray("ads")) {
            JsonObject ad = e.getAsJsonObject().deepCopy();
            int no = ad.get("PointAdNo").getAsInt();
            ad.addProperty("MobileLockImageUrl", baseUrl + "/img/" + str(ad, "image") + ".png");
            ad.remove("image");
            for (Map.Entry<String, String> f : PAID_FIELDS.entrySet()) {
                ad.addProperty(f.getValue(), pointsPaid.contains(f.getKey() + ":" + no));
            }
            all &= pointsPaid.contains(place + ":" + no);
            list.add(ad);
        }
        JsonObject o = new JsonObject();
        o.addProperty("IsSuccess", true);
        o.addProperty("LastUpdateTime", stamp(pointsChanged));
        o.addProperty("ExpireTime", stamp(System.currentTimeMillis() + 3600000L));
        o.addProperty("TotalCount", list.size());
        o.addProperty("TotalPoint", pointTotal);
        o.addProperty("IsAdPointReceivedAll", all);
        o.add("PointAdMasterInfo", list);
        return o;
    }

    synchronized JsonObject addDailyPoint(String position, int adNo) {
        JsonObject ad = null;
        for (JsonElement e : dailyPoint().getAsJsonArray("ads")) {
            if (e.getAsJsonObject().get("PointAdNo").getAsInt() == adNo) ad = e.getAsJsonObject();
        }
        JsonObject o = new JsonObject();
        String field = POINT_FIELDS.get(position);
        if (ad == null || field == null) {
            o.addProperty("IsSuccess", false);
            o.addProperty("SucessMessage", "없는 광고입니다.");
        } else if (!pointsPaid.add(position + ":" + adNo)) {
            o.addProperty("IsSuccess", false);
            o.addProperty("SucessMessage", "이미 적립된 광고입니다.");
        } else {
            int point = ad.get(field).getAsInt();
            pointTotal += point;
            pointsChanged = System.currentTimeMillis();
            o.addProperty("IsSuccess", true);
            o.addProperty("SucessMessage", point + "포인트가 적립되었습니다.");
        }
        o.addProperty("TotalPoint", pointTotal);
        return o;
    }
}
