/*
 * Maps layout resource ids to the binding classes built over their inflated views, and maps tag
 * strings and variable ids back to layout ids and names. A layout id is first turned into a small
 * local number through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that number,
 * checks the root view's tag against the layout's own "layout/<name>_0" string and constructs one
 * binding class. getLayoutId goes the other way through LayoutTagMap, and convertBrIdToString
 * reads names from BindingVariableKeys. A layout this mapper does not hold gets null from
 * getDataBinder, which leaves it to the mappers that collectDependencies returns.
 */
package com.ebay.kr.auction;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper that answers four questions: the binding for one root
 * view, the binding for several root views, the layout id for a tag, and the name for a variable
 * id. All of its state is static and is filled in static initializers when the class is
 * initialized. Instances therefore carry nothing of their own, and any number of them give the
 * same answers. In the code shown, the tables are written only in those initializers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants are this class's local numbers for the layouts it binds, from 1 through
   * 135. They serve as the case labels of the single-view getDataBinder switch and as the values
   * in INTERNAL_LAYOUT_ID_LOOKUP. Each must differ from every other, because equal constants would
   * be duplicate case labels and the class would not compile. Each must also be above zero,
   * because 0 is what the lookup gives for a resource id it does not hold.
   */
  private static final int LAYOUT_ACTIVITYCLP = 1;

  /**
   * A constant has effect only through its two partners: the put that ties an R.layout id to it,
   * and its case in the switch. Without the put, the case can never be selected. Without the case,
   * a tagged view of that layout passes the null-tag check, matches nothing and gets null back, as
   * if the layout were unknown.
   */
  private static final int LAYOUT_APPSERVICEMENUACTIVITY = 2;

  private static final int LAYOUT_AUCTIONEMPTYITEM = 3;

  private static final int LAYOUT_AUCTIONERRORPAGE = 4;

  private static final int LAYOUT_AUCTIONBESTCATEGORYAGEITEM = 5;

  private static final int LAYOUT_AUCTIONBESTCATEGORYGENDERPOPUP = 6;

  private static final int LAYOUT_AUCTIONBESTCATEGORYMAINITEM = 7;

  private static final int LAYOUT_AUCTIONBESTCATEGORYSUBITEM = 8;

  private static final int LAYOUT_AUCTIONBESTCATEGORYVIEW = 9;

  private static final int LAYOUT_AUCTIONBESTEMPTYITEMVIEWHOLDER = 10;

  /**
   * Values 11 to 18 cover single screens, a footer and banners rather than one family of layouts.
   * The code attaches no meaning to which range a value falls in; only exact equality with a case
   * label is used.
   */
  private static final int LAYOUT_BEST100V2FRAGMENT = 11;

  private static final int LAYOUT_BESTCOUPONAPPLIEDPRICELAYOUT = 12;

  private static final int LAYOUT_DEPARTMENTSTORECATEGORYITEMVIEWHOLDER = 13;

  /**
   * The ECOUPON constants, 14 to 16, are paired with layouts whose resource and tag names start
   * with cytero. Searching the tables for the constant's wording will not find the layout. Follow
   * the value instead: 14 appears in INTERNAL_LAYOUT_ID_LOOKUP next to R.layout.cytero_banner.
   */
  private static final int LAYOUT_ECOUPONBANNER = 14;

  private static final int LAYOUT_ECOUPONFRAGMENTKT = 15;

  /**
   * This is the one layout that the View-array overload of getDataBinder also handles. Its binding
   * is built from an array of root views in both overloads, so a change to that binding's
   * constructor touches two cases.
   */
  private static final int LAYOUT_ECOUPONNOTICEBANNER = 16;

  private static final int LAYOUT_FOOTERVIEW = 17;

  private static final int LAYOUT_FRAGMENTCLP = 18;

  private static final int LAYOUT_HOMEADVERTISEMENTBANNERVIEWHOLDER = 19;

  private static final int LAYOUT_HOMEADVERTISEMENTLAYERDIALOG = 20;

  private static final int LAYOUT_HOMELMOVIEWHOLDER = 21;

  private static final int LAYOUT_HOMEMEGASPONSORBANNERVIEWHOLDER = 22;

  /**
   * Values 23 to 49 belong to the home_shopping layouts: the main screen first, then each row
   * layout, often directly followed by a _cell constant for that row. The adjacency only helps
   * reading. The switch matches exact values, so rows and cells could take any numbers as long as
   * the lookup agrees.
   */
  private static final int LAYOUT_HOMESHOPPINGMAIN = 23;

  private static final int LAYOUT_HOMESHOPPINGROWBENEFIT = 24;

  private static final int LAYOUT_HOMESHOPPINGROWBEST = 25;

  private static final int LAYOUT_HOMESHOPPINGROWBESTCELL = 26;

  private static final int LAYOUT_HOMESHOPPINGROWBESTPICK = 27;

  private static final int LAYOUT_HOMESHOPPINGROWBESTPICKCELL = 28;

  private static final int LAYOUT_HOMESHOPPINGROWBOTTOMCOMPANY = 29;

  private static final int LAYOUT_HOMESHOPPINGROWBOTTOMCOMPANYCELL = 30;

  private static final int LAYOUT_HOMESHOPPINGROWBOTTOMSCHEDULE = 31;

  private static final int LAYOUT_HOMESHOPPINGROWCATEGORY = 32;

  private static final int LAYOUT_HOMESHOPPINGROWCATEGORYCELL = 33;

  private static final int LAYOUT_HOMESHOPPINGROWCNSL = 34;

  private static final int LAYOUT_HOMESHOPPINGROWCOMPANY = 35;

  private static final int LAYOUT_HOMESHOPPINGROWCOMPANYCELL = 36;

  private static final int LAYOUT_HOMESHOPPINGROWHIT = 37;

  private static final int LAYOUT_HOMESHOPPINGROWHITCELL = 38;

  private static final int LAYOUT_HOMESHOPPINGROWKEYWORD = 39;

  private static final int LAYOUT_HOMESHOPPINGROWKEYWORDCELL = 40;

  private static final int LAYOUT_HOMESHOPPINGROWLIVEBOX = 41;

  private static final int LAYOUT_HOMESHOPPINGROWLIVEBOXCELL = 42;

  /**
   * The livebox row has two cell layouts, this one and the plain cell just above. Each has its own
   * number, its own case and its own binding class, so the two are bound independently and may
   * hold different views.
   */
  private static final int LAYOUT_HOMESHOPPINGROWLIVEBOXCELLLARGE = 43;

  private static final int LAYOUT_HOMESHOPPINGROWPROMOTION = 44;

  private static final int LAYOUT_HOMESHOPPINGROWPROMOTIONBIG = 45;

  private static final int LAYOUT_HOMESHOPPINGROWPROMOTIONCELL = 46;

  private static final int LAYOUT_HOMESHOPPINGROWTITLE = 47;

  private static final int LAYOUT_HOMESHOPPINGROWTRENDPICK = 48;

  private static final int LAYOUT_HOMESHOPPINGROWTRENDPICKCELL = 49;

  /**
   * Values 50 to 57 are assorted item and screen layouts. They include the login web layout at 52
   * and the main layout at 53.
   */
  private static final int LAYOUT_ITEMDELIVERYNOTICE = 50;

  private static final int LAYOUT_LARGECHILDITEM = 51;

  private static final int LAYOUT_LOGINWEB = 52;

  private static final int LAYOUT_MAIN = 53;

  private static final int LAYOUT_MARTFOODCATEGORYVIEWHOLDER = 54;

  private static final int LAYOUT_MODULEHEADERTEXTSIZE20 = 55;

  private static final int LAYOUT_REVIEWNOTICEINFOITEMVIEWHOLDER = 56;

  private static final int LAYOUT_ROOTDEALLMOCELL = 57;

  /**
   * Values 58 to 64 are the rv_vip layouts. Their tags keep the rv_ prefix, so they never collide
   * with the vip_ tags at 102 onwards even where the rest of the name is close.
   */
  private static final int LAYOUT_RVVIPDELIVERYPOPOVERTITLE = 58;

  private static final int LAYOUT_RVVIPHOLDERCLAIMBULLETLIST = 59;

  private static final int LAYOUT_RVVIPHOLDERCLAIMCUSTOMERSERVICE = 60;

  private static final int LAYOUT_RVVIPHOLDERCLAIMNUMBERLIST = 61;

  private static final int LAYOUT_RVVIPHOLDERCLAIMPRECAUTION = 62;

  private static final int LAYOUT_RVVIPITEMDOTTEXT = 63;

  private static final int LAYOUT_RVVIPITEMINFODELIVERYPOPOVERITEM = 64;

  /**
   * Values 65 to 68 are the section_ layouts. section_action_btn_component and
   * section_action_btn_component2 are separate resources with separate numbers and binding
   * classes. The 2 is part of the name, so the second tag reads
   * "layout/section_action_btn_component2_0".
   */
  private static final int LAYOUT_SECTIONACTIONBTNCOMPONENT = 65;

  private static final int LAYOUT_SECTIONACTIONBTNCOMPONENT2 = 66;

  private static final int LAYOUT_SECTIONBOTTOMBTNCOMPONENT = 67;

  private static final int LAYOUT_SECTIONCOUPONLISTCHILDITEM = 68;

  /**
   * Values 69 to 76 are the service_menu layouts. Each of them is bound only through the
   * single-view overload.
   */
  private static final int LAYOUT_SERVICEMENUBENEFITVIEWHOLDER = 69;

  private static final int LAYOUT_SERVICEMENUBENFITITEM = 70;

  private static final int LAYOUT_SERVICEMENUCATEGORYCELL = 71;

  private static final int LAYOUT_SERVICEMENUCATEGORYITEMVIEWHOLDER = 72;

  private static final int LAYOUT_SERVICEMENUCUSTOMERCENTERCELL = 73;

  private static final int LAYOUT_SERVICEMENUGENERALCELL = 74;

  private static final int LAYOUT_SERVICEMENUGENERALITEM = 75;

  private static final int LAYOUT_SERVICEMENUSMILESERVICECELL = 76;

  /**
   * Values 77 to 90 are the srp_ layouts. Their names share long prefixes, but each is a separate
   * resource with its own number and exact tag string.
   */
  private static final int LAYOUT_SRPDELIVERYFILTERITEMCELL = 77;

  private static final int LAYOUT_SRPDELIVERYTREEFILTERCELL = 78;

  private static final int LAYOUT_SRPEPINDIVIERCELL = 79;

  private static final int LAYOUT_SRPEPINRELATEDCHIPITEM = 80;

  private static final int LAYOUT_SRPEPINRELATEDITEMCELL = 81;

  private static final int LAYOUT_SRPEPINRELATEDLIST = 82;

  private static final int LAYOUT_SRPLPPRICEWITHCOUPONSLAYOUT = 83;

  private static final int LAYOUT_SRPPREMIUMPARTNERFILTERITEMVIEWHOLDER = 84;

  private static final int LAYOUT_SRPSMILEGROUPHEADERCELL = 85;

  private static final int LAYOUT_SRPSTARDELIVERYFILTERITEMCELL = 86;

  private static final int LAYOUT_SRPTOPDELIVERYFILTERCELL = 87;

  private static final int LAYOUT_SRPTOPDELIVERYFILTERITEM = 88;

  private static final int LAYOUT_SRPTOPDELIVERYFILTERTIERPOPUP = 89;

  private static final int LAYOUT_SRPTRANSDISPLAYINFOITEM = 90;

  /**
   * Values 91 to 101 are the tour_ layouts, including tour_fragment_kt at 97, whose tag keeps the
   * _kt ending before the _0 suffix.
   */
  private static final int LAYOUT_TOURAIRTICKETVIEWHOLDER = 91;

  private static final int LAYOUT_TOURBANNERLISTVIEWHOLDER = 92;

  private static final int LAYOUT_TOURCATEGORYDETAILTITLEVIEWHOLDER = 93;

  private static final int LAYOUT_TOURCATEGORYDETAILVIEWHOLDER = 94;

  private static final int LAYOUT_TOURCATEGORYITEMVIEWHOLDER = 95;

  private static final int LAYOUT_TOURCATEGORYLISTVIEWHOLDER = 96;

  private static final int LAYOUT_TOURFRAGMENTKT = 97;

  private static final int LAYOUT_TOURITEMTITLEVIEWHOLDER = 98;

  private static final int LAYOUT_TOURITEMVIEWHOLDER = 99;

  private static final int LAYOUT_TOURNOTICEBANNERVIEWHOLDER = 100;

  private static final int LAYOUT_TOURTABVIEWHOLDER = 101;

  /**
   * Values 102 to 133 are the vip_ layouts, the largest group. LAYOUT_VIPECOUPONVALIDPERIODDAYS
   * among them pairs with vip_cytero_valid_period_days, the same naming split as the ECOUPON
   * constants above.
   */
  private static final int LAYOUT_VIPADDRESSCELL = 102;

  private static final int LAYOUT_VIPBIGSMILEITEMPRICEVIEWHOLDER = 103;

  private static final int LAYOUT_VIPBOTTOMBTN = 104;

  private static final int LAYOUT_VIPCOUPONBANNERHOLDER = 105;

  private static final int LAYOUT_VIPCOUPONBANNERLISTVIEWHOLDER = 106;

  private static final int LAYOUT_VIPCOUPONDOWNLOADFRAGMENT = 107;

  private static final int LAYOUT_VIPCOUPONGUIDENUDGEHOLDER = 108;

  private static final int LAYOUT_VIPCPCVTCAROUSELVIEWHOLDER = 109;

  private static final int LAYOUT_VIPCPCVTGRIDVIEWHOLDER = 110;

  private static final int LAYOUT_VIPDETAILCPCITEMLISTVIEWHOLDER = 111;

  private static final int LAYOUT_VIPECOUPONVALIDPERIODDAYS = 112;

  private static final int LAYOUT_VIPGUIDENUDGELISTVIEWHOLDER = 113;

  private static final int LAYOUT_VIPINFOLINEARINTEXTVIEW = 114;

  private static final int LAYOUT_VIPINSTANTDISCOUNTCELL = 115;

  private static final int LAYOUT_VIPINSTANTDISCOUNTCONTENTCELL = 116;

  private static final int LAYOUT_VIPITEMDETAILMANAGERNOTICEVIEWHOLDER = 117;

  private static final int LAYOUT_VIPITEMDETAILSMILEDELIVERYNOTICEBANNERVIEWHOLDER = 118;

  private static final int LAYOUT_VIPITEMREPORTVIEWHOLDER = 119;

  private static final int LAYOUT_VIPITEMRETURNEXCHANGEFRAGMENT = 120;

  private static final int LAYOUT_VIPNORMALITEMPRICEAPPLIEDDISCOUNTINFOITEMHOLDER = 121;

  private static final int LAYOUT_VIPNORMALITEMPRICEVIEWHOLDER = 122;

  private static final int LAYOUT_VIPOPTIONFRAGMENT = 123;

  private static final int LAYOUT_VIPOPTIONGROUPITEMNAMEVALUEVIEWHOLDER = 124;

  private static final int LAYOUT_VIPQNALISTEMPTY = 125;

  private static final int LAYOUT_VIPRECOMMENDLISTVIEWHOLDER = 126;

  private static final int LAYOUT_VIPRECOMMENDTABVIEWHOLDER = 127;

  private static final int LAYOUT_VIPSMILECLUBINFOCASHBACK = 128;

  private static final int LAYOUT_VIPSMILECLUBINFOCELL = 129;

  private static final int LAYOUT_VIPSMILEDELIVERYCELL = 130;

  private static final int LAYOUT_VIPSSGPOINTINFOCELL = 131;

  private static final int LAYOUT_VIPSSGPOINTINFODETAIL = 132;

  private static final int LAYOUT_VIPTRADERULENOTICECELL = 133;

  /**
   * 134 is the last value in the run ordered by layout name; 135 below sits outside that order.
   * That is harmless, since the code relies only on every value being distinct and above zero.
   */
  private static final int LAYOUT_WEBPOPUPDIALOGFRAGMENT = 134;

  /** The smile-delivery search results' sticky filter tool. */
  private static final int LAYOUT_HEADFILTERTOOL = 135;

  /**
   * Keys are R.layout resource ids and values are LAYOUT_ numbers. SparseIntArray.get returns 0
   * for a key it does not hold, which is why no layout is numbered 0 and why getDataBinder tests
   * for a value above zero. The constructor argument is only an initial capacity. put grows the
   * array as needed, so the table can hold more entries than that number.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(134);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // For example, R.layout.activity_clp is stored with 1, so get(R.layout.activity_clp) later
    // gives 1 and selects case LAYOUT_ACTIVITYCLP. If two puts used the same resource id, the
    // later one would replace the earlier, and the first local number could never be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.activity_clp, LAYOUT_ACTIVITYCLP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.app_service_menu_activity, LAYOUT_APPSERVICEMENUACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.auction_empty_item, LAYOUT_AUCTIONEMPTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.auction_error_page, LAYOUT_AUCTIONERRORPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.auctionbest_category_age_item, LAYOUT_AUCTIONBESTCATEGORYAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.auctionbest_category_gender_popup, LAYOUT_AUCTIONBESTCATEGORYGENDERPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.auctionbest_category_main_item, LAYOUT_AUCTIONBESTCATEGORYMAINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.auctionbest_category_sub_item, LAYOUT_AUCTIONBESTCATEGORYSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.auctionbest_category_view, LAYOUT_AUCTIONBESTCATEGORYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.auctionbest_empty_item_viewholder, LAYOUT_AUCTIONBESTEMPTYITEMVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.best100_v2_fragment, LAYOUT_BEST100V2FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.best_coupon_applied_price_layout, LAYOUT_BESTCOUPONAPPLIEDPRICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.department_store_category_item_viewholder, LAYOUT_DEPARTMENTSTORECATEGORYITEMVIEWHOLDER);
    // These three puts are where the cytero_ resource ids meet the ECOUPON numbers 14, 15 and 16.
    // The tag strings in the switch and in LayoutTagMap use the cytero names, not the constant
    // names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.cytero_banner, LAYOUT_ECOUPONBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.cytero_fragment_kt, LAYOUT_ECOUPONFRAGMENTKT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.cytero_notice_banner, LAYOUT_ECOUPONNOTICEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.footer_view, LAYOUT_FOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.fragment_clp, LAYOUT_FRAGMENTCLP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.home_advertisement_banner_viewholder, LAYOUT_HOMEADVERTISEMENTBANNERVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.home_advertisement_layer_dialog, LAYOUT_HOMEADVERTISEMENTLAYERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.home_lmo_viewholder, LAYOUT_HOMELMOVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.home_megasponsor_banner_viewholder, LAYOUT_HOMEMEGASPONSORBANNERVIEWHOLDER);
    // The home_shopping resource ids map to 23 through 49 in the same order as the constants, so a
    // misplaced line shows up as a break when the values are read down the column.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.home_shopping_main, LAYOUT_HOMESHOPPINGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.home_shopping_row_benefit, LAYOUT_HOMESHOPPINGROWBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.home_shopping_row_best, LAYOUT_HOMESHOPPINGROWBEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.home_shopping_row_best_cell, LAYOUT_HOMESHOPPINGROWBESTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.home_shopping_row_best_pick, LAYOUT_HOMESHOPPINGROWBESTPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.home_shopping_row_best_pick_cell, LAYOUT_HOMESHOPPINGROWBESTPICKCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.home_shopping_row_bottom_company, LAYOUT_HOMESHOPPINGROWBOTTOMCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.home_shopping_row_bottom_company_cell, LAYOUT_HOMESHOPPINGROWBOTTOMCOMPANYCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.home_shopping_row_bottom_schedule, LAYOUT_HOMESHOPPINGROWBOTTOMSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.home_shopping_row_category, LAYOUT_HOMESHOPPINGROWCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.home_shopping_row_category_cell, LAYOUT_HOMESHOPPINGROWCATEGORYCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.home_shopping_row_cnsl, LAYOUT_HOMESHOPPINGROWCNSL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.home_shopping_row_company, LAYOUT_HOMESHOPPINGROWCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.home_shopping_row_company_cell, LAYOUT_HOMESHOPPINGROWCOMPANYCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.home_shopping_row_hit, LAYOUT_HOMESHOPPINGROWHIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.home_shopping_row_hit_cell, LAYOUT_HOMESHOPPINGROWHITCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.home_shopping_row_keyword, LAYOUT_HOMESHOPPINGROWKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.home_shopping_row_keyword_cell, LAYOUT_HOMESHOPPINGROWKEYWORDCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.home_shopping_row_livebox, LAYOUT_HOMESHOPPINGROWLIVEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.home_shopping_row_livebox_cell, LAYOUT_HOMESHOPPINGROWLIVEBOXCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.home_shopping_row_livebox_cell_large, LAYOUT_HOMESHOPPINGROWLIVEBOXCELLLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.home_shopping_row_promotion, LAYOUT_HOMESHOPPINGROWPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.home_shopping_row_promotion_big, LAYOUT_HOMESHOPPINGROWPROMOTIONBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.home_shopping_row_promotion_cell, LAYOUT_HOMESHOPPINGROWPROMOTIONCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.home_shopping_row_title, LAYOUT_HOMESHOPPINGROWTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.home_shopping_row_trend_pick, LAYOUT_HOMESHOPPINGROWTRENDPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.home_shopping_row_trend_pick_cell, LAYOUT_HOMESHOPPINGROWTRENDPICKCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.item_delivery_notice, LAYOUT_ITEMDELIVERYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.large_child_item, LAYOUT_LARGECHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.login_web, LAYOUT_LOGINWEB);
    // R.layout.main maps to 53. LayoutTagMap maps "layout/main_0" back to the same R.layout.main,
    // and getLayoutId followed by getDataBinder relies on both directions agreeing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.main, LAYOUT_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.mart_food_category_viewholder, LAYOUT_MARTFOODCATEGORYVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.module_header_text_size_20, LAYOUT_MODULEHEADERTEXTSIZE20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.review_notice_info_item_viewholder, LAYOUT_REVIEWNOTICEINFOITEMVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.root_deal_lmo_cell, LAYOUT_ROOTDEALLMOCELL);
    // The rv_vip resource ids map to 58 through 64. Each lookup value here must equal the label of
    // the case that builds that layout's binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.rv_vip_delivery_popover_title, LAYOUT_RVVIPDELIVERYPOPOVERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.rv_vip_holder_claim_bullet_list, LAYOUT_RVVIPHOLDERCLAIMBULLETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.rv_vip_holder_claim_customer_service, LAYOUT_RVVIPHOLDERCLAIMCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.rv_vip_holder_claim_number_list, LAYOUT_RVVIPHOLDERCLAIMNUMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.rv_vip_holder_claim_precaution, LAYOUT_RVVIPHOLDERCLAIMPRECAUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.rv_vip_item_dot_text, LAYOUT_RVVIPITEMDOTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.rv_vip_item_info_delivery_popover_item, LAYOUT_RVVIPITEMINFODELIVERYPOPOVERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.section_action_btn_component, LAYOUT_SECTIONACTIONBTNCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.section_action_btn_component2, LAYOUT_SECTIONACTIONBTNCOMPONENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.section_bottom_btn_component, LAYOUT_SECTIONBOTTOMBTNCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.section_coupon_list_child_item, LAYOUT_SECTIONCOUPONLISTCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.service_menu_benefit_viewholder, LAYOUT_SERVICEMENUBENEFITVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.service_menu_benfit_item, LAYOUT_SERVICEMENUBENFITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.service_menu_category_cell, LAYOUT_SERVICEMENUCATEGORYCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.service_menu_category_item_viewholder, LAYOUT_SERVICEMENUCATEGORYITEMVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.service_menu_customer_center_cell, LAYOUT_SERVICEMENUCUSTOMERCENTERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.service_menu_general_cell, LAYOUT_SERVICEMENUGENERALCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.service_menu_general_item, LAYOUT_SERVICEMENUGENERALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.service_menu_smileservice_cell, LAYOUT_SERVICEMENUSMILESERVICECELL);
    // The srp_ resource ids map to 77 through 90. A value pointing at a neighbouring srp_ constant
    // would compile, but the case would then demand another layout's tag and throw
    // IllegalArgumentException for a correctly tagged view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.srp_delivery_filter_item_cell, LAYOUT_SRPDELIVERYFILTERITEMCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.srp_delivery_tree_filter_cell, LAYOUT_SRPDELIVERYTREEFILTERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.srp_epin_divier_cell, LAYOUT_SRPEPINDIVIERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.srp_epin_related_chip_item, LAYOUT_SRPEPINRELATEDCHIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.srp_epin_related_item_cell, LAYOUT_SRPEPINRELATEDITEMCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.srp_epin_related_list, LAYOUT_SRPEPINRELATEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.srp_lp_price_with_coupons_layout, LAYOUT_SRPLPPRICEWITHCOUPONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.srp_premium_partner_filter_item_viewholder, LAYOUT_SRPPREMIUMPARTNERFILTERITEMVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.srp_smilegroup_header_cell, LAYOUT_SRPSMILEGROUPHEADERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.srp_star_delivery_filter_item_cell, LAYOUT_SRPSTARDELIVERYFILTERITEMCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.srp_top_delivery_filter_cell, LAYOUT_SRPTOPDELIVERYFILTERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.srp_top_delivery_filter_item, LAYOUT_SRPTOPDELIVERYFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.srp_top_delivery_filter_tier_popup, LAYOUT_SRPTOPDELIVERYFILTERTIERPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.srp_trans_display_info_item, LAYOUT_SRPTRANSDISPLAYINFOITEM);
    // The tour_ resource ids map to 91 through 101, in step with their constants and switch cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.tour_air_ticket_viewholder, LAYOUT_TOURAIRTICKETVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.tour_banner_list_viewholder, LAYOUT_TOURBANNERLISTVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.tour_category_detail_title_viewholder, LAYOUT_TOURCATEGORYDETAILTITLEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.tour_category_detail_viewholder, LAYOUT_TOURCATEGORYDETAILVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.tour_category_item_viewholder, LAYOUT_TOURCATEGORYITEMVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.tour_category_list_viewholder, LAYOUT_TOURCATEGORYLISTVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.tour_fragment_kt, LAYOUT_TOURFRAGMENTKT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.tour_item_title_viewholder, LAYOUT_TOURITEMTITLEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.tour_item_viewholder, LAYOUT_TOURITEMVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.tour_notice_banner_viewholder, LAYOUT_TOURNOTICEBANNERVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.tour_tab_viewholder, LAYOUT_TOURTABVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.vip_address_cell, LAYOUT_VIPADDRESSCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.vip_bigsmile_item_price_viewholder, LAYOUT_VIPBIGSMILEITEMPRICEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.vip_bottom_btn, LAYOUT_VIPBOTTOMBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.vip_coupon_banner_holder, LAYOUT_VIPCOUPONBANNERHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.vip_coupon_banner_list_viewholder, LAYOUT_VIPCOUPONBANNERLISTVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.vip_coupon_download_fragment, LAYOUT_VIPCOUPONDOWNLOADFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.vip_coupon_guide_nudge_holder, LAYOUT_VIPCOUPONGUIDENUDGEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.vip_cpc_vt_carousel_viewholder, LAYOUT_VIPCPCVTCAROUSELVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.vip_cpc_vt_grid_viewholder, LAYOUT_VIPCPCVTGRIDVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.vip_detail_cpc_item_list_viewholder, LAYOUT_VIPDETAILCPCITEMLISTVIEWHOLDER);
    // R.layout.vip_cytero_valid_period_days maps to 112. The tag checked for it in the switch is
    // "layout/vip_cytero_valid_period_days_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.vip_cytero_valid_period_days, LAYOUT_VIPECOUPONVALIDPERIODDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.vip_guidenudge_list_viewholder, LAYOUT_VIPGUIDENUDGELISTVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.vip_info_linear_in_textview, LAYOUT_VIPINFOLINEARINTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.vip_instant_discount_cell, LAYOUT_VIPINSTANTDISCOUNTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.vip_instant_discount_content_cell, LAYOUT_VIPINSTANTDISCOUNTCONTENTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.vip_item_detail_manager_notice_viewholder, LAYOUT_VIPITEMDETAILMANAGERNOTICEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.vip_item_detail_smile_delivery_notice_banner_viewholder, LAYOUT_VIPITEMDETAILSMILEDELIVERYNOTICEBANNERVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.vip_item_report_viewholder, LAYOUT_VIPITEMREPORTVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.vip_item_return_exchange_fragment, LAYOUT_VIPITEMRETURNEXCHANGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.vip_normal_item_price_applied_discount_info_item_holder, LAYOUT_VIPNORMALITEMPRICEAPPLIEDDISCOUNTINFOITEMHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.vip_normal_item_price_viewholder, LAYOUT_VIPNORMALITEMPRICEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.vip_option_fragment, LAYOUT_VIPOPTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.vip_option_group_item_name_value_viewholder, LAYOUT_VIPOPTIONGROUPITEMNAMEVALUEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.vip_qna_list_empty, LAYOUT_VIPQNALISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.vip_recommend_list_viewholder, LAYOUT_VIPRECOMMENDLISTVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.vip_recommend_tab_viewholder, LAYOUT_VIPRECOMMENDTABVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.vip_smile_club_info_cash_back, LAYOUT_VIPSMILECLUBINFOCASHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.vip_smile_club_info_cell, LAYOUT_VIPSMILECLUBINFOCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.vip_smile_delivery_cell, LAYOUT_VIPSMILEDELIVERYCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.vip_ssg_point_info_cell, LAYOUT_VIPSSGPOINTINFOCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.vip_ssg_point_info_detail, LAYOUT_VIPSSGPOINTINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.vip_trade_rule_notice_cell, LAYOUT_VIPTRADERULENOTICECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.web_popup_dialog_fragment, LAYOUT_WEBPOPUPDIALOGFRAGMENT);
    // The last put ties head_filter_tool to 135. Its tag string appears again in the final switch
    // case and as the last LayoutTagMap entry, which are the other places a new layout has to be
    // added.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.auction.R.layout.head_filter_tool, LAYOUT_HEADFILTERTOOL);
  }

  /**
   * Returns the mappers that handle layouts this one does not. Each call builds a new list holding
   * new mapper instances, so a caller may keep or change the list without affecting later calls.
   * Each entry is itself a DataBinderMapper with a collectDependencies of its own, so the full set
   * of mappers can reach further than this list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 7 matches the seven adds below, so the list never has to grow while
    // it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The androidx base-adapters mapper comes first, and six mappers from other packages follow it
    // in a fixed order. The shown code gives the order no meaning beyond the position in the
    // returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ebay.kr.auction.benchmarkable.DataBinderMapperImpl());
    result.add(new com.ebay.kr.mage.DataBinderMapperImpl());
    result.add(new com.ebay.kr.mage.ui.DataBinderMapperImpl());
    result.add(new com.ebay.kr.mage.utils.DataBinderMapperImpl());
    result.add(new com.ebay.kr.picturepicker.DataBinderMapperImpl());
    result.add(new com.ralmelix.gds.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout inflated with one root view. The steps run in a fixed order:
   * translate the resource id, stop with null if the layout is not here, read the tag, fail if it
   * is absent, then pick a case and confirm the tag names the same layout. For example,
   * R.layout.footer_view gives 17, the tag must be "layout/footer_view_0", and the result is a
   * FooterCompanyInfoBinding over the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A resource id that is not in the table, such as one belonging to a dependency's layout,
    // gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after this test passes. A view from a layout this mapper does not own
    // therefore never needs a tag here, and the call ends at the null return below.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag stops here with a plain RuntimeException. A
      // wrong tag instead gives IllegalArgumentException from its case, so the exception class
      // tells the two failures apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. It compares the tag with the layout's own "layout/<name>_0"
      // string, then either constructs one binding class from the view and the component, or
      // throws IllegalArgumentException naming the layout and quoting the tag received. The
      // literal sits on the left of equals, so a tag of any type is compared without a cast, and a
      // non-String tag simply fails and reaches the throw.
      switch(localizedLayoutId) {
        // Example: a view from activity_clp tagged "layout/activity_clp_0" gets an
        // AppFrameBindingImpl. The same view tagged "layout/activity_clp_1" throws with the
        // message "The tag for activity_clp is invalid. Received: layout/activity_clp_1".
        case  LAYOUT_ACTIVITYCLP: {
          if ("layout/activity_clp_0".equals(tag)) {
            // Which binding class a layout yields is settled only by its case, and the class name
            // need not echo the layout name. Read the class from the case when tracing a layout,
            // rather than deriving it from the layout's name.
            return new com.ebay.kr.auction.databinding.AppFrameBindingImpl(view, component);
          }
          // Throwing here rather than returning null matters. The layout is known to this mapper
          // and only its tag disagrees, while a null result would read as "not my layout".
          throw new IllegalArgumentException("The tag for activity_clp is invalid. Received: " + tag);
        }
        case  LAYOUT_APPSERVICEMENUACTIVITY: {
          if ("layout/app_service_menu_activity_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.AppHeaderBottomNavBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for app_service_menu_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_AUCTIONEMPTYITEM: {
          if ("layout/auction_empty_item_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.EmptyItemLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for auction_empty_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AUCTIONERRORPAGE: {
          if ("layout/auction_error_page_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.RetryBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for auction_error_page is invalid. Received: " + tag);
        }
        case  LAYOUT_AUCTIONBESTCATEGORYAGEITEM: {
          if ("layout/auctionbest_category_age_item_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.SingleTextBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for auctionbest_category_age_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AUCTIONBESTCATEGORYGENDERPOPUP: {
          if ("layout/auctionbest_category_gender_popup_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.GenderOptionsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for auctionbest_category_gender_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_AUCTIONBESTCATEGORYMAINITEM: {
          if ("layout/auctionbest_category_main_item_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.ImageTextBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for auctionbest_category_main_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AUCTIONBESTCATEGORYSUBITEM: {
          if ("layout/auctionbest_category_sub_item_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.DividedTextBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for auctionbest_category_sub_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AUCTIONBESTCATEGORYVIEW: {
          if ("layout/auctionbest_category_view_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.GroupMenuBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for auctionbest_category_view is invalid. Received: " + tag);
        }
        case  LAYOUT_AUCTIONBESTEMPTYITEMVIEWHOLDER: {
          if ("layout/auctionbest_empty_item_viewholder_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.SingleViewBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for auctionbest_empty_item_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_BEST100V2FRAGMENT: {
          if ("layout/best100_v2_fragment_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.UiLogListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for best100_v2_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BESTCOUPONAPPLIEDPRICELAYOUT: {
          if ("layout/best_coupon_applied_price_layout_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.DiscountPriceBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for best_coupon_applied_price_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DEPARTMENTSTORECATEGORYITEMVIEWHOLDER: {
          if ("layout/department_store_category_item_viewholder_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.CategoryNameBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for department_store_category_item_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_ECOUPONBANNER: {
          if ("layout/cytero_banner_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.BannerPagerBinding4(view, component);
          }
          throw new IllegalArgumentException("The tag for cytero_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ECOUPONFRAGMENTKT: {
          if ("layout/cytero_fragment_kt_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.RecyclerRefreshBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for cytero_fragment_kt is invalid. Received: " + tag);
        }
        // The constant name says ECOUPON, but both the tag and the message use the
        // cytero_notice_banner name.
        case  LAYOUT_ECOUPONNOTICEBANNER: {
          if ("layout/cytero_notice_banner_0".equals(tag)) {
            // Unlike the other cases in this switch, this constructor takes the component first
            // and an array of views. The single view is wrapped in a one-element array, so the
            // same constructor serves both getDataBinder overloads.
            return new com.ebay.kr.auction.databinding.LinearImageBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for cytero_notice_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERVIEW: {
          if ("layout/footer_view_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.FooterCompanyInfoBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for footer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLP: {
          if ("layout/fragment_clp_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.ScrollTopBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_clp is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEADVERTISEMENTBANNERVIEWHOLDER: {
          if ("layout/home_advertisement_banner_viewholder_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.ContentBannerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for home_advertisement_banner_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEADVERTISEMENTLAYERDIALOG: {
          if ("layout/home_advertisement_layer_dialog_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.ImagePairBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for home_advertisement_layer_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELMOVIEWHOLDER: {
          if ("layout/home_lmo_viewholder_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.LmoInfoBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for home_lmo_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMEGASPONSORBANNERVIEWHOLDER: {
          if ("layout/home_megasponsor_banner_viewholder_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.MegaSponsorBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for home_megasponsor_banner_viewholder is invalid. Received: " + tag);
        }
        // From here to the LAYOUT_HOMESHOPPINGROWTRENDPICKCELL case, each home_shopping layout
        // gets its own class. Row and cell layouts never share a binding, even where the class
        // names look alike.
        case  LAYOUT_HOMESHOPPINGMAIN: {
          if ("layout/home_shopping_main_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.RecyclerListBinding4(view, component);
          }
          throw new IllegalArgumentException("The tag for home_shopping_main is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESHOPPINGROWBENEFIT: {
          if ("layout/home_shopping_row_benefit_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.BuyerBenefitBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for home_shopping_row_benefit is invalid. Received: " + tag);
        }
        // The comparison is whole-string equals, not a prefix test. So
        // "layout/home_shopping_row_best_0" and "layout/home_shopping_row_best_cell_0" are kept
        // apart even though one layout name starts with the other.
        case  LAYOUT_HOMESHOPPINGROWBEST: {
          if ("layout/home_shopping_row_best_0".equals(tag)) {
            // ZenbeTorItemBinding6 here, ZenbeTorItemBinding for the best-pick cell,
            // ZenbeTorItemBindingImpl for the large livebox cell and ZenbeTorItemBinding5 for the
            // big promotion row are four distinct classes. The digit or suffix decides which one a
            // layout gets.
            return new com.ebay.kr.auction.databinding.ZenbeTorItemBinding6(view, component);
          }
          throw new IllegalArgumentException("The tag for home_shopping_row_best is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESHOPPINGROWBESTCELL: {
          if ("layout/home_shopping_row_best_cell_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.ZenbeTorRankItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for home_shopping_row_best_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESHOPPINGROWBESTPICK: {
          if ("layout/home_shopping_row_best_pick_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.IndicatorPagerWithTitleBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for home_shopping_row_best_pick is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESHOPPINGROWBESTPICKCELL: {
          if ("layout/home_shopping_row_best_pick_cell_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.ZenbeTorItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for home_shopping_row_best_pick_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESHOPPINGROWBOTTOMCOMPANY: {
          if ("layout/home_shopping_row_bottom_company_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.RecyclerTitleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for home_shopping_row_bottom_company is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESHOPPINGROWBOTTOMCOMPANYCELL: {
          if ("layout/home_shopping_row_bottom_company_cell_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.LogoTextBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for home_shopping_row_bottom_company_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESHOPPINGROWBOTTOMSCHEDULE: {
          if ("layout/home_shopping_row_bottom_schedule_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.ClickableHolderItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for home_shopping_row_bottom_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESHOPPINGROWCATEGORY: {
          if ("layout/home_shopping_row_category_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.RecyclerViewBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for home_shopping_row_category is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESHOPPINGROWCATEGORYCELL: {
          if ("layout/home_shopping_row_category_cell_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.HomeItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for home_shopping_row_category_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESHOPPINGROWCNSL: {
          if ("layout/home_shopping_row_cnsl_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.ImageItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for home_shopping_row_cnsl is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESHOPPINGROWCOMPANY: {
          if ("layout/home_shopping_row_company_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.RecyclerLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for home_shopping_row_company is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESHOPPINGROWCOMPANYCELL: {
          if ("layout/home_shopping_row_company_cell_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.ItemIconNameBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for home_shopping_row_company_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESHOPPINGROWHIT: {
          if ("layout/home_shopping_row_hit_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.ListTitleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for home_shopping_row_hit is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESHOPPINGROWHITCELL: {
          if ("layout/home_shopping_row_hit_cell_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.ItemDetailBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for home_shopping_row_hit_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESHOPPINGROWKEYWORD: {
          if ("layout/home_shopping_row_keyword_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.TwoTitleItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for home_shopping_row_keyword is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESHOPPINGROWKEYWORDCELL: {
          if ("layout/home_shopping_row_keyword_cell_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.HomeShoppingRowKeywordCellBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for home_shopping_row_keyword_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESHOPPINGROWLIVEBOX: {
          if ("layout/home_shopping_row_livebox_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.HomeShoppingRowLiveboxBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for home_shopping_row_livebox is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESHOPPINGROWLIVEBOXCELL: {
          if ("layout/home_shopping_row_livebox_cell_0".equals(tag)) {
            // The plain livebox cell gets ZenbeTorLiveItemBinding. The large variant in the next
            // case gets a different class, so code that handles one binding type cannot assume it
            // covers both cells.
            return new com.ebay.kr.auction.databinding.ZenbeTorLiveItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for home_shopping_row_livebox_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESHOPPINGROWLIVEBOXCELLLARGE: {
          if ("layout/home_shopping_row_livebox_cell_large_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.ZenbeTorItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for home_shopping_row_livebox_cell_large is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESHOPPINGROWPROMOTION: {
          if ("layout/home_shopping_row_promotion_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.TabPagerBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for home_shopping_row_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESHOPPINGROWPROMOTIONBIG: {
          if ("layout/home_shopping_row_promotion_big_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.ZenbeTorItemBinding5(view, component);
          }
          throw new IllegalArgumentException("The tag for home_shopping_row_promotion_big is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESHOPPINGROWPROMOTIONCELL: {
          if ("layout/home_shopping_row_promotion_cell_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.HomeShoppingRowPromotionCellBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for home_shopping_row_promotion_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESHOPPINGROWTITLE: {
          if ("layout/home_shopping_row_title_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.HomeShoppingRowTitleBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for home_shopping_row_title is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESHOPPINGROWTRENDPICK: {
          if ("layout/home_shopping_row_trend_pick_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.RecyclerTextBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for home_shopping_row_trend_pick is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESHOPPINGROWTRENDPICKCELL: {
          if ("layout/home_shopping_row_trend_pick_cell_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.ZenbeTorBannerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for home_shopping_row_trend_pick_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDELIVERYNOTICE: {
          if ("layout/item_delivery_notice_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.DividerVisibilityBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_delivery_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_LARGECHILDITEM: {
          if ("layout/large_child_item_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.LpCategoryItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for large_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINWEB: {
          if ("layout/login_web_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.AppHeaderWebViewBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for login_web is invalid. Received: " + tag);
        }
        case  LAYOUT_MAIN: {
          if ("layout/main_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.HomeAppBarBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for main is invalid. Received: " + tag);
        }
        // This case builds CategoryNameBinding, while the department_store category case builds
        // CategoryNameBinding2. The two category layouts therefore produce different binding
        // types.
        case  LAYOUT_MARTFOODCATEGORYVIEWHOLDER: {
          if ("layout/mart_food_category_viewholder_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.CategoryNameBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for mart_food_category_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEHEADERTEXTSIZE20: {
          if ("layout/module_header_text_size_20_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.ShortcutBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for module_header_text_size_20 is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWNOTICEINFOITEMVIEWHOLDER: {
          if ("layout/review_notice_info_item_viewholder_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.ReviewInfoBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for review_notice_info_item_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOTDEALLMOCELL: {
          if ("layout/root_deal_lmo_cell_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.AllKillLmoBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for root_deal_lmo_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_RVVIPDELIVERYPOPOVERTITLE: {
          if ("layout/rv_vip_delivery_popover_title_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.ContentTextBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for rv_vip_delivery_popover_title is invalid. Received: " + tag);
        }
        case  LAYOUT_RVVIPHOLDERCLAIMBULLETLIST: {
          if ("layout/rv_vip_holder_claim_bullet_list_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.RvVipHolderClaimBulletListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for rv_vip_holder_claim_bullet_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RVVIPHOLDERCLAIMCUSTOMERSERVICE: {
          if ("layout/rv_vip_holder_claim_customer_service_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.RvVipHolderClaimCustomerServiceBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for rv_vip_holder_claim_customer_service is invalid. Received: " + tag);
        }
        case  LAYOUT_RVVIPHOLDERCLAIMNUMBERLIST: {
          if ("layout/rv_vip_holder_claim_number_list_0".equals(tag)) {
            // RecyclerTitleBinding here and RecyclerTitleBindingImpl for
            // home_shopping_row_bottom_company are different classes. Swapping them between the
            // two cases would still compile but would bind the wrong views.
            return new com.ebay.kr.auction.databinding.RecyclerTitleBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for rv_vip_holder_claim_number_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RVVIPHOLDERCLAIMPRECAUTION: {
          if ("layout/rv_vip_holder_claim_precaution_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.TextItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for rv_vip_holder_claim_precaution is invalid. Received: " + tag);
        }
        case  LAYOUT_RVVIPITEMDOTTEXT: {
          if ("layout/rv_vip_item_dot_text_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.ContentsDotNumberBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for rv_vip_item_dot_text is invalid. Received: " + tag);
        }
        case  LAYOUT_RVVIPITEMINFODELIVERYPOPOVERITEM: {
          if ("layout/rv_vip_item_info_delivery_popover_item_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.ContentTextBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for rv_vip_item_info_delivery_popover_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONACTIONBTNCOMPONENT: {
          if ("layout/section_action_btn_component_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.CouponBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for section_action_btn_component is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONACTIONBTNCOMPONENT2: {
          if ("layout/section_action_btn_component2_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.ActionButtonBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for section_action_btn_component2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONBOTTOMBTNCOMPONENT: {
          if ("layout/section_bottom_btn_component_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.CouponItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for section_bottom_btn_component is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTIONCOUPONLISTCHILDITEM: {
          if ("layout/section_coupon_list_child_item_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.ActionButtonBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for section_coupon_list_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEMENUBENEFITVIEWHOLDER: {
          if ("layout/service_menu_benefit_viewholder_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.RecyclerPanelBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for service_menu_benefit_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEMENUBENFITITEM: {
          if ("layout/service_menu_benfit_item_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.BenefitItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for service_menu_benfit_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEMENUCATEGORYCELL: {
          if ("layout/service_menu_category_cell_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.SectionListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for service_menu_category_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEMENUCATEGORYITEMVIEWHOLDER: {
          if ("layout/service_menu_category_item_viewholder_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.ExpandableItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for service_menu_category_item_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEMENUCUSTOMERCENTERCELL: {
          if ("layout/service_menu_customer_center_cell_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.CustomerCenterItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for service_menu_customer_center_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEMENUGENERALCELL: {
          if ("layout/service_menu_general_cell_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.CellListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for service_menu_general_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEMENUGENERALITEM: {
          if ("layout/service_menu_general_item_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.ServiceMenuGeneralItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for service_menu_general_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEMENUSMILESERVICECELL: {
          if ("layout/service_menu_smileservice_cell_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.ButtonPairBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for service_menu_smileservice_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_SRPDELIVERYFILTERITEMCELL: {
          if ("layout/srp_delivery_filter_item_cell_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.SearchFilterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for srp_delivery_filter_item_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_SRPDELIVERYTREEFILTERCELL: {
          if ("layout/srp_delivery_tree_filter_cell_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.FilterGroupBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for srp_delivery_tree_filter_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_SRPEPINDIVIERCELL: {
          if ("layout/srp_epin_divier_cell_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.SingleViewBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for srp_epin_divier_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_SRPEPINRELATEDCHIPITEM: {
          if ("layout/srp_epin_related_chip_item_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.ChipRadioBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for srp_epin_related_chip_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SRPEPINRELATEDITEMCELL: {
          if ("layout/srp_epin_related_item_cell_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.ItemSummaryBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for srp_epin_related_item_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_SRPEPINRELATEDLIST: {
          if ("layout/srp_epin_related_list_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.SearchTitleBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for srp_epin_related_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SRPLPPRICEWITHCOUPONSLAYOUT: {
          if ("layout/srp_lp_price_with_coupons_layout_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.SrpLpPriceWithCouponsLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for srp_lp_price_with_coupons_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SRPPREMIUMPARTNERFILTERITEMVIEWHOLDER: {
          if ("layout/srp_premium_partner_filter_item_viewholder_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.FilterBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for srp_premium_partner_filter_item_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_SRPSMILEGROUPHEADERCELL: {
          if ("layout/srp_smilegroup_header_cell_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.ItemCardBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for srp_smilegroup_header_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_SRPSTARDELIVERYFILTERITEMCELL: {
          if ("layout/srp_star_delivery_filter_item_cell_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.LandingCellBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for srp_star_delivery_filter_item_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_SRPTOPDELIVERYFILTERCELL: {
          if ("layout/srp_top_delivery_filter_cell_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.AddressBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for srp_top_delivery_filter_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_SRPTOPDELIVERYFILTERITEM: {
          if ("layout/srp_top_delivery_filter_item_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.SearchResultItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for srp_top_delivery_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SRPTOPDELIVERYFILTERTIERPOPUP: {
          if ("layout/srp_top_delivery_filter_tier_popup_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.LoadingBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for srp_top_delivery_filter_tier_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_SRPTRANSDISPLAYINFOITEM: {
          if ("layout/srp_trans_display_info_item_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.SearchKeywordBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for srp_trans_display_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOURAIRTICKETVIEWHOLDER: {
          if ("layout/tour_air_ticket_viewholder_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.BannerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for tour_air_ticket_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_TOURBANNERLISTVIEWHOLDER: {
          if ("layout/tour_banner_list_viewholder_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.ViewPagerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for tour_banner_list_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_TOURCATEGORYDETAILTITLEVIEWHOLDER: {
          if ("layout/tour_category_detail_title_viewholder_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.ViewBindingImageTextPair(view, component);
          }
          throw new IllegalArgumentException("The tag for tour_category_detail_title_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_TOURCATEGORYDETAILVIEWHOLDER: {
          if ("layout/tour_category_detail_viewholder_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.CyteroBrandBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for tour_category_detail_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_TOURCATEGORYITEMVIEWHOLDER: {
          if ("layout/tour_category_item_viewholder_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.CategoryItemWithOverlayBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for tour_category_item_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_TOURCATEGORYLISTVIEWHOLDER: {
          if ("layout/tour_category_list_viewholder_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.RecyclerListBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for tour_category_list_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_TOURFRAGMENTKT: {
          if ("layout/tour_fragment_kt_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.TourFragmentKtBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for tour_fragment_kt is invalid. Received: " + tag);
        }
        case  LAYOUT_TOURITEMTITLEVIEWHOLDER: {
          if ("layout/tour_item_title_viewholder_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.TourItemTitleViewHolderBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for tour_item_title_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_TOURITEMVIEWHOLDER: {
          if ("layout/tour_item_viewholder_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.TourDealBannerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for tour_item_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_TOURNOTICEBANNERVIEWHOLDER: {
          if ("layout/tour_notice_banner_viewholder_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.ImageOnlyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for tour_notice_banner_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_TOURTABVIEWHOLDER: {
          if ("layout/tour_tab_viewholder_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.SimpleTextBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for tour_tab_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPADDRESSCELL: {
          if ("layout/vip_address_cell_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.VipAddressCellBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for vip_address_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPBIGSMILEITEMPRICEVIEWHOLDER: {
          if ("layout/vip_bigsmile_item_price_viewholder_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.CouponInfoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for vip_bigsmile_item_price_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPBOTTOMBTN: {
          if ("layout/vip_bottom_btn_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.BottomBtnItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for vip_bottom_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPCOUPONBANNERHOLDER: {
          if ("layout/vip_coupon_banner_holder_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.CouponItemBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for vip_coupon_banner_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPCOUPONBANNERLISTVIEWHOLDER: {
          if ("layout/vip_coupon_banner_list_viewholder_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.ListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for vip_coupon_banner_list_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPCOUPONDOWNLOADFRAGMENT: {
          if ("layout/vip_coupon_download_fragment_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.WebContainerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for vip_coupon_download_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPCOUPONGUIDENUDGEHOLDER: {
          if ("layout/vip_coupon_guide_nudge_holder_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.ProductItemBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for vip_coupon_guide_nudge_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPCPCVTCAROUSELVIEWHOLDER: {
          if ("layout/vip_cpc_vt_carousel_viewholder_0".equals(tag)) {
            // The carousel and grid layouts get PopupInfoBinding and PopupInfoBinding2
            // respectively. They are separate classes, chosen only by which tag matched.
            return new com.ebay.kr.auction.databinding.PopupInfoBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for vip_cpc_vt_carousel_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPCPCVTGRIDVIEWHOLDER: {
          if ("layout/vip_cpc_vt_grid_viewholder_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.PopupInfoBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for vip_cpc_vt_grid_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPDETAILCPCITEMLISTVIEWHOLDER: {
          if ("layout/vip_detail_cpc_item_list_viewholder_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.CpcListInfoBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for vip_detail_cpc_item_list_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPECOUPONVALIDPERIODDAYS: {
          if ("layout/vip_cytero_valid_period_days_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.TitleBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for vip_cytero_valid_period_days is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPGUIDENUDGELISTVIEWHOLDER: {
          if ("layout/vip_guidenudge_list_viewholder_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.AltRecyclerListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for vip_guidenudge_list_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPINFOLINEARINTEXTVIEW: {
          if ("layout/vip_info_linear_in_textview_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.VipInfoLinearInTextviewBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for vip_info_linear_in_textview is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPINSTANTDISCOUNTCELL: {
          if ("layout/vip_instant_discount_cell_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.ModuleItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for vip_instant_discount_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPINSTANTDISCOUNTCONTENTCELL: {
          if ("layout/vip_instant_discount_content_cell_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.DescriptionDetailBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for vip_instant_discount_content_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPITEMDETAILMANAGERNOTICEVIEWHOLDER: {
          if ("layout/vip_item_detail_manager_notice_viewholder_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.ContentTextBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for vip_item_detail_manager_notice_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPITEMDETAILSMILEDELIVERYNOTICEBANNERVIEWHOLDER: {
          if ("layout/vip_item_detail_smile_delivery_notice_banner_viewholder_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.ImageTitleItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for vip_item_detail_smile_delivery_notice_banner_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPITEMREPORTVIEWHOLDER: {
          if ("layout/vip_item_report_viewholder_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.ProductInfoBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for vip_item_report_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPITEMRETURNEXCHANGEFRAGMENT: {
          if ("layout/vip_item_return_exchange_fragment_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.RefreshListWithIdBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for vip_item_return_exchange_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPNORMALITEMPRICEAPPLIEDDISCOUNTINFOITEMHOLDER: {
          if ("layout/vip_normal_item_price_applied_discount_info_item_holder_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.ItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for vip_normal_item_price_applied_discount_info_item_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPNORMALITEMPRICEVIEWHOLDER: {
          if ("layout/vip_normal_item_price_viewholder_0".equals(tag)) {
            // CouponInfoBinding here and CouponInfoBindingImpl in the vip_bigsmile case are
            // distinct classes for two price layouts.
            return new com.ebay.kr.auction.databinding.CouponInfoBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for vip_normal_item_price_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPOPTIONFRAGMENT: {
          if ("layout/vip_option_fragment_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.CouponAppliedPriceBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for vip_option_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPOPTIONGROUPITEMNAMEVALUEVIEWHOLDER: {
          if ("layout/vip_option_group_item_name_value_viewholder_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.OptionValueCellBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for vip_option_group_item_name_value_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPQNALISTEMPTY: {
          if ("layout/vip_qna_list_empty_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.QnaContactBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for vip_qna_list_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPRECOMMENDLISTVIEWHOLDER: {
          if ("layout/vip_recommend_list_viewholder_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.VipRecommendMoreBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for vip_recommend_list_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPRECOMMENDTABVIEWHOLDER: {
          if ("layout/vip_recommend_tab_viewholder_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.VipRecommendTabBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for vip_recommend_tab_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPSMILECLUBINFOCASHBACK: {
          if ("layout/vip_smile_club_info_cash_back_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.ContentTitleBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for vip_smile_club_info_cash_back is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPSMILECLUBINFOCELL: {
          if ("layout/vip_smile_club_info_cell_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.ClubDayBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for vip_smile_club_info_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPSMILEDELIVERYCELL: {
          if ("layout/vip_smile_delivery_cell_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.ViewBindingClubCard(view, component);
          }
          throw new IllegalArgumentException("The tag for vip_smile_delivery_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPSSGPOINTINFOCELL: {
          if ("layout/vip_ssg_point_info_cell_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.TitleItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for vip_ssg_point_info_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPSSGPOINTINFODETAIL: {
          if ("layout/vip_ssg_point_info_detail_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.TitleContentBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for vip_ssg_point_info_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIPTRADERULENOTICECELL: {
          if ("layout/vip_trade_rule_notice_cell_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.HighlightTextItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for vip_trade_rule_notice_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBPOPUPDIALOGFRAGMENT: {
          if ("layout/web_popup_dialog_fragment_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.WebViewBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for web_popup_dialog_fragment is invalid. Received: " + tag);
        }
        // Case for the sticky filter tool at 135, checked against "layout/head_filter_tool_0". It
        // follows the same compare-then-construct-or-throw shape as every other case.
        case  LAYOUT_HEADFILTERTOOL: {
          if ("layout/head_filter_tool_0".equals(tag)) {
            return new com.ebay.kr.auction.databinding.FilterToolBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for head_filter_tool is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layoutId missing from INTERNAL_LAYOUT_ID_LOOKUP, or for a local number
    // without a case. Either way no exception is thrown, so asking this mapper about another
    // module's layout is quiet.
    return null;
  }

  /**
   * Builds the binding when the caller holds several root views for one layout. It checks the
   * array before touching the table, then applies the same lookup and tag rules as the single-view
   * overload. Validity is judged only by the tag of the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] read below is always
    // within bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload. An id not in the table gives 0 and goes
    // straight to the null return without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read. For example, with views [a, b] for
      // cytero_notice_banner, a must be tagged "layout/cytero_notice_banner_0", and b's tag is
      // never examined.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout whose first view has no tag raises a
      // RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the cytero_notice_banner case is handled for several root views. Every other layout
      // in the lookup table falls through the switch to the null return here, even though the
      // single-view overload knows it. Adding another layout whose binding takes a View array
      // means adding a case both here and in the single-view switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ECOUPONNOTICEBANNER: {
          if ("layout/cytero_notice_banner_0".equals(tag)) {
            // The whole array goes to the binding, so it receives every root view and not only the
            // one whose tag was checked.
            return new com.ebay.kr.auction.databinding.LinearImageBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for cytero_notice_banner is invalid. Received: " + tag);
        }
      }
    }
    // Null here, as in the single-view overload, means no binding rather than an error.
    return null;
  }

  /**
   * Maps a root view tag back to its layout resource id through LayoutTagMap, the reverse of the
   * tag check in getDataBinder. Example: "layout/tour_tab_viewholder_0" gives
   * R.layout.tour_tab_viewholder. Passing that id to getDataBinder reaches case
   * LAYOUT_TOURTABVIEWHOLDER, which accepts that very tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, the same answer as for a tag the map does
    // not hold.
    if (tag == null) {
      return 0;
    }
    // The lookup is by exact string. A tag that differs in case, prefix or the trailing _0 is not
    // found.
    Integer tmpVal = LayoutTagMap.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null, so an unknown tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding variable id in BindingVariableKeys. Example: 52
   * gives "item" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. So any id outside 0 to 91 comes back as
    // null, with no default substituted.
    String tmpVal = BindingVariableKeys.sKeys.get(localId);
    return tmpVal;
  }

  // Binding variable ids mapped to their names.
  public static class BindingVariableKeys {
    /**
     * Sized 92 for ids 0 through 91, so it starts with room for every entry put below. The ids are
     * dense and follow the names sorted by character code. That is why "_all" takes 0 (the
     * underscore sorts before lowercase letters) and "lPCategoryViewHolder" at 57 comes before
     * "landingUrl" at 58 (a capital P sorts before a).
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(92);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "addressInfo");
      sKeys.put(3, "availableCouponCount");
      sKeys.put(4, "backcolor");
      sKeys.put(5, "bgColor");
      sKeys.put(6, "borderColor");
      // btnText and btnText2 are separate variables with the consecutive ids 7 and 8. The digit is
      // part of the name, so convertBrIdToString(8) returns "btnText2".
      sKeys.put(7, "btnText");
      sKeys.put(8, "btnText2");
      sKeys.put(9, "button");
      sKeys.put(10, "buyerMessage");
      sKeys.put(11, "categoryName");
      sKeys.put(12, "clickListener");
      sKeys.put(13, "clpFragment");
      sKeys.put(14, "clubDayBox");
      sKeys.put(15, "color");
      sKeys.put(16, "colorCode");
      sKeys.put(17, "content");
      sKeys.put(18, "contentColor");
      sKeys.put(19, "contentText");
      sKeys.put(20, "couponAppliedDescription");
      sKeys.put(21, "couponBanner");
      sKeys.put(22, "couponInfo");
      sKeys.put(23, "cropType");
      sKeys.put(24, "data");
      sKeys.put(25, "deleteClickListener");
      sKeys.put(26, "deliveryInfoDetail");
      sKeys.put(27, "deliveryStatisticsViewData");
      sKeys.put(28, "disable");
      sKeys.put(29, "discountPriceIsVisible");
      sKeys.put(30, "discountTextIsVisible");
      sKeys.put(31, "enableRedo");
      sKeys.put(32, "enableRotate");
      sKeys.put(33, "enableUndo");
      sKeys.put(34, "error");
      sKeys.put(35, "eventBox");
      sKeys.put(36, "expanded");
      sKeys.put(37, "fixedBenefit");
      sKeys.put(38, "highlightTextColor");
      sKeys.put(39, "holder");
      sKeys.put(40, "iconText");
      sKeys.put(41, "isBetaVisible");
      sKeys.put(42, "isClickableContainer");
      sKeys.put(43, "isContentLoadComplete");
      sKeys.put(44, "isCouponAppliedInfoLoading");
      sKeys.put(45, "isCouponCountExpose");
      sKeys.put(46, "isHideSelected");
      sKeys.put(47, "isLast");
      sKeys.put(48, "isOpenFilterGroup");
      sKeys.put(49, "isRetry");
      sKeys.put(50, "isSelected");
      sKeys.put(51, "isShowOnlyOneLengthPrefix");
      sKeys.put(52, "item");
      sKeys.put(53, "itemClickListener");
      sKeys.put(54, "itemData");
      sKeys.put(55, "ivSuggestClickListener");
      sKeys.put(56, "keywordInfo");
      sKeys.put(57, "lPCategoryViewHolder");
      sKeys.put(58, "landingUrl");
      sKeys.put(59, "layerColor");
      sKeys.put(60, "lmoData");
      sKeys.put(61, "loading");
      sKeys.put(62, "maxPage");
      sKeys.put(63, "module");
      sKeys.put(64, "optionsCouponInfo");
      sKeys.put(65, "page");
      sKeys.put(66, "popupInfo");
      sKeys.put(67, "position");
      sKeys.put(68, "rootClickListener");
      sKeys.put(69, "selectMode");
      sKeys.put(70, "selected");
      sKeys.put(71, "serviceMenuBenefitItemViewHolder");
      sKeys.put(72, "serviceMenuCustomerCenterViewHolder");
      sKeys.put(73, "serviceMenuGeneralItemViewHolder");
      sKeys.put(74, "shortCutText");
      sKeys.put(75, "shortcutTextColor");
      sKeys.put(76, "showDivider");
      sKeys.put(77, "smileButton");
      sKeys.put(78, "statisticsData");
      sKeys.put(79, "statisticsViewData");
      sKeys.put(80, "textColor");
      sKeys.put(81, "title");
      sKeys.put(82, "titleColor");
      sKeys.put(83, "titleText1");
      sKeys.put(84, "titleText2");
      sKeys.put(85, "totalPrice");
      sKeys.put(86, "urlLink");
      sKeys.put(87, "useBottomPadding");
      sKeys.put(88, "useTitleButton");
      sKeys.put(89, "varText");
      sKeys.put(90, "vipRecommendListViewHolder");
      sKeys.put(91, "vipRecommendTabViewHolder");
    }
  }

  // Layout tags mapped to their layout resource ids.
  public static class LayoutTagMap {
    /**
     * Keys are root view tags of the form "layout/<layout name>_0", and values are R.layout ids;
     * getLayoutId reads this map. Each key must match, character for character, the string the
     * corresponding case in getDataBinder compares against. Otherwise a tag resolved here would be
     * rejected there. The constructor argument is only an initial capacity, since HashMap resizes
     * as entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(134);

    static {
      // Example of the round trip these entries support: "layout/activity_clp_0" maps to
      // R.layout.activity_clp, which INTERNAL_LAYOUT_ID_LOOKUP maps to 1. Case LAYOUT_ACTIVITYCLP
      // then accepts "layout/activity_clp_0". A second put with an existing key would replace the
      // earlier value, leaving one layout unreachable by tag.
      sKeys.put("layout/activity_clp_0", com.ebay.kr.auction.R.layout.activity_clp);
      sKeys.put("layout/app_service_menu_activity_0", com.ebay.kr.auction.R.layout.app_service_menu_activity);
      sKeys.put("layout/auction_empty_item_0", com.ebay.kr.auction.R.layout.auction_empty_item);
      sKeys.put("layout/auction_error_page_0", com.ebay.kr.auction.R.layout.auction_error_page);
      sKeys.put("layout/auctionbest_category_age_item_0", com.ebay.kr.auction.R.layout.auctionbest_category_age_item);
      sKeys.put("layout/auctionbest_category_gender_popup_0", com.ebay.kr.auction.R.layout.auctionbest_category_gender_popup);
      sKeys.put("layout/auctionbest_category_main_item_0", com.ebay.kr.auction.R.layout.auctionbest_category_main_item);
      sKeys.put("layout/auctionbest_category_sub_item_0", com.ebay.kr.auction.R.layout.auctionbest_category_sub_item);
      sKeys.put("layout/auctionbest_category_view_0", com.ebay.kr.auction.R.layout.auctionbest_category_view);
      sKeys.put("layout/auctionbest_empty_item_viewholder_0", com.ebay.kr.auction.R.layout.auctionbest_empty_item_viewholder);
      sKeys.put("layout/best100_v2_fragment_0", com.ebay.kr.auction.R.layout.best100_v2_fragment);
      sKeys.put("layout/best_coupon_applied_price_layout_0", com.ebay.kr.auction.R.layout.best_coupon_applied_price_layout);
      sKeys.put("layout/department_store_category_item_viewholder_0", com.ebay.kr.auction.R.layout.department_store_category_item_viewholder);
      // The cytero_ tags map to the resources behind the ECOUPON numbers 14 to 16. getLayoutId
      // never sees the ECOUPON wording, only these strings.
      sKeys.put("layout/cytero_banner_0", com.ebay.kr.auction.R.layout.cytero_banner);
      sKeys.put("layout/cytero_fragment_kt_0", com.ebay.kr.auction.R.layout.cytero_fragment_kt);
      sKeys.put("layout/cytero_notice_banner_0", com.ebay.kr.auction.R.layout.cytero_notice_banner);
      sKeys.put("layout/footer_view_0", com.ebay.kr.auction.R.layout.footer_view);
      sKeys.put("layout/fragment_clp_0", com.ebay.kr.auction.R.layout.fragment_clp);
      sKeys.put("layout/home_advertisement_banner_viewholder_0", com.ebay.kr.auction.R.layout.home_advertisement_banner_viewholder);
      sKeys.put("layout/home_advertisement_layer_dialog_0", com.ebay.kr.auction.R.layout.home_advertisement_layer_dialog);
      sKeys.put("layout/home_lmo_viewholder_0", com.ebay.kr.auction.R.layout.home_lmo_viewholder);
      sKeys.put("layout/home_megasponsor_banner_viewholder_0", com.ebay.kr.auction.R.layout.home_megasponsor_banner_viewholder);
      // The home_shopping tags, in the same order as their lookup entries and switch cases, so the
      // three lists can be compared line by line.
      sKeys.put("layout/home_shopping_main_0", com.ebay.kr.auction.R.layout.home_shopping_main);
      sKeys.put("layout/home_shopping_row_benefit_0", com.ebay.kr.auction.R.layout.home_shopping_row_benefit);
      sKeys.put("layout/home_shopping_row_best_0", com.ebay.kr.auction.R.layout.home_shopping_row_best);
      sKeys.put("layout/home_shopping_row_best_cell_0", com.ebay.kr.auction.R.layout.home_shopping_row_best_cell);
      sKeys.put("layout/home_shopping_row_best_pick_0", com.ebay.kr.auction.R.layout.home_shopping_row_best_pick);
      sKeys.put("layout/home_shopping_row_best_pick_cell_0", com.ebay.kr.auction.R.layout.home_shopping_row_best_pick_cell);
      sKeys.put("layout/home_shopping_row_bottom_company_0", com.ebay.kr.auction.R.layout.home_shopping_row_bottom_company);
      sKeys.put("layout/home_shopping_row_bottom_company_cell_0", com.ebay.kr.auction.R.layout.home_shopping_row_bottom_company_cell);
      sKeys.put("layout/home_shopping_row_bottom_schedule_0", com.ebay.kr.auction.R.layout.home_shopping_row_bottom_schedule);
      sKeys.put("layout/home_shopping_row_category_0", com.ebay.kr.auction.R.layout.home_shopping_row_category);
      sKeys.put("layout/home_shopping_row_category_cell_0", com.ebay.kr.auction.R.layout.home_shopping_row_category_cell);
      sKeys.put("layout/home_shopping_row_cnsl_0", com.ebay.kr.auction.R.layout.home_shopping_row_cnsl);
      sKeys.put("layout/home_shopping_row_company_0", com.ebay.kr.auction.R.layout.home_shopping_row_company);
      sKeys.put("layout/home_shopping_row_company_cell_0", com.ebay.kr.auction.R.layout.home_shopping_row_company_cell);
      sKeys.put("layout/home_shopping_row_hit_0", com.ebay.kr.auction.R.layout.home_shopping_row_hit);
      sKeys.put("layout/home_shopping_row_hit_cell_0", com.ebay.kr.auction.R.layout.home_shopping_row_hit_cell);
      sKeys.put("layout/home_shopping_row_keyword_0", com.ebay.kr.auction.R.layout.home_shopping_row_keyword);
      sKeys.put("layout/home_shopping_row_keyword_cell_0", com.ebay.kr.auction.R.layout.home_shopping_row_keyword_cell);
      sKeys.put("layout/home_shopping_row_livebox_0", com.ebay.kr.auction.R.layout.home_shopping_row_livebox);
      sKeys.put("layout/home_shopping_row_livebox_cell_0", com.ebay.kr.auction.R.layout.home_shopping_row_livebox_cell);
      sKeys.put("layout/home_shopping_row_livebox_cell_large_0", com.ebay.kr.auction.R.layout.home_shopping_row_livebox_cell_large);
      sKeys.put("layout/home_shopping_row_promotion_0", com.ebay.kr.auction.R.layout.home_shopping_row_promotion);
      sKeys.put("layout/home_shopping_row_promotion_big_0", com.ebay.kr.auction.R.layout.home_shopping_row_promotion_big);
      sKeys.put("layout/home_shopping_row_promotion_cell_0", com.ebay.kr.auction.R.layout.home_shopping_row_promotion_cell);
      sKeys.put("layout/home_shopping_row_title_0", com.ebay.kr.auction.R.layout.home_shopping_row_title);
      sKeys.put("layout/home_shopping_row_trend_pick_0", com.ebay.kr.auction.R.layout.home_shopping_row_trend_pick);
      sKeys.put("layout/home_shopping_row_trend_pick_cell_0", com.ebay.kr.auction.R.layout.home_shopping_row_trend_pick_cell);
      sKeys.put("layout/item_delivery_notice_0", com.ebay.kr.auction.R.layout.item_delivery_notice);
      sKeys.put("layout/large_child_item_0", com.ebay.kr.auction.R.layout.large_child_item);
      sKeys.put("layout/login_web_0", com.ebay.kr.auction.R.layout.login_web);
      // "layout/main_0" gives R.layout.main, and the lookup sends that to 53, whose case builds
      // HomeAppBarBinding for a view with this exact tag.
      sKeys.put("layout/main_0", com.ebay.kr.auction.R.layout.main);
      sKeys.put("layout/mart_food_category_viewholder_0", com.ebay.kr.auction.R.layout.mart_food_category_viewholder);
      sKeys.put("layout/module_header_text_size_20_0", com.ebay.kr.auction.R.layout.module_header_text_size_20);
      sKeys.put("layout/review_notice_info_item_viewholder_0", com.ebay.kr.auction.R.layout.review_notice_info_item_viewholder);
      sKeys.put("layout/root_deal_lmo_cell_0", com.ebay.kr.auction.R.layout.root_deal_lmo_cell);
      sKeys.put("layout/rv_vip_delivery_popover_title_0", com.ebay.kr.auction.R.layout.rv_vip_delivery_popover_title);
      sKeys.put("layout/rv_vip_holder_claim_bullet_list_0", com.ebay.kr.auction.R.layout.rv_vip_holder_claim_bullet_list);
      sKeys.put("layout/rv_vip_holder_claim_customer_service_0", com.ebay.kr.auction.R.layout.rv_vip_holder_claim_customer_service);
      sKeys.put("layout/rv_vip_holder_claim_number_list_0", com.ebay.kr.auction.R.layout.rv_vip_holder_claim_number_list);
      sKeys.put("layout/rv_vip_holder_claim_precaution_0", com.ebay.kr.auction.R.layout.rv_vip_holder_claim_precaution);
      sKeys.put("layout/rv_vip_item_dot_text_0", com.ebay.kr.auction.R.layout.rv_vip_item_dot_text);
      sKeys.put("layout/rv_vip_item_info_delivery_popover_item_0", com.ebay.kr.auction.R.layout.rv_vip_item_info_delivery_popover_item);
      sKeys.put("layout/section_action_btn_component_0", com.ebay.kr.auction.R.layout.section_action_btn_component);
      // The trailing 2 of section_action_btn_component2 comes before the _0 suffix. The tag is
      // therefore "layout/section_action_btn_component2_0", never
      // "layout/section_action_btn_component_2".
      sKeys.put("layout/section_action_btn_component2_0", com.ebay.kr.auction.R.layout.section_action_btn_component2);
      sKeys.put("layout/section_bottom_btn_component_0", com.ebay.kr.auction.R.layout.section_bottom_btn_component);
      sKeys.put("layout/section_coupon_list_child_item_0", com.ebay.kr.auction.R.layout.section_coupon_list_child_item);
      sKeys.put("layout/service_menu_benefit_viewholder_0", com.ebay.kr.auction.R.layout.service_menu_benefit_viewholder);
      sKeys.put("layout/service_menu_benfit_item_0", com.ebay.kr.auction.R.layout.service_menu_benfit_item);
      sKeys.put("layout/service_menu_category_cell_0", com.ebay.kr.auction.R.layout.service_menu_category_cell);
      sKeys.put("layout/service_menu_category_item_viewholder_0", com.ebay.kr.auction.R.layout.service_menu_category_item_viewholder);
      sKeys.put("layout/service_menu_customer_center_cell_0", com.ebay.kr.auction.R.layout.service_menu_customer_center_cell);
      sKeys.put("layout/service_menu_general_cell_0", com.ebay.kr.auction.R.layout.service_menu_general_cell);
      sKeys.put("layout/service_menu_general_item_0", com.ebay.kr.auction.R.layout.service_menu_general_item);
      sKeys.put("layout/service_menu_smileservice_cell_0", com.ebay.kr.auction.R.layout.service_menu_smileservice_cell);
      sKeys.put("layout/srp_delivery_filter_item_cell_0", com.ebay.kr.auction.R.layout.srp_delivery_filter_item_cell);
      sKeys.put("layout/srp_delivery_tree_filter_cell_0", com.ebay.kr.auction.R.layout.srp_delivery_tree_filter_cell);
      sKeys.put("layout/srp_epin_divier_cell_0", com.ebay.kr.auction.R.layout.srp_epin_divier_cell);
      sKeys.put("layout/srp_epin_related_chip_item_0", com.ebay.kr.auction.R.layout.srp_epin_related_chip_item);
      sKeys.put("layout/srp_epin_related_item_cell_0", com.ebay.kr.auction.R.layout.srp_epin_related_item_cell);
      sKeys.put("layout/srp_epin_related_list_0", com.ebay.kr.auction.R.layout.srp_epin_related_list);
      sKeys.put("layout/srp_lp_price_with_coupons_layout_0", com.ebay.kr.auction.R.layout.srp_lp_price_with_coupons_layout);
      sKeys.put("layout/srp_premium_partner_filter_item_viewholder_0", com.ebay.kr.auction.R.layout.srp_premium_partner_filter_item_viewholder);
      sKeys.put("layout/srp_smilegroup_header_cell_0", com.ebay.kr.auction.R.layout.srp_smilegroup_header_cell);
      sKeys.put("layout/srp_star_delivery_filter_item_cell_0", com.ebay.kr.auction.R.layout.srp_star_delivery_filter_item_cell);
      sKeys.put("layout/srp_top_delivery_filter_cell_0", com.ebay.kr.auction.R.layout.srp_top_delivery_filter_cell);
      sKeys.put("layout/srp_top_delivery_filter_item_0", com.ebay.kr.auction.R.layout.srp_top_delivery_filter_item);
      sKeys.put("layout/srp_top_delivery_filter_tier_popup_0", com.ebay.kr.auction.R.layout.srp_top_delivery_filter_tier_popup);
      sKeys.put("layout/srp_trans_display_info_item_0", com.ebay.kr.auction.R.layout.srp_trans_display_info_item);
      sKeys.put("layout/tour_air_ticket_viewholder_0", com.ebay.kr.auction.R.layout.tour_air_ticket_viewholder);
      sKeys.put("layout/tour_banner_list_viewholder_0", com.ebay.kr.auction.R.layout.tour_banner_list_viewholder);
      sKeys.put("layout/tour_category_detail_title_viewholder_0", com.ebay.kr.auction.R.layout.tour_category_detail_title_viewholder);
      sKeys.put("layout/tour_category_detail_viewholder_0", com.ebay.kr.auction.R.layout.tour_category_detail_viewholder);
      sKeys.put("layout/tour_category_item_viewholder_0", com.ebay.kr.auction.R.layout.tour_category_item_viewholder);
      sKeys.put("layout/tour_category_list_viewholder_0", com.ebay.kr.auction.R.layout.tour_category_list_viewholder);
      sKeys.put("layout/tour_fragment_kt_0", com.ebay.kr.auction.R.layout.tour_fragment_kt);
      sKeys.put("layout/tour_item_title_viewholder_0", com.ebay.kr.auction.R.layout.tour_item_title_viewholder);
      sKeys.put("layout/tour_item_viewholder_0", com.ebay.kr.auction.R.layout.tour_item_viewholder);
      sKeys.put("layout/tour_notice_banner_viewholder_0", com.ebay.kr.auction.R.layout.tour_notice_banner_viewholder);
      sKeys.put("layout/tour_tab_viewholder_0", com.ebay.kr.auction.R.layout.tour_tab_viewholder);
      sKeys.put("layout/vip_address_cell_0", com.ebay.kr.auction.R.layout.vip_address_cell);
      sKeys.put("layout/vip_bigsmile_item_price_viewholder_0", com.ebay.kr.auction.R.layout.vip_bigsmile_item_price_viewholder);
      sKeys.put("layout/vip_bottom_btn_0", com.ebay.kr.auction.R.layout.vip_bottom_btn);
      sKeys.put("layout/vip_coupon_banner_holder_0", com.ebay.kr.auction.R.layout.vip_coupon_banner_holder);
      sKeys.put("layout/vip_coupon_banner_list_viewholder_0", com.ebay.kr.auction.R.layout.vip_coupon_banner_list_viewholder);
      sKeys.put("layout/vip_coupon_download_fragment_0", com.ebay.kr.auction.R.layout.vip_coupon_download_fragment);
      sKeys.put("layout/vip_coupon_guide_nudge_holder_0", com.ebay.kr.auction.R.layout.vip_coupon_guide_nudge_holder);
      sKeys.put("layout/vip_cpc_vt_carousel_viewholder_0", com.ebay.kr.auction.R.layout.vip_cpc_vt_carousel_viewholder);
      sKeys.put("layout/vip_cpc_vt_grid_viewholder_0", com.ebay.kr.auction.R.layout.vip_cpc_vt_grid_viewholder);
      sKeys.put("layout/vip_detail_cpc_item_list_viewholder_0", com.ebay.kr.auction.R.layout.vip_detail_cpc_item_list_viewholder);
      // The tag keeps the cytero name of the layout that LAYOUT_VIPECOUPONVALIDPERIODDAYS stands
      // for, matching the string in its switch case.
      sKeys.put("layout/vip_cytero_valid_period_days_0", com.ebay.kr.auction.R.layout.vip_cytero_valid_period_days);
      sKeys.put("layout/vip_guidenudge_list_viewholder_0", com.ebay.kr.auction.R.layout.vip_guidenudge_list_viewholder);
      sKeys.put("layout/vip_info_linear_in_textview_0", com.ebay.kr.auction.R.layout.vip_info_linear_in_textview);
      sKeys.put("layout/vip_instant_discount_cell_0", com.ebay.kr.auction.R.layout.vip_instant_discount_cell);
      sKeys.put("layout/vip_instant_discount_content_cell_0", com.ebay.kr.auction.R.layout.vip_instant_discount_content_cell);
      sKeys.put("layout/vip_item_detail_manager_notice_viewholder_0", com.ebay.kr.auction.R.layout.vip_item_detail_manager_notice_viewholder);
      sKeys.put("layout/vip_item_detail_smile_delivery_notice_banner_viewholder_0", com.ebay.kr.auction.R.layout.vip_item_detail_smile_delivery_notice_banner_viewholder);
      sKeys.put("layout/vip_item_report_viewholder_0", com.ebay.kr.auction.R.layout.vip_item_report_viewholder);
      sKeys.put("layout/vip_item_return_exchange_fragment_0", com.ebay.kr.auction.R.layout.vip_item_return_exchange_fragment);
      sKeys.put("layout/vip_normal_item_price_applied_discount_info_item_holder_0", com.ebay.kr.auction.R.layout.vip_normal_item_price_applied_discount_info_item_holder);
      sKeys.put("layout/vip_normal_item_price_viewholder_0", com.ebay.kr.auction.R.layout.vip_normal_item_price_viewholder);
      sKeys.put("layout/vip_option_fragment_0", com.ebay.kr.auction.R.layout.vip_option_fragment);
      sKeys.put("layout/vip_option_group_item_name_value_viewholder_0", com.ebay.kr.auction.R.layout.vip_option_group_item_name_value_viewholder);
      sKeys.put("layout/vip_qna_list_empty_0", com.ebay.kr.auction.R.layout.vip_qna_list_empty);
      sKeys.put("layout/vip_recommend_list_viewholder_0", com.ebay.kr.auction.R.layout.vip_recommend_list_viewholder);
      sKeys.put("layout/vip_recommend_tab_viewholder_0", com.ebay.kr.auction.R.layout.vip_recommend_tab_viewholder);
      sKeys.put("layout/vip_smile_club_info_cash_back_0", com.ebay.kr.auction.R.layout.vip_smile_club_info_cash_back);
      sKeys.put("layout/vip_smile_club_info_cell_0", com.ebay.kr.auction.R.layout.vip_smile_club_info_cell);
      sKeys.put("layout/vip_smile_delivery_cell_0", com.ebay.kr.auction.R.layout.vip_smile_delivery_cell);
      sKeys.put("layout/vip_ssg_point_info_cell_0", com.ebay.kr.auction.R.layout.vip_ssg_point_info_cell);
      sKeys.put("layout/vip_ssg_point_info_detail_0", com.ebay.kr.auction.R.layout.vip_ssg_point_info_detail);
      sKeys.put("layout/vip_trade_rule_notice_cell_0", com.ebay.kr.auction.R.layout.vip_trade_rule_notice_cell);
      sKeys.put("layout/web_popup_dialog_fragment_0", com.ebay.kr.auction.R.layout.web_popup_dialog_fragment);
      // The last tag, for head_filter_tool, completes the set that matches the 135 lookup entries
      // and switch cases. A new layout needs a tag entry here as well as a constant, a lookup put
      // and a case.
      sKeys.put("layout/head_filter_tool_0", com.ebay.kr.auction.R.layout.head_filter_tool);
    }
  }
}
