/*
 * Holds the integer ids of bindable properties used by data binding layouts. The ids run from 0 to
 * 91 with no gaps, in character order of the property name. _all at 0 is the id that
 * DataBinderMapperImpl maps back to the string "_all".
 */
package com.ebay.kr.mage;

/**
 * The ids are static final int constants, so code that uses them inlines the values when compiled,
 * and a renumbering takes effect only after that code is rebuilt.
 */
public class DataBindingIds {
    /**
     * Zero stands for all properties at once rather than for one field, and it must stay 0 to
     * match the "_all" entry in BrKeyLookup.
     */
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int addressInfo = 2;
    public static final int availableCouponCount = 3;
    public static final int backcolor = 4;
    public static final int bgColor = 5;
    public static final int borderColor = 6;
    /**
     * btnText comes before btnText2 because a name sorts ahead of any longer name that extends it;
     * titleText1 and titleText2 at 83 and 84 follow the same rule.
     */
    public static final int btnText = 7;
    public static final int btnText2 = 8;
    public static final int button = 9;
    public static final int buyerMessage = 10;
    public static final int categoryName = 11;
    public static final int clickListener = 12;
    public static final int clpFragment = 13;
    public static final int clubDayBox = 14;
    public static final int color = 15;
    public static final int colorCode = 16;
    public static final int content = 17;
    public static final int contentColor = 18;
    public static final int contentText = 19;
    public static final int couponAppliedDescription = 20;
    public static final int couponBanner = 21;
    public static final int couponInfo = 22;
    public static final int cropType = 23;
    public static final int data = 24;
    public static final int deleteClickListener = 25;
    public static final int deliveryInfoDetail = 26;
    public static final int deliveryStatisticsViewData = 27;
    public static final int disable = 28;
    public static final int discountPriceIsVisible = 29;
    public static final int discountTextIsVisible = 30;
    public static final int enableRedo = 31;
    public static final int enableRotate = 32;
    public static final int enableUndo = 33;
    public static final int error = 34;
    public static final int eventBox = 35;
    public static final int expanded = 36;
    public static final int fixedBenefit = 37;
    public static final int highlightTextColor = 38;
    public static final int holder = 39;
    public static final int iconText = 40;
    public static final int isBetaVisible = 41;
    public static final int isClickableContainer = 42;
    public static final int isContentLoadComplete = 43;
    public static final int isCouponAppliedInfoLoading = 44;
    public static final int isCouponCountExpose = 45;
    public static final int isHideSelected = 46;
    public static final int isLast = 47;
    public static final int isOpenFilterGroup = 48;
    public static final int isRetry = 49;
    public static final int isSelected = 50;
    public static final int isShowOnlyOneLengthPrefix = 51;
    public static final int item = 52;
    public static final int itemClickListener = 53;
    public static final int itemData = 54;
    public static final int ivSuggestClickListener = 55;
    public static final int keywordInfo = 56;
    /**
     * lPCategoryViewHolder sorts before landingUrl because the capital P (code 80) ranks below the
     * lowercase a (code 97) in character order.
     */
    public static final int lPCategoryViewHolder = 57;
    public static final int landingUrl = 58;
    public static final int layerColor = 59;
    public static final int lmoData = 60;
    public static final int loading = 61;
    public static final int maxPage = 62;
    public static final int module = 63;
    public static final int optionsCouponInfo = 64;
    public static final int page = 65;
    public static final int popupInfo = 66;
    public static final int position = 67;
    public static final int rootClickListener = 68;
    public static final int selectMode = 69;
    /**
     * selected and isSelected are distinct properties with their own ids, 70 and 50, so a change
     * signalled under one id is not signalled under the other.
     */
    public static final int selected = 70;
    public static final int serviceMenuBenefitItemViewHolder = 71;
    public static final int serviceMenuCustomerCenterViewHolder = 72;
    public static final int serviceMenuGeneralItemViewHolder = 73;
    public static final int shortCutText = 74;
    public static final int shortcutTextColor = 75;
    public static final int showDivider = 76;
    public static final int smileButton = 77;
    public static final int statisticsData = 78;
    public static final int statisticsViewData = 79;
    public static final int textColor = 80;
    public static final int title = 81;
    public static final int titleColor = 82;
    public static final int titleText1 = 83;
    public static final int titleText2 = 84;
    public static final int totalPrice = 85;
    public static final int urlLink = 86;
    public static final int useBottomPadding = 87;
    public static final int useTitleButton = 88;
    public static final int varText = 89;
    public static final int vipRecommendListViewHolder = 90;
    /**
     * The last id is 91, giving 92 ids including _all; inserting a new property in sorted order
     * shifts every later id up by one.
     */
    public static final int vipRecommendTabViewHolder = 91;
}
