package com.ebay.kr.auction.constant;

import shared.util.text.builder.CommonUtil;

public class SchemeDefined {

	public static final String SCHEME_HYBRID_OPENWINDOW = "auction://openwindow?";
	public static final String AUCTION_SCHEME = "auction://";
	public static final String VERIFY_TS_SCHEME = "auction://memberts";
	public static final String SCHEME_SHOW_HOMEMAIN_TAB = "auction://homemain";
	public static final String SCHEME_SHOW_BEST_TAB = "auction://best";
	public static final String SCHEME_SHOW_ALLKILL_TAB = "auction://allkill";
	public static final String SCHEME_SHOW_DELIVERY_TAB = "auction://delivery";
	public static final String SCHEME_SHOW_ALLKILL_THEME_TAB = "auction://allkill_theme";
	public static final String SCHEME_SHOW_MART_ONEDAY_TAB = "auction://mart_oneday";
	/**
	 * The corner variants are the plain tab URIs with "corner_" put before the host, e.g.
	 * mart_oneday becomes corner_mart_oneday.
	 */
	public static final String SCHEME_SHOW_MART_ONEDAY_CORNER_TAB = "auction://corner_mart_oneday";

	public static final String SCHEME_SHOW_MART_SMART_TAB = "auction://mart_smart";
	public static final String SCHEME_SHOW_MART_SMART_CORNER_TAB = "auction://corner_mart_smart";

	public static final String SCHEME_SHOW_MART_FOOD_TAB = "auction://mart_food";


	public static final String SCHEME_CLOSE_REPORT_WEBFORM = "auction://reportwebviewclose";
	/**
	 * Unlike the tab URIs above, these three end with "?", ready for query parameters.
	 */
	public static final String SCHEME_RUNAPP = "auction://runapp?";
	public static final String SCHEME_MOVING = "auction://moving?";
	public static final String SCHEME_HYBRID_SHARE = "auction://share?";

	/**
	 * Each value passes "/default.aspx" joined with "#0" through "#6" through
	 * CommonUtil.appendToString with a new StringBuilder. The joining of the two literals happens
	 * at compile time.
	 */
	public static final String SCHEME_HYBRID_SHARP_DEFAULT_0 = CommonUtil.appendToString(new StringBuilder(), "/default.aspx" + "#0");
	public static final String SCHEME_HYBRID_SHARP_DEFAULT_1 = CommonUtil.appendToString(new StringBuilder(), "/default.aspx" + "#1");
	public static final String SCHEME_HYBRID_SHARP_DEFAULT_2 = CommonUtil.appendToString(new StringBuilder(), "/default.aspx" + "#2");
	public static final String SCHEME_HYBRID_SHARP_DEFAULT_3 = CommonUtil.appendToString(new StringBuilder(), "/default.aspx" + "#3");
	public static final String SCHEME_HYBRID_SHARP_DEFAULT_4 = CommonUtil.appendToString(new StringBuilder(), "/default.aspx" + "#4");
	public static final String SCHEME_HYBRID_SHARP_DEFAULT_5 = CommonUtil.appendToString(new StringBuilder(), "/default.aspx" + "#5");
	public static final String SCHEME_HYBRID_SHARP_DEFAULT_6 = CommonUtil.appendToString(new StringBuilder(), "/default.aspx" + "#6");

	/**
	 * Same pattern as the default.aspx set, but starting from the root path "/", with fragments #0
	 * to #6.
	 */
	public static final String SCHEME_HYBRID_SHARP_0 = CommonUtil.appendToString(new StringBuilder(), "/" + "#0");
	public static final String SCHEME_HYBRID_SHARP_1 = CommonUtil.appendToString(new StringBuilder(), "/" + "#1");
	public static final String SCHEME_HYBRID_SHARP_2 = CommonUtil.appendToString(new StringBuilder(), "/" + "#2");
	public static final String SCHEME_HYBRID_SHARP_3 = CommonUtil.appendToString(new StringBuilder(), "/" + "#3");
	public static final String SCHEME_HYBRID_SHARP_4 = CommonUtil.appendToString(new StringBuilder(), "/" + "#4");
	public static final String SCHEME_HYBRID_SHARP_5 = CommonUtil.appendToString(new StringBuilder(), "/" + "#5");
	public static final String SCHEME_HYBRID_SHARP_6 = CommonUtil.appendToString(new StringBuilder(), "/" + "#6");

	public static final String SCHEME_SHOW_CORNER_BRAND_TAB = "auction://corner_brand";
	public static final String SCHEME_SHOW_CORNER_SPECIAL_TAB = "auction://corner_special";

	public static final String SCHEME_SHOW_TOUR_TAB = "auction://tour";
	public static final String SCHEME_SHOW_CYTERO_TAB = "auction://cytero";

    /**
     * Ends with "?" for query parameters, unlike SCHEME_SMILE_DELIVERY_BEST below.
     */
    public static final String SCHEME_SMILE_DELIVERY_SEARCH = "auction://smiledeliverysearch?";
	public static final String SCHEME_SMILE_DELIVERY_BEST = "auction://smiledeliverybest";
}
